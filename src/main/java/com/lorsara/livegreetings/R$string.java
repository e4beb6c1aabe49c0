package com.lorsara.livegreetings;

/**
 * String references
 * 
 */
public final class R$string {

    /**
     * Every field here is a compile-time constant, so javac copies the number into each class that
     * reads it instead of reading this class at run time. Change a value and every class that uses
     * it must be recompiled, or it keeps the old number and resolves a different string. Because
     * they are constants, these fields may also be used as switch case labels.
     */
    public static final int abc_action_bar_home_description = 0x7f070000;

    /**
     * The abc_ names from 0x7f070000 to 0x7f070012 are numbered in the same order as they are
     * listed. Outside runs like this one, list order and numeric order differ.
     */
    public static final int abc_action_bar_home_description_format = 0x7f070001;

    public static final int abc_action_bar_home_subtitle_description_format = 0x7f070002;

    public static final int abc_action_bar_up_description = 0x7f070003;

    public static final int abc_action_menu_overflow_description = 0x7f070004;

    public static final int abc_action_mode_done = 0x7f070005;

    public static final int abc_activity_chooser_view_see_all = 0x7f070006;

    public static final int abc_activitychooserview_choose_application = 0x7f070007;

    public static final int abc_capital_off = 0x7f070008;

    public static final int abc_capital_on = 0x7f070009;

    public static final int abc_search_hint = 0x7f07000a;

    public static final int abc_searchview_description_clear = 0x7f07000b;

    public static final int abc_searchview_description_query = 0x7f07000c;

    public static final int abc_searchview_description_search = 0x7f07000d;

    public static final int abc_searchview_description_submit = 0x7f07000e;

    public static final int abc_searchview_description_voice = 0x7f07000f;

    public static final int abc_shareactionprovider_share_with = 0x7f070010;

    public static final int abc_shareactionprovider_share_with_application = 0x7f070011;

    /**
     * This is the last of the abc_ run at 0x12. The next number, 0x13, belongs to
     * com_facebook_device_auth_instructions, not to the field that follows.
     */
    public static final int abc_toolbar_collapse_description = 0x7f070012;

    /**
     * This is entry 0x0046, which is 70. Entries 0x0000 through 0x0045 (70 slots) are held by the
     * abc_ run (0x00–0x12, 19 names), com_facebook_ (0x13–0x23, 17), most common_ names
     * (0x24–0x41, 30), messenger_send_button_text (0x42), status_bar_notification_info_overflow
     * (0x43), developer_resource_directory (0x44) and dev_resource_directory (0x45). Outside that
     * block the numbers rise from here with the field order.
     */
    public static final int about = 0x7f070046;

    public static final int accept = 0x7f070047;

    public static final int access_login_msg = 0x7f070048;

    public static final int access_logout_msg = 0x7f070049;

    public static final int account_access_login_msg = 0x7f07004a;

    public static final int account_cancel_link = 0x7f07004b;

    public static final int account_cancel_msg = 0x7f07004c;

    public static final int account_current_birthday_message = 0x7f07004d;

    public static final int account_current_email_message = 0x7f07004e;

    public static final int account_current_name_message = 0x7f07004f;

    public static final int account_email_label = 0x7f070050;

    public static final int account_error_header = 0x7f070051;

    public static final int account_error_title = 0x7f070052;

    public static final int account_footer_message = 0x7f070053;

    public static final int account_header_message = 0x7f070054;

    public static final int account_options_create = 0x7f070055;

    public static final int account_options_msg = 0x7f070056;

    public static final int account_options_sign_in = 0x7f070057;

    public static final int account_options_title = 0x7f070058;

    public static final int account_password_hide = 0x7f070059;

    public static final int account_password_label = 0x7f07005a;

    public static final int account_password_rules = 0x7f07005b;

    public static final int account_password_show = 0x7f07005c;

    public static final int account_signin_msg = 0x7f07005d;

    public static final int account_update_birthday_header_message = 0x7f07005e;

    public static final int account_update_confirmation_button_done = 0x7f07005f;

    public static final int account_update_confirmation_button_more_changes = 0x7f070060;

    public static final int account_update_confirmation_header_message = 0x7f070061;

    public static final int account_update_email_header_message = 0x7f070062;

    public static final int account_update_name_header_message = 0x7f070063;

    public static final int account_update_password_header_message = 0x7f070064;

    public static final int account_update_password_rules = 0x7f070065;

    public static final int accounts = 0x7f070066;

    public static final int action_bar_nav_categories = 0x7f070067;

    public static final int action_bar_nav_more = 0x7f070068;

    public static final int actionbar_menu_item_done = 0x7f070069;

    public static final int actionbar_menu_item_next = 0x7f07006a;

    public static final int actionbar_menu_settings = 0x7f07006b;

    public static final int actionbar_search_label = 0x7f07006c;

    public static final int activity_facebook_gallery_arch_text = 0x7f07006d;

    public static final int activity_facebook_settings_arch_text = 0x7f07006e;

    public static final int activity_send_sms_label = 0x7f07006f;

    public static final int add_audio_no_microphone_action_button = 0x7f070070;

    public static final int add_audio_no_microphone_message = 0x7f070071;

    public static final int add_audio_re_record_message = 0x7f070072;

    public static final int add_audio_record_message = 0x7f070073;

    public static final int add_contact_no_permission_message = 0x7f070074;

    public static final int add_location_no_permission_message = 0x7f070075;

    public static final int add_photo = 0x7f070076;

    public static final int add_photo_no_permission_message = 0x7f070077;

    public static final int address_book_dialog = 0x7f070078;

    public static final int address_book_dialog_negative = 0x7f070079;

    public static final int address_book_dialog_positive = 0x7f07007a;

    public static final int address_book_title = 0x7f07007b;

    public static final int advance_reminders = 0x7f07007c;

    public static final int agi_app_alert_dialog_msg_error = 0x7f07007d;

    public static final int agi_app_alert_dialog_ok = 0x7f07007e;

    public static final int agi_app_alert_dialog_title = 0x7f07007f;

    public static final int agi_app_build_info_key = 0x7f070080;

    public static final int agi_app_build_info_summary = 0x7f070081;

    public static final int agi_app_build_info_title = 0x7f070082;

    /**
     * The agi_app_settings_dev_ names mostly come in _key/_summary/_title sets, and each member
     * has its own ID. Passing a _title ID where a _key ID is expected compiles without complaint,
     * because every field is a plain int.
     */
    public static final int agi_app_settings_dev_always_show_marketing_key = 0x7f070083;

