/*
 * Shows a cancelable loading dialog, with a spinner animation and a random message, under the tag
 * "MessageDialogFragment". showIfAbsent shows one only when none is found under that tag, and
 * dismissLater dismisses it through a posted DismissDialogRunnable. An activity implementing
 * MessageDialogListener, captured in onAttach, is told when the user cancels.
 */
package agi.app.dialog;

import agi.app.R;
import app.util.Logger2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Random;

public class MessageDialogFragment extends AbsDialogFragment {

    private MessageDialogListener listener = null;
	
    
    public static void showIfAbsent(FragmentManager mgr) {
		// Looking up the same tag that showFragment uses keeps repeated calls from stacking a
		// second spinner.
		DialogFragment dialog = (DialogFragment) mgr.findFragmentByTag("MessageDialogFragment");		
		if (dialog == null) {
			showFragment(mgr, createInstance());
		}
	}
	
	private static void showFragment(FragmentManager mgr, DialogFragment dialog) {
		dialog.setCancelable(true);
		dialog.show(mgr, "MessageDialogFragment");
	}
	
    public static void dismissLater(FragmentManager mgr) {
        // Posting to the main looper lets this be called from any thread; the dismissal runs after
        // messages already queued.
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new DismissDialogRunnable(mgr));
    }
	
	// Params
	private static String EXTRA_MESSAGES = "DialogFragment.EXTRA_MESSAGES";    
    public static DialogFragment createInstance() {
		Bundle args = new Bundle();
		// Set to true so onCreateView shows a random message; a bundle without this flag hides the
		// text.
		args.putBoolean(MessageDialogFragment.EXTRA_MESSAGES, true);
		
		DialogFragment f = new MessageDialogFragment();
		f.setArguments(args);
		
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MessageDialog);	
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {		
		View v = inflater.inflate(R.layout.dialog_spinner, container);
		Window window = getDialog().getWindow();
		
		// The transparent background leaves only the layout's own drawing visible. Outside touches
		// are ignored, while showFragment's setCancelable(true) still lets back cancel.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));	
		getDialog().setCanceledOnTouchOutside(false);
		
		TextView msg = (TextView) v.findViewById(R.id.dialog_spinner_title);	
		if (getArguments().getBoolean(EXTRA_MESSAGES)) {
		    msg.setText(randomMessage(getActivity().getApplicationContext()));
		} else {
		    msg.setVisibility(View.GONE);
		}
		
		View frame = v.findViewById(R.id.dialog);	
		View animationView = frame.findViewWithTag("animation_view");
		
		// The animation runs only if the layout holds a view tagged "animation_view"; that view's
		// background becomes the spinner drawable, which is cast and started.
		if (animationView != null) {
			animationView.setBackgroundResource(R.anim.anim_spinner);
			AnimationDrawable animation = (AnimationDrawable) animationView.getBackground();	
			animation.start();
		}	
		
		// Size the dialog window to its content
		final WindowManager.LayoutParams attrs = window.getAttributes();		
		if (attrs != null) {
			attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
			attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
			
			window.setAttributes(attrs);
		}		
		
		return v;
	}
	
	/**
	 * The empty override skips the superclass save, so no dialog state is kept for restore.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// prevent saved state
	}
	
	@Override
	public void onCancel(DialogInterface dialog) {
	    super.onCancel(dialog);
	    
	    if (listener != null) {
	        listener.onCancelled();
	    }
	}
	

	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    
	    try {
	        // Activities not implementing MessageDialogListener leave listener null, and onCancel
	        // then skips the callback.
	        listener = (MessageDialogListener) activity;
	    } catch (ClassCastException e) {
            Logger2.debug(String.format("No MessageDialogDelegate set: %s", e.getMessage()));
        }
	}
	
	/*
	 * Picks a random loading message
	 */
	 public String randomMessage(Context context) {
	    final Resources res = context.getResources();
		final String[] messages = res.getStringArray(R.array.dialog_spinner);
		
		// nextInt(length) gives an index from 0 to length-1; for example, a 4-entry array yields 0
		// to 3. An empty array makes nextInt throw.
		return messages[new Random(System.currentTimeMillis()).nextInt(messages.length)];
	}

}
