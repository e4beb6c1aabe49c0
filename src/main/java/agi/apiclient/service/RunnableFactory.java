/*
 * Turns a service start Intent into a Runnable, which AGIService then runs on a new thread.
 * createRunnable reads the action extra and compares it against fixed action strings to pick one
 * create method. Each create method checks that its required extras are present, reads them, and
 * builds a task object around the Service. A missing action, a missing required extra or an
 * unknown action throws while the task is being built, so no thread is started. All methods are
 * static, share no state and read only the Intent they are given.
 */
package agi.apiclient.service;

import agi.apiclient.service.tasks.AddressBookTask;
import agi.apiclient.service.tasks.ConfigTask;
import agi.apiclient.service.tasks.DraftPublishTask;
import agi.apiclient.service.tasks.ECardFetchTask;
import agi.apiclient.service.tasks.ECardSendTask;
import agi.apiclient.service.tasks.ECardUploadTask;
import agi.apiclient.service.tasks.FileDeleteTask;
import agi.apiclient.service.tasks.ImageUploadTask;
import agi.apiclient.service.tasks.OAuthTask;
import agi.apiclient.service.tasks.OrderTask;
import agi.apiclient.service.tasks.PurchasesTask;
import agi.apiclient.service.tasks.RegisterTask;
import agi.apiclient.service.tasks.RegistrationTask;
import agi.apiclient.service.tasks.SyncTask;
import agi.apiclient.service.tasks.UpdateUserTask;
import agi.apiclient.service.tasks.UserSyncTask;
import agi.apiclient.service.tasks.VolleyFetchTask;
import app.util.Logger2;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods, so the instance that AGIService creates carries no state and calls
 * resolve statically.
 */
public class RunnableFactory {

    /**
     * Creates the runnable.
     *
     * @param service the service
     * @param intent the intent
     * @return the runnable
     */
    public static Runnable createRunnable(Service service, Intent intent) {

        // Exactly one branch below assigns this, and every other path throws, so it is never
        // returned unassigned.
        Runnable task;

        // The action extra is mandatory, because without it no branch could be chosen; the check
        // runs before anything is logged.
        if (!intent.hasExtra("agi.content.extras.ACTION"))
            throw new RuntimeException("Starting Service without the AGIIntent.EXTRA_ACTION set in extras");

        String action = intent.getStringExtra("agi.content.extras.ACTION");
        Logger2.debug("RunnableFactory", "current requested action:" + action);

        // Each test calls equals on the constant, so a null action (key present but not holding a
        // String) reaches the final else and becomes an IllegalArgumentException rather than a
        // NullPointerException. For example, GET_USER_ADDRESS_DETAIL matches the shared address
        // test and goes to createAddressTask. DRAFT_SAVE and DRAFT_SEND both go to
        // createDraftSaveTask, and LOGOUT builds a SyncTask without reading any extras.
        if ("agi.content.actions.AUTHENTICATE".equals(action))
            task = createAuthenticateTask(service, intent, intent.getExtras());
        else if ("api.content.actions.CONFIRM_SEND".equals(action))
            task = createConfirmSendTask(service, intent);
        else if ("agi.content.actions.CANCEL_SEND".equals(action))
            task = createCancelSendTask(service, intent);
        else if ("agi.content.actions.DELETE_IMAGES".equals(action))
            task = createDeleteImagesTask(service, intent, intent.getExtras());
        else if ("agi.content.actions.LOGOUT".equals(action))
            task = new SyncTask(service);
        else if ("agi.content.actions.GET_USER".equals(action))
            task = createGetUserTask(service, intent);
        else if ("agi.content.actions.UPDATE_USER".equals(action))
            task = createUpdateUserTask(service, intent);
        else if ("agi.content.actions.REGISTER".equals(action))
            task = createRegisterTask(service, intent);
        else if ("agi.content.actions.DRAFT_SAVE".equals(action))
            task = createDraftSaveTask(service, intent);
        else if ("agi.content.actions.DRAFT_SEND".equals(action))
            task = createDraftSaveTask(service, intent);
        else if ("agi.content.actions.DRAFT_SEND_UPLOAD".equals(action))
            task = createDraftSendUploadTask(service, intent);
        else if ("agi.content.actions.IMAGE_UPLOAD".equals(action))
            task = createImageUploadTask(service, intent);
        else if ("agi.content.actions.GET_ENTRY_POINT".equals(action))
            task = createEntryPointTask(service, intent);
        else if ("agi.content.actions.GET_OUTBOX".equals(action))
            task = createOutboxTask(service, intent);
        else if ("agi.content.actions.GET_USER_ADDRESS_BOOK".equals(action) ||
                 "agi.content.actions.GET_USER_ADDRESS_DETAIL".equals(action))
        	task = createAddressTask(service, intent);
        else if ("agi.content.actions.SAVE_NEW_CONTACT".equals(action))
            task = createSaveContactTask(service, intent);
        else if ("agi.content.actions.ACTION_PURCHASE_PRODUCT".equals(action))
        	task = createPurchaseTask(service, intent);
        else if ("agi.content.actinos.GET_ECARD_PICKUP".equals(action))
        	task = createEcardPickupTask(service, intent);
        else
            throw new IllegalArgumentException(String.format("%s is not a valid action", action));

        return task;
    }