    public static final int agi_app_settings_dev_always_show_marketing_summary = 0x7f070084;

    public static final int agi_app_settings_dev_always_show_marketing_title = 0x7f070085;

    public static final int agi_app_settings_dev_autoregister_key = 0x7f070086;

    public static final int agi_app_settings_dev_autoregister_summary = 0x7f070087;

    public static final int agi_app_settings_dev_autoregister_title = 0x7f070088;

    public static final int agi_app_settings_dev_category = 0x7f070089;

    public static final int agi_app_settings_dev_country_locale_default_label = 0x7f07008a;

    public static final int agi_app_settings_dev_country_locale_key = 0x7f07008b;

    public static final int agi_app_settings_dev_country_locale_summary = 0x7f07008c;

    public static final int agi_app_settings_dev_country_locale_title = 0x7f07008d;

    public static final int agi_app_settings_dev_env_key = 0x7f07008e;

    public static final int agi_app_settings_dev_env_summary = 0x7f07008f;

    public static final int agi_app_settings_dev_env_title = 0x7f070090;

    public static final int agi_app_settings_dev_log_key = 0x7f070091;

    public static final int agi_app_settings_dev_log_summary = 0x7f070092;

    public static final int agi_app_settings_dev_log_title = 0x7f070093;

    public static final int agi_app_settings_dev_pod_address_key = 0x7f070094;

    public static final int agi_app_settings_dev_pod_address_summary = 0x7f070095;

    public static final int agi_app_settings_dev_pod_address_title = 0x7f070096;

    public static final int agi_app_settings_dev_pod_category = 0x7f070097;

    public static final int agi_app_settings_dev_pod_font_render_test_key = 0x7f070098;

    public static final int agi_app_settings_dev_pod_font_render_test_summary = 0x7f070099;

    public static final int agi_app_settings_dev_pod_font_render_test_title = 0x7f07009a;

    public static final int agi_app_settings_dev_pod_page4debug_key = 0x7f07009b;

    public static final int agi_app_settings_dev_pod_page4debug_summary = 0x7f07009c;

    public static final int agi_app_settings_dev_pod_page4debug_title = 0x7f07009d;

    public static final int agi_app_settings_dev_pod_preview_key = 0x7f07009e;

    public static final int agi_app_settings_dev_pod_preview_summary = 0x7f07009f;

    public static final int agi_app_settings_dev_pod_preview_title = 0x7f0700a0;

    public static final int agi_app_settings_dev_preview_date_key = 0x7f0700a1;

    public static final int agi_app_settings_dev_preview_date_summary = 0x7f0700a2;

    public static final int agi_app_settings_dev_preview_date_title = 0x7f0700a3;

    public static final int agi_app_settings_dev_product_info_key = 0x7f0700a4;

    public static final int agi_app_settings_dev_product_info_summary = 0x7f0700a5;

    public static final int agi_app_settings_dev_product_info_title = 0x7f0700a6;

    public static final int agi_app_settings_dev_sys_key = 0x7f0700a7;

    public static final int agi_app_settings_dev_sys_summary = 0x7f0700a8;

    public static final int agi_app_settings_dev_sys_title = 0x7f0700a9;

    /**
     * Unlike its neighbours in this group, this name has only a _key entry, with no _summary or
     * _title.
     */
    public static final int agi_app_settings_dev_unlocked_key = 0x7f0700aa;

    public static final int agi_app_settings_dev_upgrade_key = 0x7f0700ab;

    public static final int agi_app_settings_dev_upgrade_summary = 0x7f0700ac;

    public static final int agi_app_settings_dev_upgrade_title = 0x7f0700ad;

    public static final int agi_app_settings_timer_dialog_negative = 0x7f0700ae;

    public static final int agi_app_settings_timer_dialog_positive = 0x7f0700af;

    public static final int agiclient_cover_type = 0x7f0700b0;

    public static final int agiclient_db_name = 0x7f0700b1;

    public static final int agiclient_db_path = 0x7f0700b2;

    public static final int agiclient_thumb_type = 0x7f0700b3;

    public static final int alert_dialog_cancel_ratings = 0x7f0700b4;

    public static final int alert_dialog_cover_noedit_continue = 0x7f0700b5;

    public static final int alert_dialog_cover_noedit_msg = 0x7f0700b6;

    public static final int alert_dialog_cover_noedit_personalize = 0x7f0700b7;

    public static final int alert_dialog_cover_noedit_title = 0x7f0700b8;

    public static final int alert_dialog_delete_richpush_message = 0x7f0700b9;

    public static final int alert_dialog_error_msg_unknown = 0x7f0700ba;

    public static final int alert_dialog_later_ratings = 0x7f0700bb;

    public static final int alert_dialog_msg_default_error = 0x7f0700bc;

    public static final int alert_dialog_msg_default_facebook_error = 0x7f0700bd;

    public static final int alert_dialog_msg_error = 0x7f0700be;

    public static final int alert_dialog_msg_facebook_gallery_no_data = 0x7f0700bf;

    public static final int alert_dialog_msg_facebook_settings = 0x7f0700c0;

    public static final int alert_dialog_msg_no_friends_facebook_error = 0x7f0700c1;

    public static final int alert_dialog_msg_ratings = 0x7f0700c2;

    public static final int alert_dialog_msg_reminders_not_saved_error = 0x7f0700c3;

    public static final int alert_dialog_msg_reminders_settings = 0x7f0700c4;

    public static final int alert_dialog_msg_save_error = 0x7f0700c5;

    public static final int alert_dialog_no_network_msg_error = 0x7f0700c6;

    public static final int alert_dialog_no_reminders_msg_reminders_done = 0x7f0700c7;

    public static final int alert_dialog_ok_ratings = 0x7f0700c8;

    public static final int alert_dialog_photo_scaled_msg = 0x7f0700c9;

    public static final int alert_dialog_photo_scaled_negative = 0x7f0700ca;

    public static final int alert_dialog_photo_scaled_positive = 0x7f0700cb;

    public static final int alert_dialog_push_message = 0x7f0700cc;

    public static final int alert_dialog_push_opt_in = 0x7f0700cd;

    public static final int alert_dialog_push_opt_out = 0x7f0700ce;

    public static final int alert_dialog_push_title = 0x7f0700cf;

