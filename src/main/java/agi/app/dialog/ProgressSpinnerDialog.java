/*
 * Plain Dialog form of the loading spinner, using the same dialog_spinner layout as
 * MessageDialogFragment. create picks the AltInProgressDialog theme on Motorola devices at API 9
 * or later, turns off outside-touch and default back cancelling, and shows the dialog only for a
 * live activity. onCreate fills in the message and starts the animation. onKeyDown still cancels
 * on back and swallows search.
 */
package agi.app.dialog;

import agi.app.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Random;

@Deprecated
public class ProgressSpinnerDialog extends Dialog {	
	public static ProgressSpinnerDialog create(Activity a) {
		ProgressSpinnerDialog dialog;
		
		if (shouldUseAltStyle())
			 dialog = new ProgressSpinnerDialog(a, R.style.AltInProgressDialog);
		else
			 dialog = new ProgressSpinnerDialog(a);
		
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.setCancelable(false);
	    
	    // A null or finishing activity gets the dialog back unshown.
	    if (a != null && ! a.isFinishing())
		    dialog.show();
	    
	    return dialog;
	}
	
	public static boolean shouldUseAltStyle() {
		return isMotorola();
	}
	
	public static boolean isMotorola() {
		// The lowercase comparison matches any casing; for example, "Motorola" qualifies.
		return Build.VERSION.SDK_INT >= 9 && Build.MANUFACTURER.toLowerCase().equals("motorola");
	}
	
	public ProgressSpinnerDialog(Context context, int theme) {
		super(context, theme);
	}

	public ProgressSpinnerDialog(Context context) {
		super(context);
	}    

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    // Window features must be requested before setContentView, hence this order.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(R.layout.dialog_spinner);	
	    
	    TextView msg = (TextView) findViewById(R.id.dialog_spinner_title);	
	    msg.setText(randomMessage(getContext()));
	    
	    View frame = findViewById(R.id.dialog);	
	    View animationView = frame.findViewWithTag("animation_view");
	
	    if (animationView != null) {
	    	animationView.setBackgroundResource(R.anim.anim_spinner);
	        AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();	
	        animation.start();
	    }	
	
	    // Size the dialog window width to its content
	    final WindowManager.LayoutParams attrs = getWindow().getAttributes();		
	    // Only the width is wrapped; the height keeps the window default.
	    attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;		    
	    getWindow().setAttributes(attrs);		
	}
	
	/*
	 * Picks a random loading message
	 */
	 public String randomMessage(Context context) {
	    final Resources res = context.getResources();
		final String[] messages = res.getStringArray(R.array.dialog_spinner);
		
		// Same picker as in MessageDialogFragment: the index runs from 0 to length-1, and an empty
		// array makes nextInt throw.
		return messages[new Random(System.currentTimeMillis()).nextInt(messages.length)];

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The explicit cancel is needed because setCancelable(false) in create blocks the
			// default back handling; the call then falls through to super.
			cancel();
		} else if(keyCode == KeyEvent.KEYCODE_SEARCH){
			//Disable search button while dialog is showing
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onSearchRequested() {
		//Disable search button while dialog is showing
		return true;
	}
}
