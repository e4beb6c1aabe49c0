package agi.app;

/**
 * Build-generated resource IDs for dimensions, valid only with the resource table from the same
 * build. Like the color IDs they are compile-time constants, so callers hold copies of the
 * numbers. Changing one here without recompiling every user leaves those users pointing at the old
 * entry. The compiler also cannot reject a color ID passed where a dimension ID is expected,
 * because both are int. Such a mix-up only shows up when the lookup runs.
 */
public final class R$dimen {
    /**
     * The list is sorted by name. This first entry is 2131296294, but the lowest value in the
     * class is 2131296256, several lines further down.
     */
    public static final int abc_action_bar_content_inset_material = 2131296294;
    public static final int abc_action_bar_default_height_material = 2131296257;
    public static final int abc_action_bar_default_padding_end_material = 2131296295;
    public static final int abc_action_bar_default_padding_start_material = 2131296296;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296306;
    public static final int abc_action_bar_overflow_padding_end_material = 2131296307;
    public static final int abc_action_bar_overflow_padding_start_material = 2131296308;
    public static final int abc_action_bar_progress_bar_size = 2131296258;
    public static final int abc_action_bar_stacked_max_height = 2131296309;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296310;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296311;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296312;
    public static final int abc_action_button_min_height_material = 2131296313;
    public static final int abc_action_button_min_width_material = 2131296314;
    public static final int abc_action_button_min_width_overflow_material = 2131296315;
    /**
     * This is the lowest dimension ID, 2131296256. The highest is 2131296430, so 175 values span
     * the 155 entries. The 20 values with no field are 2131296271 to 2131296274, 2131296276 and
     * 2131296279 to 2131296293.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131296256;
    public static final int abc_button_inset_horizontal_material = 2131296316;
    public static final int abc_button_inset_vertical_material = 2131296317;
    public static final int abc_button_padding_horizontal_material = 2131296318;
    public static final int abc_button_padding_vertical_material = 2131296319;
    public static final int abc_config_prefDialogWidth = 2131296263;
    public static final int abc_control_corner_material = 2131296320;
    public static final int abc_control_inset_material = 2131296321;
    public static final int abc_control_padding_material = 2131296322;
    public static final int abc_dialog_fixed_height_major = 2131296264;
    public static final int abc_dialog_fixed_height_minor = 2131296265;
    public static final int abc_dialog_fixed_width_major = 2131296266;
    public static final int abc_dialog_fixed_width_minor = 2131296267;
    public static final int abc_dialog_list_padding_vertical_material = 2131296323;
    public static final int abc_dialog_min_width_major = 2131296268;
    public static final int abc_dialog_min_width_minor = 2131296269;
    public static final int abc_dialog_padding_material = 2131296324;
    public static final int abc_dialog_padding_top_material = 2131296325;
    public static final int abc_disabled_alpha_material_dark = 2131296326;
    public static final int abc_disabled_alpha_material_light = 2131296327;
    public static final int abc_dropdownitem_icon_width = 2131296328;
    public static final int abc_dropdownitem_text_padding_left = 2131296329;
    public static final int abc_dropdownitem_text_padding_right = 2131296330;
    public static final int abc_edit_text_inset_bottom_material = 2131296331;
    public static final int abc_edit_text_inset_horizontal_material = 2131296332;
    public static final int abc_edit_text_inset_top_material = 2131296333;
    public static final int abc_floating_window_z = 2131296334;
    public static final int abc_list_item_padding_horizontal_material = 2131296335;
    public static final int abc_panel_menu_list_width = 2131296336;
    public static final int abc_search_view_preferred_width = 2131296337;
    public static final int abc_search_view_text_min_width = 2131296270;
    public static final int abc_seekbar_track_background_height_material = 2131296338;
    public static final int abc_seekbar_track_progress_height_material = 2131296339;
    public static final int abc_select_dialog_padding_start_material = 2131296340;
    /**
     * abc_switch_padding (2131296304) and design_navigation_padding_top_default (2131296305)
     * follow on from the design_snackbar_ block ending at 2131296303. They are not placed beside
     * their alphabetical neighbours, whose values start at 2131296338 and 2131296406.
     */
    public static final int abc_switch_padding = 2131296304;
    public static final int abc_text_size_body_1_material = 2131296341;
    public static final int abc_text_size_body_2_material = 2131296342;
    public static final int abc_text_size_button_material = 2131296343;
    public static final int abc_text_size_caption_material = 2131296344;
    public static final int abc_text_size_display_1_material = 2131296345;
    public static final int abc_text_size_display_2_material = 2131296346;
    public static final int abc_text_size_display_3_material = 2131296347;
    public static final int abc_text_size_display_4_material = 2131296348;
    public static final int abc_text_size_headline_material = 2131296349;
    public static final int abc_text_size_large_material = 2131296350;
    public static final int abc_text_size_medium_material = 2131296351;
    public static final int abc_text_size_menu_material = 2131296352;
    public static final int abc_text_size_small_material = 2131296353;
    public static final int abc_text_size_subhead_material = 2131296354;
    /**
     * This toolbar subtitle size (2131296259) and the toolbar title size (2131296260) sit low in
     * the range, apart from the other text sizes from 2131296341 to 2131296355.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131296259;
    public static final int abc_text_size_title_material = 2131296355;
    public static final int abc_text_size_title_material_toolbar = 2131296260;
    /**
     * card_builder_card_height is 2131296277 and the width is 2131296278. The value between these
     * and carousel_card_width, 2131296276, belongs to no field here.
     */
    public static final int card_builder_card_height = 2131296277;
    public static final int card_builder_card_width = 2131296278;
    public static final int cardview_compat_inset_shadow = 2131296356;
    public static final int cardview_default_elevation = 2131296357;
    public static final int cardview_default_radius = 2131296358;
    public static final int carousel_card_display_zoom = 2131296359;
    /**
     * carousel_card_height is 2131296261 while carousel_card_width is 2131296275. IDs with
     * matching name stems can lie far apart, so resolve each one by name.
     */
    public static final int carousel_card_height = 2131296261;
    public static final int carousel_card_translate = 2131296360;
    public static final int carousel_card_width = 2131296275;
    /**
     * Only the ID is stored here. The resource's value, and which lookup call fits it, come from
     * the compiled table and cannot be read from this constant.
     */
    public static final int carousel_card_xscale = 2131296361;
    public static final int carousel_message_margin = 2131296262;
    public static final int categories_margin_side = 2131296362;
    public static final int categories_margin_top = 2131296363;
    public static final int category_card_display_zoom = 2131296364;
    public static final int category_card_translate = 2131296365;
    public static final int category_grid_card_height = 2131296366;
    public static final int category_grid_card_width = 2131296367;
    public static final int category_list_card_height = 2131296368;
    public static final int category_list_card_width = 2131296369;
    public static final int category_padding = 2131296370;
    public static final int com_facebook_auth_dialog_corner_radius = 2131296371;
    public static final int com_facebook_auth_dialog_corner_radius_oversized = 2131296372;
    public static final int com_facebook_button_corner_radius = 2131296373;
    public static final int com_facebook_likeboxcountview_border_radius = 2131296374;
    public static final int com_facebook_likeboxcountview_border_width = 2131296375;
    public static final int com_facebook_likeboxcountview_caret_height = 2131296376;
    public static final int com_facebook_likeboxcountview_caret_width = 2131296377;
    public static final int com_facebook_likeboxcountview_text_padding = 2131296378;
    public static final int com_facebook_likeboxcountview_text_size = 2131296379;
    public static final int com_facebook_likeview_edge_padding = 2131296380;
    public static final int com_facebook_likeview_internal_padding = 2131296381;
    public static final int com_facebook_likeview_text_size = 2131296382;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131296383;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131296384;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131296385;
    public static final int com_facebook_share_button_compound_drawable_padding = 2131296386;
    public static final int com_facebook_share_button_padding_bottom = 2131296387;
    public static final int com_facebook_share_button_padding_left = 2131296388;
    public static final int com_facebook_share_button_padding_right = 2131296389;
    public static final int com_facebook_share_button_padding_top = 2131296390;
    public static final int com_facebook_share_button_text_size = 2131296391;
    public static final int com_facebook_tooltip_horizontal_padding = 2131296392;
    public static final int container_below_arch_margin_top = 2131296393;
    public static final int content_below_arch_margin_top = 2131296394;
    public static final int design_appbar_elevation = 2131296395;
    public static final int design_fab_border_width = 2131296396;
    public static final int design_fab_content_size = 2131296397;
    public static final int design_fab_elevation = 2131296398;
    public static final int design_fab_size_mini = 2131296399;
    public static final int design_fab_size_normal = 2131296400;
    public static final int design_fab_translation_z_pressed = 2131296401;
    public static final int design_navigation_elevation = 2131296402;
    public static final int design_navigation_icon_padding = 2131296403;
    public static final int design_navigation_icon_size = 2131296404;
    public static final int design_navigation_max_width = 2131296405;
    public static final int design_navigation_padding_bottom = 2131296406;
    /**
     * The one navigation dimension outside the 2131296402 to 2131296407 run. It sits with
     * abc_switch_padding at 2131296304 to 2131296305.
     */
    public static final int design_navigation_padding_top_default = 2131296305;
    public static final int design_navigation_separator_vertical_padding = 2131296407;
    /**
     * The design_snackbar_ IDs form two runs: 2131296297 to 2131296302 and 2131296408 to
     * 2131296411. The same name prefix does not mean one unbroken block of IDs.
     */
    public static final int design_snackbar_action_inline_max_width = 2131296297;
    public static final int design_snackbar_background_corner_radius = 2131296298;
    public static final int design_snackbar_elevation = 2131296408;
    public static final int design_snackbar_extra_spacing_horizontal = 2131296299;
    public static final int design_snackbar_max_width = 2131296300;
    public static final int design_snackbar_min_width = 2131296301;
    public static final int design_snackbar_padding_horizontal = 2131296409;
    public static final int design_snackbar_padding_vertical = 2131296410;
    public static final int design_snackbar_padding_vertical_2lines = 2131296302;
    public static final int design_snackbar_text_size = 2131296411;
    public static final int design_tab_max_width = 2131296412;
    public static final int design_tab_scrollable_min_width = 2131296303;
    public static final int design_tab_text_size = 2131296413;
    public static final int design_tab_text_size_2line = 2131296414;
    public static final int disabled_alpha_material_dark = 2131296415;
    public static final int disabled_alpha_material_light = 2131296416;
    public static final int display_preview_card_margin_bottom = 2131296417;
    public static final int highlight_alpha_material_colored = 2131296418;
    public static final int highlight_alpha_material_dark = 2131296419;
    public static final int highlight_alpha_material_light = 2131296420;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296421;
    public static final int more_options_margin_side = 2131296422;
    public static final int more_options_margin_top = 2131296423;
    public static final int notification_large_icon_height = 2131296424;
    public static final int notification_large_icon_width = 2131296425;
    public static final int notification_subtext_size = 2131296426;
    public static final int photo_validation_height = 2131296427;
    public static final int photo_validation_scale = 2131296428;
    public static final int photo_validation_width = 2131296429;
    /**
     * The highest dimension ID, 2131296430. No value repeats within this class, and none falls in
     * the color range, so every ID in this class is unique among the IDs in these two classes.
     */
    public static final int top_arch_margin_bottom = 2131296430;
}