    public static final int alert_dialog_record_go = 0x7f0700d0;

    public static final int alert_dialog_record_go_no_recording = 0x7f0700d1;

    public static final int alert_dialog_record_message_lose_record = 0x7f0700d2;

    public static final int alert_dialog_record_message_no_record = 0x7f0700d3;

    public static final int alert_dialog_record_stay = 0x7f0700d4;

    public static final int alert_dialog_record_title = 0x7f0700d5;

    public static final int alert_dialog_reminders_done_negative_button = 0x7f0700d6;

    public static final int alert_dialog_reminders_msg_reminders_done = 0x7f0700d7;

    public static final int alert_dialog_reminders_settings_negative_button = 0x7f0700d8;

    public static final int alert_dialog_reminders_settings_positive_button = 0x7f0700d9;

    public static final int alert_dialog_send_audio_dismiss = 0x7f0700da;

    public static final int alert_dialog_send_audio_error_msg = 0x7f0700db;

    public static final int alert_dialog_send_audio_error_title = 0x7f0700dc;

    public static final int alert_dialog_shields_dismiss = 0x7f0700dd;

    public static final int alert_dialog_shields_msg = 0x7f0700de;

    public static final int alert_dialog_shields_title = 0x7f0700df;

    public static final int alert_dialog_title_error = 0x7f0700e0;

    public static final int alert_dialog_title_error_generic = 0x7f0700e1;

    public static final int alert_dialog_title_facebook_settings = 0x7f0700e2;

    public static final int alert_dialog_title_ratings = 0x7f0700e3;

    public static final int alert_dialog_title_reminders_cleared = 0x7f0700e4;

    public static final int alert_dialog_title_reminders_done = 0x7f0700e5;

    public static final int alert_dialog_title_reminders_settings = 0x7f0700e6;

    public static final int alert_dialog_title_save_error = 0x7f0700e7;

    /**
     * The ID is the same for every locale and configuration. The text it resolves to is picked at
     * run time from the matching resource set, so the same constant can yield different strings on
     * different devices.
     */
    public static final int app_name = 0x7f0700e8;

    public static final int app_shields = 0x7f0700e9;

    public static final int appbar_scrolling_view_behavior = 0x7f0700ea;

    public static final int auth_google_play_services_client_facebook_display_name = 0x7f0700eb;

    public static final int auth_google_play_services_client_google_display_name = 0x7f0700ec;

    public static final int back_home = 0x7f0700ed;

    public static final int birthday = 0x7f0700ee;

    public static final int birthday_day_spinner_empty = 0x7f0700ef;

    public static final int birthday_day_spinner_prompt = 0x7f0700f0;

    public static final int birthday_month_spinner_empty = 0x7f0700f1;

    public static final int birthday_month_spinner_prompt = 0x7f0700f2;

    public static final int birthday_year_spinner_empty = 0x7f0700f3;

    public static final int birthday_year_spinner_prompt = 0x7f0700f4;

    public static final int btn_create_free_account_text = 0x7f0700f5;

    public static final int btn_facebook_my_friends_timeline_text = 0x7f0700f6;

    public static final int btn_facebook_my_timeline_text = 0x7f0700f7;

    public static final int btn_preview_edit_text = 0x7f0700f8;

    public static final int btn_sign_in = 0x7f0700f9;

    public static final int btn_signature_clear_text = 0x7f0700fa;

    public static final int btn_sms_send_text = 0x7f0700fb;

    public static final int btn_tweet_send_text = 0x7f0700fc;

    public static final int btn_twitter_login_text = 0x7f0700fd;

    public static final int btn_twitter_logout_text = 0x7f0700fe;

    public static final int btn_twitter_text = 0x7f0700ff;

    public static final int builder_personalize_audio_text = 0x7f070100;

    public static final int button_cancel = 0x7f070101;

    public static final int button_continue = 0x7f070102;

    public static final int button_done = 0x7f070103;

    public static final int button_get_started = 0x7f070104;

    public static final int button_next = 0x7f070105;

    public static final int button_ok = 0x7f070106;

    public static final int button_send = 0x7f070107;

    public static final int button_send_email_text = 0x7f070108;

    public static final int button_try_again = 0x7f070109;

    public static final int camera_and_media_no_permission_message = 0x7f07010a;

    public static final int camera_no_permission_message = 0x7f07010b;

    public static final int card_builder_exit = 0x7f07010c;

    public static final int card_builder_remove_audio_alert_message = 0x7f07010d;

    public static final int card_builder_remove_audio_alert_negative = 0x7f07010e;

    public static final int card_builder_remove_audio_alert_positive = 0x7f07010f;

    public static final int card_builder_remove_audio_alert_title = 0x7f070110;

    public static final int card_info = 0x7f070111;

    public static final int cardbuilder_button_buy_and_send = 0x7f070112;

    public static final int cardbuilder_button_send = 0x7f070113;

    public static final int cardbuilder_instructions = 0x7f070114;

    public static final int cardbuilder_title = 0x7f070115;

    public static final int category_header_text = 0x7f070116;

    /**
     * The ID carries no information about format arguments. If the text holds placeholders, the
     * argument count and types passed with this ID are not checked against them at compile time.
     */
    public static final int character_counter_pattern = 0x7f070117;

    public static final int choose_info = 0x7f070118;

    public static final int choose_photo_dialog_cancel = 0x7f070119;

    public static final int choose_photo_dialog_facebook = 0x7f07011a;

    public static final int choose_photo_dialog_gallery = 0x7f07011b;

    public static final int choose_photo_dialog_photo = 0x7f07011c;

    public static final int choose_photo_dialog_title = 0x7f07011d;

    /**
     * This is entry 0x11e, one past choose_photo_dialog_title (0x11d). The com_facebook_ fields
     * that follow in the source drop back to 0x13. Alphabetical position in this file does not
     * give numeric order, so never derive an ID from a neighbour's.
     */
    public static final int com_crashlytics_android_build_id = 0x7f07011e;

    /**
     * The com_facebook_ run covers 0x13 through 0x23, 17 entries. It continues the abc_ run, which
     * ended at 0x12, not the fields around it here.
     */
    public static final int com_facebook_device_auth_instructions = 0x7f070013;

    public static final int com_facebook_image_download_unknown_error = 0x7f070014;

    public static final int com_facebook_internet_permission_error_message = 0x7f070015;

