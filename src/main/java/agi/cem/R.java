package agi.cem;

public final class R {

    /**
     * Holds int identifiers for string resources, to be passed to lookups such as Resources.getString
     * rather than shown as text. Every field is a static final int with a constant value, so callers
     * compile the number itself into their own code. Changing a value here does not reach callers that
     * are not recompiled.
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
    	 * The jump from 2131165202 to 2131165220 means the identifiers need not be consecutive. Code
    	 * must not compute one identifier from another by adding offsets.
    	 */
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
        public static final int status_bar_notification_info_overflow = 2131165251;
        /**
         * From here the same kind of identifier is written in hex, still with the 0x7f07 upper half.
         * Lines are not in numeric order; for example 0x7f070146 comes before 0x7f070141. Each value
         * must stay unique, or two names would resolve to the same string.
         */
        public static final int accept = 0x7f070047;
        public static final int decline = 0x7f070146;
        public static final int create_calendar_message = 0x7f070141;
        public static final int create_calendar_title = 0x7f070142;
        public static final int store_picture_message = 0x7f070284;
        public static final int store_picture_title = 0x7f070285;
        public static final int localytics_customer_prefix = 0x7f0701a6;
        public static final int push_sender_id = 0x7f070217;
        public static final int ga_appName = 0x7f07018c;
        public static final int ga_store = 0x7f07018f;
        public static final int ga_appVersion = 0x7f07018d;
        public static final int ga_trackingId = 0x7f070190;
        public static final int preference_push_category_title = 0x7f0701f3;
        public static final int preference_push_category_key = 0x7f0701f2;
        public static final int preference_show_push_dialog_key = 0x7f0701fa;
        public static final int preference_push_title = 0x7f0701f6;
        public static final int preference_push_summary = 0x7f0701f5;
        public static final int preference_push_key = 0x7f0701f4;
        public static final int preference_push_apid_key = 0x7f0701f0;
        public static final int preference_push_apid_copied_message = 0x7f0701ef;
        public static final int preference_push_apid_title = 0x7f0701f1;
        public static final int app_name = 0x7f0700e8;
        public static final int appbar_scrolling_view_behavior = 0x7f0700ea;
        public static final int character_counter_pattern = 0x7f070117;
        public static final int common_signin_button_text_long = 0x7f070120;
        public static final int common_signin_button_text = 0x7f07011f;
        public static final int config_default_push_provider = 0x7f07012a;
        public static final int auth_google_play_services_client_google_display_name = 0x7f0700ec;
        public static final int auth_google_play_services_client_facebook_display_name = 0x7f0700eb;
    }
}
