/*
 * Reminders login screen built on the Facebook login fragment. It inflates the login layout, wires
 * the Facebook button to a reminders click listener, and sets the button image and the optional
 * header title. It reports the screen to analytics each time it starts.
 */
package agi.app.reminders;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Screen;
import agi.app.R;
import agi.facebook.client.FacebookLoginFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.inject.Inject;

public class RemindersLoginFragment extends FacebookLoginFragment
{
    @Inject private AnalyticsReporter mReporter;
    @Inject protected ReminderSettings mFacebookPreference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // Inflated without a parent, so the container does not apply the root element's layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_facebook_login, null);

        view.findViewById(R.id.FacebookLoginFragmentFacebookImageButton).setOnClickListener(createClickListener());
        ImageButton fbLoginBtn = (ImageButton) view.findViewById(R.id.FacebookLoginFragmentFacebookImageButton);
        fbLoginBtn.setImageResource(R.drawable.facebooksettings_login_btn);
        fbLoginBtn.setOnClickListener(createClickListener());

        TextView headerTitle = (TextView) view.findViewWithTag("header_title");
        if (headerTitle != null)
        {
            headerTitle.setText(R.string.header_reminders);
        }

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Sent on every start, so returning to this screen reports it again.
        mReporter.sendScreen(Screen.RemindersLogin);
    }

    public View.OnClickListener createClickListener()
    {
        // Each call returns a new listener bound to this fragment.
        return new RemindersLoginClickListener(this);
    }
}