    public static final int com_facebook_internet_permission_error_title = 0x7f070016;

    public static final int com_facebook_like_button_liked = 0x7f070017;

    public static final int com_facebook_like_button_not_liked = 0x7f070018;

    public static final int com_facebook_loading = 0x7f070019;

    public static final int com_facebook_loginview_cancel_action = 0x7f07001a;

    public static final int com_facebook_loginview_log_in_button = 0x7f07001b;

    public static final int com_facebook_loginview_log_in_button_long = 0x7f07001c;

    public static final int com_facebook_loginview_log_out_action = 0x7f07001d;

    public static final int com_facebook_loginview_log_out_button = 0x7f07001e;

    public static final int com_facebook_loginview_logged_in_as = 0x7f07001f;

    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f070020;

    public static final int com_facebook_send_button_text = 0x7f070021;

    public static final int com_facebook_share_button_text = 0x7f070022;

    public static final int com_facebook_tooltip_default = 0x7f070023;

    /**
     * The common_ prefix is split across two number ranges. The names from here down to
     * common_open_on_phone are 0x24 through 0x41. The two common_signin_ names further down are
     * 0x11f and 0x120.
     */
    public static final int common_android_wear_notification_needs_update_text = 0x7f070024;

    public static final int common_android_wear_update_text = 0x7f070025;

    public static final int common_android_wear_update_title = 0x7f070026;

    public static final int common_google_play_services_api_unavailable_text = 0x7f070027;

    public static final int common_google_play_services_enable_button = 0x7f070028;

    public static final int common_google_play_services_enable_text = 0x7f070029;

    public static final int common_google_play_services_enable_title = 0x7f07002a;

    public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f07002b;

    public static final int common_google_play_services_install_button = 0x7f07002c;

    public static final int common_google_play_services_install_text_phone = 0x7f07002d;

    public static final int common_google_play_services_install_text_tablet = 0x7f07002e;

    public static final int common_google_play_services_install_title = 0x7f07002f;

    public static final int common_google_play_services_invalid_account_text = 0x7f070030;

    public static final int common_google_play_services_invalid_account_title = 0x7f070031;

    public static final int common_google_play_services_needs_enabling_title = 0x7f070032;

    public static final int common_google_play_services_network_error_text = 0x7f070033;

    public static final int common_google_play_services_network_error_title = 0x7f070034;

    public static final int common_google_play_services_notification_needs_update_title = 0x7f070035;

    public static final int common_google_play_services_notification_ticker = 0x7f070036;

    public static final int common_google_play_services_sign_in_failed_text = 0x7f070037;

    public static final int common_google_play_services_sign_in_failed_title = 0x7f070038;

    public static final int common_google_play_services_unknown_issue = 0x7f070039;

    public static final int common_google_play_services_unsupported_text = 0x7f07003a;

    public static final int common_google_play_services_unsupported_title = 0x7f07003b;

    public static final int common_google_play_services_update_button = 0x7f07003c;

    public static final int common_google_play_services_update_text = 0x7f07003d;

    public static final int common_google_play_services_update_title = 0x7f07003e;

    public static final int common_google_play_services_updating_text = 0x7f07003f;

    public static final int common_google_play_services_updating_title = 0x7f070040;

    public static final int common_open_on_phone = 0x7f070041;

    /**
     * This value is 0x11f and carries on from com_crashlytics_android_build_id (0x11e), not from
     * common_open_on_phone (0x41). The numbering then continues with config_app_id at 0x121.
     */
    public static final int common_signin_button_text = 0x7f07011f;

    public static final int common_signin_button_text_long = 0x7f070120;

    /**
     * The config_ names are string resources like the rest, so each resolves per configuration in
     * the same way as any user-facing text.
     */
    public static final int config_app_id = 0x7f070121;

    public static final int config_cardstoreAPIClientId = 0x7f070122;

    public static final int config_categories_entry_point = 0x7f070123;

    public static final int config_client_id = 0x7f070124;

    public static final int config_deep_link_custom_host = 0x7f070125;

    public static final int config_deep_link_custom_scheme = 0x7f070126;

    public static final int config_deep_link_standard_host = 0x7f070127;

    public static final int config_deep_link_standard_scheme = 0x7f070128;

    public static final int config_default_font = 0x7f070129;

    public static final int config_default_push_provider = 0x7f07012a;

    /**
     * config_facebook_app_id (0x12b) and config_app_id (0x121) are different entries. Only the
     * prefix tells them apart.
     */
    public static final int config_facebook_app_id = 0x7f07012b;

    public static final int config_facebook_app_name = 0x7f07012c;

    public static final int config_google_maps_v2_api_key = 0x7f07012d;

    public static final int config_iab_public_key = 0x7f07012e;

    public static final int config_iab_subscription_offer_code = 0x7f07012f;

    public static final int config_iab_subscription_sku = 0x7f070130;

    public static final int config_millennial_media_goal_id = 0x7f070131;

    public static final int config_partner_source = 0x7f070132;

    public static final int config_permission_number = 0x7f070133;

    public static final int config_permission_page_number = 0x7f070134;

    public static final int config_permission_page_question_status_number = 0x7f070135;

    public static final int config_permission_partner_source = 0x7f070136;

    public static final int config_permission_prechecked = 0x7f070137;

    public static final int config_store_action = 0x7f070138;

    public static final int config_store_data = 0x7f070139;

    public static final int config_store_details = 0x7f07013a;

    public static final int config_store_id = 0x7f07013b;

    public static final int config_twitter_app_callback_url = 0x7f07013c;

    public static final int config_twitter_app_consumer_key = 0x7f07013d;

    public static final int config_twitter_app_consumer_secret_key = 0x7f07013e;

    public static final int config_web_oauth_token_param = 0x7f07013f;

    public static final int create_account = 0x7f070140;

    public static final int create_calendar_message = 0x7f070141;

    public static final int create_calendar_title = 0x7f070142;

    public static final int currentPassword = 0x7f070143;

    /**
     * dash is entry 0x144. The name says nothing about the text beyond what the resource file
     * holds.
     */
    public static final int dash = 0x7f070144;

    public static final int day_of_reminders = 0x7f070145;

    public static final int decline = 0x7f070146;

    /**
     * dev_resource_directory sorts first here, but it has the higher number (0x45) than
     * developer_resource_directory (0x44). The two are distinct entries with distinct IDs, so
     * check that the intended one is referenced.
     */
    public static final int dev_resource_directory = 0x7f070045;

