package agi.app;

/**
 * Maps each string resource name to its integer resource ID, for use with calls such as
 * Context.getString(int) or TextView.setText(int). Every field is a static final int set from a
 * literal, so javac copies the number into each class that reads it. If a value here changes and a
 * referencing class is not recompiled, that class keeps the old number and resolves a different
 * string, or none. The field holds only an ID, not the text. Concatenating it into a String or
 * passing it to an overload that takes a CharSequence shows the digits instead of the resource.
 */
public final class R$string {
    /**
     * The fields are listed by name, not by value, and the two orders differ. For example, about
     * (2131165254) comes before com_facebook_device_auth_instructions (2131165203) here, even
     * though its number is higher. Code that sorts these IDs, or walks them in file order, must
     * not assume the two orders agree.
     */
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
    /**
     * The numbers are not contiguous. This entry is 2131165202 and the next one by name, about, is
     * 2131165254, a gap of 52. Likewise account_access_login_msg is 2131165258 and
     * account_current_birthday_message is 2131165261. Never derive one ID by adding an offset to
     * another; always reference the named field.
     */
    public static final int abc_toolbar_collapse_description = 2131165202;
    /**
     * From this field on, the app's own names mostly run in rising order, with the low-range
     * exceptions noted above. For example, about is 2131165254, accept is 2131165255 and
     * access_login_msg is 2131165256. Even so, single steps are skipped in places, such as
     * 2131165259 and 2131165260 after account_access_login_msg.
     */
    public static final int about = 2131165254;
    public static final int accept = 2131165255;
    public static final int access_login_msg = 2131165256;
    public static final int access_logout_msg = 2131165257;
    public static final int account_access_login_msg = 2131165258;
    public static final int account_current_birthday_message = 2131165261;
    public static final int account_current_email_message = 2131165262;
    public static final int account_current_name_message = 2131165263;
    public static final int account_email_label = 2131165264;
    public static final int account_error_header = 2131165265;
    public static final int account_error_title = 2131165266;
    public static final int account_footer_message = 2131165267;
    public static final int account_header_message = 2131165268;
    public static final int account_options_create = 2131165269;
    public static final int account_options_msg = 2131165270;
    public static final int account_options_sign_in = 2131165271;
    public static final int account_options_title = 2131165272;
    public static final int account_password_hide = 2131165273;
    public static final int account_password_label = 2131165274;
    public static final int account_password_rules = 2131165275;
    public static final int account_password_show = 2131165276;
    public static final int account_update_birthday_header_message = 2131165278;
    public static final int account_update_confirmation_button_done = 2131165279;
    public static final int account_update_confirmation_button_more_changes = 2131165280;
    public static final int account_update_confirmation_header_message = 2131165281;
    public static final int account_update_email_header_message = 2131165282;
    public static final int account_update_name_header_message = 2131165283;
    public static final int account_update_password_header_message = 2131165284;
    public static final int account_update_password_rules = 2131165285;
    public static final int action_bar_nav_categories = 2131165287;
    public static final int action_bar_nav_more = 2131165288;
    public static final int actionbar_menu_settings = 2131165291;
    public static final int actionbar_search_label = 2131165292;
    public static final int activity_facebook_gallery_arch_text = 2131165293;
    public static final int activity_facebook_settings_arch_text = 2131165294;
    public static final int activity_send_sms_label = 2131165295;
    public static final int add_audio_no_microphone_action_button = 2131165296;
    public static final int add_audio_no_microphone_message = 2131165297;
    public static final int add_audio_re_record_message = 2131165298;
    public static final int add_audio_record_message = 2131165299;
    public static final int add_contact_no_permission_message = 2131165300;
    public static final int add_location_no_permission_message = 2131165301;
    public static final int add_photo = 2131165302;
    public static final int add_photo_no_permission_message = 2131165303;
    public static final int address_book_dialog = 2131165304;
    public static final int address_book_dialog_negative = 2131165305;
    public static final int address_book_dialog_positive = 2131165306;
    public static final int address_book_title = 2131165307;
    public static final int agi_app_alert_dialog_msg_error = 2131165309;
    public static final int agi_app_alert_dialog_ok = 2131165310;
    public static final int agi_app_alert_dialog_title = 2131165311;
    public static final int agi_app_build_info_key = 2131165312;
    public static final int agi_app_build_info_summary = 2131165313;
    public static final int agi_app_build_info_title = 2131165314;
    /**
     * Fields that share a stem with _key, _summary and _title suffixes get three consecutive
     * numbers here. For example, this group is 2131165315, 2131165316 and 2131165317. Each suffix
     * is still its own resource, and each must be looked up through its own field.
     */
    public static final int agi_app_settings_dev_always_show_marketing_key = 2131165315;
    public static final int agi_app_settings_dev_always_show_marketing_summary = 2131165316;
    public static final int agi_app_settings_dev_always_show_marketing_title = 2131165317;
    public static final int agi_app_settings_dev_autoregister_key = 2131165318;
    public static final int agi_app_settings_dev_autoregister_summary = 2131165319;
    public static final int agi_app_settings_dev_autoregister_title = 2131165320;
    public static final int agi_app_settings_dev_category = 2131165321;
    public static final int agi_app_settings_dev_country_locale_default_label = 2131165322;
    public static final int agi_app_settings_dev_country_locale_key = 2131165323;
    public static final int agi_app_settings_dev_country_locale_summary = 2131165324;
    public static final int agi_app_settings_dev_country_locale_title = 2131165325;
    public static final int agi_app_settings_dev_env_key = 2131165326;
    public static final int agi_app_settings_dev_env_summary = 2131165327;
    public static final int agi_app_settings_dev_env_title = 2131165328;
    public static final int agi_app_settings_dev_log_key = 2131165329;
    public static final int agi_app_settings_dev_log_summary = 2131165330;
    public static final int agi_app_settings_dev_log_title = 2131165331;
    public static final int agi_app_settings_dev_pod_address_key = 2131165332;
    public static final int agi_app_settings_dev_pod_address_summary = 2131165333;
    public static final int agi_app_settings_dev_pod_address_title = 2131165334;
    public static final int agi_app_settings_dev_pod_category = 2131165335;
    public static final int agi_app_settings_dev_pod_font_render_test_key = 2131165336;
    public static final int agi_app_settings_dev_pod_font_render_test_summary = 2131165337;
    public static final int agi_app_settings_dev_pod_font_render_test_title = 2131165338;
    public static final int agi_app_settings_dev_pod_page4debug_key = 2131165339;
    public static final int agi_app_settings_dev_pod_page4debug_summary = 2131165340;
    public static final int agi_app_settings_dev_pod_page4debug_title = 2131165341;
    public static final int agi_app_settings_dev_pod_preview_key = 2131165342;
    public static final int agi_app_settings_dev_pod_preview_summary = 2131165343;
    public static final int agi_app_settings_dev_pod_preview_title = 2131165344;
    public static final int agi_app_settings_dev_preview_date_key = 2131165345;
    public static final int agi_app_settings_dev_preview_date_summary = 2131165346;
    public static final int agi_app_settings_dev_preview_date_title = 2131165347;
    public static final int agi_app_settings_dev_product_info_key = 2131165348;
    public static final int agi_app_settings_dev_product_info_summary = 2131165349;
    public static final int agi_app_settings_dev_product_info_title = 2131165350;
    public static final int agi_app_settings_dev_sys_key = 2131165351;
    public static final int agi_app_settings_dev_sys_summary = 2131165352;
    public static final int agi_app_settings_dev_sys_title = 2131165353;
    /**
     * This field has a _key suffix but no _summary or _title partner next to it. Its number,
     * 2131165354, is followed directly by agi_app_settings_dev_upgrade_key at 2131165355.
     */
    public static final int agi_app_settings_dev_unlocked_key = 2131165354;
    public static final int agi_app_settings_dev_upgrade_key = 2131165355;
    public static final int agi_app_settings_dev_upgrade_summary = 2131165356;
    public static final int agi_app_settings_dev_upgrade_title = 2131165357;
    public static final int agi_app_settings_timer_dialog_negative = 2131165358;
    public static final int agi_app_settings_timer_dialog_positive = 2131165359;
    public static final int agiclient_cover_type = 2131165360;
    /**
     * Like every field in this class, this one names a string resource, so getString returns text.
     * Whatever the caller builds from it, such as a file name or path, comes from that text at run
     * time, not from the int.
     */
    public static final int agiclient_db_name = 2131165361;
    public static final int agiclient_db_path = 2131165362;
    public static final int agiclient_thumb_type = 2131165363;
    public static final int alert_dialog_cancel_ratings = 2131165364;
    public static final int alert_dialog_cover_noedit_continue = 2131165365;
    public static final int alert_dialog_cover_noedit_msg = 2131165366;
    public static final int alert_dialog_cover_noedit_personalize = 2131165367;
    public static final int alert_dialog_cover_noedit_title = 2131165368;
    public static final int alert_dialog_delete_richpush_message = 2131165369;
    public static final int alert_dialog_error_msg_unknown = 2131165370;
    public static final int alert_dialog_later_ratings = 2131165371;
    public static final int alert_dialog_msg_default_error = 2131165372;
    public static final int alert_dialog_msg_default_facebook_error = 2131165373;
    public static final int alert_dialog_msg_error = 2131165374;
    public static final int alert_dialog_msg_facebook_gallery_no_data = 2131165375;
    public static final int alert_dialog_msg_facebook_settings = 2131165376;
    public static final int alert_dialog_msg_no_friends_facebook_error = 2131165377;
    public static final int alert_dialog_msg_ratings = 2131165378;
    public static final int alert_dialog_msg_reminders_not_saved_error = 2131165379;
    public static final int alert_dialog_msg_reminders_settings = 2131165380;
    public static final int alert_dialog_msg_save_error = 2131165381;
    public static final int alert_dialog_no_network_msg_error = 2131165382;
    public static final int alert_dialog_no_reminders_msg_reminders_done = 2131165383;
    public static final int alert_dialog_ok_ratings = 2131165384;
    public static final int alert_dialog_photo_scaled_msg = 2131165385;
    public static final int alert_dialog_photo_scaled_negative = 2131165386;
    public static final int alert_dialog_photo_scaled_positive = 2131165387;
    public static final int alert_dialog_push_message = 2131165388;
    public static final int alert_dialog_push_opt_in = 2131165389;
    public static final int alert_dialog_push_opt_out = 2131165390;
    public static final int alert_dialog_push_title = 2131165391;
    public static final int alert_dialog_record_go = 2131165392;
    public static final int alert_dialog_record_go_no_recording = 2131165393;
    public static final int alert_dialog_record_message_lose_record = 2131165394;
    public static final int alert_dialog_record_message_no_record = 2131165395;
    public static final int alert_dialog_record_stay = 2131165396;
    public static final int alert_dialog_record_title = 2131165397;
    public static final int alert_dialog_reminders_done_negative_button = 2131165398;
    public static final int alert_dialog_reminders_msg_reminders_done = 2131165399;
    public static final int alert_dialog_reminders_settings_negative_button = 2131165400;
    public static final int alert_dialog_reminders_settings_positive_button = 2131165401;
    public static final int alert_dialog_send_audio_dismiss = 2131165402;
    public static final int alert_dialog_send_audio_error_msg = 2131165403;
    public static final int alert_dialog_send_audio_error_title = 2131165404;
    public static final int alert_dialog_shields_dismiss = 2131165405;
    public static final int alert_dialog_shields_msg = 2131165406;
    public static final int alert_dialog_shields_title = 2131165407;
    public static final int alert_dialog_title_error = 2131165408;
    public static final int alert_dialog_title_error_generic = 2131165409;
    public static final int alert_dialog_title_facebook_settings = 2131165410;
    public static final int alert_dialog_title_ratings = 2131165411;
    public static final int alert_dialog_title_reminders_cleared = 2131165412;
    public static final int alert_dialog_title_reminders_done = 2131165413;
    public static final int alert_dialog_title_reminders_settings = 2131165414;
    public static final int alert_dialog_title_save_error = 2131165415;
    public static final int app_name = 2131165416;
    public static final int appbar_scrolling_view_behavior = 2131165418;
    public static final int auth_google_play_services_client_facebook_display_name = 2131165419;
    public static final int auth_google_play_services_client_google_display_name = 2131165420;
    public static final int back_home = 2131165421;
    public static final int birthday_day_spinner_empty = 2131165423;
    public static final int birthday_day_spinner_prompt = 2131165424;
    public static final int birthday_month_spinner_empty = 2131165425;
    public static final int birthday_month_spinner_prompt = 2131165426;
    public static final int birthday_year_spinner_empty = 2131165427;
    public static final int birthday_year_spinner_prompt = 2131165428;
    public static final int btn_create_free_account_text = 2131165429;
    public static final int btn_facebook_my_friends_timeline_text = 2131165430;
    public static final int btn_facebook_my_timeline_text = 2131165431;
    public static final int btn_sms_send_text = 2131165435;
    public static final int btn_tweet_send_text = 2131165436;
    public static final int btn_twitter_login_text = 2131165437;
    public static final int btn_twitter_logout_text = 2131165438;
    public static final int btn_twitter_text = 2131165439;
    public static final int builder_personalize_audio_text = 2131165440;
    public static final int button_cancel = 2131165441;
    public static final int button_continue = 2131165442;
    public static final int button_done = 2131165443;
    public static final int button_get_started = 2131165444;
    public static final int button_next = 2131165445;
    public static final int button_ok = 2131165446;
    public static final int button_send = 2131165447;
    public static final int button_try_again = 2131165449;
    public static final int camera_and_media_no_permission_message = 2131165450;
    public static final int camera_no_permission_message = 2131165451;
    public static final int card_builder_exit = 2131165452;
    public static final int card_builder_remove_audio_alert_message = 2131165453;
    public static final int card_builder_remove_audio_alert_negative = 2131165454;
    public static final int card_builder_remove_audio_alert_positive = 2131165455;
    public static final int card_builder_remove_audio_alert_title = 2131165456;
    public static final int cardbuilder_button_send = 2131165459;
    public static final int category_header_text = 2131165462;
    /**
     * Since every field is an int, any string ID can be passed where another is expected. Nothing
     * here ties an ID to the screen or call that uses it, so a mistaken field compiles and only
     * shows up as wrong text at run time.
     */
    public static final int character_counter_pattern = 2131165463;
    public static final int choose_info = 2131165464;
    public static final int choose_photo_dialog_cancel = 2131165465;
    public static final int choose_photo_dialog_facebook = 2131165466;
    public static final int choose_photo_dialog_gallery = 2131165467;
    public static final int choose_photo_dialog_photo = 2131165468;
    public static final int choose_photo_dialog_title = 2131165469;
    /**
     * This block runs from 2131165203 to 2131165219. By value it sits between the abc_ entries,
     * which end at 2131165202, and the common_ entries, which start at 2131165220. By name it
     * falls among the c- entries. Renaming a field moves it in this file but does not by itself
     * change its number.
     */
    public static final int com_facebook_device_auth_instructions = 2131165203;
    public static final int com_facebook_image_download_unknown_error = 2131165204;
    public static final int com_facebook_internet_permission_error_message = 2131165205;
    public static final int com_facebook_internet_permission_error_title = 2131165206;
    public static final int com_facebook_like_button_liked = 2131165207;
    public static final int com_facebook_like_button_not_liked = 2131165208;
    public static final int com_facebook_loading = 2131165209;
    public static final int com_facebook_loginview_cancel_action = 2131165210;
    public static final int com_facebook_loginview_log_in_button = 2131165211;
    public static final int com_facebook_loginview_log_in_button_long = 2131165212;
    public static final int com_facebook_loginview_log_out_action = 2131165213;
    public static final int com_facebook_loginview_log_out_button = 2131165214;
    public static final int com_facebook_loginview_logged_in_as = 2131165215;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131165216;
    public static final int com_facebook_send_button_text = 2131165217;
    public static final int com_facebook_share_button_text = 2131165218;
    public static final int com_facebook_tooltip_default = 2131165219;
    /**
     * The common_ entries from here to common_open_on_phone cover 2131165220 to 2131165249 without
     * a break. They are therefore numbered apart from common_signin_button_text and
     * common_signin_button_text_long, which are 2131165471 and 2131165472. A shared name prefix
     * says nothing about adjacent values.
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
    /**
     * These two follow common_open_on_phone by name, but their numbers jump from 2131165249 to
     * 2131165471. Any range check built on the common_ prefix would have to allow for both spans.
     */
    public static final int common_signin_button_text = 2131165471;
    public static final int common_signin_button_text_long = 2131165472;
    public static final int config_app_id = 2131165473;
    public static final int config_cardstoreAPIClientId = 2131165474;
    public static final int config_client_id = 2131165476;
    public static final int config_deep_link_custom_host = 2131165477;
    public static final int config_deep_link_custom_scheme = 2131165478;
    public static final int config_deep_link_standard_host = 2131165479;
    public static final int config_deep_link_standard_scheme = 2131165480;
    public static final int config_default_font = 2131165481;
    public static final int config_default_push_provider = 2131165482;
    public static final int config_facebook_app_id = 2131165483;
    public static final int config_facebook_app_name = 2131165484;
    public static final int config_google_maps_v2_api_key = 2131165485;
    public static final int config_iab_public_key = 2131165486;
    public static final int config_millennial_media_goal_id = 2131165489;
    public static final int config_partner_source = 2131165490;
    /**
     * These config_permission_ entries are string resources even where the name speaks of a
     * number. A caller that needs an integer must parse the text from getString. Parsing text that
     * is not numeric throws NumberFormatException.
     */
    public static final int config_permission_number = 2131165491;
    public static final int config_permission_page_number = 2131165492;
    public static final int config_permission_page_question_status_number = 2131165493;
    public static final int config_permission_partner_source = 2131165494;
    public static final int config_permission_prechecked = 2131165495;
    public static final int config_store_action = 2131165496;
    public static final int config_store_data = 2131165497;
    public static final int config_store_details = 2131165498;
    public static final int config_store_id = 2131165499;
    public static final int config_twitter_app_callback_url = 2131165500;
    public static final int config_twitter_app_consumer_key = 2131165501;
    public static final int config_twitter_app_consumer_secret_key = 2131165502;
    public static final int config_web_oauth_token_param = 2131165503;
    public static final int create_calendar_message = 2131165505;
    public static final int create_calendar_title = 2131165506;
    public static final int currentPassword = 2131165507;
    public static final int dash = 2131165508;
    public static final int decline = 2131165510;
    /**
     * Each of these two similarly named fields has its own ID, so they resolve to two separate
     * resources. Note that by value, developer_resource_directory (2131165252) comes one before
     * dev_resource_directory (2131165253), the reverse of their order here.
     */
    public static final int dev_resource_directory = 2131165253;
    public static final int developer_resource_directory = 2131165252;
    public static final int edit_address_error_address_one_invalid = 2131165512;
    public static final int edit_address_error_empty_address_one = 2131165513;
    public static final int edit_address_error_empty_city = 2131165514;
    public static final int edit_address_error_empty_country = 2131165515;
    public static final int edit_address_error_empty_name = 2131165516;
    public static final int edit_address_error_empty_postal_code = 2131165517;
    public static final int edit_address_error_empty_state = 2131165518;
    public static final int edit_address_error_empty_zip_code = 2131165519;
    public static final int edit_address_error_header = 2131165520;
    public static final int edit_address_error_invalid_character_address_one = 2131165521;
    public static final int edit_address_error_invalid_character_address_two = 2131165522;
    public static final int edit_address_error_invalid_character_city = 2131165523;
    public static final int edit_address_error_invalid_character_country = 2131165524;
    public static final int edit_address_error_invalid_character_name = 2131165525;
    public static final int edit_address_error_invalid_character_postal_code = 2131165526;
    public static final int edit_address_error_invalid_character_state = 2131165527;
    public static final int edit_address_error_name_invalid = 2131165528;
    public static final int edit_address_error_postal_code_invalid = 2131165529;
    public static final int edit_address_error_zip_code_invalid = 2131165530;
    public static final int email_label = 2131165532;
    public static final int enter_message_next_here = 2131165533;
    public static final int enter_message_next_no_string_message = 2131165534;
    public static final int enter_message_next_no_string_negative = 2131165535;
    public static final int enter_message_next_no_string_positive = 2131165536;
    public static final int facebook_error_dialog_install = 2131165537;
    public static final int facebook_error_dialog_no_app_installed = 2131165538;
    public static final int facebook_error_dialog_no_messenger_app_installed = 2131165539;
    public static final int facebook_reminders_birthday_today = 2131165540;
    public static final int facebook_reminders_header = 2131165541;
    public static final int facebook_send_app_text = 2131165542;
    public static final int facebook_send_app_url = 2131165543;
    public static final int facebook_send_key_private_message = 2131165544;
    public static final int facebook_send_key_self = 2131165545;
    public static final int facebook_send_share_caption = 2131165546;
    public static final int facebook_send_share_text = 2131165547;
    public static final int facebook_send_share_text_everyone = 2131165548;
    public static final int facebook_send_view_header_text = 2131165549;
    public static final int facebook_send_visit_text = 2131165550;
    public static final int facebook_send_visit_url = 2131165551;
    public static final int facebook_settings = 2131165552;
    public static final int facebook_settings_title = 2131165553;
    public static final int feedback = 2131165555;
    public static final int form_address_1 = 2131165557;
    public static final int form_address_2 = 2131165558;
    public static final int form_city = 2131165559;
    public static final int form_country = 2131165560;
    public static final int form_email = 2131165561;
    public static final int form_error_emails_no_match = 2131165562;
    public static final int form_error_empty = 2131165563;
    public static final int form_error_invalid = 2131165564;
    public static final int form_error_invalid_email = 2131165565;
    public static final int form_error_invalid_password = 2131165566;
    public static final int form_error_sms_no_match = 2131165567;
    public static final int form_error_too_many_recipients = 2131165568;
    public static final int form_full_name = 2131165569;
    public static final int form_password = 2131165570;
    public static final int form_password_confirm = 2131165571;
    public static final int form_postal = 2131165572;
    public static final int form_state = 2131165573;
    public static final int form_zip = 2131165574;
    public static final int fragment_store_locator_list_no_stores_text = 2131165575;
    public static final int fragment_store_locator_search_no_stores_text = 2131165577;
    public static final int fragment_store_locator_search_submit_text = 2131165578;
    public static final int fragment_store_locator_search_zip_field_hint_text = 2131165579;
    public static final int ga_appName = 2131165580;
    public static final int ga_appVersion = 2131165581;
    public static final int ga_store = 2131165583;
    public static final int ga_trackingId = 2131165584;
    public static final int header_forgot_password = 2131165585;
    public static final int header_reminders = 2131165588;
    public static final int header_settings = 2131165589;
    public static final int hello = 2131165596;
    public static final int help = 2131165597;
    public static final int help_web_title = 2131165598;
    public static final int home_marketing_dialog_new_content_id_key = 2131165599;
    public static final int home_marketing_header_title_text = 2131165600;
    public static final int home_marketing_time_key = 2131165601;
    public static final int hub_tap_message = 2131165602;
    public static final int hub_tap_photo = 2131165603;
    public static final int hub_tap_signature = 2131165604;
    public static final int localytics_customer_prefix = 2131165606;
    /**
     * This ID, 2131165250, and status_bar_notification_info_overflow, 2131165251, lie in the low
     * range next to the common_ entries, not next to their neighbours by name. Keep them in mind
     * if you ever group IDs by numeric range.
     */
    public static final int messenger_send_button_text = 2131165250;
    public static final int my_account = 2131165616;
    public static final int news_and_offers = 2131165618;
    public static final int no_network = 2131165619;
    public static final int no_permission_action_button = 2131165620;
    public static final int no_permission_settings_button = 2131165621;
    public static final int order_confirmed_title = 2131165623;
    public static final int order_history = 2131165624;
    public static final int outbox_send_date_text = 2131165626;
    public static final int outbox_title_text = 2131165627;
    public static final int outbox_to_email_text = 2131165628;
    public static final int password = 2131165629;
    public static final int password_expired_dialog_message = 2131165630;
    public static final int password_expired_dialog_positive = 2131165631;
    public static final int password_expired_dialog_title = 2131165632;
    public static final int password_label = 2131165635;
    public static final int photoActEditChoiceHeading = 2131165638;
    public static final int preference_dev_automessage_key = 2131165643;
    public static final int preference_dev_database_export_key = 2131165644;
    public static final int preference_dev_database_export_summary = 2131165645;
    public static final int preference_dev_database_export_title = 2131165646;
    public static final int preference_dev_reminders_auto_key = 2131165647;
    public static final int preference_dev_reminders_auto_summary = 2131165648;
    public static final int preference_dev_reminders_auto_title = 2131165649;
    /**
     * The names preference_dev_reminders_cache and preference_dev_reminders_cache_key differ only
     * by the suffix, and they hold distinct IDs (2131165650 and 2131165651). Swapping one field
     * for the other resolves a different resource without any compile error, because both are
     * plain ints.
     */
    public static final int preference_dev_reminders_cache = 2131165650;
    public static final int preference_dev_reminders_cache_key = 2131165651;
    public static final int preference_dev_reminders_cache_summary = 2131165652;
    public static final int preference_dev_reminders_cache_title = 2131165653;
    public static final int preference_dev_reminders_category = 2131165654;
    public static final int preference_dev_reminders_samples_key = 2131165655;
    public static final int preference_dev_reminders_samples_summary = 2131165656;
    public static final int preference_dev_reminders_samples_title = 2131165657;
    /**
     * In the same way, preference_fb_reminders (2131165658) and the preference_fb_reminders_*_key
     * fields are separate resources with consecutive or near numbers. The compiler cannot tell
     * them apart by type, so the field name is the only guard.
     */
    public static final int preference_fb_reminders = 2131165658;
    public static final int preference_fb_reminders_adv_key = 2131165659;
    public static final int preference_fb_reminders_adv_summary = 2131165660;
    public static final int preference_fb_reminders_adv_title = 2131165661;
    public static final int preference_fb_reminders_badge_key = 2131165662;
    public static final int preference_fb_reminders_daily_key = 2131165663;
    public static final int preference_fb_reminders_daily_summary = 2131165664;
    public static final int preference_fb_reminders_daily_title = 2131165665;
    public static final int preference_fb_reminders_dismissed_badge_key = 2131165666;
    public static final int preference_fb_reminders_dismissed_badge_time_key = 2131165667;
    public static final int preference_fb_reminders_enabled_key = 2131165668;
    public static final int preference_fb_reminders_enabled_summary = 2131165669;
    public static final int preference_fb_reminders_enabled_title = 2131165670;
    public static final int preference_fb_reminders_first_run_key = 2131165671;
    public static final int preference_fb_reminders_in_app_key = 2131165672;
    public static final int preference_fb_reminders_in_app_message_key = 2131165673;
    public static final int preference_fb_reminders_in_app_multiple_key = 2131165674;
    public static final int preference_fb_reminders_in_app_single_key = 2131165675;
    public static final int preference_fb_reminders_settings_alarm_hour_key = 2131165676;
    public static final int preference_fb_reminders_settings_alarm_minute_key = 2131165677;
    public static final int preference_fb_reminders_settings_dialog_key = 2131165678;
    public static final int preference_push_apid_copied_message = 2131165679;
    public static final int preference_push_apid_key = 2131165680;
    public static final int preference_push_apid_title = 2131165681;
    public static final int preference_push_category_key = 2131165682;
    public static final int preference_push_category_title = 2131165683;
    public static final int preference_push_key = 2131165684;
    public static final int preference_push_summary = 2131165685;
    public static final int preference_push_title = 2131165686;
    public static final int preference_rating_settings_dialog_dismissed_key = 2131165687;
    public static final int preference_rating_settings_dialog_shown_key = 2131165688;
    public static final int preference_rating_total_sent_key = 2131165689;
    public static final int preference_show_push_dialog_key = 2131165690;
    public static final int preference_sms_key = 2131165691;
    public static final int privacy_policy_title = 2131165700;
    public static final int products_listview_item_cover_title = 2131165701;
    public static final int products_listview_item_inside_title = 2131165702;
    public static final int purchase_options_alert_cancel = 2131165707;
    public static final int purchase_options_alert_ok = 2131165708;
    public static final int purchase_options_alert_product_msg = 2131165709;
    public static final int purchase_options_alert_product_title = 2131165710;
    public static final int purchase_options_alert_sub_msg = 2131165711;
    public static final int purchase_options_alert_sub_title = 2131165712;
    public static final int purchase_options_button_buy_and_send = 2131165713;
    public static final int purchase_options_button_cancel = 2131165714;
    public static final int purchase_options_button_subscribe = 2131165715;
    public static final int purchase_options_single_card_msg = 2131165716;
    public static final int purchase_options_subscription_msg = 2131165717;
    public static final int purchase_options_title = 2131165718;
    public static final int push_sender_id = 2131165719;
    public static final int record_activity_start_time_display_format = 2131165720;
    public static final int record_activity_time_display_format = 2131165721;
    public static final int recorder_pause = 2131165722;
    public static final int recorder_play = 2131165723;
    public static final int recorder_record = 2131165724;
    public static final int recorder_stop = 2131165725;
    public static final int recorder_time_display = 2131165726;
    public static final int register_birthday = 2131165727;
    public static final int register_birthday_note = 2131165728;
    public static final int register_create = 2131165729;
    public static final int register_error_age = 2131165730;
    public static final int register_error_age_empty = 2131165731;
    public static final int register_error_email_exists = 2131165732;
    public static final int register_error_match = 2131165733;
    public static final int register_first_name = 2131165734;
    public static final int register_last_name = 2131165736;
    public static final int register_password_confirmation_length_error = 2131165737;
    public static final int register_password_length_error = 2131165738;
    public static final int register_password_rules = 2131165739;
    public static final int register_permissions = 2131165740;
    public static final int register_privacy = 2131165741;
    public static final int register_success_btn = 2131165742;
    public static final int register_success_first_run = 2131165743;
    public static final int register_success_send_message = 2131165744;
    public static final int register_success_send_title = 2131165745;
    public static final int register_success_title = 2131165746;
    public static final int register_title_bottom = 2131165747;
    public static final int register_title_top = 2131165748;
    public static final int reminders_search_hint = 2131165750;
    public static final int reminders_settings = 2131165751;
    public static final int remove_photo_dialog = 2131165752;
    public static final int remove_photo_dialog_ok = 2131165753;
    public static final int remove_photo_dialog_title = 2131165754;
    public static final int save_contact_dialog_text = 2131165756;
    public static final int save_contact_dialog_title = 2131165757;
    public static final int saved_payments = 2131165758;
    public static final int send_confirm_order = 2131165763;
    public static final int send_delivery_date = 2131165766;
    public static final int send_email_dialog_title = 2131165767;
    public static final int send_email_error_noemails = 2131165768;
    public static final int send_email_header = 2131165769;
    public static final int send_error_dialog_message = 2131165770;
    public static final int send_error_dialog_title = 2131165771;
    public static final int send_gift_confirm_email_address = 2131165773;
    public static final int send_gift_confirm_sms_address = 2131165774;
    public static final int send_gift_enter_email_address = 2131165775;
    public static final int send_gift_enter_sms_address = 2131165776;
    public static final int send_options_email = 2131165777;
    public static final int send_options_facebook = 2131165778;
    public static final int send_options_print_invalid_characters_message = 2131165780;
    public static final int send_options_print_invalid_dimensions_message = 2131165781;
    public static final int send_options_print_invalid_negative = 2131165782;
    public static final int send_options_print_invalid_positive = 2131165783;
    public static final int send_options_print_invalid_scale_message = 2131165784;
    public static final int send_options_sms = 2131165785;
    public static final int send_options_twitter = 2131165787;
    public static final int send_print_confirm = 2131165788;
    public static final int send_print_message = 2131165789;
    public static final int send_print_text = 2131165790;
    public static final int send_recipient_hint = 2131165791;
    public static final int send_sms_body = 2131165792;
    public static final int send_sms_dialog_title = 2131165793;
    public static final int send_sms_error_invalid = 2131165794;
    public static final int send_sms_error_no_number = 2131165795;
    public static final int send_sms_header = 2131165796;
    public static final int send_sms_permission_message = 2131165797;
    public static final int send_sms_pickup_message = 2131165798;
    public static final int send_to = 2131165800;
    public static final int send_tweet_pickup_message = 2131165801;
    public static final int shields = 2131165806;
    public static final int shields_title = 2131165807;
    public static final int sign_in_error_empty = 2131165808;
    public static final int sign_in_error_invalid = 2131165809;
    public static final int sign_in_forgot = 2131165810;
    public static final int sign_your_card = 2131165813;
    public static final int signature_exit_dialog_negative = 2131165814;
    public static final int signature_exit_dialog_positive = 2131165815;
    public static final int signature_exit_dialog_title = 2131165816;
    public static final int signature_shake_erase_message = 2131165817;
    public static final int signature_shake_erase_negative = 2131165818;
    public static final int signature_shake_erase_positive = 2131165819;
    public static final int size_your_message = 2131165820;
    public static final int sms_generic_alert_message = 2131165821;
    public static final int sms_generic_alert_negative_text = 2131165822;
    public static final int sms_generic_alert_positive_text = 2131165823;
    public static final int sms_generic_alert_title = 2131165824;
    public static final int startedFromConfirmation = 2131165825;
    public static final int status_bar_notification_info_overflow = 2131165251;
    public static final int store_picture_message = 2131165828;
    public static final int store_picture_title = 2131165829;
    /**
     * Despite the name, this is a string resource, and getString returns it as text. Any use as a
     * duration requires the caller to parse it, and text that is not numeric fails at the parse.
     */
    public static final int timeout_interval_order_flow = 2131165831;
    public static final int title_activity_splash = 2131165832;
    public static final int twitter_login_error_message = 2131165838;
    public static final int twitter_login_success_message = 2131165839;
    public static final int twitter_logout_success_message = 2131165840;
    public static final int twitter_post_tweet_error_message = 2131165841;
    public static final int twitter_send_view_header_text = 2131165842;
    public static final int twitter_settings_key = 2131165843;
    public static final int twitter_settings_login_text = 2131165844;
    public static final int twitter_settings_logout_text = 2131165845;
    public static final int update_birthday_button = 2131165847;
    public static final int update_birthday_title = 2131165848;
    public static final int update_email_title = 2131165850;
    public static final int update_error_email_exists = 2131165851;
    public static final int update_error_email_invalid = 2131165852;
    public static final int update_error_emails_not_match = 2131165853;
    public static final int update_error_empty_email = 2131165854;
    public static final int update_error_empty_name = 2131165855;
    public static final int update_error_empty_password = 2131165856;
    public static final int update_error_password_invalid = 2131165857;
    public static final int update_error_password_invalid_characters = 2131165858;
    public static final int update_error_password_invalid_length = 2131165859;
    public static final int update_error_passwords_not_match = 2131165860;
    public static final int update_name_button = 2131165861;
    public static final int update_name_title = 2131165862;
    public static final int update_new_email = 2131165863;
    public static final int update_new_email_confirm = 2131165864;
    public static final int update_new_first_name = 2131165865;
    public static final int update_new_last_name = 2131165866;
    public static final int update_new_password = 2131165867;
    public static final int update_new_password_confirm = 2131165868;
    public static final int update_password_title = 2131165870;
    public static final int upgrade_blockade = 2131165871;
    public static final int web_checkout_title = 2131165872;
    /**
     * This is the last field, and its value, 2131165873, is also the highest in the class. The
     * lowest value is abc_action_bar_home_description at 2131165184.
     */
    public static final int write_your_message_title = 2131165873;
}
