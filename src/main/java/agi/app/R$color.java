package agi.app;

/**
 * Build-generated resource IDs for colors, used wherever the app or its libraries look up a color
 * by ID. Each value has to match the resource table compiled in the same build, so change it by
 * regenerating, never by hand. Because these are static final int constants, Java copies the
 * values into every class that reads them at compile time. Callers compiled against other values
 * keep those old numbers until they are rebuilt too.
 */
public final class R$color {
    /**
     * Entries are sorted by name, not by value. This first entry is 2131558523, while the
     * next-to-lowest value in the class sits three lines below. Don't infer an ID from its
     * position in the list.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131558523;
    public static final int abc_background_cache_hint_selector_material_light = 2131558524;
    public static final int abc_color_highlight_material = 2131558525;
    /**
     * This is the lowest color ID here, 2131558400. All color IDs fall between 2131558400 and
     * 2131558538, which does not overlap the dimension IDs from 2131296256 to 2131296430. That
     * range check is the only thing that tells the two kinds apart, since both are plain int.
     */
    public static final int abc_input_method_navigation_guard = 2131558400;
    public static final int abc_primary_text_disable_only_material_dark = 2131558526;
    public static final int abc_primary_text_disable_only_material_light = 2131558527;
    public static final int abc_primary_text_material_dark = 2131558528;
    public static final int abc_primary_text_material_light = 2131558529;
    public static final int abc_search_url_text = 2131558530;
    public static final int abc_search_url_text_normal = 2131558401;
    public static final int abc_search_url_text_pressed = 2131558402;
    public static final int abc_search_url_text_selected = 2131558403;
    public static final int abc_secondary_text_material_dark = 2131558531;
    public static final int abc_secondary_text_material_light = 2131558532;
    public static final int accent_material_dark = 2131558404;
    /**
     * The next value in use is 2131558416 for aqua, so 2131558406 to 2131558415 appear in no field
     * of this class. Don't step through IDs by adding one.
     */
    public static final int accent_material_light = 2131558405;
    /**
     * The 139 values from 2131558400 to 2131558538 cover 127 entries. The other 12 are this gap of
     * ten plus 2131558482 and 2131558500.
     */
    public static final int aqua = 2131558416;
    public static final int background_floating_material_dark = 2131558417;
    public static final int background_floating_material_light = 2131558418;
    public static final int background_material_dark = 2131558419;
    public static final int background_material_light = 2131558420;
    public static final int black = 2131558421;
    public static final int black_overlay = 2131558422;
    public static final int black_transparent = 2131558423;
    public static final int bright_foreground_disabled_material_dark = 2131558424;
    public static final int bright_foreground_disabled_material_light = 2131558425;
    public static final int bright_foreground_inverse_material_dark = 2131558426;
    public static final int bright_foreground_inverse_material_light = 2131558427;
    public static final int bright_foreground_material_dark = 2131558428;
    public static final int bright_foreground_material_light = 2131558429;
    public static final int brown = 2131558430;
    public static final int brown_transparent = 2131558431;
    public static final int button_material_dark = 2131558432;
    public static final int button_material_light = 2131558433;
    public static final int cardview_dark_background = 2131558434;
    public static final int cardview_light_background = 2131558435;
    public static final int cardview_shadow_end_color = 2131558436;
    public static final int cardview_shadow_start_color = 2131558437;
    /**
     * The com_facebook_ entries are numbered in the same sequence as every other color. Nothing in
     * a value shows which name prefix it belongs to, so keep the names themselves unique.
     */
    public static final int com_facebook_blue = 2131558438;
    public static final int com_facebook_button_background_color = 2131558439;
    public static final int com_facebook_button_background_color_disabled = 2131558440;
    public static final int com_facebook_button_background_color_focused = 2131558441;
    public static final int com_facebook_button_background_color_focused_disabled = 2131558442;
    public static final int com_facebook_button_background_color_pressed = 2131558443;
    public static final int com_facebook_button_background_color_selected = 2131558444;
    public static final int com_facebook_button_border_color_focused = 2131558445;
    public static final int com_facebook_button_login_silver_background_color = 2131558446;
    public static final int com_facebook_button_login_silver_background_color_pressed = 2131558447;
    public static final int com_facebook_button_send_background_color = 2131558448;
    public static final int com_facebook_button_send_background_color_pressed = 2131558449;
    public static final int com_facebook_button_text_color = 2131558533;
    public static final int com_facebook_device_auth_text = 2131558450;
    public static final int com_facebook_likeboxcountview_border_color = 2131558451;
    public static final int com_facebook_likeboxcountview_text_color = 2131558452;
    public static final int com_facebook_likeview_text_color = 2131558453;
    public static final int com_facebook_messenger_blue = 2131558454;
    public static final int com_facebook_send_button_text_color = 2131558534;
    public static final int com_facebook_share_button_text_color = 2131558455;
    public static final int common_action_bar_splitter = 2131558456;
    public static final int common_signin_btn_dark_text_default = 2131558457;
    public static final int common_signin_btn_dark_text_disabled = 2131558458;
    public static final int common_signin_btn_dark_text_focused = 2131558459;
    public static final int common_signin_btn_dark_text_pressed = 2131558460;
    public static final int common_signin_btn_default_background = 2131558461;
    public static final int common_signin_btn_light_text_default = 2131558462;
    public static final int common_signin_btn_light_text_disabled = 2131558463;
    public static final int common_signin_btn_light_text_focused = 2131558464;
    public static final int common_signin_btn_light_text_pressed = 2131558465;
    public static final int common_signin_btn_text_dark = 2131558535;
    public static final int common_signin_btn_text_light = 2131558536;
    public static final int design_fab_shadow_end_color = 2131558466;
    public static final int design_fab_shadow_mid_color = 2131558467;
    public static final int design_fab_shadow_start_color = 2131558468;
    public static final int design_fab_stroke_end_inner_color = 2131558469;
    public static final int design_fab_stroke_end_outer_color = 2131558470;
    public static final int design_fab_stroke_top_inner_color = 2131558471;
    public static final int design_fab_stroke_top_outer_color = 2131558472;
    public static final int design_snackbar_background_color = 2131558473;
    public static final int design_textinput_error_color = 2131558474;
    public static final int dim_foreground_disabled_material_dark = 2131558475;
    public static final int dim_foreground_disabled_material_light = 2131558476;
    public static final int dim_foreground_material_dark = 2131558477;
    public static final int dim_foreground_material_light = 2131558478;
    public static final int foreground_material_dark = 2131558479;
    public static final int foreground_material_light = 2131558480;
    public static final int gray = 2131558481;
    /**
     * gray is 2131558481 and gray_warm is 2131558483, which skips 2131558482. Names that sort next
     * to each other need not have neighbouring IDs.
     */
    public static final int gray_warm = 2131558483;
    public static final int highlighted_text_material_dark = 2131558484;
    public static final int highlighted_text_material_light = 2131558485;
    public static final int hint_foreground_material_dark = 2131558486;
    public static final int hint_foreground_material_light = 2131558487;
    public static final int material_blue_grey_800 = 2131558488;
    public static final int material_blue_grey_900 = 2131558489;
    public static final int material_blue_grey_950 = 2131558490;
    public static final int material_deep_teal_200 = 2131558491;
    public static final int material_deep_teal_500 = 2131558492;
    public static final int material_grey_100 = 2131558493;
    public static final int material_grey_300 = 2131558494;
    public static final int material_grey_50 = 2131558495;
    public static final int material_grey_600 = 2131558496;
    public static final int material_grey_800 = 2131558497;
    public static final int material_grey_850 = 2131558498;
    public static final int material_grey_900 = 2131558499;
    /**
     * 2131558500 is skipped between material_grey_900 (2131558499) and this entry (2131558501).
     */
    public static final int preview_photo_default_background_color = 2131558501;
    public static final int primary_dark_material_dark = 2131558502;
    public static final int primary_dark_material_light = 2131558503;
    public static final int primary_material_dark = 2131558504;
    public static final int primary_material_light = 2131558505;
    public static final int primary_text_default_material_dark = 2131558506;
    public static final int primary_text_default_material_light = 2131558507;
    public static final int primary_text_disabled_material_dark = 2131558508;
    public static final int primary_text_disabled_material_light = 2131558509;
    public static final int push_notification_accent_color = 2131558510;
    public static final int ripple_material_dark = 2131558511;
    public static final int ripple_material_light = 2131558512;
    public static final int secondary_text_default_material_dark = 2131558513;
    public static final int secondary_text_default_material_light = 2131558514;
    public static final int secondary_text_disabled_material_dark = 2131558515;
    public static final int secondary_text_disabled_material_light = 2131558516;
    public static final int switch_thumb_disabled_material_dark = 2131558517;
    public static final int switch_thumb_disabled_material_light = 2131558518;
    /**
     * The highest color ID, 2131558538. Each value in this class appears once. A duplicate would
     * make two names resolve to the same resource.
     */
    public static final int switch_thumb_material_dark = 2131558537;
    public static final int switch_thumb_material_light = 2131558538;
    public static final int switch_thumb_normal_material_dark = 2131558519;
    public static final int switch_thumb_normal_material_light = 2131558520;
    public static final int transparent = 2131558521;
    public static final int white = 2131558522;
}
