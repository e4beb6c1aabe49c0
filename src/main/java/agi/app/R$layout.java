package agi.app;

/**
 * Each constant is an Android resource ID packed as 0xPPTTEEEE: a package byte, a resource-type
 * byte, then a 16-bit entry index. Every value in this class starts with 0x7f03, so the type here
 * is 0x03 and entries differ only in the low 16 bits. These are static final int constants, so
 * Java copies their values into every class that reads them. A changed value only reaches callers
 * that are recompiled.
 */
public final class R$layout {
  /**
   * 2130903040 is 0x7f030000: package 0x7f, type 0x03, entry 0. Every other value here is this
   * base plus its entry index. For example, 2130903065 is entry 25.
   */
  public static final int abc_action_bar_title_item = 2130903040;
  
  public static final int abc_action_bar_up_container = 2130903041;
  
  public static final int abc_action_bar_view_list_nav_layout = 2130903042;
  
  public static final int abc_action_menu_item_layout = 2130903043;
  
  public static final int abc_action_menu_layout = 2130903044;
  
  public static final int abc_action_mode_bar = 2130903045;
  
  public static final int abc_action_mode_close_item_material = 2130903046;
  
  public static final int abc_activity_chooser_view = 2130903047;
  
  public static final int abc_activity_chooser_view_list_item = 2130903048;
  
  public static final int abc_alert_dialog_button_bar_material = 2130903049;
  
  public static final int abc_alert_dialog_material = 2130903050;
  
  public static final int abc_dialog_title_material = 2130903051;
  
  public static final int abc_expanded_menu_layout = 2130903052;
  
  public static final int abc_list_menu_item_checkbox = 2130903053;
  
  public static final int abc_list_menu_item_icon = 2130903054;
  
  public static final int abc_list_menu_item_layout = 2130903055;
  
  public static final int abc_list_menu_item_radio = 2130903056;
  
  public static final int abc_popup_menu_item_layout = 2130903057;
  
  public static final int abc_screen_content_include = 2130903058;
  
  public static final int abc_screen_simple = 2130903059;
  
  public static final int abc_screen_simple_overlay_action_mode = 2130903060;
  
  public static final int abc_screen_toolbar = 2130903061;
  
  public static final int abc_search_dropdown_item_icons_2line = 2130903062;
  
  public static final int abc_search_view = 2130903063;
  
  public static final int abc_select_dialog_material = 2130903064;
  
  public static final int account_common_sign_in_view = 2130903065;
  
  public static final int account_options = 2130903066;
  
  public static final int account_register_view = 2130903067;
  
  public static final int account_settings = 2130903068;
  
  public static final int account_sign_in_view = 2130903069;
  
  public static final int account_update_birthday_view = 2130903070;
  
  public static final int account_update_confirmation = 2130903071;
  
  public static final int account_update_email_view = 2130903072;
  
  public static final int account_update_password_view = 2130903073;
  
  public static final int account_update_username_view = 2130903074;
  
  public static final int action_bar_drop_down = 2130903075;
  
  public static final int action_bar_drop_down_tab = 2130903076;
  
  /**
   * The entries are not contiguous. 2130903076 (index 36) is followed by 2130903079 (index 39), so
   * indices 37 and 38 have no field. Never reach a neighbouring layout by adding 1 to an ID or by
   * looping over a numeric range. Refer to layouts only through these names.
   */
  public static final int action_bar_nav_header = 2130903079;
  
  public static final int action_bar_nav_header_empty = 2130903080;
  
  /**
   * Index 41 (2130903081) has no field between these two, so a range check between the lowest and
   * highest ID here would accept a number this class never defines.
   */
  public static final int action_bar_nav_row = 2130903082;
  
  public static final int action_bar_nav_row_alternate = 2130903083;
  
  public static final int action_bar_reminders_menu = 2130903084;
  
  /**
   * Index 45 is skipped here as well.
   */
  public static final int activity_outbox_placeholder_layout = 2130903086;
  
  public static final int activity_store_locator_layout = 2130903087;
  
  public static final int activity_twitter_authorization = 2130903088;
  
  public static final int add_audio_fragment = 2130903089;
  
  public static final int add_contact_fragment = 2130903090;
  
  public static final int address_book_item = 2130903091;
  
  public static final int address_book_view = 2130903092;
  
  public static final int address_edit_view = 2130903093;
  
  public static final int address_envelope_common_view = 2130903094;
  
  public static final int address_envelope_view = 2130903095;
  
  public static final int app_shield_screen = 2130903096;
  
  public static final int arch = 2130903097;
  
  public static final int arch_plus_button = 2130903098;
  
  public static final int billboard = 2130903099;
  
  public static final int birthday_date_picker = 2130903100;
  
  public static final int birthday_toast = 2130903101;
  
  public static final int card_builder = 2130903102;
  
