/*
 * Builds intent action strings from a static namespace. The namespace, ".actions." and the action
 * name are joined and the whole string is lowercased. The namespace starts as "agi.app" and the
 * application replaces it with the package name. Action lists the names, and fromName maps a
 * string back to a constant regardless of case.
 */
package agi.app;

/**
 * Defines a namespaced Intent action with convenience methods
 */
public class AgiAppIntent {

    /**
     * Static and shared. A new value affects only action names built after the change.
     */
    private static String namespace = "agi.app";

    public static String buildActionName(String actionName) {
        // With namespace "agi.app" and VIEW_SHIELDS this gives "agi.app.actions.view_shields". The
        // namespace is lowercased too.
        return new StringBuilder(getNamespace()).append(".actions.").append(actionName).toString().toLowerCase();
    }
    
    public static String buildActionName(AgiAppIntent.Action action) {
		// The enum does not override toString, so this passes the constant's name, such as
		// "VIEW_CARD_PICKUP".
		return buildActionName(action.toString());
	}

    /**
     * @param value The intent action base, for example, com.example.custom
     */
    public static void setNamespace(String value) {
        // An empty value throws IllegalArgumentException, and a null value throws
        // NullPointerException from equals. In both cases the old namespace is kept.
        if (value.equals("")) {
            throw new IllegalArgumentException("Namespace is undefined.");
        }
        AgiAppIntent.namespace = value;
    }

    /**
     *  @return The intent action base, for example, com.example.default
     */
    public static String getNamespace() {
        return AgiAppIntent.namespace;
    }

/**
 * VIEW_SIGNIN and VIEW_SIGN_IN are separate constants, so they build different action strings:
 * "view_signin" and "view_sign_in".
 */
public enum Action {

	ADDRESS_BOOK,
	BROADCAST_FINISH,
	CHANGE_HOST,
	CHANGE_PREVIEW_DATE,
	EDIT_ADDRESS,
	EDIT_AUDIO,
	EDIT_CARD,
	EDIT_MESSAGE,
	EDIT_PHOTO,
	EDIT_SIGNATURE,
	ENTER_MESSAGE,
	FACEBOOK_WALL_POST,
	FACEBOOK_WALL_POST_FRIENDS,
	REMINDER_DID_NOTIFY_BIRTHDAY,
	REMINDER_NOTIFY_BIRTHDAY,
	SMS_SENT,
	UPLOAD_COMPLETE,
	UPLOAD_ERROR,
	VIEW_ACCOUNT_CREATION,
	VIEW_ACCOUNT_SETTINGS,
	VIEW_APP_SETTINGS,
	VIEW_APP_SHIELD,
	VIEW_CARD_BUILDER_EXIT_DIALOG,
	VIEW_CARD_DISPLAY,
	VIEW_CARD_DISPLAY_FROM_CAROUSEL,
	VIEW_CARD_LOADING,
	VIEW_CARD_PICKUP,
	VIEW_CARD_PREVIEW,
	VIEW_CATEGORY,
	VIEW_CHECKOUT_WEB_PAGE,
	VIEW_EMAIL_CONFIRMATION,
	VIEW_ENVELOPE,
	VIEW_FACEBOOK_GALLERY,
	VIEW_FACEBOOK_OPTIONS,
	VIEW_FACEBOOK_SETTINGS,
	VIEW_GALLERY,
	VIEW_GIFT,
	VIEW_GIFT_CHECKOUT_WEB_PAGE,
	VIEW_GIFT_CHECKOUT_ERROR,
	VIEW_HOME,
	VIEW_LOCALE_OPTIONS,
	VIEW_MORE,
	VIEW_NEWS_AND_OFFERS,
	VIEW_NOTIFICATIONS,
	VIEW_OUTBOX,
	VIEW_PREVIEW_CARD_BUILDER,
	VIEW_PREVIEW_LANDING,
	VIEW_PRODUCTS,
	VIEW_REGISTER,
	VIEW_REMINDER,
	VIEW_REMINDERS,
	VIEW_REMINDERS_SETTINGS,
	VIEW_REVIEW_ORDER,
	VIEW_SEND_AUDIO_OPTIONS,
	VIEW_SEND_CONFIRMATION,
	VIEW_SEND_EMAIL,
	VIEW_SEND_EMAIL_GIFT,
	VIEW_SEND_GIFT_OPTIONS,
	VIEW_SEND_MUSIC_CARD,
	VIEW_SEND_OPTIONS,
	VIEW_SEND_PRINT,
	VIEW_SEND_SMS,
	VIEW_SEND_SMS_GIFT,
	VIEW_SEND_SMS_GIFT_CHECKOUT,
	VIEW_SEND_TWITTER,
	VIEW_SETTINGS,
	VIEW_SHIELDS,
	VIEW_SIGNIN,
	VIEW_SIGN_IN,
	VIEW_SPLASH,
	VIEW_STORE_LOCATOR,
	VIEW_TWITTER_SETTINGS,
	VIEW_UPDATE_CONFIRMATION,
	VIEW_UPDATE_SHIELD,
	VIEW_UPDATE_USERBIRTHDAY,
	VIEW_UPDATE_USEREMAIL,
	VIEW_UPDATE_USERNAME,
	VIEW_UPDATE_USERPASSWORD,
	VIEW_UPDATE_USERZIPCODE,
	VIEW_WEB_PAGE;

	public static AgiAppIntent.Action fromName(String action) {
		// Locale.ROOT keeps the uppercase mapping independent of the device locale, so
		// "view_shields" becomes VIEW_SHIELDS everywhere. An unknown name makes valueOf throw
		// IllegalArgumentException.
		return valueOf(action.toUpperCase(java.util.Locale.ROOT));
	}
}
}
