package agi.app;

import android.app.Activity;

/**
 * Fragment added by {@link AGIActivity} when the app comes to the foreground.
 */
public class AppFragment extends AGIFragment {

    /**
     * Empty by default; AGIActivity calls it each time the app opens.
     */
    public void attachToActivity(Activity activity) {  }

}