  /**
   * Index 63 (2130903103) is skipped between card_builder and card_display.
   */
  public static final int card_display = 2130903104;
  
  public static final int card_preview = 2130903105;
  
  public static final int card_preview_front = 2130903106;
  
  public static final int carousel = 2130903108;
  
  public static final int categories = 2130903109;
  
  public static final int categories_carousel = 2130903110;
  
  public static final int categories_contentview = 2130903111;
  
  public static final int categories_gridview = 2130903113;
  
  public static final int categories_header = 2130903114;
  
  public static final int categories_layout = 2130903115;
  
  public static final int categories_listview = 2130903117;
  
  public static final int categories_listview_renderer = 2130903118;
  
  public static final int category_carousel_item = 2130903119;
  
  public static final int category_slab = 2130903120;
  
  public static final int com_facebook_activity_layout = 2130903121;
  
  public static final int com_facebook_device_auth_dialog_fragment = 2130903122;
  
  public static final int com_facebook_login_fragment = 2130903123;
  
  public static final int com_facebook_tooltip_bubble = 2130903124;
  
  public static final int common_card_builder = 2130903125;
  
  public static final int demo = 2130903126;
  
  public static final int design_layout_snackbar = 2130903127;
  
  public static final int design_layout_snackbar_include = 2130903128;
  
  public static final int design_layout_tab_icon = 2130903129;
  
  public static final int design_layout_tab_text = 2130903130;
  
  public static final int design_menu_item_action_area = 2130903131;
  
  public static final int design_navigation_item = 2130903132;
  
  public static final int design_navigation_item_header = 2130903133;
  
  public static final int design_navigation_item_separator = 2130903134;
  
  public static final int design_navigation_item_subheader = 2130903135;
  
  public static final int design_navigation_menu = 2130903136;
  
  public static final int design_navigation_menu_item = 2130903137;
  
  public static final int dialog_simple_message = 2130903138;
  
  public static final int dialog_spinner = 2130903139;
  
  public static final int facebook_album_view = 2130903140;
  
  public static final int facebook_common_settings = 2130903141;
  
  public static final int facebook_friend_name = 2130903142;
  
  public static final int facebook_friend_reminders_disabled = 2130903143;
  
  public static final int facebook_friend_reminders_enabled = 2130903144;
  
  public static final int facebook_friend_reminders_info = 2130903145;
  
  public static final int facebook_friend_wall = 2130903146;
  
  public static final int facebook_friends_row = 2130903147;
  
  public static final int facebook_gallery = 2130903148;
  
  public static final int facebook_gallery_album = 2130903149;
  
  public static final int facebook_gallery_item = 2130903150;
  
  public static final int facebook_grid = 2130903151;
  
  public static final int facebook_login_fragment = 2130903152;
  
  public static final int facebook_photo = 2130903153;
  
  public static final int facebook_photo_view = 2130903154;
  
  public static final int facebook_reminders_settings = 2130903155;
  
  public static final int facebook_reminders_view = 2130903156;
  
  public static final int facebook_reminders_view_common = 2130903157;
  
  public static final int facebook_settings = 2130903158;
  
  public static final int featured_card = 2130903159;
  
  public static final int featured_card_inner = 2130903160;
  
  public static final int fragment_facebook_login = 2130903161;
  
  public static final int fragment_outbox_list_item_placeholder_layout = 2130903162;
  
  public static final int fragment_outbox_list_placeholder_layout = 2130903163;
  
  public static final int fragment_store_locator_list_header = 2130903164;
  
  public static final int fragment_store_locator_list_item = 2130903165;
  
  public static final int fragment_store_locator_list_layout = 2130903166;
  
  public static final int fragment_store_locator_search_field_viewstub = 2130903167;
  
  public static final int fragment_store_locator_search_footer = 2130903168;
  
  public static final int fragment_store_locator_search_header = 2130903169;
  
  public static final int fragment_store_locator_search_layout = 2130903170;
  
  public static final int gallery = 2130903171;
  
  /**
   * Two indices, 132 and 133, are skipped after gallery (index 131).
   */
  public static final int home_marketing_webview_dialog = 2130903174;
  
  public static final int image_progress_switcher = 2130903175;
  
  /**
   * The name main also appears in R$raw as 2131099651. Equal names in different resource types get
   * different IDs because the type byte differs, so the class name must match the kind of resource
   * being loaded.
   */
  public static final int main = 2130903176;
  
  public static final int message_resize = 2130903177;
  
  public static final int message_seekbar = 2130903178;
  
  public static final int message_tap_area = 2130903179;
  
  public static final int message_write = 2130903180;
  
  public static final int messenger_button_send_blue_large = 2130903181;
  
  public static final int messenger_button_send_blue_round = 2130903182;
  
  public static final int messenger_button_send_blue_small = 2130903183;
  
