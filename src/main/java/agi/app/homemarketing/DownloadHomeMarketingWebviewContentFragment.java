/*
 * Downloads a page with Volley when the fragment is created and scans the HTML for a NewContentID
 * meta tag. When the tag is found, the id and the page title go to a PageIdentifiedListener: the
 * target fragment if there is one, otherwise the host activity. Both Volley listener classes route
 * their result into handleContent. All fetches share one static queue, built lazily from the
 * application context.
 */
package agi.app.homemarketing;

import agi.app.AGIFragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DownloadHomeMarketingWebviewContentFragment extends AGIFragment {
	private String content = "";
	private PageIdentifiedListener listener;
	private static RequestQueue sQueue;

	@Override
	public void onAttach(Activity activity) {
		// A failed cast is swallowed and leaves listener null, so handleContent then skips the
		// callback. A target fragment that is not a listener does not fall back to the activity.
		try {
			// prefer the target fragment, fall back to the activity
			listener = (PageIdentifiedListener) getTargetFragment();
			if (listener == null) {
				listener = (PageIdentifiedListener) activity;
			}
		} catch (ClassCastException e) {
		}
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String url = getArguments().getString("DownloadHomeMarketingWebviewContentFragment.DOWNLOAD_URL");
		fetchContent(url);
	}

	private void fetchContent(String url) {
		// The request is skipped when content is already held, when the activity is finishing, or
		// when the URL is empty.
		if (TextUtils.isEmpty(content) && !getActivity().isFinishing() && !"".equals(url)) {
			Request<String> request = new StringRequest(Request.Method.GET, url, new ContentResponseListener(
					this), new ContentErrorListener(this));
			// All fetches share one Volley queue.
			if (sQueue == null) {
				sQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
			}
			sQueue.add(request);
		}
	}

	final void handleContent(String aContent) {
		content = aContent;
		String contentId = "";
		String title = "";
		// For example, <meta name="NewContentID" content="abc"> gives the id abc. The title is
		// read only when this tag exists, and it stays empty if there is no <title>.
		Pattern pattern = Pattern.compile("<meta name=\"NewContentID\" content=\"(.*?)\">");
		Matcher matcher = pattern.matcher(aContent);
		if (matcher.find()) {
			Pattern pageTitle = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
			Matcher titleMatcher = pageTitle.matcher(aContent);
			if (titleMatcher.find()) {
				title = titleMatcher.group(1);
			}
			contentId = matcher.group(1);

			if (listener != null) {
				listener.onPageIdentified(contentId, title);
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// nothing is saved
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		listener = null;
	}
}
