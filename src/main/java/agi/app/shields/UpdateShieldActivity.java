package agi.app.shields;

import agi.app.AGIActivity;
import agi.app.R;

import android.os.Bundle;
import android.view.View;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

/**
 * This ShieldActivity pertains to users who need to upgrade in order to access certain content
 */
public class UpdateShieldActivity extends AGIActivity {

	@Nullable
	@InjectView(tag="update_shield_image")
	View updateShieldImage;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.update_shield_screen);
		// The view is optional, so the store link is attached only when the layout has the tagged
		// image.
		if(updateShieldImage != null) {
			updateShieldImage.setOnClickListener(new UpdateShieldClickListener(this));
		}
	}
	
	@Override
	protected void onAppOpened() {
		
	}
}