    /**
     * This is 0x44, one below dev_resource_directory, even though it appears after it in the
     * source.
     */
    public static final int developer_resource_directory = 0x7f070044;

    public static final int edit = 0x7f070147;

    public static final int edit_address_error_address_one_invalid = 0x7f070148;

    public static final int edit_address_error_empty_address_one = 0x7f070149;

    public static final int edit_address_error_empty_city = 0x7f07014a;

    public static final int edit_address_error_empty_country = 0x7f07014b;

    public static final int edit_address_error_empty_name = 0x7f07014c;

    public static final int edit_address_error_empty_postal_code = 0x7f07014d;

    public static final int edit_address_error_empty_state = 0x7f07014e;

    public static final int edit_address_error_empty_zip_code = 0x7f07014f;

    public static final int edit_address_error_header = 0x7f070150;

    public static final int edit_address_error_invalid_character_address_one = 0x7f070151;

    public static final int edit_address_error_invalid_character_address_two = 0x7f070152;

    public static final int edit_address_error_invalid_character_city = 0x7f070153;

    public static final int edit_address_error_invalid_character_country = 0x7f070154;

    public static final int edit_address_error_invalid_character_name = 0x7f070155;

    public static final int edit_address_error_invalid_character_postal_code = 0x7f070156;

    public static final int edit_address_error_invalid_character_state = 0x7f070157;

    public static final int edit_address_error_name_invalid = 0x7f070158;

    public static final int edit_address_error_postal_code_invalid = 0x7f070159;

    public static final int edit_address_error_zip_code_invalid = 0x7f07015a;

    public static final int email_hint = 0x7f07015b;

    public static final int email_label = 0x7f07015c;

    public static final int enter_message_next_here = 0x7f07015d;

    public static final int enter_message_next_no_string_message = 0x7f07015e;

    public static final int enter_message_next_no_string_negative = 0x7f07015f;

    public static final int enter_message_next_no_string_positive = 0x7f070160;

    public static final int facebook_error_dialog_install = 0x7f070161;

    public static final int facebook_error_dialog_no_app_installed = 0x7f070162;

    public static final int facebook_error_dialog_no_messenger_app_installed = 0x7f070163;

    public static final int facebook_reminders_birthday_today = 0x7f070164;

    public static final int facebook_reminders_header = 0x7f070165;

    public static final int facebook_send_app_text = 0x7f070166;

    public static final int facebook_send_app_url = 0x7f070167;

    public static final int facebook_send_key_private_message = 0x7f070168;

    public static final int facebook_send_key_self = 0x7f070169;

    public static final int facebook_send_share_caption = 0x7f07016a;

    public static final int facebook_send_share_text = 0x7f07016b;

    public static final int facebook_send_share_text_everyone = 0x7f07016c;

    public static final int facebook_send_view_header_text = 0x7f07016d;

    public static final int facebook_send_visit_text = 0x7f07016e;

    public static final int facebook_send_visit_url = 0x7f07016f;

    public static final int facebook_settings = 0x7f070170;

    public static final int facebook_settings_title = 0x7f070171;

    public static final int featured_cards = 0x7f070172;

    public static final int feedback = 0x7f070173;

    public static final int forgot_password = 0x7f070174;

    public static final int form_address_1 = 0x7f070175;

    public static final int form_address_2 = 0x7f070176;

    public static final int form_city = 0x7f070177;

    public static final int form_country = 0x7f070178;

    public static final int form_email = 0x7f070179;

    public static final int form_error_emails_no_match = 0x7f07017a;

    public static final int form_error_empty = 0x7f07017b;

    public static final int form_error_invalid = 0x7f07017c;

    public static final int form_error_invalid_email = 0x7f07017d;

    public static final int form_error_invalid_password = 0x7f07017e;

    public static final int form_error_sms_no_match = 0x7f07017f;

    public static final int form_error_too_many_recipients = 0x7f070180;

    public static final int form_full_name = 0x7f070181;

    public static final int form_password = 0x7f070182;

    public static final int form_password_confirm = 0x7f070183;

    public static final int form_postal = 0x7f070184;

    public static final int form_state = 0x7f070185;

    public static final int form_zip = 0x7f070186;

    public static final int fragment_store_locator_list_no_stores_text = 0x7f070187;

    public static final int fragment_store_locator_search_header_text = 0x7f070188;

    public static final int fragment_store_locator_search_no_stores_text = 0x7f070189;

    public static final int fragment_store_locator_search_submit_text = 0x7f07018a;

    public static final int fragment_store_locator_search_zip_field_hint_text = 0x7f07018b;

    public static final int ga_appName = 0x7f07018c;

    public static final int ga_appVersion = 0x7f07018d;

    public static final int ga_debug = 0x7f07018e;

    public static final int ga_store = 0x7f07018f;

    public static final int ga_trackingId = 0x7f070190;

    public static final int header_forgot_password = 0x7f070191;

    public static final int header_myaccount = 0x7f070192;

    public static final int header_recordaudio = 0x7f070193;

    public static final int header_reminders = 0x7f070194;

    public static final int header_settings = 0x7f070195;

    public static final int header_signin = 0x7f070196;

    public static final int header_update_birthday = 0x7f070197;

    public static final int header_update_confirmation = 0x7f070198;

    public static final int header_update_email = 0x7f070199;

    public static final int header_update_name = 0x7f07019a;

    public static final int header_update_password = 0x7f07019b;

    public static final int hello = 0x7f07019c;

    public static final int help = 0x7f07019d;

    public static final int help_web_title = 0x7f07019e;

    /**
     * home_marketing_dialog_new_content_id_key and post_splash_new_content_id_key (0x19f and
     * 0x1c9) have parallel names but different IDs. The same holds for the two _time_key entries.
     */
    public static final int home_marketing_dialog_new_content_id_key = 0x7f07019f;

    public static final int home_marketing_header_title_text = 0x7f0701a0;

    public static final int home_marketing_time_key = 0x7f0701a1;

    public static final int hub_tap_message = 0x7f0701a2;

    public static final int hub_tap_photo = 0x7f0701a3;

    public static final int hub_tap_signature = 0x7f0701a4;

    public static final int inside_card = 0x7f0701a5;

    public static final int localytics_customer_prefix = 0x7f0701a6;

    public static final int log_in_to_facebook = 0x7f0701a7;

    public static final int log_in_to_twitter = 0x7f0701a8;

