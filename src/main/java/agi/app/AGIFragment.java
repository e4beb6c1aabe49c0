/*
 * Base fragment that injects its fields from the host activity's RoboGuice injector in two steps:
 * non-view members in onCreate and view members once the view exists. It tracks whether it is
 * resumed, logs each lifecycle step, and passes permission results on to its child fragments.
 */
package agi.app;

import agi.analytics.AnalyticsReporter;
import agi.app.product.card.ProductDraftService;
import app.util.Logger2;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.google.inject.Inject;

import java.util.List;

import roboguice.RoboGuice;

public class AGIFragment extends Fragment {

    @Inject protected LayoutInflater mLayoutInflater;

	@Inject ProductDraftService mRenderableCardLoader;

	@Inject AnalyticsReporter mReporter;

	/**
	 * True from onResume until onPause.
	 */
	private boolean fragmentResumed = false;
	
	@Override
	public void onAttach(Activity activity) {
        super.onAttach(activity);
		logLifecycle("onAttach");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logLifecycle("onCreate");

		// The fragment is attached by onCreate, so getActivity gives the host whose injector is
		// used.
		RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);

	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		logLifecycle("onViewCreated");

		// View members are injected here because the view now exists.
		RoboGuice.getInjector(getActivity()).injectViewMembers(this);
	}

	@Override
	public void onResume() {
		logLifecycle("onResume");
		fragmentResumed = true;
		super.onResume();
	}
	
	@Override
	public void onPause() {
		logLifecycle("onPause");
		fragmentResumed = false;
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		logLifecycle("onDestroy");
		super.onDestroy();
	}

	/**
	 * Propagates this event to child fragments.
     */
	@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        // The child fragment list can be null when no children were ever added, so that case is
        // skipped.
        if (childFragments != null) {
            for (Fragment child : childFragments) {
                child.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

	protected ProductDraftService getRenderableCardLoader(){
		return mRenderableCardLoader;
	}

	public AnalyticsReporter getReporter() {
		return mReporter;
	}

	protected void logLifecycle(String message) {
		// Produces the same " >>>>>>>>>>  message  <<<<<<<<<<" layout as AGIActivity's log lines.
		String ls = " %s %s %s";
		Logger2.debug(getClass().getName(),
			String.format(ls, ">>>>>>>>>> ", message, " <<<<<<<<<<"));
	}
}