  public static final int messenger_button_send_white_large = 2130903184;
  
  public static final int messenger_button_send_white_round = 2130903185;
  
  public static final int messenger_button_send_white_small = 2130903186;
  
  public static final int more = 2130903187;
  
  public static final int more_button = 2130903188;
  
  public static final int news_and_offers_item = 2130903189;
  
  public static final int news_and_offers_view = 2130903190;
  
  public static final int notification = 2130903191;
  
  public static final int notification_media_action = 2130903192;
  
  public static final int notification_media_cancel_action = 2130903193;
  
  public static final int notification_template_big_media = 2130903194;
  
  public static final int notification_template_big_media_narrow = 2130903195;
  
  public static final int notification_template_lines = 2130903196;
  
  public static final int notification_template_media = 2130903197;
  
  public static final int notification_template_part_chronometer = 2130903198;
  
  public static final int notification_template_part_time = 2130903199;
  
  public static final int pack_banner_cartridge = 2130903200;
  
  public static final int pack_button_cartridge = 2130903201;
  
  public static final int pack_gridview_item = 2130903202;
  
  public static final int photo = 2130903203;
  
  public static final int photo_tap_area = 2130903204;
  
  public static final int preview = 2130903206;
  
  public static final int products_gridview_empty = 2130903207;
  
  public static final int products_gridview_imageblock = 2130903208;
  
  public static final int products_gridview_imageblock_multi_indicator = 2130903209;
  
  public static final int products_gridview_imageblock_open = 2130903210;
  
  public static final int products_gridview_layout = 2130903211;
  
  public static final int products_listview_item = 2130903212;
  
  public static final int products_listview_item_multi_indicator = 2130903213;
  
  public static final int products_listview_layout = 2130903214;
  
  public static final int products_listview_pack_item = 2130903215;
  
  public static final int purchase_options = 2130903216;
  
  public static final int record = 2130903217;
  
  public static final int reminders = 2130903218;
  
  public static final int select_dialog_item_material = 2130903219;
  
  public static final int select_dialog_multichoice_material = 2130903220;
  
  public static final int select_dialog_singlechoice_material = 2130903221;
  
  public static final int send_common_confirmation = 2130903222;
  
  public static final int send_confirmation = 2130903223;
  
  public static final int send_confirmation_product = 2130903224;
  
  public static final int send_email_common_view = 2130903225;
  
  public static final int send_email_view = 2130903226;
  
  public static final int send_facebook_friends_wall = 2130903227;
  
  public static final int send_facebook_view = 2130903228;
  
  public static final int send_options_common_view = 2130903229;
  
  public static final int send_options_email = 2130903230;
  
  public static final int send_options_facebook = 2130903231;
  
  public static final int send_options_print = 2130903232;
  
  public static final int send_options_sms = 2130903233;
  
  public static final int send_options_twitter = 2130903234;
  
  public static final int send_options_view = 2130903235;
  
  public static final int send_print_confirm_view = 2130903236;
  
  public static final int send_recipient_form = 2130903237;
  
  public static final int send_sms_button_fragment = 2130903238;
  
  public static final int send_sms_common_view = 2130903239;
  
  public static final int send_sms_view = 2130903240;
  
  public static final int send_thumb_view = 2130903241;
  
  public static final int send_twitter_common_view = 2130903242;
  
  public static final int send_twitter_view = 2130903243;
  
  /**
   * settings is 0x7f0300cc here, index 204. R$menu has its own settings with 0x7f0f0002. A raw
   * number therefore cannot be used to tell which settings resource was meant without also knowing
   * its type.
   */
  public static final int settings = 2130903244;
  
  public static final int shields_view = 2130903245;
  
  public static final int signature = 2130903246;
  
  public static final int signature_tap_area = 2130903247;
  
  /**
   * Index 208 is skipped between signature_tap_area and splash.
   */
  public static final int splash = 2130903249;
  
  public static final int splash_image = 2130903250;
  
  public static final int splash_menu_items = 2130903251;
  
  public static final int support_simple_spinner_dropdown_item = 2130903253;
  
  public static final int tap_area = 2130903254;
  
  public static final int update_shield_screen = 2130903255;
  
  public static final int view_stub_bottom_left_indicator = 2130903256;
  
  public static final int view_stub_bottom_right_indicator = 2130903257;
  
  public static final int view_stub_top_left_indicator = 2130903258;
  
  public static final int view_stub_top_right_indicator = 2130903259;
  
  /**
   * The highest entry is 2130903260, index 220 (0xdc), but this class defines fewer than 221
   * fields because of the gaps. The count of fields is not the highest index plus one. Indices
   * rise in the same alphabetical order as the names, so a raw ID saved outside the process is
   * tied to this exact set of names and values.
   */
  public static final int web_view = 2130903260;
}
