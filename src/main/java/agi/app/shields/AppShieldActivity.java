/*
 * Screen that only shows the app shield layout; onAppOpened is overridden to do nothing here.
 */
package agi.app.shields;

import agi.app.AGIActivity;
import agi.app.R;

import android.os.Bundle;

public class AppShieldActivity extends AGIActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.app_shield_screen);

	}
	
	@Override
	protected void onAppOpened() {
		
	}

}