    public static final int log_out_of_facebook = 0x7f0701a9;

    public static final int log_out_of_this_app = 0x7f0701aa;

    public static final int log_out_of_twitter = 0x7f0701ab;

    public static final int message_preplay = 0x7f0701ac;

    public static final int message_prerecord = 0x7f0701ad;

    public static final int message_record_done = 0x7f0701ae;

    /**
     * This is 0x42, from the low block, while its neighbours here are 0x1ac–0x1af. Its value
     * cannot be inferred from where it sits in the list.
     */
    public static final int messenger_send_button_text = 0x7f070042;

    public static final int more_about_this_card = 0x7f0701af;

    public static final int my_account = 0x7f0701b0;

    public static final int name_label = 0x7f0701b1;

    public static final int news_and_offers = 0x7f0701b2;

    public static final int no_network = 0x7f0701b3;

    public static final int no_permission_action_button = 0x7f0701b4;

    public static final int no_permission_settings_button = 0x7f0701b5;

    public static final int notifications = 0x7f0701b6;

    public static final int order_confirmed_title = 0x7f0701b7;

    public static final int order_history = 0x7f0701b8;

    public static final int other_apps = 0x7f0701b9;

    public static final int outbox_send_date_text = 0x7f0701ba;

    public static final int outbox_title_text = 0x7f0701bb;

    public static final int outbox_to_email_text = 0x7f0701bc;

    public static final int password = 0x7f0701bd;

    public static final int password_expired_dialog_message = 0x7f0701be;

    public static final int password_expired_dialog_positive = 0x7f0701bf;

    public static final int password_expired_dialog_title = 0x7f0701c0;

    public static final int password_hide = 0x7f0701c1;

    public static final int password_hint = 0x7f0701c2;

    public static final int password_label = 0x7f0701c3;

    public static final int password_show = 0x7f0701c4;

    public static final int personalize_and_send = 0x7f0701c5;

    public static final int photoActEditChoiceHeading = 0x7f0701c6;

    public static final int pick_a_category = 0x7f0701c7;

    public static final int post_splash_header_title_text = 0x7f0701c8;

    public static final int post_splash_new_content_id_key = 0x7f0701c9;

    public static final int post_splash_time_key = 0x7f0701ca;

    /**
     * preference_dev_automessage_key has no _summary or _title entry, while the other
     * preference_dev_ names that follow come in key/summary/title sets.
     */
    public static final int preference_dev_automessage_key = 0x7f0701cb;

    public static final int preference_dev_database_export_key = 0x7f0701cc;

    public static final int preference_dev_database_export_summary = 0x7f0701cd;

    public static final int preference_dev_database_export_title = 0x7f0701ce;

    public static final int preference_dev_reminders_auto_key = 0x7f0701cf;

    public static final int preference_dev_reminders_auto_summary = 0x7f0701d0;

    public static final int preference_dev_reminders_auto_title = 0x7f0701d1;

    /**
     * There are two distinct IDs, preference_dev_reminders_cache (0x1d2) and
     * preference_dev_reminders_cache_key (0x1d3). Code that needs the key must use the _key field.
     */
    public static final int preference_dev_reminders_cache = 0x7f0701d2;

    public static final int preference_dev_reminders_cache_key = 0x7f0701d3;

    public static final int preference_dev_reminders_cache_summary = 0x7f0701d4;

    public static final int preference_dev_reminders_cache_title = 0x7f0701d5;

    public static final int preference_dev_reminders_category = 0x7f0701d6;

    public static final int preference_dev_reminders_samples_key = 0x7f0701d7;

    public static final int preference_dev_reminders_samples_summary = 0x7f0701d8;

    public static final int preference_dev_reminders_samples_title = 0x7f0701d9;

    /**
     * preference_fb_reminders (0x1da) is a separate entry from the preference_fb_reminders_*_key
     * names below it. The key suffix is what tells them apart.
     */
    public static final int preference_fb_reminders = 0x7f0701da;

    public static final int preference_fb_reminders_adv_key = 0x7f0701db;

    public static final int preference_fb_reminders_adv_summary = 0x7f0701dc;

    public static final int preference_fb_reminders_adv_title = 0x7f0701dd;

    public static final int preference_fb_reminders_badge_key = 0x7f0701de;

    public static final int preference_fb_reminders_daily_key = 0x7f0701df;

    public static final int preference_fb_reminders_daily_summary = 0x7f0701e0;

    public static final int preference_fb_reminders_daily_title = 0x7f0701e1;

    /**
     * This and the _time_key entry below are separate IDs whose names differ only by the _time
     * suffix.
     */
    public static final int preference_fb_reminders_dismissed_badge_key = 0x7f0701e2;

    public static final int preference_fb_reminders_dismissed_badge_time_key = 0x7f0701e3;

    public static final int preference_fb_reminders_enabled_key = 0x7f0701e4;

    public static final int preference_fb_reminders_enabled_summary = 0x7f0701e5;

    public static final int preference_fb_reminders_enabled_title = 0x7f0701e6;

    public static final int preference_fb_reminders_first_run_key = 0x7f0701e7;

    public static final int preference_fb_reminders_in_app_key = 0x7f0701e8;

    public static final int preference_fb_reminders_in_app_message_key = 0x7f0701e9;

    public static final int preference_fb_reminders_in_app_multiple_key = 0x7f0701ea;

    public static final int preference_fb_reminders_in_app_single_key = 0x7f0701eb;

    /**
     * The alarm hour and alarm minute keys are separate IDs (0x1ec and 0x1ed). Swapping them still
     * compiles, because both are ints.
     */
    public static final int preference_fb_reminders_settings_alarm_hour_key = 0x7f0701ec;

    public static final int preference_fb_reminders_settings_alarm_minute_key = 0x7f0701ed;

    public static final int preference_fb_reminders_settings_dialog_key = 0x7f0701ee;

    public static final int preference_push_apid_copied_message = 0x7f0701ef;

    /**
     * preference_push_apid_key and preference_push_key are separate entries (0x1f0 and 0x1f4),
     * despite the shared prefix.
     */
    public static final int preference_push_apid_key = 0x7f0701f0;

    public static final int preference_push_apid_title = 0x7f0701f1;

    public static final int preference_push_category_key = 0x7f0701f2;

    public static final int preference_push_category_title = 0x7f0701f3;

    public static final int preference_push_key = 0x7f0701f4;