    /**
     * Only the Url extra is required here; it is read as a single string and passed unchanged to
     * ConfigTask.
     */
    public static Runnable createOutboxTask(Service service, Intent intent) {
        if (!intent.hasExtra("agi.content.extras.Url"))
            throw new IllegalArgumentException("Outbox is missing outbox Uri");

        String urlString = intent.getStringExtra("agi.content.extras.Url");
        return new ConfigTask(service, urlString);
    }

    /*
        * This will send a draft with it's associated multimedia content.
        */
    public static Runnable createDraftSendUploadTask(Service service, Intent intent) {
        // The draft id and token are required, but the two serialized page collections are not
        // checked, so each reaches DraftPublishTask as null when absent.
        if (!intent.hasExtra("agi.content.extras.DRAFT_ID"))
            throw new IllegalArgumentException("AGIIntent.DRAFT_ID value required");

        if (!intent.hasExtra("agi.content.extras.Token"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_TOKEN value required");


        // Because presence was checked above, -1 comes back only if DRAFT_ID exists but was stored
        // as a type other than long.
        long draftId = intent.getLongExtra("agi.content.extras.DRAFT_ID", -1);
        // Both casts are unchecked because of generic erasure, so the key and element types inside
        // the map and list are not verified at this point.
        Map<Integer, List<Integer>> pageSizes = (Map<Integer, List<Integer>>)intent.getSerializableExtra("agi.content.extras.DRAFT_PAGE_SIZES");
        List<Integer>pagesToDownload = (List<Integer>)intent.getSerializableExtra("agi.content.extras.DRAFT_PAGES_TO_UPLOAD");
        return new DraftPublishTask(service, draftId, pageSizes, pagesToDownload, intent.getStringExtra("agi.content.extras.Token"));
    }


    /*
    * This will upload all images in a collection.
    * */
    public static Runnable createImageUploadTask(Service service, Intent intent) {
        // In this flow the Url extra carries a list of image locations rather than one URL. It is
        // checked together with the draft id and token.
        if (!intent.hasExtra("agi.content.extras.Url"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_URL value required");

        if (!intent.hasExtra("agi.content.extras.DRAFT_ID"))
            throw new IllegalArgumentException("AGIIntent.DRAFT_ID value required");

        if (!intent.hasExtra("agi.content.extras.Token"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_TOKEN value required");


        long draftId = intent.getLongExtra("agi.content.extras.DRAFT_ID", -1);
        // If Url was put as a plain String instead of a string list, this returns null rather than
        // throwing, and ImageUploadTask receives null.
        ArrayList<String> urls = intent.getStringArrayListExtra("agi.content.extras.Url");
        return new ImageUploadTask(service, draftId, urls, intent.getStringExtra("agi.content.extras.Token"));
    }

    /*
    * Create the runnable task to do the user authentication
    * */
    public static Runnable createAuthenticateTask(Service service, Intent intent, Bundle extras) {
        // Presence is checked on the intent, but the values are read from extras. The caller
        // passes intent.getExtras(), so both refer to the same data.
        if (!intent.hasExtra("agi.content.extras.USERNAME"))
            throw new IllegalArgumentException("Username is required");

        if (!intent.hasExtra("agi.content.extras.PASSWORD"))
            throw new IllegalArgumentException("Password is required");

        if (!intent.hasExtra("agi.content.extras.HOST"))
            throw new IllegalArgumentException("Host is required");

        // The constructor takes host first, then username and password, which is a different order
        // from the checks above.
        return new OAuthTask(service, extras.getString("agi.content.extras.HOST"), extras.getString("agi.content.extras.USERNAME"), extras.getString("agi.content.extras.PASSWORD"));
    }

    /*
    * Send's an unsend ecard order.
    * */
    public static Runnable createConfirmSendTask(Service service, Intent intent) {
        // Both the confirm Url and the token are required. The Url string is turned into a Uri
        // before it is handed to ECardSendTask.
        if (!intent.hasExtra("agi.content.extras.Url"))
            throw new IllegalArgumentException("Confirm Send Flow is missing Confirm Uri");

        if (!intent.hasExtra("agi.content.extras.Token"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_TOKEN value required");

        return new ECardSendTask(service, Uri.parse(intent.getStringExtra("agi.content.extras.Url")), intent.getStringExtra("agi.content.extras.Token"));
    }

    /*
    * Cancels sending an ecard order.
    * */
    public static Runnable createCancelSendTask(Service service, Intent intent) {
        // This runs the same two checks as the confirm flow, but the parsed Url and token go to
        // ECardUploadTask.
        if (!intent.hasExtra("agi.content.extras.Url"))
            throw new IllegalArgumentException("Cancel Send Flow is missing Confirm Uri");

        if (!intent.hasExtra("agi.content.extras.Token"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_TOKEN value required");

        return new ECardUploadTask(service, Uri.parse(intent.getStringExtra("agi.content.extras.Url")), intent.getStringExtra("agi.content.extras.Token"));
    }

    /*
        * Deletes Images in a Collection
        * */
    public static Runnable createDeleteImagesTask(Service service, Intent intent, Bundle extras) {
        // Only the list's presence is checked. If it was stored as something other than a String
        // array, paths is null when FileDeleteTask is built.
        if (!intent.hasExtra("agi.content.extras.DELETE_IMAGES_LIST"))
            throw new IllegalArgumentException("Missing list of images to delete");

        String[] paths = intent.getStringArrayExtra("agi.content.extras.DELETE_IMAGES_LIST");
        return new FileDeleteTask(service, paths);
    }

    /*
        * Creates the get users service
        */
    public static Runnable createGetUserTask(Service service, Intent intent) {

        // Only the token is needed; the user to fetch is not named in the extras.
        if (!intent.hasExtra("agi.content.extras.Token"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_TOKEN value required");

        return new UserSyncTask(service, intent.getStringExtra("agi.content.extras.Token"));
    }

    /*
        * Creates the order task that saves or sends a draft.
        */
    public static Runnable createDraftSaveTask(Service service, Intent intent) {

        // This serves both the DRAFT_SAVE and DRAFT_SEND actions, so OrderTask is built with the
        // same draft id and token either way and receives no sign of which was requested.
        if (!intent.hasExtra("agi.content.extras.DRAFT_ID"))
            throw new IllegalArgumentException("Missing Draft Id");

        if (!intent.hasExtra("agi.content.extras.Token"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_TOKEN value required");

        long draftId = intent.getLongExtra("agi.content.extras.DRAFT_ID", -1);
        String token = intent.getStringExtra("agi.content.extras.Token");
        return new OrderTask(service, draftId, token);
    }

    /*
        * Update existing user information
        */
    public static Runnable createUpdateUserTask(Service service, Intent intent) {

        // The token, first and last name, email and password must be present. The user id,
        // birthday and billing address are optional.
        if (!intent.hasExtra("agi.content.extras.Token"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_TOKEN value required");

        if (!intent.hasExtra("agi.content.extras.FIRST_NAME"))
            throw new IllegalArgumentException("Missing First Name");

        if (!intent.hasExtra("agi.content.extras.LAST_NAME"))
            throw new IllegalArgumentException("Missing Last Name");

        if (!intent.hasExtra("agi.content.extras.EMAIL_ADDRESS"))
            throw new IllegalArgumentException("Missing Email");

        if (!intent.hasExtra("agi.content.extras.PASSWORD"))
            throw new IllegalArgumentException("Missing Password");

        String userId;
        String firstName;
        String lastName;
        String email;
        String password;
        String birthday;
        String billingAddress;

        // USERID is not checked, so userId is null when the key is absent.
        userId = intent.getStringExtra("agi.content.extras.USERID");
        // Each nested conditional here and below gives the extra's String value, or null when the
        // key is absent or holds a non-String, which is the same result as a plain getStringExtra
        // call.
        firstName = (intent.hasExtra("agi.content.extras.FIRST_NAME")) ? (intent.getStringExtra("agi.content.extras.FIRST_NAME") == null) ? null : intent.getStringExtra("agi.content.extras.FIRST_NAME"): null;
        lastName = (intent.hasExtra("agi.content.extras.LAST_NAME")) ? (intent.getStringExtra("agi.content.extras.LAST_NAME") == null) ? null : intent.getStringExtra("agi.content.extras.LAST_NAME"): null;
        email = (intent.hasExtra("agi.content.extras.EMAIL_ADDRESS")) ? (intent.getStringExtra("agi.content.extras.EMAIL_ADDRESS") == null) ? null : intent.getStringExtra("agi.content.extras.EMAIL_ADDRESS"): null;
        password = (intent.hasExtra("agi.content.extras.PASSWORD")) ? (intent.getStringExtra("agi.content.extras.PASSWORD") == null) ? null : intent.getStringExtra("agi.content.extras.PASSWORD"): null;
        birthday = (intent.hasExtra("agi.content.extras.BIRTHDAY")) ? (intent.getStringExtra("agi.content.extras.BIRTHDAY") == null) ? null : intent.getStringExtra("agi.content.extras.BIRTHDAY"): null;
        billingAddress = (intent.hasExtra("agi.content.extras.BILLING_ADDRESS")) ? (intent.getStringExtra("agi.content.extras.BILLING_ADDRESS") == null) ? null : intent.getStringExtra("agi.content.extras.BILLING_ADDRESS"): null;

        // The constructor takes userId, then email before the names, and the token last; swapping
        // adjacent String arguments would compile but send the wrong fields.
        return new UpdateUserTask(service, userId, email, firstName, lastName, password, birthday, billingAddress, intent.getStringExtra("agi.content.extras.Token"));
    }

    /*
        * Registers a new user account.
        */
    public static Runnable createRegisterTask(Service service, Intent intent) {

        // Registration needs no token: only the first and last name, email and password are
        // required, and they are checked in that order so the first missing one is reported.
        if (!intent.hasExtra("agi.content.extras.FIRST_NAME"))
            throw new IllegalArgumentException("Missing First Name");

        if (!intent.hasExtra("agi.content.extras.LAST_NAME"))
            throw new IllegalArgumentException("Missing Last Name");

        if (!intent.hasExtra("agi.content.extras.EMAIL_ADDRESS"))
            throw new IllegalArgumentException("Missing Email");

        if (!intent.hasExtra("agi.content.extras.PASSWORD"))
            throw new IllegalArgumentException("Missing Password");

        String email;
        String firstName;
        String lastName;
        String password;
        String permissions;
        String birthday;
        String billingAddress;

        firstName = intent.getStringExtra("agi.content.extras.FIRST_NAME");
        lastName = intent.getStringExtra("agi.content.extras.LAST_NAME");
        email = intent.getStringExtra("agi.content.extras.EMAIL_ADDRESS");
        password = intent.getStringExtra("agi.content.extras.PASSWORD");
        // Permissions, birthday and billing address are optional; each becomes null when absent.
        permissions = (intent.hasExtra("agi.content.extras.PERMISSIONS")) ? (intent.getStringExtra("agi.content.extras.PERMISSIONS") == null) ? null : intent.getStringExtra("agi.content.extras.PERMISSIONS"): null;
        birthday = (intent.hasExtra("agi.content.extras.BIRTHDAY")) ? (intent.getStringExtra("agi.content.extras.BIRTHDAY") == null) ? null : intent.getStringExtra("agi.content.extras.BIRTHDAY"): null;
        billingAddress = (intent.hasExtra("agi.content.extras.BILLING_ADDRESS")) ? (intent.getStringExtra("agi.content.extras.BILLING_ADDRESS") == null) ? null : intent.getStringExtra("agi.content.extras.BILLING_ADDRESS"): null;
        // Email comes first in the constructor, ahead of the names, unlike the order they are
        // read.
        return new RegisterTask(service, email, firstName, lastName, password, permissions, birthday, billingAddress);
    }

    /*
        * Fetches the entry point links.
        */
    public static Runnable createEntryPointTask(Service service, Intent intent) {

        // This fetch needs only a Url. No token is checked, so it can run before the user is
        // authenticated.
        if (!intent.hasExtra("agi.content.extras.Url"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_URL value required");

        return new VolleyFetchTask(service, intent.getStringExtra("agi.content.extras.Url"));
    }

    /**
     * This serves both the address book and address detail actions, and it is one of the few
     * builders that also forwards the action string.
     */
    public static Runnable createAddressTask(Service service, Intent intent){

        if (!intent.hasExtra("agi.content.extras.Token"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_TOKEN value required");

        if (!intent.hasExtra("agi.content.extras.Url"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_URL value required");

        // Passing the action lets AddressBookTask tell the book request from the detail request,
        // since the token and Url checks are the same for both.
        return new AddressBookTask(service,
                intent.getStringExtra("agi.content.extras.Token"),
                intent.getStringExtra("agi.content.extras.Url"),
                intent.getStringExtra("agi.content.extras.ACTION"));
    }

    /**
     * The token and Url are required. RECIPIENTS is not checked and reaches RegistrationTask as
     * null when absent.
     */
    public static Runnable createSaveContactTask(Service service, Intent intent) {
        if (!intent.hasExtra("agi.content.extras.Token"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_TOKEN value required");

        if (!intent.hasExtra("agi.content.extras.Url"))
            throw new IllegalArgumentException("AGIIntent.EXTRA_URL value required");

        return new RegistrationTask(service,
                intent.getStringExtra("agi.content.extras.Token"),
                intent.getStringExtra("agi.content.extras.Url"),
                intent.getStringExtra("agi.content.extras.RECIPIENTS"));
    }

	/*
		* Purchase product task.  The product should be included in extras.
		* */
	private static Runnable createPurchaseTask(Service service, Intent intent) {

		// Only the token and PRODUCT are checked for presence. The whole extras Bundle, including
		// the action, token and product, is then handed to PurchasesTask, which reads what it
		// needs.
		if (!intent.hasExtra("agi.content.extras.Token"))
			throw new IllegalArgumentException("AGIIntent.EXTRA_TOKEN value required");

		if (!intent.hasExtra("agi.content.extras.PRODUCT"))
			throw new IllegalArgumentException("AGIIntent.EXTRA_PRODUCT value required");

		return new PurchasesTask(service, intent.getExtras());
	}

	/*
	 *  Creates the ecard pickup task.
	 * */
	private static Runnable createEcardPickupTask(Service service, Intent intent) {

		// This is reached only for the exact ecard pickup action string tested in createRunnable.
		// Only the Url is required, with no token.
		if(!intent.hasExtra("agi.content.extras.Url")) throw new IllegalArgumentException("AGIIntent.EXTRA_URL value required");

		String url = intent.getStringExtra("agi.content.extras.Url");
		return new ECardFetchTask(service, url);
	}
}
