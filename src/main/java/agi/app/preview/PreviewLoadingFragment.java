/*
 * Headless fragment that runs card loads for its host activity, which must implement
 * PreviewLoadCallbacks. loadProductDetail and loadCardById call listener.onComplete() as they
 * start, and failures go out through reportError. The pickup path registers a broadcast receiver
 * for the pickup-complete action. onCardLoaded receives the loaded product, drops that receiver,
 * and hands the product plus any pickup ecard to a PreviewLoader, which reports through the
 * loadCallback dispatcher. onStop cancels a running draft load and unregisters the receiver.
 */
package agi.app.preview;

import agi.apiclient.ApiEnvironment;
import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftLoader;
import agi.apiclient.content.ECard;
import agi.app.AGIFragment;
import agi.app.product.card.ProductDraftService;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogRepository;
import app.util.Logger2;
import app.util.NetworkUtil;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.inject.Inject;

/**
 * Loads a renderable card {@link Product3}, reporting the status and any errors to its listener Activity.
 */
public class PreviewLoadingFragment extends AGIFragment {

	@Inject
	private ProductDraftService mRenderableCardLoader;
	/**
	 * Null until onActivityCreated. It wraps a FragmentCardLoadListener and is what PreviewLoader
	 * reports to.
	 */
	PreviewDispatcher loadCallback;
	PreviewLoadCallbacks listener;
	/**
	 * Kept so that onStop can cancel a draft load still in progress.
	 */
	DraftLoader cardLoader;

	private EcardPickupReceiver pickupReceiver;
	/**
	 * Tracks registration so the receiver is registered at most once and unregistered only while
	 * registered, since unregisterReceiver throws for a receiver it does not know.
	 */
	private boolean receiverRegistered = false;

	public static PreviewLoadingFragment newInstance() {
		PreviewLoadingFragment instance = new PreviewLoadingFragment();
		return instance;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// If the host does not implement PreviewLoadCallbacks, attach fails with a
			// ClassCastException naming the activity.
			listener = (PreviewLoadCallbacks) activity;
		} catch (ClassCastException e) {
			Logger2.error(String.format("Could not attach PreviewLoadingFragment: %s", e.getMessage()));
			throw new ClassCastException(activity.toString() + " must implement PreviewLoadingFragment");
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Dispatch all callbacks to the listener on the UI thread.
		loadCallback = new PreviewDispatcher(new FragmentCardLoadListener(this));
	}

	@Override
	public void onStop() {
		super.onStop();
		if (cardLoader != null) {
			cardLoader.cancel();
		}
		unregisterPickupReceiver();
	}

	// From PreviewActivity:onStart().
	public void loadProductDetail(String detail) {
		// Without a network no request is made, and the error goes straight to the listener.
		if( NetworkUtil.isNetworkAvailable(getActivity())){
			listener.onComplete();
			new CatalogRepository((ApiEnvironment) getActivity().getApplicationContext(), getActivity()).loadContent(
			  detail, new CatalogLoadListener(this));
		}else{
			reportError(Error.NO_NETWORK);
		}
	}

	public void loadCardById(long cardId) {
		listener.onComplete();
		cardLoader = new DraftLoader(new DraftLoadCallback(this));
		// This path has no network check; the loader uses the application context.
		cardLoader.loadDraft(getActivity().getApplicationContext(), cardId);
	}

	// From PreviewActivity:onStart().
	public void loadPickupCard(String cardUrl) {

		if( TextUtils.isEmpty(cardUrl)){
			reportError(Error.CARD_LOAD);
		}else if( !NetworkUtil.isNetworkAvailable(getActivity())){
			reportError(Error.NO_NETWORK);
		}else{
			// The receiver is registered before ECard.removeCard, so it is in place for the
			// completion broadcast.
			registerPickupReceiver();
			ECard.removeCard(getActivity().getApplicationContext(), cardUrl);
		}

	}

	void reportError(Error type) {
		// Errors are dropped while no listener is attached.
		if (listener != null) {
			listener.onLoadError(type);
		}
	}

	public void cancelCardLoad() {
		if (loadCallback != null) {
			loadCallback.pause();
		}
	}

	/**
	 * When set, onCardLoaded loads the product together with this card instead of on its own.
	 */
	ECard ecard = null;		//extracted (pickup) card
	Draft draft = null;		//draft card

	// From catalog load callback.
	void onCardLoaded(Product3 p) {
		unregisterPickupReceiver();
		// Skipped when the fragment is no longer attached to an activity.
		if (getActivity() != null) {
			PreviewLoader loader = new PreviewLoader(mRenderableCardLoader);
			if( ecard == null ){
				loader.loadProduct(p, loadCallback, getActivity().getApplicationContext());
			}else{
				loader.loadProductWithCard(p, ecard, loadCallback, getActivity().getApplicationContext());
			}
		}
	}

	private void unregisterPickupReceiver() {
		if(receiverRegistered && pickupReceiver != null){
			getActivity().unregisterReceiver(pickupReceiver);
			receiverRegistered = false;
			pickupReceiver = null;
		}
	}

	private void registerPickupReceiver() {
		if(!receiverRegistered && pickupReceiver == null){
			pickupReceiver = new EcardPickupReceiver(this);
			IntentFilter intentFilter = new IntentFilter("agi.content.actinos.GET_ECARD_PICKUP_COMPLETE");
			getActivity().registerReceiver(pickupReceiver, intentFilter);
			receiverRegistered = true;
		}
	}

	/**
	 * Identifies the PreviewActivity/PreviewLoadingFragment error states.
	 */
	public enum Error {
		CARD_LOAD,
		DRAFT_LOAD,
		NO_NETWORK
	}

}