    public static final int preference_push_summary = 0x7f0701f5;

    public static final int preference_push_title = 0x7f0701f6;

    /**
     * The rating dialog dismissed and shown keys are adjacent numbers (0x1f7 and 0x1f8), so a
     * one-off error in a hand-written value would silently point at the other key.
     */
    public static final int preference_rating_settings_dialog_dismissed_key = 0x7f0701f7;

    public static final int preference_rating_settings_dialog_shown_key = 0x7f0701f8;

    public static final int preference_rating_total_sent_key = 0x7f0701f9;

    public static final int preference_show_push_dialog_key = 0x7f0701fa;

    public static final int preference_sms_key = 0x7f0701fb;

    public static final int preview = 0x7f0701fc;

    public static final int preview_pause = 0x7f0701fd;

    public static final int preview_play = 0x7f0701fe;

    public static final int preview_play_message = 0x7f0701ff;

    public static final int price_free = 0x7f070200;

    public static final int price_to_send = 0x7f070201;

    public static final int privacy_policy = 0x7f070202;

    public static final int privacy_policy_more_menu = 0x7f070203;

    public static final int privacy_policy_title = 0x7f070204;

    public static final int products_listview_item_cover_title = 0x7f070205;

    public static final int products_listview_item_inside_title = 0x7f070206;

    public static final int purchase_alert_dialog_msg_already_owned = 0x7f070207;

    public static final int purchase_alert_dialog_msg_billing_unavailable = 0x7f070208;

    public static final int purchase_alert_dialog_title_already_owned = 0x7f070209;

    public static final int purchase_alert_dialog_title_billing_unavailable = 0x7f07020a;

    public static final int purchase_options_alert_cancel = 0x7f07020b;

    public static final int purchase_options_alert_ok = 0x7f07020c;

    public static final int purchase_options_alert_product_msg = 0x7f07020d;

    public static final int purchase_options_alert_product_title = 0x7f07020e;

    public static final int purchase_options_alert_sub_msg = 0x7f07020f;

    public static final int purchase_options_alert_sub_title = 0x7f070210;

    public static final int purchase_options_button_buy_and_send = 0x7f070211;

    public static final int purchase_options_button_cancel = 0x7f070212;

    public static final int purchase_options_button_subscribe = 0x7f070213;

    public static final int purchase_options_single_card_msg = 0x7f070214;

    public static final int purchase_options_subscription_msg = 0x7f070215;

    public static final int purchase_options_title = 0x7f070216;

    public static final int push_sender_id = 0x7f070217;

    /**
     * The start-time and time display format entries are 0x218 and 0x219, and
     * recorder_time_display is 0x21e. These are three distinct IDs with similar names.
     */
    public static final int record_activity_start_time_display_format = 0x7f070218;

    public static final int record_activity_time_display_format = 0x7f070219;

    public static final int recorder_pause = 0x7f07021a;

    public static final int recorder_play = 0x7f07021b;

    public static final int recorder_record = 0x7f07021c;

    public static final int recorder_stop = 0x7f07021d;

    public static final int recorder_time_display = 0x7f07021e;

    public static final int register_birthday = 0x7f07021f;

    public static final int register_birthday_note = 0x7f070220;

    public static final int register_create = 0x7f070221;

    public static final int register_error_age = 0x7f070222;

    public static final int register_error_age_empty = 0x7f070223;

    public static final int register_error_email_exists = 0x7f070224;

    public static final int register_error_match = 0x7f070225;

    public static final int register_first_name = 0x7f070226;

    public static final int register_intro_text = 0x7f070227;

    public static final int register_last_name = 0x7f070228;

    public static final int register_password_confirmation_length_error = 0x7f070229;

    public static final int register_password_length_error = 0x7f07022a;

    public static final int register_password_rules = 0x7f07022b;

    public static final int register_permissions = 0x7f07022c;

    public static final int register_privacy = 0x7f07022d;

    public static final int register_success_btn = 0x7f07022e;

    public static final int register_success_first_run = 0x7f07022f;

    public static final int register_success_send_message = 0x7f070230;

    public static final int register_success_send_title = 0x7f070231;

    public static final int register_success_title = 0x7f070232;

    public static final int register_title_bottom = 0x7f070233;

    public static final int register_title_top = 0x7f070234;

    public static final int reminders = 0x7f070235;

    public static final int reminders_search_hint = 0x7f070236;

    public static final int reminders_settings = 0x7f070237;

    public static final int remove_photo_dialog = 0x7f070238;

    public static final int remove_photo_dialog_ok = 0x7f070239;

    public static final int remove_photo_dialog_title = 0x7f07023a;

    public static final int rotate_sign = 0x7f07023b;

    public static final int save_contact_dialog_text = 0x7f07023c;

    public static final int save_contact_dialog_title = 0x7f07023d;

    public static final int saved_payments = 0x7f07023e;

    public static final int send_another = 0x7f07023f;

    public static final int send_card_again = 0x7f070240;

    public static final int send_confirm_header = 0x7f070241;

    public static final int send_confirm_locate_a_store = 0x7f070242;

    public static final int send_confirm_order = 0x7f070243;

    public static final int send_confirm_return_to_home = 0x7f070244;

    public static final int send_confirmation_title = 0x7f070245;

    public static final int send_delivery_date = 0x7f070246;

    public static final int send_email_dialog_title = 0x7f070247;

    public static final int send_email_error_noemails = 0x7f070248;

    public static final int send_email_header = 0x7f070249;

    public static final int send_error_dialog_message = 0x7f07024a;

    public static final int send_error_dialog_title = 0x7f07024b;

    public static final int send_facebook_header = 0x7f07024c;

    public static final int send_gift_confirm_email_address = 0x7f07024d;

    public static final int send_gift_confirm_sms_address = 0x7f07024e;

    public static final int send_gift_enter_email_address = 0x7f07024f;

    public static final int send_gift_enter_sms_address = 0x7f070250;

    public static final int send_options_email = 0x7f070251;

    public static final int send_options_facebook = 0x7f070252;

    public static final int send_options_header = 0x7f070253;

    public static final int send_options_print_invalid_characters_message = 0x7f070254;

    public static final int send_options_print_invalid_dimensions_message = 0x7f070255;

    public static final int send_options_print_invalid_negative = 0x7f070256;

    public static final int send_options_print_invalid_positive = 0x7f070257;

