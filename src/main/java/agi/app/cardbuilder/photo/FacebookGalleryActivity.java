package agi.app.cardbuilder.photo;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event;
import agi.app.AGIActivity;
import agi.app.R;
import agi.facebook.albums.AlbumListener;
import agi.facebook.albums.AlbumLoader;
import agi.facebook.albums.PhotoAdapter;
import agi.facebook.data.Album;
import agi.facebook.data.Photo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.inject.Inject;

import java.util.Arrays;

/**
 * Allows the user to log into Facebook and browse albums and photos.
 */
public class FacebookGalleryActivity extends AGIActivity {

	enum Action {
		/** No login is started when the access token is checked. */
		NONE,
		/** The Facebook activity is logging in. */
		LOGIN
	}

	@Inject
	AnalyticsReporter mReporter;

	private TextView headerTitle;

	ViewFlipper flipper;
	ListView albumList;
	GridView photoGrid;

	/**
	 * Starts as LOGIN, so the first resume with a missing or expired token starts a login.
	 */
	Action state = Action.LOGIN;

	private CallbackManager callbackManager;

	private AccessTokenTracker accessTokenTracker;

	private AlbumLoader albumLoader;

	final AlbumListener loaderCallback = new AlbumListCallback(this);

	/** Creates the activity and the Facebook callback manager and token tracker. */
	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		// Initialized before any other Facebook SDK object in this activity is created.
		FacebookSdk.sdkInitialize(getApplicationContext());

		setContentView(R.layout.facebook_gallery);

		//then the Facebook callback manager
		callbackManager = CallbackManager.Factory.create();

		headerTitle = (TextView)findViewById(R.id.header_title);
		setDefaultHeader();

		albumList = ((ListView)findViewById(R.id.albums));
		photoGrid = ((GridView)findViewById(R.id.photos));

		flipper = (ViewFlipper)findViewById(R.id.flipper);

		accessTokenTracker = new FacebookTokenTracker(this);
	}

	/** Sends a {@link Event.Screen#FacebookGallery} event to the reporter. */
	@Override
	protected void onReporterAttached(AnalyticsReporter reporter) {
		reporter.sendScreen(Event.Screen.FacebookGallery);
	}

	/** Checks the current access token on resume. */
	@Override
	protected void onResume() {
		super.onResume();
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		handleToken(accessToken);
	}

	/** Simply stops the access tracking. */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The tracker is stopped here so it no longer receives token changes after the activity is
		// gone.
		accessTokenTracker.stopTracking();
	}

	/** Handles the back key. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return keyCode == KeyEvent.KEYCODE_BACK ? handleBack() : super.onKeyDown(keyCode, event);
	}

	/** Returns to the album list, or finishes and sends a back event to the reporter. */
	protected boolean handleBack() {
		// Child 1 is the photo grid. Leaving it restores the header and empties the adapter, so no
		// stale photos stay in the grid.
		if (flipper.getDisplayedChild() > 0) {
			setDefaultHeader();
			flipper.showPrevious();
			PhotoAdapter photoAdapter = (PhotoAdapter) photoGrid.getAdapter();
			if (photoAdapter != null) {
				photoAdapter.clear();
			}
			return true;
		} else if (flipper.getDisplayedChild() == 0) {
			// send back event
			mReporter.sendEvent(Event.Category.Navigational, Event.Action.Back);
			finish();
			return true;
		}
		// Reached only when the displayed index is below zero.
		return false;
	}


	@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog result = null;

		// Dialog ids: 0 is the login error and 1 is the empty-album retry error. Any other id
		// gives null.
		switch(id) {
			case 0: // login error
				result = createLoginErrorDialog();
				break;

			case 1: // retry error
				result = createRetryErrorDialog();
				break;
		}
		return result;
	}

	/** Logs in when needed, otherwise shows the albums if none are listed yet. */
	void handleToken(AccessToken accessToken) {
		// Logs in only while state is LOGIN. With NONE, a missing token skips login and only lists
		// albums if the list is empty.
		if (state == Action.LOGIN && (accessToken == null || accessToken.isExpired())) {
			startRefresh();
		} else if (albumList.getChildCount() == 0) {
			showAlbumList();
		}
	}

	/** Logs in using the Facebook callback manager. */
	void startRefresh() {
		// The callback is registered before login starts, so the login result reaches
		// FacebookLoginCallback through onActivityResult.
		LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
		state = Action.LOGIN;
		LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("user_photos"));
	}

	/** Shows a list of albums and starts loading them. */
	final void showAlbumList() {
		flipper.setDisplayedChild(0);

		albumList.setOnItemClickListener(new FacebookAlbumClickListener(this));
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		// A new loader is made on each call, using the token current at that time, and it reports
		// to loaderCallback.
		albumLoader = new AlbumLoader(loaderCallback, accessToken);
		albumLoader.fetchAlbums();
	}

	/** Shows the photos of the given album. */
	protected void onAlbumsLoaded(final Album album) {
		showPhotos(album);
	}

	/** Sets the photos in the album passed in to the photo grid. */
	private void showPhotos(final Album album) {
		flipper.setDisplayedChild(1);

		photoGrid.setOnItemClickListener(new FacebookPhotoClickListener(this));

		Photo[] albumPhotos = album.getPhotos();

		// An album whose photos are null or empty shows dialog 1 and leaves the grid adapter
		// unchanged.
		if (albumPhotos == null || albumPhotos.length == 0) {
			showDialog(1);
		} else {
			int resourceId = R.layout.facebook_gallery_item;
			PhotoAdapter albumAdapter = new PhotoAdapter(this, resourceId, album.getPhotos());
			photoGrid.setAdapter(albumAdapter);
		}

		// The header shows the album name even when the error dialog is shown.
		if(headerTitle != null)
			headerTitle.setText(album.getName());
	}

	/** Creates the generic login error dialog. */
	private Dialog createLoginErrorDialog() {
		DialogInterface.OnClickListener positiveOnClick = new FacebookRetryListener(this);
		DialogInterface.OnClickListener negativeOnClick = new FacebookCancelListener(this);

		return buildErrorDialog(positiveOnClick, negativeOnClick);
	}

	/** Creates the retry error dialog. */
	private Dialog createRetryErrorDialog() {
		DialogInterface.OnClickListener positiveOnClick = new FacebookRetryPreviousListener(this);
		DialogInterface.OnClickListener negativeOnClick = new ViewFlipPreviousListener(this);

		return buildErrorDialog(positiveOnClick, negativeOnClick);
	}

	/** Creates a generic error dialog. */
	private Dialog buildErrorDialog(DialogInterface.OnClickListener positiveOnClick, DialogInterface.OnClickListener negativeOnClick) {
		return new AlertDialog.Builder(this)
				.setTitle(R.string.alert_dialog_title_error)
				.setMessage(R.string.alert_dialog_msg_default_facebook_error)
				.setIcon(android.R.drawable.ic_dialog_alert)
				.setPositiveButton(R.string.button_try_again, positiveOnClick)
				.setNegativeButton(R.string.button_cancel, negativeOnClick)
				.create();
	}

	/** Sets the default text for the header. */
	private void setDefaultHeader() {
		if (headerTitle != null) {
			headerTitle.setText(getString(R.string.activity_facebook_gallery_arch_text));
		}
	}

	// forward the result to the Facebook callback manager
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Without this forward, the login result never reaches the callback registered in
		// startRefresh.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}
}
