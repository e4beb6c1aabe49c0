package com.lorsara.livegreetings;

public final class R {
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d007b;
        public static final int abc_background_cache_hint_selector_material_light = 0x7f0d007c;
        public static final int abc_color_highlight_material = 0x7f0d007d;
        public static final int abc_input_method_navigation_guard = 0x7f0d0000;
        public static final int abc_primary_text_disable_only_material_dark = 0x7f0d007e;
        public static final int abc_primary_text_disable_only_material_light = 0x7f0d007f;
        public static final int abc_primary_text_material_dark = 0x7f0d0080;
        public static final int abc_primary_text_material_light = 0x7f0d0081;
        public static final int abc_search_url_text = 0x7f0d0082;
        public static final int abc_search_url_text_normal = 0x7f0d0001;
        public static final int abc_search_url_text_pressed = 0x7f0d0002;
        public static final int abc_search_url_text_selected = 0x7f0d0003;
        public static final int abc_secondary_text_material_dark = 0x7f0d0083;
        public static final int abc_secondary_text_material_light = 0x7f0d0084;
        public static final int accent_material_dark = 0x7f0d0004;
        public static final int accent_material_light = 0x7f0d0005;
        public static final int ag_accent_color = 0x7f0d0006;
        public static final int ag_actionbar_background = 0x7f0d0007;
        public static final int ag_cork = 0x7f0d0008;
        public static final int ag_dropdown_row = 0x7f0d0009;
        public static final int ag_gray = 0x7f0d000a;
        public static final int ag_gray_title = 0x7f0d000b;
        public static final int ag_input_box = 0x7f0d000c;
        public static final int ag_red = 0x7f0d000d;
        public static final int ag_red_dark = 0x7f0d000e;
        public static final int ag_status_bar = 0x7f0d000f;
        public static final int aqua = 0x7f0d0010;
        public static final int background_floating_material_dark = 0x7f0d0011;
        public static final int background_floating_material_light = 0x7f0d0012;
        public static final int background_material_dark = 0x7f0d0013;
        public static final int background_material_light = 0x7f0d0014;
        public static final int black = 0x7f0d0015;
        public static final int black_overlay = 0x7f0d0016;
        public static final int black_transparent = 0x7f0d0017;
        public static final int bright_foreground_disabled_material_dark = 0x7f0d0018;
        public static final int bright_foreground_disabled_material_light = 0x7f0d0019;
        public static final int bright_foreground_inverse_material_dark = 0x7f0d001a;
        public static final int bright_foreground_inverse_material_light = 0x7f0d001b;
        public static final int bright_foreground_material_dark = 0x7f0d001c;
        public static final int bright_foreground_material_light = 0x7f0d001d;
        public static final int brown = 0x7f0d001e;
        public static final int brown_transparent = 0x7f0d001f;
        public static final int button_material_dark = 0x7f0d0020;
        public static final int button_material_light = 0x7f0d0021;
        public static final int cardview_dark_background = 0x7f0d0022;
        public static final int cardview_light_background = 0x7f0d0023;
        public static final int cardview_shadow_end_color = 0x7f0d0024;
        public static final int cardview_shadow_start_color = 0x7f0d0025;
        public static final int com_facebook_blue = 0x7f0d0026;
        public static final int com_facebook_button_background_color = 0x7f0d0027;
        public static final int com_facebook_button_background_color_disabled = 0x7f0d0028;
        public static final int com_facebook_button_background_color_focused = 0x7f0d0029;
        public static final int com_facebook_button_background_color_focused_disabled = 0x7f0d002a;
        public static final int com_facebook_button_background_color_pressed = 0x7f0d002b;
        public static final int com_facebook_button_background_color_selected = 0x7f0d002c;
        public static final int com_facebook_button_border_color_focused = 0x7f0d002d;
        public static final int com_facebook_button_login_silver_background_color = 0x7f0d002e;
        public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f0d002f;
        public static final int com_facebook_button_send_background_color = 0x7f0d0030;
        public static final int com_facebook_button_send_background_color_pressed = 0x7f0d0031;
        public static final int com_facebook_button_text_color = 0x7f0d0085;
        public static final int com_facebook_device_auth_text = 0x7f0d0032;
        public static final int com_facebook_likeboxcountview_border_color = 0x7f0d0033;
        public static final int com_facebook_likeboxcountview_text_color = 0x7f0d0034;
        public static final int com_facebook_likeview_text_color = 0x7f0d0035;
        public static final int com_facebook_messenger_blue = 0x7f0d0036;
        public static final int com_facebook_send_button_text_color = 0x7f0d0086;
        public static final int com_facebook_share_button_text_color = 0x7f0d0037;
        public static final int common_action_bar_splitter = 0x7f0d0038;
        public static final int common_signin_btn_dark_text_default = 0x7f0d0039;
        public static final int common_signin_btn_dark_text_disabled = 0x7f0d003a;
        public static final int common_signin_btn_dark_text_focused = 0x7f0d003b;
        public static final int common_signin_btn_dark_text_pressed = 0x7f0d003c;
        public static final int common_signin_btn_default_background = 0x7f0d003d;
        public static final int common_signin_btn_light_text_default = 0x7f0d003e;
        public static final int common_signin_btn_light_text_disabled = 0x7f0d003f;
        public static final int common_signin_btn_light_text_focused = 0x7f0d0040;
        public static final int common_signin_btn_light_text_pressed = 0x7f0d0041;
        public static final int common_signin_btn_text_dark = 0x7f0d0087;
        public static final int common_signin_btn_text_light = 0x7f0d0088;
        public static final int design_fab_shadow_end_color = 0x7f0d0042;
        public static final int design_fab_shadow_mid_color = 0x7f0d0043;
        public static final int design_fab_shadow_start_color = 0x7f0d0044;
        public static final int design_fab_stroke_end_inner_color = 0x7f0d0045;
        public static final int design_fab_stroke_end_outer_color = 0x7f0d0046;
        public static final int design_fab_stroke_top_inner_color = 0x7f0d0047;
        public static final int design_fab_stroke_top_outer_color = 0x7f0d0048;
        public static final int design_snackbar_background_color = 0x7f0d0049;
        public static final int design_textinput_error_color = 0x7f0d004a;
        public static final int dim_foreground_disabled_material_dark = 0x7f0d004b;
        public static final int dim_foreground_disabled_material_light = 0x7f0d004c;
        public static final int dim_foreground_material_dark = 0x7f0d004d;
        public static final int dim_foreground_material_light = 0x7f0d004e;
        public static final int foreground_material_dark = 0x7f0d004f;
        public static final int foreground_material_light = 0x7f0d0050;
        public static final int gray = 0x7f0d0051;
        public static final int gray_light = 0x7f0d0052;
        public static final int gray_warm = 0x7f0d0053;
        public static final int highlighted_text_material_dark = 0x7f0d0054;
        public static final int highlighted_text_material_light = 0x7f0d0055;
        public static final int hint_foreground_material_dark = 0x7f0d0056;
        public static final int hint_foreground_material_light = 0x7f0d0057;
        public static final int material_blue_grey_800 = 0x7f0d0058;
        public static final int material_blue_grey_900 = 0x7f0d0059;
        public static final int material_blue_grey_950 = 0x7f0d005a;
        public static final int material_deep_teal_200 = 0x7f0d005b;
        public static final int material_deep_teal_500 = 0x7f0d005c;
        public static final int material_grey_100 = 0x7f0d005d;
        public static final int material_grey_300 = 0x7f0d005e;
        public static final int material_grey_50 = 0x7f0d005f;
        public static final int material_grey_600 = 0x7f0d0060;
        public static final int material_grey_800 = 0x7f0d0061;
        public static final int material_grey_850 = 0x7f0d0062;
        public static final int material_grey_900 = 0x7f0d0063;
        public static final int preview_background = 0x7f0d0064;
        public static final int preview_photo_default_background_color = 0x7f0d0065;
        public static final int primary_dark_material_dark = 0x7f0d0066;
        public static final int primary_dark_material_light = 0x7f0d0067;
        public static final int primary_material_dark = 0x7f0d0068;
        public static final int primary_material_light = 0x7f0d0069;
        public static final int primary_text_default_material_dark = 0x7f0d006a;
        public static final int primary_text_default_material_light = 0x7f0d006b;
        public static final int primary_text_disabled_material_dark = 0x7f0d006c;
        public static final int primary_text_disabled_material_light = 0x7f0d006d;
        public static final int push_notification_accent_color = 0x7f0d006e;
        public static final int ripple_material_dark = 0x7f0d006f;
        public static final int ripple_material_light = 0x7f0d0070;
        public static final int secondary_text_default_material_dark = 0x7f0d0071;
        public static final int secondary_text_default_material_light = 0x7f0d0072;
        public static final int secondary_text_disabled_material_dark = 0x7f0d0073;
        public static final int secondary_text_disabled_material_light = 0x7f0d0074;
        public static final int switch_thumb_disabled_material_dark = 0x7f0d0075;
        public static final int switch_thumb_disabled_material_light = 0x7f0d0076;
        public static final int switch_thumb_material_dark = 0x7f0d0089;
        public static final int switch_thumb_material_light = 0x7f0d008a;
        public static final int switch_thumb_normal_material_dark = 0x7f0d0077;
        public static final int switch_thumb_normal_material_light = 0x7f0d0078;
        public static final int transparent = 0x7f0d0079;
        public static final int white = 0x7f0d007a;
    }

    public static final class dimen {
        public static final int browse_item_height = 0x7f091400;
        public static final int browse_item_width = 0x7f091401;
        public static final int subcategory_item_height = 0x7f091402;
        public static final int subcategory_item_margin = 0x7f091403;
        public static final int subcategory_item_width = 0x7f091404;
        public static final int abc_action_bar_content_inset_material = 0x7f090026;
        public static final int abc_action_bar_default_height_material = 0x7f090001;
        public static final int abc_action_bar_default_padding_end_material = 0x7f090027;
        public static final int abc_action_bar_default_padding_start_material = 0x7f090028;
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f090032;
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f090033;
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f090034;
        public static final int abc_action_bar_progress_bar_size = 0x7f090002;
        public static final int abc_action_bar_stacked_max_height = 0x7f090035;
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f090036;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f090037;
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f090038;
        public static final int abc_action_button_min_height_material = 0x7f090039;
        public static final int abc_action_button_min_width_material = 0x7f09003a;
        public static final int abc_action_button_min_width_overflow_material = 0x7f09003b;
        public static final int abc_alert_dialog_button_bar_height = 0x7f090000;
        public static final int abc_button_inset_horizontal_material = 0x7f09003c;
        public static final int abc_button_inset_vertical_material = 0x7f09003d;
        public static final int abc_button_padding_horizontal_material = 0x7f09003e;
        public static final int abc_button_padding_vertical_material = 0x7f09003f;
        public static final int abc_config_prefDialogWidth = 0x7f090007;
        public static final int abc_control_corner_material = 0x7f090040;
        public static final int abc_control_inset_material = 0x7f090041;
        public static final int abc_control_padding_material = 0x7f090042;
        public static final int abc_dialog_fixed_height_major = 0x7f090008;
        public static final int abc_dialog_fixed_height_minor = 0x7f090009;
        public static final int abc_dialog_fixed_width_major = 0x7f09000a;
        public static final int abc_dialog_fixed_width_minor = 0x7f09000b;
        public static final int abc_dialog_list_padding_vertical_material = 0x7f090043;
        public static final int abc_dialog_min_width_major = 0x7f09000c;
        public static final int abc_dialog_min_width_minor = 0x7f09000d;
        public static final int abc_dialog_padding_material = 0x7f090044;
        public static final int abc_dialog_padding_top_material = 0x7f090045;
        public static final int abc_disabled_alpha_material_dark = 0x7f090046;
        public static final int abc_disabled_alpha_material_light = 0x7f090047;
        public static final int abc_dropdownitem_icon_width = 0x7f090048;
        public static final int abc_dropdownitem_text_padding_left = 0x7f090049;
        public static final int abc_dropdownitem_text_padding_right = 0x7f09004a;
        public static final int abc_edit_text_inset_bottom_material = 0x7f09004b;
        public static final int abc_edit_text_inset_horizontal_material = 0x7f09004c;
        public static final int abc_edit_text_inset_top_material = 0x7f09004d;
        public static final int abc_floating_window_z = 0x7f09004e;
        public static final int abc_list_item_padding_horizontal_material = 0x7f09004f;
        public static final int abc_panel_menu_list_width = 0x7f090050;
        public static final int abc_search_view_preferred_width = 0x7f090051;
        public static final int abc_search_view_text_min_width = 0x7f09000e;
        public static final int abc_seekbar_track_background_height_material = 0x7f090052;
        public static final int abc_seekbar_track_progress_height_material = 0x7f090053;
        public static final int abc_select_dialog_padding_start_material = 0x7f090054;
        public static final int abc_switch_padding = 0x7f090030;
        public static final int abc_text_size_body_1_material = 0x7f090055;
        public static final int abc_text_size_body_2_material = 0x7f090056;
        public static final int abc_text_size_button_material = 0x7f090057;
        public static final int abc_text_size_caption_material = 0x7f090058;
        public static final int abc_text_size_display_1_material = 0x7f090059;
        public static final int abc_text_size_display_2_material = 0x7f09005a;
        public static final int abc_text_size_display_3_material = 0x7f09005b;
        public static final int abc_text_size_display_4_material = 0x7f09005c;
        public static final int abc_text_size_headline_material = 0x7f09005d;
        public static final int abc_text_size_large_material = 0x7f09005e;
        public static final int abc_text_size_medium_material = 0x7f09005f;
        public static final int abc_text_size_menu_material = 0x7f090060;
        public static final int abc_text_size_small_material = 0x7f090061;
        public static final int abc_text_size_subhead_material = 0x7f090062;
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f090003;
        public static final int abc_text_size_title_material = 0x7f090063;
        public static final int abc_text_size_title_material_toolbar = 0x7f090004;
        public static final int action_bar_menu_height = 0x7f090014;
        public static final int billboard_category_margin_bottom = 0x7f09000f;
        public static final int billboard_margin_top = 0x7f090010;
        public static final int billboard_pager_height = 0x7f090011;
        public static final int billboard_shadows_margin_bottom = 0x7f090012;
        public static final int card_builder_card_height = 0x7f090015;
        public static final int card_builder_card_width = 0x7f090016;
        public static final int card_builder_width = 0x7f090017;
        public static final int cardview_compat_inset_shadow = 0x7f090064;
        public static final int cardview_default_elevation = 0x7f090065;
        public static final int cardview_default_radius = 0x7f090066;
        public static final int carousel_card_display_zoom = 0x7f090067;
        public static final int carousel_card_height = 0x7f090005;
        public static final int carousel_card_new_icon_top = 0x7f090018;
        public static final int carousel_card_spacing = 0x7f090019;
        public static final int carousel_card_translate = 0x7f090068;
        public static final int carousel_card_width = 0x7f090013;
        public static final int carousel_card_xscale = 0x7f090069;
        public static final int carousel_height = 0x7f09001a;
        public static final int carousel_message_margin = 0x7f090006;
        public static final int categories_margin_side = 0x7f09006a;
        public static final int categories_margin_top = 0x7f09006b;
        public static final int category_card_display_zoom = 0x7f09006c;
        public static final int category_card_translate = 0x7f09006d;
        public static final int category_grid_card_height = 0x7f09006e;
        public static final int category_grid_card_width = 0x7f09006f;
        public static final int category_list_card_height = 0x7f090070;
        public static final int category_list_card_width = 0x7f090071;
        public static final int category_padding = 0x7f090072;
        public static final int com_facebook_auth_dialog_corner_radius = 0x7f090073;
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f090074;
        public static final int com_facebook_button_corner_radius = 0x7f090075;
        public static final int com_facebook_likeboxcountview_border_radius = 0x7f090076;
        public static final int com_facebook_likeboxcountview_border_width = 0x7f090077;
        public static final int com_facebook_likeboxcountview_caret_height = 0x7f090078;
        public static final int com_facebook_likeboxcountview_caret_width = 0x7f090079;
        public static final int com_facebook_likeboxcountview_text_padding = 0x7f09007a;
        public static final int com_facebook_likeboxcountview_text_size = 0x7f09007b;
        public static final int com_facebook_likeview_edge_padding = 0x7f09007c;
        public static final int com_facebook_likeview_internal_padding = 0x7f09007d;
        public static final int com_facebook_likeview_text_size = 0x7f09007e;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f09007f;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f090080;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f090081;
        public static final int com_facebook_share_button_compound_drawable_padding = 0x7f090082;
        public static final int com_facebook_share_button_padding_bottom = 0x7f090083;
        public static final int com_facebook_share_button_padding_left = 0x7f090084;
        public static final int com_facebook_share_button_padding_right = 0x7f090085;
        public static final int com_facebook_share_button_padding_top = 0x7f090086;
        public static final int com_facebook_share_button_text_size = 0x7f090087;
        public static final int com_facebook_tooltip_horizontal_padding = 0x7f090088;
        public static final int confirmation_card_cover_height = 0x7f09001b;
        public static final int confirmation_card_cover_width = 0x7f09001c;
        public static final int confirmation_env_cover_height = 0x7f09001d;
        public static final int confirmation_env_cover_width = 0x7f09001e;
        public static final int container_below_arch_margin_top = 0x7f090089;
        public static final int content_below_arch_margin_top = 0x7f09008a;
        public static final int design_appbar_elevation = 0x7f09008b;
        public static final int design_fab_border_width = 0x7f09008c;
        public static final int design_fab_content_size = 0x7f09008d;
        public static final int design_fab_elevation = 0x7f09008e;
        public static final int design_fab_size_mini = 0x7f09008f;
        public static final int design_fab_size_normal = 0x7f090090;
        public static final int design_fab_translation_z_pressed = 0x7f090091;
        public static final int design_navigation_elevation = 0x7f090092;
        public static final int design_navigation_icon_padding = 0x7f090093;
        public static final int design_navigation_icon_size = 0x7f090094;
        public static final int design_navigation_max_width = 0x7f090095;
        public static final int design_navigation_padding_bottom = 0x7f090096;
        public static final int design_navigation_padding_top_default = 0x7f090031;
        public static final int design_navigation_separator_vertical_padding = 0x7f090097;
        public static final int design_snackbar_action_inline_max_width = 0x7f090029;
        public static final int design_snackbar_background_corner_radius = 0x7f09002a;
        public static final int design_snackbar_elevation = 0x7f090098;
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f09002b;
        public static final int design_snackbar_max_width = 0x7f09002c;
        public static final int design_snackbar_min_width = 0x7f09002d;
        public static final int design_snackbar_padding_horizontal = 0x7f090099;
        public static final int design_snackbar_padding_vertical = 0x7f09009a;
        public static final int design_snackbar_padding_vertical_2lines = 0x7f09002e;
        public static final int design_snackbar_text_size = 0x7f09009b;
        public static final int design_tab_max_width = 0x7f09009c;
        public static final int design_tab_scrollable_min_width = 0x7f09002f;
        public static final int design_tab_text_size = 0x7f09009d;
        public static final int design_tab_text_size_2line = 0x7f09009e;
        public static final int disabled_alpha_material_dark = 0x7f09009f;
        public static final int disabled_alpha_material_light = 0x7f0900a0;
        public static final int display_preview_card_margin_bottom = 0x7f0900a1;
        public static final int highlight_alpha_material_colored = 0x7f0900a2;
        public static final int highlight_alpha_material_dark = 0x7f0900a3;
        public static final int highlight_alpha_material_light = 0x7f0900a4;
        public static final int home_ag_logo_height = 0x7f09001f;
        public static final int home_ag_logo_padding_bottom = 0x7f090020;
        public static final int home_ag_logo_width = 0x7f090021;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0900a5;
        public static final int more_options_margin_side = 0x7f0900a6;
        public static final int more_options_margin_top = 0x7f0900a7;
        public static final int notification_large_icon_height = 0x7f0900a8;
        public static final int notification_large_icon_width = 0x7f0900a9;
        public static final int notification_subtext_size = 0x7f0900aa;
        public static final int photo_validation_height = 0x7f0900ab;
        public static final int photo_validation_scale = 0x7f0900ac;
        public static final int photo_validation_width = 0x7f0900ad;
        public static final int splash_ag_logo_margin_top = 0x7f090022;
        public static final int subcategory_card_height = 0x7f090023;
        public static final int subcategory_card_inside_text = 0x7f090024;
        public static final int subcategory_card_width = 0x7f090025;
        public static final int top_arch_margin_bottom = 0x7f0900ae;
    }

    /**
     * String references
     * 
     */
    public static final class string {
        public static final int title_send_confirmation = 0x7f071c00;
        public static final int title_send_email = 0x7f071c01;
        public static final int title_send_facebook = 0x7f071c02;
        public static final int title_send_sms = 0x7f071c03;
        public static final int title_send_twitter = 0x7f071c04;
        public static final int title_share = 0x7f071c05;
        public static final int title_store_locator = 0x7f071c06;
        public static final int title_stores = 0x7f073800;
        public static final int title_select_product = 0x7f071800;
        public static final int title_purchase_retry = 0x7f071801;
        public static final int message_unable_to_retrieve_products = 0x7f071802;
        public static final int message_purchase_in_progress = 0x7f071803;
        public static final int title_tour_purchase_subscription = 0x7f071804;
        public static final int title_tour_purchase = 0x7f071805;
        public static final int title_registration_error = 0x7f071806;
        public static final int subscription_exchange_id = 0x7f071807;
        public static final int sub_explain_tour = 0x7f071808;
        public static final int sku_ammi_subscription = 0x7f071809;
        public static final int prod_explain_tour = 0x7f07180a;
        public static final int page_signature = 0x7f07180b;
        public static final int message_network_or_server_error = 0x7f07180c;
        public static final int label_done = 0x7f07180d;
        public static final int info_promo_launch = 0x7f07180e;
        public static final int info_card = 0x7f07180f;
        public static final int app_cb = 0x7f071810;
        public static final int signin = 0x7f073000;
        public static final int signout = 0x7f073001;
        public static final int key_app_prefs_twitter = 0x7f073002;
        public static final int twitter_sign_in = 0x7f073003;
        public static final int twitter_sign_out = 0x7f073004;
        public static final int ok = 0x7f073005;
        public static final int push_enable = 0x7f073006;
        public static final int push_disable = 0x7f073007;
        public static final int twitter_login_error = 0x7f073008;
        public static final int twitter_login_success = 0x7f073009;
        public static final int products_free = 0x7f071400;
        public static final int products_owned = 0x7f071401;
        public static final int post_splash_pref = 0x7f071001;
        public static final int post_splash_last_shown_pref = 0x7f071002;
        public static final int google_project_number = 0x7f071000;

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

    /**
     * Each field holds the integer id of one style resource, laid out as 0xPPTTEEEE: PP is the package
     * byte, TT the resource type and EEEE the entry index. Every value here begins with 0x7f0a, so all
     * of them share one package and one type, and only the low 16 bits tell them apart. The fields are
     * static final ints set to constants, so Java copies each value into every class that reads it.
     * Changing a number here without recompiling those classes leaves them holding the old id. Because
     * they are constants, the fields can also serve as case labels in a switch statement.
     */
    public static final class style {
        public static final int TransparentBackgroundDialog = 0x7f0a2000;
        public static final int FullScreenDialogFragmentTheme = 0x7f0a1000;
    	/**
    	 * As a worked example, 0x7f0a0092 splits into package 0x7f, type 0x0a and entry 0x0092, which
    	 * is 146. The 470 fields in this class cover entries 0x0000 through 0x01d5, and that range
    	 * also holds exactly 470 values. So if every entry is distinct, no index in that range is left
    	 * unused.
    	 */
    	public static final int AccountOptionsDialog = 0x7f0a0092;
    	public static final int ActionBar = 0x7f0a0093;
    	public static final int ActionBarCategoriesRow = 0x7f0a0096;
    	public static final int ActionBarDropDownListView = 0x7f0a0097;
    	public static final int ActionBarNavButton = 0x7f0a0098;
    	public static final int ActionBarNavRow = 0x7f0a0099;
    	public static final int ActionBarTheme = 0x7f0a009a;
    	/**
    	 * Field order and numeric order differ. By its number this entry comes right after ActionBar
    	 * (0x0093) and before ActionBarCategoriesRow (0x0096). In the list, though, it appears after
    	 * ActionBarTheme, because '_' sorts after uppercase letters. Look up an id by its name, never
    	 * by the values of neighbouring fields.
    	 */
    	public static final int ActionBar_SpinnerStyle = 0x7f0a0094;
    	public static final int ActionBar_SpinnerStyleLight = 0x7f0a0095;
    	public static final int ActivityOutboxPlaceholderLayout = 0x7f0a009b;
    	public static final int ActivityStoreLocatorInitialFragment = 0x7f0a009c;
    	public static final int ActivityStoreLocatorLayout = 0x7f0a009d;
    	public static final int AlertDialog_AppCompat = 0x7f0a009e;
    	public static final int AlertDialog_AppCompat_Light = 0x7f0a009f;
    	public static final int AltInProgressDialog = 0x7f0a00a0;
    	public static final int Animation_AppCompat_Dialog = 0x7f0a00a1;
    	public static final int Animation_AppCompat_DropDownUp = 0x7f0a00a2;
    	public static final int Base_AlertDialog_AppCompat = 0x7f0a00a3;
    	public static final int Base_AlertDialog_AppCompat_Light = 0x7f0a00a4;
    	public static final int Base_Animation_AppCompat_Dialog = 0x7f0a00a5;
    	public static final int Base_Animation_AppCompat_DropDownUp = 0x7f0a00a6;
    	public static final int Base_CardView = 0x7f0a00a7;
    	public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f0a00a9;
    	public static final int Base_DialogWindowTitle_AppCompat = 0x7f0a00a8;
    	/**
    	 * The Base_TextAppearance group starts at 0x0041, while Base_CardView just above it holds
    	 * 0x00a7, so ids within this class are not ascending from top to bottom.
    	 */
    	public static final int Base_TextAppearance_AppCompat = 0x7f0a0041;
    	public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f0a0042;
    	public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f0a0043;
    	public static final int Base_TextAppearance_AppCompat_Button = 0x7f0a002b;
    	public static final int Base_TextAppearance_AppCompat_Caption = 0x7f0a0044;
    	public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f0a0045;
    	public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f0a0046;
    	public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f0a0047;
    	public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f0a0048;
    	public static final int Base_TextAppearance_AppCompat_Headline = 0x7f0a0049;
    	public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f0a0016;
    	public static final int Base_TextAppearance_AppCompat_Large = 0x7f0a004a;
    	public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f0a0017;
    	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0a004b;
    	public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0a004c;
    	public static final int Base_TextAppearance_AppCompat_Medium = 0x7f0a004d;
    	public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f0a0018;
    	public static final int Base_TextAppearance_AppCompat_Menu = 0x7f0a004e;
    	public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f0a00aa;
    	public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0a004f;
    	public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f0a0050;
    	public static final int Base_TextAppearance_AppCompat_Small = 0x7f0a0051;
    	public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f0a0019;
    	public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f0a0052;
    	public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f0a001a;
    	public static final int Base_TextAppearance_AppCompat_Title = 0x7f0a0053;
    	public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f0a001b;
    	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0a008a;
    	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0a0054;
    	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0a0055;
    	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0a0056;
    	public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0a0057;
    	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0a0058;
    	public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0a0059;
    	public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f0a005a;
    	public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0a008b;
    	public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0a00ab;
    	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0a005b;
    	public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0a005c;
    	public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f0a005d;
    	public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0a005e;
    	public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0a00ac;
    	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0a005f;
    	public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0a0060;
    	public static final int Base_ThemeOverlay_AppCompat = 0x7f0a00b5;
    	public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0a00b6;
    	public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0a00b7;
    	public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0a00b8;
    	public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0a00b9;
    	public static final int Base_Theme_AppCompat = 0x7f0a0061;
    	public static final int Base_Theme_AppCompat_CompactMenu = 0x7f0a00ad;
    	public static final int Base_Theme_AppCompat_Dialog = 0x7f0a001c;
    	/**
    	 * Entry 0x0003 sits among neighbours numbered 0x001c and up, another place where list position
    	 * says nothing about the number.
    	 */
    	public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f0a0003;
    	public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f0a00ae;
    	public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f0a00af;
    	public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f0a00b0;
    	public static final int Base_Theme_AppCompat_Light = 0x7f0a0062;
    	public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f0a00b1;
    	public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f0a001d;
    	public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f0a0004;
    	public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f0a00b2;
    	public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0a00b3;
    	public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0a00b4;
    	public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f0a001e;
    	public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f0a001f;
    	public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f0a0027;
    	public static final int Base_V12_Widget_AppCompat_EditText = 0x7f0a0028;
    	public static final int Base_V21_Theme_AppCompat = 0x7f0a0063;
    	public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f0a0064;
    	public static final int Base_V21_Theme_AppCompat_Light = 0x7f0a0065;
    	public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f0a0066;
    	public static final int Base_V22_Theme_AppCompat = 0x7f0a0088;
    	public static final int Base_V22_Theme_AppCompat_Light = 0x7f0a0089;
    	public static final int Base_V23_Theme_AppCompat = 0x7f0a008c;
    	public static final int Base_V23_Theme_AppCompat_Light = 0x7f0a008d;
    	public static final int Base_V7_Theme_AppCompat = 0x7f0a00ba;
    	public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0a00bb;
    	public static final int Base_V7_Theme_AppCompat_Light = 0x7f0a00bc;
    	public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f0a00bd;
    	public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f0a00be;
    	public static final int Base_V7_Widget_AppCompat_EditText = 0x7f0a00bf;
    	public static final int Base_Widget_AppCompat_ActionBar = 0x7f0a00c0;
    	public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0a00c1;
    	public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0a00c2;
    	public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f0a0067;
    	public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f0a0068;
    	public static final int Base_Widget_AppCompat_ActionButton = 0x7f0a0069;
    	public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f0a006a;
    	public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f0a006b;
    	public static final int Base_Widget_AppCompat_ActionMode = 0x7f0a00c3;
    	public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0a00c4;
    	public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f0a0029;
    	public static final int Base_Widget_AppCompat_Button = 0x7f0a006c;
    	public static final int Base_Widget_AppCompat_ButtonBar = 0x7f0a0070;
    	public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0a00c6;
    	public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f0a006d;
    	public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f0a006e;
    	public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0a00c5;
    	public static final int Base_Widget_AppCompat_Button_Colored = 0x7f0a008e;
    	public static final int Base_Widget_AppCompat_Button_Small = 0x7f0a006f;
    	public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f0a0071;
    	public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f0a0072;
    	public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0a00c7;
    	/**
    	 * This is entry index zero, but the full id is 0x7f0a0000, not 0. Android treats a resource id
    	 * of 0 as "no resource", and no field in this class has that value. So 0 stays free to mean
    	 * "no style".
    	 */
    	public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0a0000;
    	public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0a00c8;
    	public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0a0073;
    	public static final int Base_Widget_AppCompat_EditText = 0x7f0a002a;
    	public static final int Base_Widget_AppCompat_ImageButton = 0x7f0a0074;
    	public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0a00c9;
    	public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0a00ca;
    	public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0a00cb;
    	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0a0075;
    	public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0a0076;
    	public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0a0077;
    	public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0a0078;
    	public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0a0079;
    	public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f0a007a;
    	public static final int Base_Widget_AppCompat_ListView = 0x7f0a007b;
    	public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f0a007c;
    	public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f0a007d;
    	public static final int Base_Widget_AppCompat_PopupMenu = 0x7f0a007e;
    	public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0a007f;
    	public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0a00cc;
    	public static final int Base_Widget_AppCompat_ProgressBar = 0x7f0a0020;
    	public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0a0021;
    	public static final int Base_Widget_AppCompat_RatingBar = 0x7f0a0080;
    	public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f0a008f;
    	public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f0a0090;
    	public static final int Base_Widget_AppCompat_SearchView = 0x7f0a00cd;
    	public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0a00ce;
    	public static final int Base_Widget_AppCompat_SeekBar = 0x7f0a0081;
    	public static final int Base_Widget_AppCompat_Spinner = 0x7f0a0082;
    	public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f0a0005;
    	public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0a0083;
    	public static final int Base_Widget_AppCompat_Toolbar = 0x7f0a00cf;
    	public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0a0084;
    	public static final int Base_Widget_Design_TabLayout = 0x7f0a00d0;
    	public static final int ButtonBar = 0x7f0a00d1;
    	public static final int ButtonBarButton = 0x7f0a00d2;
    	public static final int CardBuilderHeader = 0x7f0a000f;
    	public static final int CardView = 0x7f0a0091;
    	public static final int CardView_Dark = 0x7f0a00d3;
    	public static final int CardView_Light = 0x7f0a00d4;
    	public static final int Carousel = 0x7f0a00d5;
    	public static final int CarouselMessage = 0x7f0a00d6;
    	public static final int CascadingList = 0x7f0a00d7;
    	public static final int CategoriesHeader = 0x7f0a00d8;
    	public static final int CategoriesListView = 0x7f0a00d9;
    	public static final int CategoryPickBanner = 0x7f0a0001;
    	public static final int CategorySlabBackground = 0x7f0a00da;
    	public static final int CategorySlabIcon = 0x7f0a00db;
    	public static final int CategorySlabTitle = 0x7f0a00dc;
    	public static final int CategoryTab = 0x7f0a00dd;
    	public static final int DefaultBackground = 0x7f0a00de;
    	public static final int DefaultDialog = 0x7f0a00df;
    	public static final int DockSeparator = 0x7f0a00e0;
    	public static final int DockText = 0x7f0a00e1;
    	public static final int EnabledButton = 0x7f0a00e2;
    	public static final int FacebookAlbumPhoto = 0x7f0a00e3;
    	public static final int ForgotPassword = 0x7f0a00e4;
    	public static final int Form = 0x7f0a00e5;
    	public static final int FormEditText = 0x7f0a00e6;
    	public static final int FormP = 0x7f0a00e7;
    	public static final int FragmentOutboxListItemPlaceholderLayout = 0x7f0a00e8;
    	public static final int FragmentOutboxListItemPlaceholderLayoutLeftContainer = 0x7f0a00e9;
    	public static final int FragmentOutboxListItemPlaceholderLayoutMetadataTextView = 0x7f0a00ea;
    	public static final int FragmentOutboxListItemPlaceholderLayoutRightContainer = 0x7f0a00eb;
    	public static final int FragmentOutboxListItemPlaceholderLayoutTitleTextView = 0x7f0a00ec;
    	public static final int FragmentOutboxListPlaceholderLayout = 0x7f0a00ed;
    	public static final int FragmentOutboxListPlaceholderLayoutEmpty = 0x7f0a00ee;
    	public static final int FragmentOutboxListPlaceholderLayoutList = 0x7f0a00ef;
    	public static final int FragmentStoreLocatorListFieldViewStub = 0x7f0a00f0;
    	public static final int FragmentStoreLocatorListHeader = 0x7f0a00f1;
    	public static final int FragmentStoreLocatorListLayout = 0x7f0a00f2;
    	public static final int FragmentStoreLocatorListView = 0x7f0a00f3;
    	public static final int FragmentStoreLocatorSearchField = 0x7f0a00f4;
    	public static final int FragmentStoreLocatorSearchFieldViewStub = 0x7f0a00f5;
    	public static final int FragmentStoreLocatorSearchFooter = 0x7f0a00f6;
    	public static final int FragmentStoreLocatorSearchHeader = 0x7f0a00f7;
    	public static final int FragmentStoreLocatorSearchLayout = 0x7f0a00f8;
    	public static final int FragmentStoreLocatorSearchSubmit = 0x7f0a00f9;
    	public static final int FragmentStoreLocatorSearchZipField = 0x7f0a00fa;
    	public static final int FullscreenTheme = 0x7f0a00fb;
    	public static final int HomeMarketingWebviewDialog = 0x7f0a00fc;
    	public static final int InputBox = 0x7f0a00fd;
    	public static final int ListViewDefault = 0x7f0a00fe;
    	public static final int MessageDialog = 0x7f0a00ff;
    	public static final int MessengerButton = 0x7f0a0100;
    	public static final int MessengerButtonText = 0x7f0a0107;
    	public static final int MessengerButtonText_Blue = 0x7f0a0108;
    	public static final int MessengerButtonText_Blue_Large = 0x7f0a0109;
    	public static final int MessengerButtonText_Blue_Small = 0x7f0a010a;
    	public static final int MessengerButtonText_White = 0x7f0a010b;
    	public static final int MessengerButtonText_White_Large = 0x7f0a010c;
    	public static final int MessengerButtonText_White_Small = 0x7f0a010d;
    	public static final int MessengerButton_Blue = 0x7f0a0101;
    	public static final int MessengerButton_Blue_Large = 0x7f0a0102;
    	public static final int MessengerButton_Blue_Small = 0x7f0a0103;
    	public static final int MessengerButton_White = 0x7f0a0104;
    	public static final int MessengerButton_White_Large = 0x7f0a0105;
    	public static final int MessengerButton_White_Small = 0x7f0a0106;
    	public static final int MyAccount = 0x7f0a010e;
    	public static final int MyAccountButton = 0x7f0a010f;
    	public static final int MyAccountInfo = 0x7f0a0110;
    	public static final int MyAccountLabel = 0x7f0a0111;
    	public static final int NoActionBarTheme = 0x7f0a0112;
    	public static final int NotificationText = 0x7f0a0113;
    	public static final int NotificationTitle = 0x7f0a0114;
    	public static final int OverflowMenu = 0x7f0a0115;
    	public static final int P = 0x7f0a0116;
    	public static final int PasswordRules = 0x7f0a0117;
    	public static final int Personalize = 0x7f0a0118;
    	public static final int Platform_AppCompat = 0x7f0a0022;
    	public static final int Platform_AppCompat_Light = 0x7f0a0023;
    	public static final int Platform_ThemeOverlay_AppCompat = 0x7f0a0085;
    	public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f0a0086;
    	public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f0a0087;
    	public static final int Platform_V11_AppCompat = 0x7f0a0024;
    	public static final int Platform_V11_AppCompat_Light = 0x7f0a0025;
    	public static final int Platform_V14_AppCompat = 0x7f0a002c;
    	public static final int Platform_V14_AppCompat_Light = 0x7f0a002d;
    	public static final int Platform_Widget_AppCompat_Spinner = 0x7f0a0026;
    	public static final int ProductsGridView = 0x7f0a0119;
    	public static final int ProductsListView = 0x7f0a011a;
    	public static final int ProductsListViewItem = 0x7f0a011b;
    	public static final int ProductsListViewItemCardView = 0x7f0a011c;
    	public static final int ProductsListViewItemEnvelope = 0x7f0a011d;
    	public static final int ProductsListViewItemMultiIndicatorLayout = 0x7f0a011e;
    	public static final int ProductsListViewItemMultiIndicatorLeftContainer = 0x7f0a011f;
    	public static final int ProductsListViewItemMultiIndicatorRightContainer = 0x7f0a0120;
    	public static final int ProductsListViewItemTitleTextView = 0x7f0a0121;
    	public static final int ProductsListViewItemVerseTextView = 0x7f0a0122;
    	public static final int PurchaseOptionsButton = 0x7f0a0123;
    	public static final int PushNotificationButton = 0x7f0a000d;
    	public static final int PushNotificationText = 0x7f0a000e;
    	public static final int RemindersLayout = 0x7f0a0124;
    	public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x7f0a0033;
    	public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x7f0a0034;
    	public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x7f0a0035;
    	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x7f0a0036;
    	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x7f0a0037;
    	public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x7f0a0038;
    	public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x7f0a003e;
    	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x7f0a0039;
    	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x7f0a003a;
    	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x7f0a003b;
    	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x7f0a003c;
    	public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x7f0a003d;
    	public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x7f0a003f;
    	public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x7f0a0040;
    	public static final int SendButton = 0x7f0a0125;
    	public static final int SendConfirmHeader = 0x7f0a0010;
    	public static final int SendOptionsButton = 0x7f0a0011;
    	public static final int SendOptionsButtonContainer = 0x7f0a0012;
    	public static final int SendThumbRootEmail = 0x7f0a0013;
    	public static final int Shelf = 0x7f0a0126;
    	public static final int Shelves = 0x7f0a0127;
    	public static final int ShelvesCards = 0x7f0a0128;
    	public static final int ShelvesContent = 0x7f0a0129;
    	public static final int ShelvesDivider = 0x7f0a012a;
    	public static final int ShelvesEnvelopes = 0x7f0a012b;
    	public static final int ShelvesLayout = 0x7f0a012c;
    	public static final int SpinnerDialogText = 0x7f0a0014;
    	public static final int SpinnerItem = 0x7f0a012d;
    	public static final int SubcategoryInfo = 0x7f0a0015;
    	public static final int TapArea = 0x7f0a012e;
    	public static final int TextAppearance_AppCompat = 0x7f0a012f;
    	public static final int TextAppearance_AppCompat_Body1 = 0x7f0a0130;
    	public static final int TextAppearance_AppCompat_Body2 = 0x7f0a0131;
    	public static final int TextAppearance_AppCompat_Button = 0x7f0a0132;
    	public static final int TextAppearance_AppCompat_Caption = 0x7f0a0133;
    	public static final int TextAppearance_AppCompat_Display1 = 0x7f0a0134;
    	public static final int TextAppearance_AppCompat_Display2 = 0x7f0a0135;
    	public static final int TextAppearance_AppCompat_Display3 = 0x7f0a0136;
    	public static final int TextAppearance_AppCompat_Display4 = 0x7f0a0137;
    	public static final int TextAppearance_AppCompat_Headline = 0x7f0a0138;
    	public static final int TextAppearance_AppCompat_Inverse = 0x7f0a0139;
    	public static final int TextAppearance_AppCompat_Large = 0x7f0a013a;
    	public static final int TextAppearance_AppCompat_Large_Inverse = 0x7f0a013b;
    	public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f0a013c;
    	public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f0a013d;
    	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0a013e;
    	public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0a013f;
    	public static final int TextAppearance_AppCompat_Medium = 0x7f0a0140;
    	public static final int TextAppearance_AppCompat_Medium_Inverse = 0x7f0a0141;
    	public static final int TextAppearance_AppCompat_Menu = 0x7f0a0142;
    	public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0a0143;
    	public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f0a0144;
    	public static final int TextAppearance_AppCompat_Small = 0x7f0a0145;
    	public static final int TextAppearance_AppCompat_Small_Inverse = 0x7f0a0146;
    	public static final int TextAppearance_AppCompat_Subhead = 0x7f0a0147;
    	public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x7f0a0148;
    	public static final int TextAppearance_AppCompat_Title = 0x7f0a0149;
    	public static final int TextAppearance_AppCompat_Title_Inverse = 0x7f0a014a;
    	public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0a014b;
    	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0a014c;
    	public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0a014d;
    	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0a014e;
    	public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0a014f;
    	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0a0150;
    	public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f0a0151;
    	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0a0152;
    	public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f0a0153;
    	public static final int TextAppearance_AppCompat_Widget_Button = 0x7f0a0154;
    	public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0a0155;
    	public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0a0156;
    	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0a0157;
    	public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0a0158;
    	public static final int TextAppearance_AppCompat_Widget_Switch = 0x7f0a0159;
    	public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0a015a;
    	public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 0x7f0a015b;
    	public static final int TextAppearance_Design_Counter = 0x7f0a015c;
    	public static final int TextAppearance_Design_Counter_Overflow = 0x7f0a015d;
    	public static final int TextAppearance_Design_Error = 0x7f0a015e;
    	public static final int TextAppearance_Design_Hint = 0x7f0a015f;
    	public static final int TextAppearance_Design_Snackbar_Message = 0x7f0a0160;
    	public static final int TextAppearance_Design_Tab = 0x7f0a0161;
    	public static final int TextAppearance_StatusBar_EventContent = 0x7f0a002e;
    	public static final int TextAppearance_StatusBar_EventContent_Info = 0x7f0a002f;
    	public static final int TextAppearance_StatusBar_EventContent_Line2 = 0x7f0a0030;
    	public static final int TextAppearance_StatusBar_EventContent_Time = 0x7f0a0031;
    	public static final int TextAppearance_StatusBar_EventContent_Title = 0x7f0a0032;
    	public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0a0162;
    	public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0a0163;
    	public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0a0164;
    	public static final int ThemeOverlay_AppCompat = 0x7f0a017a;
    	public static final int ThemeOverlay_AppCompat_ActionBar = 0x7f0a017b;
    	public static final int ThemeOverlay_AppCompat_Dark = 0x7f0a017c;
    	public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0a017d;
    	public static final int ThemeOverlay_AppCompat_Light = 0x7f0a017e;
    	public static final int Theme_AppCompat = 0x7f0a0165;
    	public static final int Theme_AppCompat_CompactMenu = 0x7f0a0166;
    	/**
    	 * The DayNight themes hold entries 0x0006 to 0x000c, far below Theme_AppCompat at 0x0165.
    	 * Their own order is not alphabetical either: Dialog_Alert is 0x0009 while DialogWhenLarge is
    	 * 0x000b.
    	 */
    	public static final int Theme_AppCompat_DayNight = 0x7f0a0006;
    	public static final int Theme_AppCompat_DayNight_DarkActionBar = 0x7f0a0007;
    	public static final int Theme_AppCompat_DayNight_Dialog = 0x7f0a0008;
    	public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 0x7f0a000b;
    	public static final int Theme_AppCompat_DayNight_Dialog_Alert = 0x7f0a0009;
    	public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 0x7f0a000a;
    	public static final int Theme_AppCompat_DayNight_NoActionBar = 0x7f0a000c;
    	public static final int Theme_AppCompat_Dialog = 0x7f0a0167;
    	public static final int Theme_AppCompat_DialogWhenLarge = 0x7f0a016a;
    	public static final int Theme_AppCompat_Dialog_Alert = 0x7f0a0168;
    	public static final int Theme_AppCompat_Dialog_MinWidth = 0x7f0a0169;
    	public static final int Theme_AppCompat_Light = 0x7f0a016b;
    	public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f0a016c;
    	public static final int Theme_AppCompat_Light_Dialog = 0x7f0a016d;
    	public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f0a0170;
    	public static final int Theme_AppCompat_Light_Dialog_Alert = 0x7f0a016e;
    	public static final int Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0a016f;
    	public static final int Theme_AppCompat_Light_NoActionBar = 0x7f0a0171;
    	public static final int Theme_AppCompat_NoActionBar = 0x7f0a0172;
    	public static final int Theme_Default = 0x7f0a0173;
    	public static final int Theme_IAPTheme = 0x7f0a0174;
    	public static final int Theme_NoTitleBar = 0x7f0a0175;
    	public static final int Theme_NoTitleBar_Fullscreen = 0x7f0a0176;
    	public static final int Theme_Translucent = 0x7f0a0177;
    	public static final int Theme_Translucent_NoTitleBar_Fullscreen = 0x7f0a0178;
    	public static final int Theme_Transparent = 0x7f0a0179;
    	public static final int Widget_AppCompat_ActionBar = 0x7f0a017f;
    	public static final int Widget_AppCompat_ActionBar_Solid = 0x7f0a0180;
    	public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f0a0181;
    	public static final int Widget_AppCompat_ActionBar_TabText = 0x7f0a0182;
    	public static final int Widget_AppCompat_ActionBar_TabView = 0x7f0a0183;
    	public static final int Widget_AppCompat_ActionButton = 0x7f0a0184;
    	public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f0a0185;
    	public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f0a0186;
    	public static final int Widget_AppCompat_ActionMode = 0x7f0a0187;
    	public static final int Widget_AppCompat_ActivityChooserView = 0x7f0a0188;
    	public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f0a0189;
    	public static final int Widget_AppCompat_Button = 0x7f0a018a;
    	public static final int Widget_AppCompat_ButtonBar = 0x7f0a0190;
    	public static final int Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0a0191;
    	public static final int Widget_AppCompat_Button_Borderless = 0x7f0a018b;
    	public static final int Widget_AppCompat_Button_Borderless_Colored = 0x7f0a018c;
    	public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0a018d;
    	public static final int Widget_AppCompat_Button_Colored = 0x7f0a018e;
    	public static final int Widget_AppCompat_Button_Small = 0x7f0a018f;
    	public static final int Widget_AppCompat_CompoundButton_CheckBox = 0x7f0a0192;
    	public static final int Widget_AppCompat_CompoundButton_RadioButton = 0x7f0a0193;
    	public static final int Widget_AppCompat_CompoundButton_Switch = 0x7f0a0194;
    	public static final int Widget_AppCompat_DrawerArrowToggle = 0x7f0a0195;
    	public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f0a0196;
    	public static final int Widget_AppCompat_EditText = 0x7f0a0197;
    	public static final int Widget_AppCompat_ImageButton = 0x7f0a0198;
    	public static final int Widget_AppCompat_Light_ActionBar = 0x7f0a0199;
    	public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f0a019a;
    	public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f0a019b;
    	public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0a019c;
    	public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f0a019d;
    	public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f0a019e;
    	public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0a019f;
    	public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f0a01a0;
    	public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f0a01a1;
    	public static final int Widget_AppCompat_Light_ActionButton = 0x7f0a01a2;
    	public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f0a01a3;
    	public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f0a01a4;
    	public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f0a01a5;
    	public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f0a01a6;
    	public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f0a01a7;
    	public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0a01a8;
    	public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f0a01a9;
    	public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0a01aa;
    	public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0a01ab;
    	public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0a01ac;
    	public static final int Widget_AppCompat_Light_SearchView = 0x7f0a01ad;
    	public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0a01ae;
    	public static final int Widget_AppCompat_ListPopupWindow = 0x7f0a01af;
    	public static final int Widget_AppCompat_ListView = 0x7f0a01b0;
    	public static final int Widget_AppCompat_ListView_DropDown = 0x7f0a01b1;
    	public static final int Widget_AppCompat_ListView_Menu = 0x7f0a01b2;
    	public static final int Widget_AppCompat_PopupMenu = 0x7f0a01b3;
    	public static final int Widget_AppCompat_PopupMenu_Overflow = 0x7f0a01b4;
    	public static final int Widget_AppCompat_PopupWindow = 0x7f0a01b5;
    	public static final int Widget_AppCompat_ProgressBar = 0x7f0a01b6;
    	public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0a01b7;
    	public static final int Widget_AppCompat_RatingBar = 0x7f0a01b8;
    	public static final int Widget_AppCompat_RatingBar_Indicator = 0x7f0a01b9;
    	public static final int Widget_AppCompat_RatingBar_Small = 0x7f0a01ba;
    	public static final int Widget_AppCompat_SearchView = 0x7f0a01bb;
    	public static final int Widget_AppCompat_SearchView_ActionBar = 0x7f0a01bc;
    	public static final int Widget_AppCompat_SeekBar = 0x7f0a01bd;
    	public static final int Widget_AppCompat_Spinner = 0x7f0a01be;
    	public static final int Widget_AppCompat_Spinner_DropDown = 0x7f0a01bf;
    	public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0a01c0;
    	public static final int Widget_AppCompat_Spinner_Underlined = 0x7f0a01c1;
    	public static final int Widget_AppCompat_TextView_SpinnerItem = 0x7f0a01c2;
    	public static final int Widget_AppCompat_Toolbar = 0x7f0a01c3;
    	public static final int Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0a01c4;
    	public static final int Widget_Design_AppBarLayout = 0x7f0a01c5;
    	public static final int Widget_Design_CollapsingToolbar = 0x7f0a01c6;
    	public static final int Widget_Design_CoordinatorLayout = 0x7f0a01c7;
    	public static final int Widget_Design_FloatingActionButton = 0x7f0a01c8;
    	public static final int Widget_Design_NavigationView = 0x7f0a01c9;
    	public static final int Widget_Design_ScrimInsetsFrameLayout = 0x7f0a01ca;
    	public static final int Widget_Design_Snackbar = 0x7f0a01cb;
    	/**
    	 * The low index 0x0002 shows that names sharing a prefix need not have nearby numbers: the
    	 * other Widget_Design entries around it run from 0x01c5 to 0x01cc. No style's id can be
    	 * derived from another's by adding an offset.
    	 */
    	public static final int Widget_Design_TabLayout = 0x7f0a0002;
    	public static final int Widget_Design_TextInputLayout = 0x7f0a01cc;
    	/**
    	 * Lowercase names draw on the same 0x7f0a id range as the rest. Whatever its prefix, a style
    	 * name can appear only once here, since every field is a Java identifier in the same class.
    	 */
    	public static final int com_facebook_activity_theme = 0x7f0a01cd;
    	public static final int com_facebook_auth_dialog = 0x7f0a01ce;
    	public static final int com_facebook_button = 0x7f0a01cf;
    	public static final int com_facebook_button_like = 0x7f0a01d0;
    	public static final int com_facebook_button_send = 0x7f0a01d1;
    	public static final int com_facebook_button_share = 0x7f0a01d2;
    	public static final int com_facebook_loginview_default_style = 0x7f0a01d3;
    	public static final int com_facebook_loginview_silver_style = 0x7f0a01d4;
    	/**
    	 * This is the highest entry in the class, 0x01d5, which is 469, so entry indexes here fall in
    	 * the range 0 to 469.
    	 */
    	public static final int tooltip_bubble_text = 0x7f0a01d5;
    }

	
	public static final class id {
        public static final int textStoreName = 0x7f0e3800;
        public static final int textStoreAddress = 0x7f0e3801;
        public static final int textStoreCity = 0x7f0e3802;
        public static final int textStoreState = 0x7f0e3803;
        public static final int textStorePostalCode = 0x7f0e3804;
        public static final int show_map = 0x7f0e3805;
        public static final int action_stop_audio = 0x7f0e2800;
        public static final int action_bar_icon = 0x7f0e2801;
        public static final int action_done = 0x7f0e1800;
        public static final int tap_and_hold = 0x7f0e1801;
        public static final int try_again = 0x7f0e1802;
        public static final int play_stop = 0x7f0e1803;
        public static final int pause_stop = 0x7f0e1804;
        public static final int nub = 0x7f0e1805;
        public static final int cardInfo = 0x7f0e1806;
        public static final int radio_red = 0x7f0e1807;
        public static final int radio_panel = 0x7f0e1808;
        public static final int radio_felt = 0x7f0e1809;
        public static final int radio_blue = 0x7f0e180a;
        public static final int radio_black = 0x7f0e180b;
        public static final int mic = 0x7f0e180c;
        public static final int txt_show_password = 0x7f0e2000;
        public static final int btn_submit = 0x7f0e2001;
        public static final int message_password = 0x7f0e2002;
        public static final int input_password = 0x7f0e2003;
        public static final int eyeicon_register_password = 0x7f0e2004;
        public static final int message_verify_password = 0x7f0e2005;
        public static final int input_verify_password = 0x7f0e2006;
        public static final int eyeicon_register_verify_password = 0x7f0e2007;
        public static final int item_button = 0x7f0e2008;
        public static final int monthly_button = 0x7f0e2009;
        public static final int yearly_button = 0x7f0e200a;
        public static final int item_price = 0x7f0e200b;
        public static final int yearly_price = 0x7f0e200c;
        public static final int categories_scroll = 0x7f0e1401;
        public static final int category_purchase = 0x7f0e1402;
        public static final int category_subtitle = 0x7f0e1403;
        public static final int category_title = 0x7f0e1404;
        public static final int item_new = 0x7f0e1405;
        public static final int item_switcher = 0x7f0e1406;
        public static final int item_thumbnail = 0x7f0e1407;
        public static final int right_gallery = 0x7f0e1408;
        public static final int subcategories_pane = 0x7f0e1409;
        public static final int action_settings = 0x7f0e1000;
        public static final int billboard_viewpager = 0x7f0e1001;
        public static final int billboard_titlestrip = 0x7f0e1002;
        public static final int push_notification_prompt = 0x7f0e1003;
        public static final int push_option_yes = 0x7f0e1004;
        public static final int push_option_no = 0x7f0e1005;
        public static final int push_yes_and_no_buttons = 0x7f0e1006;
        public static final int post_splash_web_view = 0x7f0e1007;
        public static final int close = 0x7f0e1008;
        public static final int post_splash_title = 0x7f0e1009;
        public static final int settings_overflow_menu_item = 0x7f0e100a;
        public static final int app_bounce_image = 0x7f0e100b;
		public static final int FacebookLoginFragmentFacebookImageButton = 0x7f0e0180;
		public static final int FacebookLoginFragmentLayout = 0x7f0e017c;
		public static final int FacebookLoginFragmentLayoutContainer = 0x7f0e017e;
		public static final int FacebookLoginFragmentLayoutScrollContainer = 0x7f0e017d;
		public static final int LineWidth = 0x7f0e0240;
		public static final int LineWidthOptions = 0x7f0e0241;
		public static final int RemindersListFragmentDoneBtn = 0x7f0e0171;
		public static final int RemindersListFragmentSettingsBtn = 0x7f0e0170;
		public static final int RotateSign = 0x7f0e023f;
		public static final int SignatureActivityBackgroundForegroundContainer = 0x7f0e023d;
		public static final int SignatureActivityBackgroundForegroundToolboxContainer = 0x7f0e023c;
		public static final int SignaturePencils = 0x7f0e0248;
		public static final int access_layout = 0x7f0e00ac;
		public static final int accountSignIn = 0x7f0e0089;
		public static final int account_cancel = 0x7f0e0090;
		public static final int account_create = 0x7f0e008d;
		public static final int account_header_message = 0x7f0e00a3;
		public static final int account_header_text = 0x7f0e008c;
		public static final int account_header_title = 0x7f0e008b;
		public static final int account_info_layout = 0x7f0e00a2;
		public static final int account_settings_layout = 0x7f0e009f;
		public static final int account_settings_layout_scrollview = 0x7f0e00a0;
		public static final int account_settings_scrollview_container = 0x7f0e00a1;
		public static final int account_sign_in = 0x7f0e008f;
		public static final int account_signin_text = 0x7f0e008e;
		public static final int account_update_birthday_layout = 0x7f0e00b0;
		public static final int account_update_confirmation_layout = 0x7f0e00b4;
		public static final int account_update_email_layout = 0x7f0e00b9;
		public static final int account_update_name_layout = 0x7f0e00c3;
		public static final int account_update_password_layout = 0x7f0e00bc;
		public static final int action0 = 0x7f0e01b4;
		public static final int action_bar = 0x7f0e0074;
		public static final int action_bar_activity_content = 0x7f0e0000;
		public static final int action_bar_container = 0x7f0e0073;
		public static final int action_bar_root = 0x7f0e006f;
		public static final int action_bar_spinner = 0x7f0e0001;
		public static final int action_bar_subtitle = 0x7f0e0055;
		public static final int action_bar_title = 0x7f0e0054;
		public static final int action_context_bar = 0x7f0e0075;
		public static final int action_divider = 0x7f0e01b8;
		public static final int action_menu_divider = 0x7f0e0002;
		public static final int action_menu_presenter = 0x7f0e0003;
		public static final int action_mode_bar = 0x7f0e0071;
		public static final int action_mode_bar_stub = 0x7f0e0070;
		public static final int action_mode_close_button = 0x7f0e0056;
		public static final int action_replay = 0x7f0e0263;
		public static final int activities = 0x7f0e0149;
		public static final int activity_chooser_view_content = 0x7f0e0057;
		public static final int activity_store_locator_layout_fragment = 0x7f0e00cb;
		public static final int add_audio_delete_button = 0x7f0e00d1;
		public static final int add_audio_record_button = 0x7f0e00d0;
		public static final int add_audio_root = 0x7f0e00cf;
		public static final int add_contact_button = 0x7f0e00d5;
		public static final int add_contact_fragment = 0x7f0e0217;
		public static final int add_contact_root = 0x7f0e00d2;
		public static final int address_1 = 0x7f0e00e4;
		public static final int address_2 = 0x7f0e00e5;
		public static final int address_env_next_button = 0x7f0e00f7;
		public static final int address_envelope_common_view = 0x7f0e00f8;
		public static final int address_recipient = 0x7f0e00ef;
		public static final int address_recipient_box = 0x7f0e00ee;
		public static final int address_recipient_tap = 0x7f0e00f0;
		public static final int address_root = 0x7f0e00f6;
		public static final int address_sender = 0x7f0e00f5;
		public static final int address_sender_box = 0x7f0e00f2;
		public static final int address_sender_tap = 0x7f0e00f3;
		public static final int address_snack_bar = 0x7f0e00ea;
		public static final int addressbook = 0x7f0e00e1;
		public static final int adjust_height = 0x7f0e003c;
		public static final int adjust_width = 0x7f0e003d;
		public static final int advance = 0x7f0e016d;
		public static final int ag_logo = 0x7f0e0198;
		public static final int albums = 0x7f0e0158;
		public static final int alertTitle = 0x7f0e0063;
		public static final int always = 0x7f0e0041;
		public static final int arch = 0x7f0e00ca;
		public static final int arch_plus_button = 0x7f0e01a4;
		public static final int arrow = 0x7f0e01ac;
		public static final int automatic = 0x7f0e004f;
		public static final int backgroundShadow = 0x7f0e017b;
		public static final int backgroundlayout = 0x7f0e0252;
		public static final int beginning = 0x7f0e003a;
		public static final int bevel = 0x7f0e0021;
		public static final int billboard = 0x7f0e0101;
		public static final int billboard_container = 0x7f0e0199;
		public static final int billboard_pager = 0x7f0e019a;
		public static final int birthday = 0x7f0e0099;
		public static final int birthday_label = 0x7f0e0098;
		public static final int birthday_layout = 0x7f0e00aa;
		public static final int bottom = 0x7f0e0026;
		public static final int bottomtext = 0x7f0e0162;
		public static final int box_count = 0x7f0e004b;
		public static final int button = 0x7f0e004c;
		public static final int buttonPanel = 0x7f0e005e;
		public static final int buy_pack_or_super = 0x7f0e01c6;
		public static final int calendarDialog = 0x7f0e0260;
		public static final int cancel_action = 0x7f0e01b5;
		public static final int cancel_button = 0x7f0e0138;
		public static final int card = 0x7f0e01ca;
		public static final int card_builder_hub = 0x7f0e0108;
		public static final int card_builder_snack_bar = 0x7f0e0109;
		public static final int card_container = 0x7f0e020e;
		public static final int card_cover = 0x7f0e0004;
		public static final int card_display_personalize = 0x7f0e010f;
		public static final int card_inside_text = 0x7f0e0256;
		public static final int card_left = 0x7f0e0145;
		public static final int card_parent = 0x7f0e0141;
		public static final int card_placeholder = 0x7f0e01a5;
		public static final int card_placeholder_photo = 0x7f0e01d2;
		public static final int card_price_text = 0x7f0e0257;
		public static final int card_right = 0x7f0e0146;
		public static final int carousel_header = 0x7f0e012b;
		public static final int carousel_message = 0x7f0e0195;
		public static final int catalog = 0x7f0e0125;
		public static final int catalog_flipper = 0x7f0e011b;
		public static final int catalog_list = 0x7f0e012f;
		public static final int catalog_scroll = 0x7f0e012e;
		public static final int categories = 0x7f0e00c6;
		public static final int categories_carousel = 0x7f0e011d;
		public static final int categories_fragment_root = 0x7f0e011a;
		public static final int categories_grid_scroll = 0x7f0e0120;
		public static final int categories_header = 0x7f0e012d;
		public static final int categories_header_list = 0x7f0e01f4;
		public static final int categories_list = 0x7f0e0126;
		public static final int categories_parent = 0x7f0e0121;
		public static final int categories_root = 0x7f0e011f;
		public static final int category_carousel_item = 0x7f0e0131;
		public static final int category_carousel_item_root = 0x7f0e0130;
		public static final int category_gridview = 0x7f0e0122;
		public static final int category_slab_icon = 0x7f0e0133;
		public static final int category_slab_root = 0x7f0e0132;
		public static final int category_slab_title = 0x7f0e0134;
		public static final int center = 0x7f0e0027;
		public static final int center_horizontal = 0x7f0e0028;
		public static final int center_vertical = 0x7f0e0029;
		public static final int change_something_button = 0x7f0e00b7;
		public static final int checkbox = 0x7f0e006c;
		public static final int choose = 0x7f0e020f;
		public static final int chronometer = 0x7f0e01bb;
		public static final int city = 0x7f0e00e6;
		public static final int clear = 0x7f0e00df;
		public static final int clip_horizontal = 0x7f0e0035;
		public static final int clip_vertical = 0x7f0e0036;
		public static final int closeBtn = 0x7f0e008a;
		public static final int collapseActionView = 0x7f0e0042;
		public static final int com_facebook_body_frame = 0x7f0e013a;
		public static final int com_facebook_button_xout = 0x7f0e013c;
		public static final int com_facebook_device_auth_instructions = 0x7f0e0137;
		public static final int com_facebook_fragment_container = 0x7f0e0135;
		public static final int com_facebook_login_activity_progress_bar = 0x7f0e0139;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0e013e;
		public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0e013d;
		public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0e013b;
		public static final int common_address_view_layout = 0x7f0e00eb;
		public static final int common_card_builder_hub = 0x7f0e013f;
		public static final int common_card_builder_layout_root = 0x7f0e010a;
		public static final int common_print_view_layout = 0x7f0e0229;
		public static final int common_send_confirmation_view_layout = 0x7f0e020b;
		public static final int common_twitter_view_layout = 0x7f0e0235;
		public static final int confirmation_code = 0x7f0e0136;
		public static final int confirmation_header = 0x7f0e020c;
		public static final int contactName = 0x7f0e00dc;
		public static final int container = 0x7f0e0175;
		public static final int contentPanel = 0x7f0e0064;
		public static final int contentShelf = 0x7f0e01cb;
		public static final int content_root = 0x7f0e011e;
		public static final int control_container = 0x7f0e0201;
		public static final int countries = 0x7f0e00e9;
		public static final int coverTitle = 0x7f0e01ee;
		public static final int coverVerse = 0x7f0e01ef;
		public static final int createAccount = 0x7f0e009c;
		public static final int current_birthday = 0x7f0e00b2;
		public static final int current_birthday_label = 0x7f0e00b1;
		public static final int current_email_label = 0x7f0e00ba;
		public static final int current_name_label = 0x7f0e00c4;
		public static final int current_time_display = 0x7f0e0205;
		public static final int custom = 0x7f0e006a;
		public static final int customPanel = 0x7f0e0069;
		public static final int dayof = 0x7f0e016c;
		public static final int decor_content_parent = 0x7f0e0072;
		public static final int default_activity_button = 0x7f0e005a;
		public static final int default_header = 0x7f0e0196;
		public static final int deliveryHeader = 0x7f0e021e;
		public static final int deliveryOptionsRoot = 0x7f0e0224;
		public static final int delivery_date_line = 0x7f0e00d7;
		public static final int design_menu_item_action_area = 0x7f0e0150;
		public static final int design_menu_item_action_area_stub = 0x7f0e014f;
		public static final int design_menu_item_text = 0x7f0e014e;
		public static final int design_navigation_view = 0x7f0e014d;
		public static final int dialog = 0x7f0e0155;
		public static final int dialog_spinner_title = 0x7f0e0157;
		public static final int disableHome = 0x7f0e0014;
		public static final int display_always = 0x7f0e0050;
		public static final int done = 0x7f0e00e2;
		public static final int doneButton = 0x7f0e0168;
		public static final int dots = 0x7f0e01fa;
		public static final int edit = 0x7f0e0111;
		public static final int edit_birthday = 0x7f0e00ab;
		public static final int edit_email = 0x7f0e00a7;
		public static final int edit_name = 0x7f0e00a5;
		public static final int edit_password = 0x7f0e00a9;
		public static final int edit_query = 0x7f0e0076;
		public static final int emailAddress = 0x7f0e0086;
		public static final int email_layout = 0x7f0e00a6;
		public static final int email_text = 0x7f0e0226;
		public static final int email_view = 0x7f0e021c;
		public static final int email_view_layout = 0x7f0e021a;
		public static final int end = 0x7f0e002a;
		public static final int end_padder = 0x7f0e01be;
		public static final int enterAlways = 0x7f0e001b;
		public static final int enterAlwaysCollapsed = 0x7f0e001c;
		public static final int envelope = 0x7f0e01dd;
		public static final int envelope_back = 0x7f0e00ec;
		public static final int envelope_recipient = 0x7f0e00ed;
		public static final int envelope_sender = 0x7f0e00f1;
		public static final int envelope_view = 0x7f0e0214;
		public static final int exitUntilCollapsed = 0x7f0e001d;
		public static final int expand_activities_button = 0x7f0e0058;
		public static final int expandedLayoutIcon = 0x7f0e01b2;
		public static final int expandedLayoutText = 0x7f0e01b3;
		public static final int expanded_menu = 0x7f0e006b;
		public static final int facebook_friends_wall = 0x7f0e0220;
		public static final int facebook_my_wall = 0x7f0e0221;
		public static final int facebook_settings_root = 0x7f0e0174;
		public static final int fade_in = 0x7f0e025f;
		public static final int fade_out = 0x7f0e025e;
		public static final int featured_card_carousel = 0x7f0e0118;
		public static final int featured_card_cover = 0x7f0e010c;
		public static final int featured_card_inner = 0x7f0e0179;
		public static final int featured_card_page_3 = 0x7f0e010b;
		public static final int featured_cards_label = 0x7f0e0119;
		public static final int featured_inner_root = 0x7f0e017a;
		public static final int featured_pack_bubble = 0x7f0e0177;
		public static final int featured_pack_lock = 0x7f0e0178;
		public static final int featured_placeholder = 0x7f0e0176;
		public static final int fill = 0x7f0e0037;
		public static final int fill_horizontal = 0x7f0e0038;
		public static final int fill_vertical = 0x7f0e002b;
		public static final int firstName = 0x7f0e0093;
		public static final int fixed = 0x7f0e0046;
		public static final int flipper = 0x7f0e0164;
		public static final int forgot_password = 0x7f0e0088;
		public static final int form = 0x7f0e0084;
		public static final int form_zip = 0x7f0e00e8;
		public static final int fragmentOutboxListItemPlaceholderLayoutLeftContainer = 0x7f0e0181;
		public static final int fragmentOutboxListItemPlaceholderLayoutSendDate = 0x7f0e0184;
		public static final int fragmentOutboxListItemPlaceholderLayoutTitle = 0x7f0e0182;
		public static final int fragmentOutboxListItemPlaceholderLayoutToEmail = 0x7f0e0183;
		public static final int fragment_store_locator_list_field = 0x7f0e018d;
		public static final int fragment_store_locator_list_field_viewstub = 0x7f0e018c;
		public static final int fragment_store_locator_list_header = 0x7f0e018b;
		public static final int fragment_store_locator_list_item_address = 0x7f0e0185;
		public static final int fragment_store_locator_search_field = 0x7f0e0193;
		public static final int fragment_store_locator_search_field_viewstub = 0x7f0e0192;
		public static final int fragment_store_locator_search_footer = 0x7f0e0194;
		public static final int fragment_store_locator_search_header = 0x7f0e0191;
		public static final int fragment_store_locator_search_header_text = 0x7f0e0190;
		public static final int fragment_store_locator_search_submit = 0x7f0e018f;
		public static final int fragment_store_locator_search_zip_field = 0x7f0e018e;
		public static final int friend = 0x7f0e0161;
		public static final int friendInfo = 0x7f0e015e;
		public static final int friends = 0x7f0e0172;
		public static final int gallery = 0x7f0e0259;
		public static final int gallery_placeholder = 0x7f0e0163;
		public static final int grid_list = 0x7f0e01ea;
		public static final int gridview_toggle = 0x7f0e01e8;
		public static final int gridview_toggle_btn = 0x7f0e01e9;
		public static final int header = 0x7f0e0085;
		public static final int header_confirmation_label = 0x7f0e00b5;
		public static final int header_layout = 0x7f0e0123;
		public static final int header_line1 = 0x7f0e017f;
		public static final int header_title = 0x7f0e00ff;
		public static final int home = 0x7f0e0005;
		public static final int homeAsUp = 0x7f0e0015;
		public static final int home_marketing_header_title = 0x7f0e01a2;
		public static final int home_marketing_webview = 0x7f0e01a1;
		public static final int home_root = 0x7f0e0197;
		public static final int hub_add_audio_fragment = 0x7f0e0144;
		public static final int hub_next_button = 0x7f0e0006;
		public static final int hub_preview_button = 0x7f0e0147;
		public static final int hybrid = 0x7f0e003e;
		public static final int icon = 0x7f0e005c;
		public static final int ifRoom = 0x7f0e0043;
		public static final int image = 0x7f0e0059;
		public static final int info = 0x7f0e00fb;
		public static final int inline = 0x7f0e004e;
		public static final int insideTitle = 0x7f0e01f0;
		public static final int insideVerse = 0x7f0e01f1;
		public static final int instance = 0x7f0e0007;
		public static final int instance_message = 0x7f0e0008;
		public static final int instance_photo = 0x7f0e0009;
		public static final int instance_signature = 0x7f0e000a;
		public static final int instructions = 0x7f0e0140;
		public static final int isNew = 0x7f0e01d0;
		public static final int item_touch_helper_previous_elevation = 0x7f0e000b;
		public static final int large = 0x7f0e0052;
		public static final int lastName = 0x7f0e0094;
		public static final int layout = 0x7f0e01b1;
		public static final int left = 0x7f0e002c;
		public static final int left_column = 0x7f0e01eb;
		public static final int line = 0x7f0e021f;
		public static final int line1 = 0x7f0e01b9;
		public static final int line3 = 0x7f0e01bd;
		public static final int line_between_buttons = 0x7f0e0211;
		public static final int line_under_confirmation_header = 0x7f0e020d;
		public static final int line_width = 0x7f0e0249;
		public static final int listMode = 0x7f0e0011;
		public static final int list_item = 0x7f0e005b;
		public static final int list_text_view = 0x7f0e0124;
		public static final int list_view_layout = 0x7f0e012c;
		public static final int listview_toggle = 0x7f0e01f5;
		public static final int listview_toggle_btn = 0x7f0e01f6;
		public static final int loader = 0x7f0e011c;
		public static final int login = 0x7f0e015a;
		public static final int login_btn = 0x7f0e015b;
		public static final int logout = 0x7f0e015c;
		public static final int logout_btn = 0x7f0e015d;
		public static final int mail_your_card_checkbox = 0x7f0e022d;
		public static final int mail_your_card_next_button = 0x7f0e0228;
		public static final int media_actions = 0x7f0e01b7;
		public static final int menu_directions = 0x7f0e0261;
		public static final int menu_settings = 0x7f0e0262;
		public static final int message = 0x7f0e01a8;
		public static final int message_layout_root = 0x7f0e01a3;
		public static final int message_seekbar = 0x7f0e01a6;
		public static final int message_tap_text = 0x7f0e01a7;
		public static final int message_text = 0x7f0e0206;
		public static final int messenger_send_button = 0x7f0e01a9;
		public static final int microphone = 0x7f0e0207;
		public static final int middle = 0x7f0e003b;
		public static final int miles = 0x7f0e018a;
		public static final int mini = 0x7f0e0039;
		public static final int miter = 0x7f0e0022;
		public static final int more = 0x7f0e00c7;
		public static final int more_about_this_card = 0x7f0e0258;
		public static final int more_options = 0x7f0e01ab;
		public static final int more_root = 0x7f0e01aa;
		public static final int msgBody = 0x7f0e0153;
		public static final int msgButton = 0x7f0e0154;
		public static final int msgHeader = 0x7f0e0152;
		public static final int msgTitle = 0x7f0e0151;
		public static final int multiply = 0x7f0e0030;
		public static final int name = 0x7f0e00e3;
		public static final int name_layout = 0x7f0e00a4;
		public static final int navigation_header_container = 0x7f0e014c;
		public static final int never = 0x7f0e0044;
		public static final int never_display = 0x7f0e0051;
		public static final int new_icon = 0x7f0e010e;
		public static final int next_button = 0x7f0e0100;
		public static final int no_more_changes_button = 0x7f0e00b6;
		public static final int none = 0x7f0e0016;
		public static final int normal = 0x7f0e0012;
		public static final int notification_body = 0x7f0e01b0;
		public static final int notification_date = 0x7f0e01af;
		public static final int notification_header = 0x7f0e01ad;
		public static final int notification_title = 0x7f0e01ae;
		public static final int open_graph = 0x7f0e0048;
		public static final int options_box = 0x7f0e01d5;
		public static final int pack_banner = 0x7f0e01c1;
		public static final int pack_banner_buy_button = 0x7f0e01c2;
		public static final int pack_banner_cartridge_root = 0x7f0e01bf;
		public static final int pack_banner_header = 0x7f0e01c0;
		public static final int pack_bubble = 0x7f0e01c8;
		public static final int pack_button_buy_pack = 0x7f0e01c5;
		public static final int pack_button_buy_superpack = 0x7f0e01c7;
		public static final int pack_individual_states = 0x7f0e01c3;
		public static final int pack_label = 0x7f0e01cd;
		public static final int pack_label_box = 0x7f0e01cc;
		public static final int pack_lock = 0x7f0e01cf;
		public static final int pack_purchased_text = 0x7f0e01c4;
		public static final int pack_shadow = 0x7f0e01c9;
		public static final int pack_title = 0x7f0e01ce;
		public static final int page = 0x7f0e0049;
		public static final int pager_title_strip = 0x7f0e019b;
		public static final int parallax = 0x7f0e0024;
		public static final int parentPanel = 0x7f0e0060;
		public static final int password = 0x7f0e0087;
		public static final int password_confirm = 0x7f0e00c0;
		public static final int password_confirm_container = 0x7f0e00be;
		public static final int password_confirm_display_option = 0x7f0e00bf;
		public static final int password_container = 0x7f0e00bd;
		public static final int password_display_option = 0x7f0e0097;
		public static final int password_display_option_container = 0x7f0e0096;
		public static final int password_layout = 0x7f0e00a8;
		public static final int password_rules = 0x7f0e0095;
		public static final int pause_button = 0x7f0e0116;
		public static final int pen_size_1 = 0x7f0e0244;
		public static final int pen_size_2 = 0x7f0e0245;
		public static final int pen_size_3 = 0x7f0e0246;
		public static final int pen_size_4 = 0x7f0e0247;
		public static final int pen_size_group = 0x7f0e0243;
		public static final int permissions = 0x7f0e009a;
		public static final int permissionsLabel = 0x7f0e009b;
		public static final int personalize_another = 0x7f0e0216;
		public static final int personalize_btn = 0x7f0e0254;
		public static final int photo = 0x7f0e0165;
		public static final int photo_layout_root = 0x7f0e01d1;
		public static final int photo_snack_bar = 0x7f0e01d3;
		public static final int photo_tap_text = 0x7f0e01d4;
		public static final int photos = 0x7f0e0166;
		public static final int pick_a_category = 0x7f0e019c;
		public static final int picture = 0x7f0e015f;
		public static final int pin = 0x7f0e0025;
		public static final int play_and_pause = 0x7f0e0114;
		public static final int play_button = 0x7f0e0115;
		public static final int play_message = 0x7f0e0113;
		public static final int player_controls = 0x7f0e0110;
		public static final int post_splash_header_title = 0x7f0e01d8;
		public static final int post_splash_webview = 0x7f0e01d7;
		public static final int preview_container = 0x7f0e01da;
		public static final int preview_dock = 0x7f0e01db;
		public static final int preview_exit_btn = 0x7f0e01dc;
		public static final int preview_root = 0x7f0e01d9;
		public static final int print = 0x7f0e0225;
		public static final int privacy = 0x7f0e009d;
		public static final int privacy_policy = 0x7f0e009e;
		public static final int product = 0x7f0e01ec;
		public static final int productInfo = 0x7f0e01f2;
		public static final int product_grid = 0x7f0e0128;
		public static final int productsGridViewImageBlockMultiIndicatorBottomLeftInflatedStub = 0x7f0e01e6;
		public static final int productsGridViewImageBlockMultiIndicatorBottomLeftViewStub = 0x7f0e01e5;
		public static final int productsGridViewImageBlockMultiIndicatorBottomRightInflatedStub = 0x7f0e01e4;
		public static final int productsGridViewImageBlockMultiIndicatorBottomRightViewStub = 0x7f0e01e3;
		public static final int productsGridViewImageBlockMultiIndicatorShelvesContent = 0x7f0e01de;
		public static final int productsGridViewImageBlockMultiIndicatorTopLeftInflatedStub = 0x7f0e01e0;
		public static final int productsGridViewImageBlockMultiIndicatorTopLeftViewStub = 0x7f0e01df;
		public static final int productsGridViewImageBlockMultiIndicatorTopRightInflatedStub = 0x7f0e01e2;
		public static final int productsGridViewImageBlockMultiIndicatorTopRightViewStub = 0x7f0e01e1;
		public static final int productsListViewItemMultiIndicatorLeftContainer = 0x7f0e01f3;
		public static final int products_gridview_root = 0x7f0e01e7;
		public static final int products_listview = 0x7f0e0129;
		public static final int progress = 0x7f0e0156;
		public static final int progressBar = 0x7f0e0200;
		public static final int progress_bar = 0x7f0e0117;
		public static final int progress_circular = 0x7f0e000c;
		public static final int progress_horizontal = 0x7f0e000d;
		public static final int progress_indeterminate = 0x7f0e0253;
		public static final int purchase_options_header_title = 0x7f0e01ff;
		public static final int purchase_options_product_container = 0x7f0e01f7;
		public static final int purchase_options_purchase_product_msg = 0x7f0e01f8;
		public static final int purchase_options_purchase_sub_msg = 0x7f0e01fc;
		public static final int purchase_options_subscribe_container = 0x7f0e01fb;
		public static final int purchase_options_text_cancel = 0x7f0e01fe;
		public static final int purchase_options_text_product = 0x7f0e01f9;
		public static final int purchase_options_text_subscribe = 0x7f0e01fd;
		public static final int push_message = 0x7f0e019e;
		public static final int push_opt_in_button = 0x7f0e019f;
		public static final int push_opt_out_button = 0x7f0e01a0;
		public static final int push_opt_view = 0x7f0e019d;
		public static final int radio = 0x7f0e006e;
		public static final int record_audio_container = 0x7f0e0142;
		public static final int record_audio_panel = 0x7f0e0143;
		public static final int record_audio_snack_bar = 0x7f0e0208;
		public static final int record_button = 0x7f0e0203;
		public static final int register_container = 0x7f0e0092;
		public static final int register_layout_root = 0x7f0e0091;
		public static final int reminder_placeholder = 0x7f0e020a;
		public static final int remindersEnabled = 0x7f0e0160;
		public static final int reminders_days = 0x7f0e016b;
		public static final int reminders_off = 0x7f0e016a;
		public static final int reminders_on = 0x7f0e0169;
		public static final int reminders_root = 0x7f0e0209;
		public static final int reminders_settings_root = 0x7f0e0167;
		public static final int reminders_shadows = 0x7f0e0173;
		public static final int right = 0x7f0e002d;
		public static final int right_column = 0x7f0e01ed;
		public static final int root = 0x7f0e00e0;
		public static final int round = 0x7f0e0023;
		public static final int s_in = 0x7f0e025d;
		public static final int satellite = 0x7f0e003f;
		public static final int screen = 0x7f0e0031;
		public static final int scroll = 0x7f0e001e;
		public static final int scrollIndicatorDown = 0x7f0e0068;
		public static final int scrollIndicatorUp = 0x7f0e0065;
		public static final int scrollView = 0x7f0e0066;
		public static final int scroll_sender = 0x7f0e00f4;
		public static final int scrollable = 0x7f0e0047;
		public static final int searchBox = 0x7f0e00dd;
		public static final int searchField = 0x7f0e00de;
		public static final int search_badge = 0x7f0e0078;
		public static final int search_bar = 0x7f0e0077;
		public static final int search_button = 0x7f0e0079;
		public static final int search_close_btn = 0x7f0e007e;
		public static final int search_edit_frame = 0x7f0e007a;
		public static final int search_go_btn = 0x7f0e0080;
		public static final int search_mag_icon = 0x7f0e007b;
		public static final int search_plate = 0x7f0e007c;
		public static final int search_src_text = 0x7f0e007d;
		public static final int search_voice_btn = 0x7f0e0081;
		public static final int select_dialog_listview = 0x7f0e0082;
		public static final int send_add_contacts = 0x7f0e022e;
		public static final int send_back_home = 0x7f0e0210;
		public static final int send_button = 0x7f0e0112;
		public static final int send_common_confirmation = 0x7f0e0213;
		public static final int send_confirm_again = 0x7f0e0215;
		public static final int send_confirm_layout_root = 0x7f0e0159;
		public static final int send_delivery_date = 0x7f0e00d8;
		public static final int send_delivery_date_field = 0x7f0e00d9;
		public static final int send_email_button = 0x7f0e0219;
		public static final int send_facebook_layout_root = 0x7f0e021d;
		public static final int send_gift_confirmation = 0x7f0e00db;
		public static final int send_gift_row = 0x7f0e00da;
		public static final int send_header = 0x7f0e0227;
		public static final int send_locator = 0x7f0e0212;
		public static final int send_options_layout_root = 0x7f0e0223;
		public static final int send_print_confirm_outer = 0x7f0e022c;
		public static final int send_print_message = 0x7f0e022b;
		public static final int send_print_text = 0x7f0e022a;
		public static final int send_recipient_field = 0x7f0e00d6;
		public static final int send_sms_button = 0x7f0e022f;
		public static final int send_sms_fragment = 0x7f0e0231;
		public static final int send_snack_bar = 0x7f0e021b;
		public static final int send_to = 0x7f0e00d4;
		public static final int send_tweet_button = 0x7f0e0237;
		public static final int send_twitter_view = 0x7f0e0238;
		public static final int settings_root = 0x7f0e0239;
		public static final int shieldsHeader = 0x7f0e023a;
		public static final int shieldsMessage = 0x7f0e00fc;
		public static final int shields_root = 0x7f0e00f9;
		public static final int shieldscreen_characters = 0x7f0e00fe;
		public static final int shieldscreen_lg_logo = 0x7f0e00fd;
		public static final int shieldscreen_shadow = 0x7f0e00fa;
		public static final int shortcut = 0x7f0e006d;
		public static final int showCustom = 0x7f0e0017;
		public static final int showHome = 0x7f0e0018;
		public static final int showTitle = 0x7f0e0019;
		public static final int sign_in_view = 0x7f0e00ae;
		public static final int signature_foreground = 0x7f0e023e;
		public static final int signature_root = 0x7f0e023b;
		public static final int signature_tap_text = 0x7f0e024a;
		public static final int signature_trash_can_button = 0x7f0e0242;
		public static final int signin_common_layout_root = 0x7f0e0083;
		public static final int signin_layout_root = 0x7f0e00ad;
		public static final int small = 0x7f0e0053;
		public static final int sms_text_description = 0x7f0e0230;
		public static final int sms_view_root = 0x7f0e0232;
		public static final int snackbar_action = 0x7f0e014b;
		public static final int snackbar_text = 0x7f0e014a;
		public static final int snap = 0x7f0e001f;
		public static final int spacer = 0x7f0e005f;
		public static final int spinnerDropdownImg = 0x7f0e00c9;
		public static final int spinnerDropdownTextView = 0x7f0e00c5;
		public static final int spinner_day = 0x7f0e0103;
		public static final int spinner_header = 0x7f0e00c8;
		public static final int spinner_month = 0x7f0e0102;
		public static final int spinner_slash_2 = 0x7f0e0104;
		public static final int spinner_year = 0x7f0e0105;
		public static final int splash_image = 0x7f0e024c;
		public static final int splash_screen = 0x7f0e024b;
		public static final int splash_screen_root = 0x7f0e0148;
		public static final int splash_top = 0x7f0e0251;
		public static final int splashscreen_ag_logo = 0x7f0e024f;
		public static final int splashscreen_characters = 0x7f0e0250;
		public static final int splashscreen_lg_logo = 0x7f0e024e;
		public static final int splashscreen_shadow = 0x7f0e024d;
		public static final int split_action_bar = 0x7f0e000e;
		public static final int src_atop = 0x7f0e0032;
		public static final int src_in = 0x7f0e0033;
		public static final int src_over = 0x7f0e0034;
		public static final int standard = 0x7f0e004d;
		public static final int start = 0x7f0e002e;
		public static final int state = 0x7f0e0188;
		public static final int states = 0x7f0e00e7;
		public static final int status_bar_latest_event_content = 0x7f0e01b6;
		public static final int stop_button = 0x7f0e0202;
		public static final int store = 0x7f0e0186;
		public static final int street = 0x7f0e0187;
		public static final int subcategories_list = 0x7f0e0127;
		public static final int subcategory_description = 0x7f0e0255;
		public static final int submit_area = 0x7f0e007f;
		public static final int tabMode = 0x7f0e0013;
		public static final int terrain = 0x7f0e0040;
		public static final int text = 0x7f0e0107;
		public static final int text2 = 0x7f0e01bc;
		public static final int textSpacerNoButtons = 0x7f0e0067;
		public static final int thumb = 0x7f0e0234;
		public static final int thumbLayout = 0x7f0e0218;
		public static final int thumb_background = 0x7f0e0233;
		public static final int thumb_layout = 0x7f0e0222;
		public static final int time = 0x7f0e01ba;
		public static final int timePicker = 0x7f0e016f;
		public static final int timePickerLabel = 0x7f0e016e;
		public static final int title = 0x7f0e005d;
		public static final int title_template = 0x7f0e0062;
		public static final int to_line = 0x7f0e00d3;
		public static final int toast_layout_root = 0x7f0e0106;
		public static final int top = 0x7f0e002f;
		public static final int topPanel = 0x7f0e0061;
		public static final int try_again_button = 0x7f0e0204;
		public static final int twitter_header_text = 0x7f0e0236;
		public static final int unknown = 0x7f0e004a;
		public static final int up = 0x7f0e000f;
		public static final int updatePassword = 0x7f0e00c1;
		public static final int update_birthday_layout_root = 0x7f0e00af;
		public static final int update_confirmation_layout_root = 0x7f0e00b3;
		public static final int update_email_layout_root = 0x7f0e00b8;
		public static final int update_name_layout_root = 0x7f0e00c2;
		public static final int update_password_layout_root = 0x7f0e00bb;
		public static final int update_shields_root = 0x7f0e025a;
		public static final int useLogo = 0x7f0e001a;
		public static final int view_offset_helper = 0x7f0e0010;
		public static final int view_switcher = 0x7f0e010d;
		public static final int view_toggle = 0x7f0e012a;
		public static final int web = 0x7f0e025c;
		public static final int webview_container = 0x7f0e01d6;
		public static final int webview_layout_twitter = 0x7f0e00cc;
		public static final int webview_root = 0x7f0e025b;
		public static final int webview_twitter = 0x7f0e00cd;
		public static final int webview_twitter_progressbar = 0x7f0e00ce;
		public static final int withText = 0x7f0e0045;
		public static final int wrap_content = 0x7f0e0020;
		public static final int zip = 0x7f0e0189;
	}
	
    public static final class layout {
        public static final int actionbar_button = 0x7f03002d;
        public static final int fragment_purchase_options = 0x7f032000;
        public static final int activity_categories = 0x7f031401;
        public static final int fragment_subcategory = 0x7f031402;
        public static final int fragment_subcategory_details = 0x7f031403;
        public static final int item_category_browse = 0x7f031404;
        public static final int item_subcategory = 0x7f031405;
        public static final int item_subcategory_small = 0x7f031406;
        public static final int subcategories_gallery = 0x7f031407;
        public static final int splash = 0x7f0300d1;
        public static final int activity_home_page = 0x7f031000;
        public static final int home_action_bar_header = 0x7f031001;
        public static final int billboard_title_bar = 0x7f031002;
        public static final int pager_strip_arrow_gold = 0x7f031003;
        public static final int post_splash_webview_dialog_fragment = 0x7f031004;
    }
    public static final class menu {
        public static final int card_display = 0x7f0f2800;
        public static final int common = 0x7f0f1400;
        public static final int home_page = 0x7f0f1000;
        public static final int settings_menu = 0x7f0f1001;
        public static final int store_details_menu = 0x7f0f3800;
    }
    public static final class anim {
        public static final int fade_in = 0x7f040013;
        public static final int fade_out = 0x7f040014;
        public static final int slide_down = 0x7f041000;
        public static final int fade = 0x7f041001;
    }
    public static final class drawable {
        public static final int ab_ic_accept = 0x7f02004e;
        public static final int ab_ic_next = 0x7f020055;
        public static final int facebook_dotted_line_divider = 0x7f0200b6;
        public static final int ic_launcher = 0x7f022001;
        public static final int ab_transparent_with_grey_line_below = 0x7f021409;
        public static final int app_action_bar_bg = 0x7f021001;
        public static final int action_settings = 0x7f021002;
    }
    public static final class xml {
        public static final int app_preferences = 0x7f053000;
    }
}