    public static final int send_options_print_invalid_scale_message = 0x7f070258;

    public static final int send_options_sms = 0x7f070259;

    public static final int send_options_title = 0x7f07025a;

    public static final int send_options_twitter = 0x7f07025b;

    public static final int send_print_confirm = 0x7f07025c;

    public static final int send_print_message = 0x7f07025d;

    public static final int send_print_text = 0x7f07025e;

    public static final int send_recipient_hint = 0x7f07025f;

    public static final int send_sms_body = 0x7f070260;

    /**
     * send_sms_dialog_title and activity_send_sms_label are separate entries (0x261 and 0x6f).
     * They are not interchangeable, even if their text matches.
     */
    public static final int send_sms_dialog_title = 0x7f070261;

    public static final int send_sms_error_invalid = 0x7f070262;

    public static final int send_sms_error_no_number = 0x7f070263;

    public static final int send_sms_header = 0x7f070264;

    public static final int send_sms_permission_message = 0x7f070265;

    public static final int send_sms_pickup_message = 0x7f070266;

    public static final int send_sms_pickup_message_delay_recorded = 0x7f070267;

    public static final int send_to = 0x7f070268;

    public static final int send_tweet_pickup_message = 0x7f070269;

    public static final int send_twitter_header = 0x7f07026a;

    public static final int set_time_of_reminder = 0x7f07026b;

    public static final int settings_disable = 0x7f07026c;

    public static final int settings_enable = 0x7f07026d;

    public static final int shields = 0x7f07026e;

    public static final int shields_title = 0x7f07026f;

    public static final int sign_in_error_empty = 0x7f070270;

    public static final int sign_in_error_invalid = 0x7f070271;

    public static final int sign_in_forgot = 0x7f070272;

    public static final int sign_in_text = 0x7f070273;

    public static final int sign_in_to_this_app = 0x7f070274;

    public static final int sign_your_card = 0x7f070275;

    public static final int signature_exit_dialog_negative = 0x7f070276;

    public static final int signature_exit_dialog_positive = 0x7f070277;

    public static final int signature_exit_dialog_title = 0x7f070278;

    public static final int signature_shake_erase_message = 0x7f070279;

    public static final int signature_shake_erase_negative = 0x7f07027a;

    public static final int signature_shake_erase_positive = 0x7f07027b;

    public static final int size_your_message = 0x7f07027c;

    public static final int sms_generic_alert_message = 0x7f07027d;

    public static final int sms_generic_alert_negative_text = 0x7f07027e;

    public static final int sms_generic_alert_positive_text = 0x7f07027f;

    public static final int sms_generic_alert_title = 0x7f070280;

    /**
     * startedFromConfirmation is a camel-case name among snake-case ones. Like currentPassword and
     * photoActEditChoiceHeading, it is still an ordinary string ID and is referenced by this exact
     * spelling.
     */
    public static final int startedFromConfirmation = 0x7f070281;

    /**
     * This is 0x43, from the low block, between 0x280 and 0x282. startedFromConfirmation and
     * store_locator are consecutive by number, and this entry is not between them.
     */
    public static final int status_bar_notification_info_overflow = 0x7f070043;

    public static final int store_locator = 0x7f070282;

    public static final int store_locator_title = 0x7f070283;

    public static final int store_picture_message = 0x7f070284;

    public static final int store_picture_title = 0x7f070285;

    public static final int terms_of_service = 0x7f070286;

    public static final int timeout_interval_order_flow = 0x7f070287;

    public static final int title_activity_splash = 0x7f070288;

    public static final int try_again_button_text = 0x7f070289;

    public static final int turn_off_all_push_notifications = 0x7f07028a;

    public static final int turn_off_all_reminder_notifications = 0x7f07028b;

    public static final int turn_on_all_push_notifications = 0x7f07028c;

    public static final int turn_on_all_reminder_notifications = 0x7f07028d;

    public static final int twitter_login_error_message = 0x7f07028e;

    public static final int twitter_login_success_message = 0x7f07028f;

    public static final int twitter_logout_success_message = 0x7f070290;

    public static final int twitter_post_tweet_error_message = 0x7f070291;

    public static final int twitter_send_view_header_text = 0x7f070292;

    /**
     * twitter_settings_key (0x293) is the only _key name in the twitter_ run. The login and logout
     * text entries beside it are plain strings with their own IDs.
     */
    public static final int twitter_settings_key = 0x7f070293;

    public static final int twitter_settings_login_text = 0x7f070294;

    public static final int twitter_settings_logout_text = 0x7f070295;

    public static final int unlocked = 0x7f070296;

    public static final int update_birthday_button = 0x7f070297;

    public static final int update_birthday_title = 0x7f070298;

    public static final int update_email_button = 0x7f070299;

    public static final int update_email_title = 0x7f07029a;

    public static final int update_error_email_exists = 0x7f07029b;

    public static final int update_error_email_invalid = 0x7f07029c;

    public static final int update_error_emails_not_match = 0x7f07029d;

    public static final int update_error_empty_email = 0x7f07029e;

    public static final int update_error_empty_name = 0x7f07029f;

    public static final int update_error_empty_password = 0x7f0702a0;

    public static final int update_error_password_invalid = 0x7f0702a1;

    public static final int update_error_password_invalid_characters = 0x7f0702a2;

    public static final int update_error_password_invalid_length = 0x7f0702a3;

    public static final int update_error_passwords_not_match = 0x7f0702a4;

    public static final int update_name_button = 0x7f0702a5;

    public static final int update_name_title = 0x7f0702a6;

    public static final int update_new_email = 0x7f0702a7;

    public static final int update_new_email_confirm = 0x7f0702a8;

    public static final int update_new_first_name = 0x7f0702a9;

    public static final int update_new_last_name = 0x7f0702aa;

    public static final int update_new_password = 0x7f0702ab;

    public static final int update_new_password_confirm = 0x7f0702ac;

    public static final int update_password_button = 0x7f0702ad;

    public static final int update_password_title = 0x7f0702ae;

    public static final int upgrade_blockade = 0x7f0702af;

    public static final int web_checkout_title = 0x7f0702b0;

    /**
     * The highest index is 0x2b1, which is 689, so indices 0 to 689 give 690 slots. The class
     * declares 690 fields, so with distinct values every slot is taken. A new string gets a value
     * only when the resources are rebuilt and may renumber others.
     */
    public static final int write_your_message_title = 0x7f0702b1;
}
