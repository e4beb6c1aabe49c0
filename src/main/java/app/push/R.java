package app.push;

public final class R {

    /**
     * Integer handles for string resources, one field per resource name. Each value must equal the ID
     * the packaged resource table gives that name; a mismatched number makes a lookup return another
     * string or fail as not found.
     */
    public static final class string {
    	public static final int abc_action_bar_home_description = 2131165184;
    	public static final int abc_action_bar_home_description_format = 2131165185;
    	public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
    	public static final int abc_action_bar_up_description = 2131165187;
    	public static final int abc_action_menu_overflow_description = 2131165188;
    	public static final int abc_action_mode_done = 2131165189;
    	public static final int abc_activity_chooser_view_see_all = 2131165190;
    	public static final int abc_activitychooserview_choose_application = 2131165191;
    	public static final int abc_capital_off = 2131165192;
    	public static final int abc_capital_on = 2131165193;
    	public static final int abc_search_hint = 2131165194;
    	public static final int abc_searchview_description_clear = 2131165195;
    	public static final int abc_searchview_description_query = 2131165196;
    	public static final int abc_searchview_description_search = 2131165197;
    	public static final int abc_searchview_description_submit = 2131165198;
    	public static final int abc_searchview_description_voice = 2131165199;
    	public static final int abc_shareactionprovider_share_with = 2131165200;
    	public static final int abc_shareactionprovider_share_with_application = 2131165201;
    	public static final int abc_toolbar_collapse_description = 2131165202;
    	/**
    	 * Values do not follow name order (the common_ group below holds lower numbers), so no value
    	 * can be inferred from its neighbours; take each from the resource table.
    	 */
    	public static final int accept = 2131165255;
    	public static final int app_name = 2131165416;
    	public static final int appbar_scrolling_view_behavior = 2131165418;
    	public static final int auth_google_play_services_client_facebook_display_name = 2131165419;
    	public static final int auth_google_play_services_client_google_display_name = 2131165420;
    	public static final int character_counter_pattern = 2131165463;
    	public static final int common_android_wear_notification_needs_update_text = 2131165220;
    	public static final int common_android_wear_update_text = 2131165221;
    	public static final int common_android_wear_update_title = 2131165222;
    	public static final int common_google_play_services_api_unavailable_text = 2131165223;
    	public static final int common_google_play_services_enable_button = 2131165224;
    	public static final int common_google_play_services_enable_text = 2131165225;
    	public static final int common_google_play_services_enable_title = 2131165226;
    	public static final int common_google_play_services_error_notification_requested_by_msg = 2131165227;
    	public static final int common_google_play_services_install_button = 2131165228;
    	public static final int common_google_play_services_install_text_phone = 2131165229;
    	public static final int common_google_play_services_install_text_tablet = 2131165230;
    	public static final int common_google_play_services_install_title = 2131165231;
    	public static final int common_google_play_services_invalid_account_text = 2131165232;
    	public static final int common_google_play_services_invalid_account_title = 2131165233;
    	public static final int common_google_play_services_needs_enabling_title = 2131165234;
    	public static final int common_google_play_services_network_error_text = 2131165235;
    	public static final int common_google_play_services_network_error_title = 2131165236;
    	public static final int common_google_play_services_notification_needs_update_title = 2131165237;
    	public static final int common_google_play_services_notification_ticker = 2131165238;
    	public static final int common_google_play_services_sign_in_failed_text = 2131165239;
    	public static final int common_google_play_services_sign_in_failed_title = 2131165240;
    	public static final int common_google_play_services_unknown_issue = 2131165241;
    	public static final int common_google_play_services_unsupported_text = 2131165242;
    	public static final int common_google_play_services_unsupported_title = 2131165243;
    	public static final int common_google_play_services_update_button = 2131165244;
    	public static final int common_google_play_services_update_text = 2131165245;
    	public static final int common_google_play_services_update_title = 2131165246;
    	public static final int common_google_play_services_updating_text = 2131165247;
    	public static final int common_google_play_services_updating_title = 2131165248;
    	public static final int common_open_on_phone = 2131165249;
    	public static final int common_signin_button_text = 2131165471;
    	public static final int common_signin_button_text_long = 2131165472;
    	/**
    	 * Blank final, assigned in the static block. It is not a constant expression, so other classes
    	 * read it at run time instead of having the number compiled in, and it cannot be used as a
    	 * switch case label.
    	 */
    	public static final int config_default_push_provider;
    	public static final int create_calendar_message = 2131165505;
    	public static final int create_calendar_title = 2131165506;
    	public static final int decline = 2131165510;
    	/**
    	 * Blank final like config_default_push_provider, with the same run-time read and no use as a
    	 * case label.
    	 */
    	public static final int localytics_customer_prefix;
    	public static final int preference_push_apid_copied_message = 2131165679;
    	public static final int preference_push_apid_key = 2131165680;
    	public static final int preference_push_apid_title = 2131165681;
    	public static final int preference_push_category_key = 2131165682;
    	public static final int preference_push_category_title = 2131165683;
    	/**
    	 * Blank final, assigned in the static block with the same consequences.
    	 */
    	public static final int preference_push_key;
    	public static final int preference_push_summary = 2131165685;
    	public static final int preference_push_title = 2131165686;
    	/**
    	 * Blank final, assigned in the static block with the same consequences.
    	 */
    	public static final int preference_show_push_dialog_key;
    	public static final int push_sender_id = 2131165719;
    	public static final int status_bar_notification_info_overflow = 2131165251;
    	public static final int store_picture_message = 2131165828;
    	public static final int store_picture_title = 2131165829;

    	static {
    		// Each blank final above must be assigned exactly once here, or the class fails to
    		// compile.
    		config_default_push_provider = 2131165482;
    		localytics_customer_prefix = 2131165606;
    		preference_push_key = 2131165684;
    		preference_show_push_dialog_key = 2131165690;
    	}
    }
    public static final class bool {
        public static final int config_enable_push_notifications = 0x7f08000d;
    }
    public static final class color {
        public static final int push_notification_accent_color = 0x7f0d006e;
    }
    public static final class drawable {
        public static final int ic_notification = 0x7f021000;
    }
}
