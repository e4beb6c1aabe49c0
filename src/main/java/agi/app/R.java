package agi.app;

public final class R {

    public static final class anim {
        public static final int abc_fade_in = 0x7f040000;

        public static final int abc_fade_out = 0x7f040001;

        public static final int abc_grow_fade_in_from_bottom = 0x7f040002;

        public static final int abc_popup_enter = 0x7f040003;

        public static final int abc_popup_exit = 0x7f040004;

        public static final int abc_shrink_fade_out_from_bottom = 0x7f040005;

        public static final int abc_slide_in_bottom = 0x7f040006;

        public static final int abc_slide_in_top = 0x7f040007;

        public static final int abc_slide_out_bottom = 0x7f040008;

        public static final int abc_slide_out_top = 0x7f040009;

        public static final int anim_spinner = 0x7f04000a;

        public static final int categories_slide_in_from_left = 0x7f04000b;

        public static final int categories_slide_in_from_right = 0x7f04000c;

        public static final int categories_slide_out_to_left = 0x7f04000d;

        public static final int categories_slide_out_to_right = 0x7f04000e;

        public static final int design_fab_in = 0x7f04000f;

        public static final int design_fab_out = 0x7f040010;

        public static final int design_snackbar_in = 0x7f040011;

        public static final int design_snackbar_out = 0x7f040012;

        public static final int fade_in = 0x7f040013;

        public static final int fade_out = 0x7f040014;

        public static final int preview_in = 0x7f040015;

        public static final int preview_out = 0x7f040016;

        public static final int right_slide_in = 0x7f040017;

        public static final int right_slide_in_back = 0x7f040018;

        public static final int right_slide_out = 0x7f040019;

        public static final int right_slide_out_back = 0x7f04001a;

        public static final int slide_down_into_focus = 0x7f04001b;

        public static final int slide_down_out_of_focus = 0x7f04001c;

        public static final int slide_in_from_bottom = 0x7f04001d;

        public static final int slide_in_from_top = 0x7f04001e;

        public static final int slide_out_to_bottom = 0x7f04001f;

        public static final int slide_out_to_top = 0x7f040020;

        public static final int slide_up_into_focus = 0x7f040021;

        public static final int slide_up_out_of_focus = 0x7f040022;

    }
    public static final class array {
        public static final int carousel_messages = 0x7f0c0000;

        public static final int config_card_builder_page_layout = 0x7f0c0001;

        public static final int deliveryMethods = 0x7f0c0002;

        public static final int dialog_spinner = 0x7f0c0003;

        public static final int fonts = 0x7f0c0004;

        public static final int individual_reminders_advance = 0x7f0c0005;

        public static final int individual_reminders_day_of = 0x7f0c0006;

        public static final int monthDisplay = 0x7f0c0007;

        public static final int more_options = 0x7f0c0008;

        public static final int multiple_reminders_advance = 0x7f0c0009;

        public static final int multiple_reminders_day_of = 0x7f0c000a;

        public static final int photoActEditChoice = 0x7f0c000b;

        public static final int photoOptions = 0x7f0c000c;

        public static final int roboguice_modules = 0x7f0c000d;

        public static final int supported_product_mime_types = 0x7f0c000e;

    }
    public static final class attr {
        public static final int actionBarDivider = 0x7f010045;

        public static final int actionBarItemBackground = 0x7f010046;

        public static final int actionBarPopupTheme = 0x7f01003f;

        public static final int actionBarSize = 0x7f010044;

        public static final int actionBarSplitStyle = 0x7f010041;

        public static final int actionBarStyle = 0x7f010040;

        public static final int actionBarTabBarStyle = 0x7f01003b;

        public static final int actionBarTabStyle = 0x7f01003a;

        public static final int actionBarTabTextStyle = 0x7f01003c;

        public static final int actionBarTheme = 0x7f010042;

        public static final int actionBarWidgetTheme = 0x7f010043;

        public static final int actionButtonStyle = 0x7f01005f;

        public static final int actionDropDownStyle = 0x7f01005b;

        public static final int actionLayout = 0x7f0100f5;

        public static final int actionMenuTextAppearance = 0x7f010047;

        public static final int actionMenuTextColor = 0x7f010048;

        public static final int actionModeBackground = 0x7f01004b;

        public static final int actionModeCloseButtonStyle = 0x7f01004a;

        public static final int actionModeCloseDrawable = 0x7f01004d;

        public static final int actionModeCopyDrawable = 0x7f01004f;

        public static final int actionModeCutDrawable = 0x7f01004e;

        public static final int actionModeFindDrawable = 0x7f010053;

        public static final int actionModePasteDrawable = 0x7f010050;

        public static final int actionModePopupWindowStyle = 0x7f010055;

        public static final int actionModeSelectAllDrawable = 0x7f010051;

        public static final int actionModeShareDrawable = 0x7f010052;

        public static final int actionModeSplitBackground = 0x7f01004c;

        public static final int actionModeStyle = 0x7f010049;

        public static final int actionModeWebSearchDrawable = 0x7f010054;

        public static final int actionOverflowButtonStyle = 0x7f01003d;

        public static final int actionOverflowMenuStyle = 0x7f01003e;

        public static final int actionProviderClass = 0x7f0100f7;

        public static final int actionViewClass = 0x7f0100f6;

        public static final int activityChooserViewStyle = 0x7f010067;

        public static final int adSize = 0x7f010023;

        public static final int adSizes = 0x7f010024;

        public static final int adUnitId = 0x7f010025;

        public static final int alertDialogButtonGroupStyle = 0x7f01008a;

        public static final int alertDialogCenterButtons = 0x7f01008b;

        public static final int alertDialogStyle = 0x7f010089;

        public static final int alertDialogTheme = 0x7f01008c;

        public static final int allowStacking = 0x7f01009e;

        public static final int ambientEnabled = 0x7f0100f3;

        public static final int arrowHeadLength = 0x7f0100d4;

        public static final int arrowShaftLength = 0x7f0100d5;

        public static final int autoCompleteTextViewStyle = 0x7f010091;

        public static final int background = 0x7f010010;

        public static final int backgroundSplit = 0x7f010012;

        public static final int backgroundStacked = 0x7f010011;

        public static final int backgroundTint = 0x7f010147;

        public static final int backgroundTintMode = 0x7f010148;

        public static final int barLength = 0x7f0100d6;

        public static final int behavior_overlapTop = 0x7f010107;

        public static final int borderWidth = 0x7f0100db;

        public static final int borderlessButtonStyle = 0x7f010064;

        public static final int buttonBarButtonStyle = 0x7f010061;

        public static final int buttonBarNegativeButtonStyle = 0x7f01008f;

        public static final int buttonBarNeutralButtonStyle = 0x7f010090;

        public static final int buttonBarPositiveButtonStyle = 0x7f01008e;

        public static final int buttonBarStyle = 0x7f010060;

        public static final int buttonPanelSideLayout = 0x7f010026;

        public static final int buttonStyle = 0x7f010092;

        public static final int buttonStyleSmall = 0x7f010093;

        public static final int buttonTint = 0x7f0100c8;

        public static final int buttonTintMode = 0x7f0100c9;

        public static final int cameraBearing = 0x7f0100e4;

        public static final int cameraTargetLat = 0x7f0100e5;

        public static final int cameraTargetLng = 0x7f0100e6;

        public static final int cameraTilt = 0x7f0100e7;

        public static final int cameraZoom = 0x7f0100e8;

        public static final int capitalize = 0x7f010005;

        public static final int cardBackgroundColor = 0x7f01009f;

        public static final int cardCornerRadius = 0x7f0100a0;

        public static final int cardElevation = 0x7f0100a1;

        public static final int cardMaxElevation = 0x7f0100a2;

        public static final int cardPreventCornerOverlap = 0x7f0100a4;

        public static final int cardUseCompatPadding = 0x7f0100a3;

        public static final int checkboxStyle = 0x7f010094;

        public static final int checkedTextViewStyle = 0x7f010095;

        public static final int circleCrop = 0x7f0100e2;

        public static final int closeIcon = 0x7f01010c;

        public static final int closeItemLayout = 0x7f010020;

        public static final int collapseContentDescription = 0x7f01013e;

        public static final int collapseIcon = 0x7f01013d;

        public static final int collapsedTitleGravity = 0x7f0100c5;

        public static final int collapsedTitleTextAppearance = 0x7f0100c1;

        public static final int color = 0x7f0100d0;

        public static final int colorAccent = 0x7f010082;

        public static final int colorButtonNormal = 0x7f010086;

        public static final int colorControlActivated = 0x7f010084;

        public static final int colorControlHighlight = 0x7f010085;

        public static final int colorControlNormal = 0x7f010083;

        public static final int colorPrimary = 0x7f010080;

        public static final int colorPrimaryDark = 0x7f010081;

        public static final int colorSwitchThumbNormal = 0x7f010087;

        public static final int com_facebook_auxiliary_view_position = 0x7f01014d;

        public static final int com_facebook_confirm_logout = 0x7f01014f;

        public static final int com_facebook_foreground_color = 0x7f010149;

        public static final int com_facebook_horizontal_alignment = 0x7f01014e;

        public static final int com_facebook_is_cropped = 0x7f010154;

        public static final int com_facebook_login_text = 0x7f010150;

        public static final int com_facebook_logout_text = 0x7f010151;

        public static final int com_facebook_object_id = 0x7f01014a;

        public static final int com_facebook_object_type = 0x7f01014b;

        public static final int com_facebook_preset_size = 0x7f010153;

        public static final int com_facebook_style = 0x7f01014c;

        public static final int com_facebook_tooltip_mode = 0x7f010152;

        public static final int commitIcon = 0x7f010111;

        public static final int contentInsetEnd = 0x7f01001b;

        public static final int contentInsetLeft = 0x7f01001c;

        public static final int contentInsetRight = 0x7f01001d;

        public static final int contentInsetStart = 0x7f01001a;

        public static final int contentPadding = 0x7f0100a5;

        public static final int contentPaddingBottom = 0x7f0100a9;

        public static final int contentPaddingLeft = 0x7f0100a6;

        public static final int contentPaddingRight = 0x7f0100a7;

        public static final int contentPaddingTop = 0x7f0100a8;

        public static final int contentScrim = 0x7f0100c2;

        public static final int controlBackground = 0x7f010088;

        public static final int counterEnabled = 0x7f010130;

        public static final int counterMaxLength = 0x7f010131;

        public static final int counterOverflowTextAppearance = 0x7f010133;

        public static final int counterTextAppearance = 0x7f010132;

        public static final int customNavigationLayout = 0x7f010013;

        public static final int defaultQueryHint = 0x7f01010b;

        public static final int dialogPreferredPadding = 0x7f010059;

        public static final int dialogTheme = 0x7f010058;

        public static final int displayOptions = 0x7f010009;

        public static final int divider = 0x7f01000f;

        public static final int dividerHorizontal = 0x7f010066;

        public static final int dividerPadding = 0x7f0100df;

        public static final int dividerVertical = 0x7f010065;

        public static final int drawableSize = 0x7f0100d2;

        public static final int drawerArrowStyle = 0x7f010000;

        public static final int dropDownListViewStyle = 0x7f010078;

        public static final int dropdownListPreferredItemHeight = 0x7f01005c;

        public static final int editTextBackground = 0x7f01006d;

        public static final int editTextColor = 0x7f01006c;

        public static final int editTextStyle = 0x7f010096;

        public static final int elevation = 0x7f01001e;

        public static final int errorEnabled = 0x7f01012e;

        public static final int errorTextAppearance = 0x7f01012f;

        public static final int expandActivityOverflowButtonDrawable = 0x7f010022;

        public static final int expanded = 0x7f01002b;

        public static final int expandedTitleGravity = 0x7f0100c6;

        public static final int expandedTitleMargin = 0x7f0100bb;

        public static final int expandedTitleMarginBottom = 0x7f0100bf;

        public static final int expandedTitleMarginEnd = 0x7f0100be;

        public static final int expandedTitleMarginStart = 0x7f0100bc;

        public static final int expandedTitleMarginTop = 0x7f0100bd;

        public static final int expandedTitleTextAppearance = 0x7f0100c0;

        public static final int fabSize = 0x7f0100d9;

        public static final int fontFamily = 0x7f010004;

        public static final int forceSingleLine = 0x7f010006;

        public static final int foregroundInsidePadding = 0x7f0100dc;

        public static final int gapBetweenBars = 0x7f0100d3;

        public static final int goIcon = 0x7f01010d;

        public static final int headerLayout = 0x7f0100fe;

        public static final int height = 0x7f010001;

        public static final int hideOnContentScroll = 0x7f010019;

        public static final int hintAnimationEnabled = 0x7f010134;

        public static final int hintTextAppearance = 0x7f01012d;

        public static final int homeAsUpIndicator = 0x7f01005e;

        public static final int homeLayout = 0x7f010014;

        public static final int icon = 0x7f01000d;

        public static final int iconifiedByDefault = 0x7f010109;

        public static final int imageAspectRatio = 0x7f0100e1;

        public static final int imageAspectRatioAdjust = 0x7f0100e0;

        public static final int imageButtonStyle = 0x7f01006e;

        public static final int indeterminateProgressStyle = 0x7f010016;

        public static final int initialActivityCount = 0x7f010021;

        public static final int insetForeground = 0x7f010106;

        public static final int isLightTheme = 0x7f010002;

        public static final int itemBackground = 0x7f0100fc;

        public static final int itemIconTint = 0x7f0100fa;

        public static final int itemPadding = 0x7f010018;

        public static final int itemTextAppearance = 0x7f0100fd;

        public static final int itemTextColor = 0x7f0100fb;

        public static final int keylines = 0x7f0100ca;

        public static final int layout = 0x7f010108;

        public static final int layoutManager = 0x7f010101;

        public static final int layout_anchor = 0x7f0100cd;

        public static final int layout_anchorGravity = 0x7f0100cf;

        public static final int layout_behavior = 0x7f0100cc;

        public static final int layout_collapseMode = 0x7f0100b9;

        public static final int layout_collapseParallaxMultiplier = 0x7f0100ba;

        public static final int layout_keyline = 0x7f0100ce;

        public static final int layout_scrollFlags = 0x7f01002c;

        public static final int layout_scrollInterpolator = 0x7f01002d;

        public static final int listChoiceBackgroundIndicator = 0x7f01007f;

        public static final int listDividerAlertDialog = 0x7f01005a;

        public static final int listItemLayout = 0x7f01002a;

        public static final int listLayout = 0x7f010027;

        public static final int listPopupWindowStyle = 0x7f010079;

        public static final int listPreferredItemHeight = 0x7f010073;

        public static final int listPreferredItemHeightLarge = 0x7f010075;

        public static final int listPreferredItemHeightSmall = 0x7f010074;

        public static final int listPreferredItemPaddingLeft = 0x7f010076;

        public static final int listPreferredItemPaddingRight = 0x7f010077;

        public static final int liteMode = 0x7f0100e9;

        public static final int logo = 0x7f01000e;

        public static final int logoDescription = 0x7f010141;

        public static final int mapType = 0x7f0100e3;

        public static final int maxActionInlineWidth = 0x7f010115;

        public static final int maxButtonHeight = 0x7f01013c;

        public static final int measureWithLargestChild = 0x7f0100dd;

        public static final int menu = 0x7f0100f9;

        public static final int multiChoiceItemLayout = 0x7f010028;

        public static final int navigationContentDescription = 0x7f010140;

        public static final int navigationIcon = 0x7f01013f;

        public static final int navigationMode = 0x7f010008;

        public static final int overlapAnchor = 0x7f0100ff;

        public static final int paddingEnd = 0x7f010145;

        public static final int paddingStart = 0x7f010144;

        public static final int panelBackground = 0x7f01007c;

        public static final int panelMenuListTheme = 0x7f01007e;

        public static final int panelMenuListWidth = 0x7f01007d;

        public static final int popupMenuStyle = 0x7f01006a;

        public static final int popupTheme = 0x7f01001f;

        public static final int popupWindowStyle = 0x7f01006b;

        public static final int preserveIconSpacing = 0x7f0100f8;

        public static final int pressedTranslationZ = 0x7f0100da;

        public static final int progressBarPadding = 0x7f010017;

        public static final int progressBarStyle = 0x7f010015;

        public static final int queryBackground = 0x7f010113;

        public static final int queryHint = 0x7f01010a;

        public static final int radioButtonStyle = 0x7f010097;

        public static final int ratingBarStyle = 0x7f010098;

        public static final int ratingBarStyleIndicator = 0x7f010099;

        public static final int ratingBarStyleSmall = 0x7f01009a;

        public static final int reverseLayout = 0x7f010103;

        public static final int rippleColor = 0x7f0100d8;

        public static final int scale = 0x7f010105;

        public static final int searchHintIcon = 0x7f01010f;

        public static final int searchIcon = 0x7f01010e;

        public static final int searchViewStyle = 0x7f010072;

        public static final int seekBarStyle = 0x7f01009b;

        public static final int selectableItemBackground = 0x7f010062;

        public static final int selectableItemBackgroundBorderless = 0x7f010063;

        public static final int showAsAction = 0x7f0100f4;

        public static final int showDividers = 0x7f0100de;

        public static final int showText = 0x7f01011c;

        public static final int shrinkTextToFit = 0x7f010007;

        public static final int singleChoiceItemLayout = 0x7f010029;

        public static final int spanCount = 0x7f010102;

        public static final int spinBars = 0x7f0100d1;

        public static final int spinnerDropDownItemStyle = 0x7f01005d;

        public static final int spinnerStyle = 0x7f01009c;

        public static final int splitTrack = 0x7f01011b;

        public static final int srcCompat = 0x7f01002e;

        public static final int stackFromEnd = 0x7f010104;

        public static final int state_above_anchor = 0x7f010100;

        public static final int statusBarBackground = 0x7f0100cb;

        public static final int statusBarScrim = 0x7f0100c3;

        public static final int submitBackground = 0x7f010114;

        public static final int subtitle = 0x7f01000a;

        public static final int subtitleTextAppearance = 0x7f010136;

        public static final int subtitleTextColor = 0x7f010143;

        public static final int subtitleTextStyle = 0x7f01000c;

        public static final int suggestionRowLayout = 0x7f010112;

        public static final int switchMinWidth = 0x7f010119;

        public static final int switchPadding = 0x7f01011a;

        public static final int switchStyle = 0x7f01009d;

        public static final int switchTextAppearance = 0x7f010118;

        public static final int tabBackground = 0x7f010120;

        public static final int tabContentStart = 0x7f01011f;

        public static final int tabGravity = 0x7f010122;

        public static final int tabIndicatorColor = 0x7f01011d;

        public static final int tabIndicatorHeight = 0x7f01011e;

        public static final int tabMaxWidth = 0x7f010124;

        public static final int tabMinWidth = 0x7f010123;

        public static final int tabMode = 0x7f010121;

        public static final int tabPadding = 0x7f01012c;

        public static final int tabPaddingBottom = 0x7f01012b;

        public static final int tabPaddingEnd = 0x7f01012a;

        public static final int tabPaddingStart = 0x7f010128;

        public static final int tabPaddingTop = 0x7f010129;

        public static final int tabSelectedTextColor = 0x7f010127;

        public static final int tabTextAppearance = 0x7f010125;

        public static final int tabTextColor = 0x7f010126;

        public static final int textAllCaps = 0x7f01002f;

        public static final int textAppearanceLargePopupMenu = 0x7f010056;

        public static final int textAppearanceListItem = 0x7f01007a;

        public static final int textAppearanceListItemSmall = 0x7f01007b;

        public static final int textAppearanceSearchResultSubtitle = 0x7f010070;

        public static final int textAppearanceSearchResultTitle = 0x7f01006f;

        public static final int textAppearanceSmallPopupMenu = 0x7f010057;

        public static final int textColorAlertDialogListItem = 0x7f01008d;

        public static final int textColorSearchUrl = 0x7f010071;

        public static final int theme = 0x7f010146;

        public static final int thickness = 0x7f0100d7;

        public static final int thumbTextPadding = 0x7f010117;

        public static final int title = 0x7f010003;

        public static final int titleEnabled = 0x7f0100c7;

        public static final int titleMarginBottom = 0x7f01013b;

        public static final int titleMarginEnd = 0x7f010139;

        public static final int titleMarginStart = 0x7f010138;

        public static final int titleMarginTop = 0x7f01013a;

        public static final int titleMargins = 0x7f010137;

        public static final int titleTextAppearance = 0x7f010135;

        public static final int titleTextColor = 0x7f010142;

        public static final int titleTextStyle = 0x7f01000b;

        public static final int toolbarId = 0x7f0100c4;

        public static final int toolbarNavigationButtonStyle = 0x7f010069;

        public static final int toolbarStyle = 0x7f010068;

        public static final int track = 0x7f010116;

        public static final int uiCompass = 0x7f0100ea;

        public static final int uiMapToolbar = 0x7f0100f2;

        public static final int uiRotateGestures = 0x7f0100eb;

        public static final int uiScrollGestures = 0x7f0100ec;

        public static final int uiTiltGestures = 0x7f0100ed;

        public static final int uiZoomControls = 0x7f0100ee;

        public static final int uiZoomGestures = 0x7f0100ef;

        public static final int useViewLifecycle = 0x7f0100f0;

        public static final int voiceIcon = 0x7f010110;

        public static final int windowActionBar = 0x7f010030;

        public static final int windowActionBarOverlay = 0x7f010032;

        public static final int windowActionModeOverlay = 0x7f010033;

        public static final int windowFixedHeightMajor = 0x7f010037;

        public static final int windowFixedHeightMinor = 0x7f010035;

        public static final int windowFixedWidthMajor = 0x7f010034;

        public static final int windowFixedWidthMinor = 0x7f010036;

        public static final int windowMinWidthMajor = 0x7f010038;

        public static final int windowMinWidthMinor = 0x7f010039;

        public static final int windowNoTitle = 0x7f010031;

        public static final int zOrderOnTop = 0x7f0100f1;

    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f080003;

        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f080001;

        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f080004;

        public static final int abc_allow_stacked_button_bar = 0x7f080000;

        public static final int abc_config_actionMenuItemAllCaps = 0x7f080005;

        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f080002;

        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f080006;

        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f080007;

        public static final int agiclient_filter_product_delivery_methods = 0x7f080008;

        public static final int config_app_rater_enabled = 0x7f080009;

        public static final int config_dev_unlock_multi_touch = 0x7f08000a;

        public static final int config_enable_facebook_notifications = 0x7f08000b;

        public static final int config_enable_gift_cards = 0x7f08000c;

        public static final int config_enable_push_notifications = 0x7f08000d;

        public static final int config_is_multipage_layout = 0x7f08000e;

        public static final int config_localytics_debug = 0x7f08000f;

        public static final int config_should_cc_sender = 0x7f080010;

        public static final int config_should_draw_with_default_signature_color = 0x7f080011;

        public static final int config_should_show_registration_confirmation_dialog = 0x7f080012;

        public static final int config_show_cards_as_open = 0x7f080013;

        public static final int config_update_confirmation_screen = 0x7f080014;

        public static final int ga_autoActivityTracking = 0x7f080015;

        public static final int ga_reportUncaughtExceptions = 0x7f080016;

        public static final int ga_storeInfoIsUnavailable = 0x7f080017;

    }

    /**
     * Build-generated resource IDs for colors, used wherever the app or its libraries look up a color
     * by ID. Each value has to match the resource table compiled in the same build, so change it by
     * regenerating, never by hand. Because these are static final int constants, Java copies the
     * values into every class that reads them at compile time. Callers compiled against other values
     * keep those old numbers until they are rebuilt too.
     */
    public static final class color {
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

    /**
     * Build-generated resource IDs for dimensions, valid only with the resource table from the same
     * build. Like the color IDs they are compile-time constants, so callers hold copies of the
     * numbers. Changing one here without recompiling every user leaves those users pointing at the old
     * entry. The compiler also cannot reject a color ID passed where a dimension ID is expected,
     * because both are int. Such a mix-up only shows up when the lookup runs.
     */
    public static final class dimen {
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

    /**
     * Holds the integer view ids that layouts and code use to find views. Every field is a static
     * final int set from a literal, so javac copies the value into each class that reads it. Changing
     * a value here has no effect on those classes until they are recompiled. That copying is also what
     * lets these ids appear as case labels in a switch. Each value must stay unique within this class,
     * or two different names would find the same view.
     */
    public static final class id {
        public static final int billboard_image = 0x7f0e1400;
        public static final int actionbar_list_header_text = 0x7f0e100c;
        public static final int actionbar_list_item_header_categories_button = 0x7f0e100d;
        public static final int actionbar_list_item_header_more_button = 0x7f0e100e;
        public static final int actionbar_list_item_text = 0x7f0e100f;
        public static final int actionbar_list_item_image = 0x7f0e1010;
        /**
         * Fields are sorted by name in ASCII order, not by value. Capital-letter names therefore come
         * before lowercase ones, and an underscore sorts after capitals. For example, accountSignIn
         * comes before account_cancel because 'S' is below '_'. Neighbouring lines usually do not hold
         * neighbouring numbers.
         */
        public static final int FacebookLoginFragmentFacebookImageButton = 2131624320;
        public static final int FacebookLoginFragmentLayout = 2131624316;
        public static final int FacebookLoginFragmentLayoutContainer = 2131624318;
        public static final int FacebookLoginFragmentLayoutScrollContainer = 2131624317;
        public static final int RemindersListFragmentDoneBtn = 2131624305;
        public static final int RemindersListFragmentSettingsBtn = 2131624304;
        /**
         * Names are kept exactly as written, whether camelCase or snake_case, because code looks each
         * one up by that exact spelling. Renaming a field here without renaming every use of it breaks
         * the lookup.
         */
        public static final int access_layout = 2131624108;
        public static final int accountSignIn = 2131624073;
        public static final int account_cancel = 2131624080;
        public static final int account_create = 2131624077;
        public static final int account_header_message = 2131624099;
        public static final int account_header_text = 2131624076;
        public static final int account_info_layout = 2131624098;
        public static final int account_settings_layout = 2131624095;
        public static final int account_settings_layout_scrollview = 2131624096;
        public static final int account_settings_scrollview_container = 2131624097;
        public static final int account_sign_in = 2131624079;
        public static final int account_update_birthday_layout = 2131624112;
        public static final int account_update_confirmation_layout = 2131624116;
        public static final int account_update_email_layout = 2131624121;
        public static final int account_update_password_layout = 2131624124;
        public static final int action0 = 2131624372;
        public static final int action_bar = 2131624052;
        /**
         * This is the lowest value in the class, 2131623936. The highest is menu_settings at
         * 2131624546. That is a span of 610, holding 611 possible values but only 514 names, so values
         * are not consecutive. Code must not loop over the span or assume every number in it is a
         * valid id.
         */
        public static final int action_bar_activity_content = 2131623936;
        public static final int action_bar_container = 2131624051;
        public static final int action_bar_root = 2131624047;
        public static final int action_bar_spinner = 2131623937;
        public static final int action_bar_subtitle = 2131624021;
        public static final int action_bar_title = 2131624020;
        public static final int action_context_bar = 2131624053;
        public static final int action_divider = 2131624376;
        public static final int action_menu_divider = 2131623938;
        public static final int action_menu_presenter = 2131623939;
        public static final int action_mode_bar = 2131624049;
        public static final int action_mode_bar_stub = 2131624048;
        public static final int action_mode_close_button = 2131624022;
        public static final int activities = 2131624265;
        public static final int activity_chooser_view_content = 2131624023;
        public static final int activity_store_locator_layout_fragment = 2131624139;
        public static final int add_audio_delete_button = 2131624145;
        public static final int add_audio_record_button = 2131624144;
        public static final int add_audio_root = 2131624143;
        public static final int add_contact_button = 2131624149;
        public static final int add_contact_fragment = 2131624471;
        public static final int add_contact_root = 2131624146;
        public static final int address_1 = 2131624164;
        public static final int address_2 = 2131624165;
        public static final int address_env_next_button = 2131624183;
        public static final int address_envelope_common_view = 2131624184;
        public static final int address_recipient = 2131624175;
        public static final int address_recipient_box = 2131624174;
        public static final int address_recipient_tap = 2131624176;
        public static final int address_root = 2131624182;
        public static final int address_sender = 2131624181;
        public static final int address_sender_box = 2131624178;
        public static final int address_sender_tap = 2131624179;
        public static final int address_snack_bar = 2131624170;
        public static final int addressbook = 2131624161;
        public static final int adjust_height = 2131623996;
        public static final int adjust_width = 2131623997;
        public static final int advance = 2131624301;
        public static final int albums = 2131624280;
        public static final int alertTitle = 2131624035;
        public static final int always = 2131624001;
        public static final int arch = 2131624138;
        public static final int arch_plus_button = 2131624356;
        public static final int arrow = 2131624364;
        public static final int automatic = 2131624015;
        public static final int backgroundShadow = 2131624315;
        public static final int backgroundlayout = 2131624530;
        public static final int beginning = 2131623994;
        public static final int billboard = 2131624193;
        public static final int birthday = 2131624089;
        public static final int birthday_label = 2131624088;
        public static final int bottom = 2131623974;
        public static final int bottomtext = 2131624290;
        public static final int box_count = 2131624011;
        public static final int button = 2131624012;
        public static final int buttonPanel = 2131624030;
        public static final int buy_pack_or_super = 2131624390;
        public static final int calendarDialog = 2131624544;
        public static final int cancel_action = 2131624373;
        public static final int cancel_button = 2131624248;
        public static final int card = 2131624394;
        public static final int card_builder_hub = 2131624200;
        public static final int card_builder_snack_bar = 2131624201;
        public static final int card_cover = 2131623940;
        public static final int card_display_personalize = 2131624207;
        public static final int card_left = 2131624261;
        public static final int card_parent = 2131624257;
        public static final int card_placeholder = 2131624357;
        public static final int card_placeholder_photo = 2131624402;
        public static final int card_right = 2131624262;
        public static final int carousel_message = 2131624341;
        public static final int catalog = 2131624229;
        public static final int catalog_flipper = 2131624219;
        public static final int catalog_list = 2131624239;
        public static final int catalog_scroll = 2131624238;
        public static final int categories = 2131624134;
        public static final int categories_carousel = 2131624221;
        public static final int categories_fragment_root = 2131624218;
        public static final int categories_header = 2131624237;
        public static final int categories_header_list = 2131624436;
        public static final int categories_list = 2131624230;
        public static final int category_carousel_item = 2131624241;
        public static final int category_carousel_item_root = 2131624240;
        public static final int category_gridview = 2131624226;
        public static final int category_slab_icon = 2131624243;
        public static final int category_slab_root = 2131624242;
        public static final int category_slab_title = 2131624244;
        public static final int center = 2131623975;
        public static final int center_horizontal = 2131623976;
        public static final int center_vertical = 2131623977;
        public static final int change_something_button = 2131624119;
        public static final int checkbox = 2131624044;
        public static final int choose = 2131624463;
        public static final int chronometer = 2131624379;
        public static final int city = 2131624166;
        public static final int clear = 2131624159;
        public static final int clip_horizontal = 2131623989;
        public static final int clip_vertical = 2131623990;
        public static final int closeBtn = 2131624074;
        public static final int collapseActionView = 2131624002;
        public static final int com_facebook_body_frame = 2131624250;
        public static final int com_facebook_button_xout = 2131624252;
        public static final int com_facebook_device_auth_instructions = 2131624247;
        public static final int com_facebook_fragment_container = 2131624245;
        public static final int com_facebook_login_activity_progress_bar = 2131624249;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131624254;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131624253;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131624251;
        public static final int common_address_view_layout = 2131624171;
        public static final int common_card_builder_hub = 2131624255;
        public static final int common_card_builder_layout_root = 2131624202;
        public static final int common_print_view_layout = 2131624489;
        public static final int common_send_confirmation_view_layout = 2131624459;
        public static final int common_twitter_view_layout = 2131624501;
        public static final int confirmation_code = 2131624246;
        public static final int confirmation_header = 2131624460;
        public static final int contactName = 2131624156;
        public static final int container = 2131624309;
        public static final int contentPanel = 2131624036;
        public static final int contentShelf = 2131624395;
        public static final int content_root = 2131624222;
        public static final int control_container = 2131624449;
        public static final int countries = 2131624169;
        public static final int coverTitle = 2131624430;
        public static final int coverVerse = 2131624431;
        public static final int createAccount = 2131624092;
        public static final int current_birthday = 2131624114;
        public static final int current_birthday_label = 2131624113;
        public static final int current_email_label = 2131624122;
        public static final int current_time_display = 2131624453;
        public static final int custom = 2131624042;
        public static final int customPanel = 2131624041;
        public static final int dayof = 2131624300;
        public static final int decor_content_parent = 2131624050;
        public static final int default_activity_button = 2131624026;
        public static final int deliveryHeader = 2131624478;
        public static final int deliveryOptionsRoot = 2131624484;
        public static final int delivery_date_line = 2131624151;
        public static final int design_menu_item_action_area = 2131624272;
        public static final int design_menu_item_action_area_stub = 2131624271;
        public static final int design_menu_item_text = 2131624270;
        public static final int design_navigation_view = 2131624269;
        public static final int dialog = 2131624277;
        public static final int dialog_spinner_title = 2131624279;
        public static final int disableHome = 2131623956;
        public static final int display_always = 2131624016;
        public static final int done = 2131624162;
        public static final int doneButton = 2131624296;
        public static final int dots = 2131624442;
        public static final int edit_query = 2131624054;
        public static final int emailAddress = 2131624070;
        public static final int email_view = 2131624476;
        public static final int email_view_layout = 2131624474;
        public static final int end = 2131623978;
        public static final int end_padder = 2131624382;
        public static final int enterAlways = 2131623963;
        public static final int enterAlwaysCollapsed = 2131623964;
        public static final int envelope = 2131624413;
        public static final int envelope_back = 2131624172;
        public static final int envelope_recipient = 2131624173;
        public static final int envelope_sender = 2131624177;
        public static final int exitUntilCollapsed = 2131623965;
        public static final int expand_activities_button = 2131624024;
        public static final int expandedLayoutIcon = 2131624370;
        public static final int expandedLayoutText = 2131624371;
        public static final int expanded_menu = 2131624043;
        public static final int facebook_friends_wall = 2131624480;
        public static final int facebook_my_wall = 2131624481;
        public static final int facebook_settings_root = 2131624308;
        public static final int fade_in = 2131624543;
        public static final int fade_out = 2131624542;
        public static final int featured_card_carousel = 2131624216;
        public static final int featured_card_cover = 2131624204;
        public static final int featured_card_inner = 2131624313;
        public static final int featured_card_page_3 = 2131624203;
        public static final int featured_inner_root = 2131624314;
        public static final int featured_pack_bubble = 2131624311;
        public static final int featured_pack_lock = 2131624312;
        public static final int featured_placeholder = 2131624310;
        public static final int fill = 2131623991;
        public static final int fill_horizontal = 2131623992;
        public static final int fill_vertical = 2131623979;
        public static final int firstName = 2131624083;
        public static final int fixed = 2131624006;
        public static final int flipper = 2131624292;
        public static final int forgot_password = 2131624072;
        public static final int form = 2131624068;
        public static final int form_zip = 2131624168;
        public static final int fragmentOutboxListItemPlaceholderLayoutLeftContainer = 2131624321;
        public static final int fragmentOutboxListItemPlaceholderLayoutSendDate = 2131624324;
        public static final int fragmentOutboxListItemPlaceholderLayoutTitle = 2131624322;
        public static final int fragmentOutboxListItemPlaceholderLayoutToEmail = 2131624323;
        public static final int fragment_store_locator_list_field = 2131624333;
        /**
         * The viewstub id (2131624332) is one below the field id (2131624333). The two must stay
         * distinct, because each refers to a different view.
         */
        public static final int fragment_store_locator_list_field_viewstub = 2131624332;
        public static final int fragment_store_locator_list_header = 2131624331;
        public static final int fragment_store_locator_search_field = 2131624339;
        public static final int fragment_store_locator_search_field_viewstub = 2131624338;
        public static final int fragment_store_locator_search_footer = 2131624340;
        public static final int fragment_store_locator_search_header = 2131624337;
        public static final int fragment_store_locator_search_submit = 2131624335;
        public static final int fragment_store_locator_search_zip_field = 2131624334;
        public static final int friend = 2131624289;
        public static final int friendInfo = 2131624286;
        public static final int gallery_placeholder = 2131624291;
        public static final int grid_list = 2131624426;
        public static final int gridview_toggle = 2131624424;
        public static final int gridview_toggle_btn = 2131624425;
        public static final int header = 2131624069;
        public static final int header_layout = 2131624227;
        public static final int header_line1 = 2131624319;
        public static final int header_title = 2131624191;
        public static final int home = 2131623941;
        public static final int homeAsUp = 2131623957;
        public static final int home_marketing_header_title = 2131624354;
        public static final int home_marketing_webview = 2131624353;
        public static final int hub_next_button = 2131623942;
        public static final int hub_preview_button = 2131624263;
        public static final int hybrid = 2131623998;
        public static final int icon = 2131624028;
        public static final int ifRoom = 2131624003;
        public static final int image = 2131624025;
        public static final int inline = 2131624014;
        public static final int insideTitle = 2131624432;
        public static final int insideVerse = 2131624433;
        public static final int instance = 2131623943;
        public static final int instance_message = 2131623944;
        public static final int instance_photo = 2131623945;
        public static final int instance_signature = 2131623946;
        public static final int isNew = 2131624400;
        public static final int item_touch_helper_previous_elevation = 2131623947;
        public static final int large = 2131624018;
        public static final int lastName = 2131624084;
        public static final int layout = 2131624369;
        /**
         * All values are positive and below Integer.MAX_VALUE (2147483647). None can equal View.NO_ID
         * (-1) or 0, so either can serve as a "no id" check without clashing with an entry here.
         */
        public static final int left = 2131623980;
        public static final int left_column = 2131624427;
        public static final int line1 = 2131624377;
        public static final int line3 = 2131624381;
        public static final int listMode = 2131623953;
        public static final int list_item = 2131624027;
        public static final int list_text_view = 2131624228;
        public static final int list_view_layout = 2131624236;
        public static final int listview_toggle = 2131624437;
        public static final int listview_toggle_btn = 2131624438;
        public static final int loader = 2131624220;
        public static final int login = 2131624282;
        public static final int login_btn = 2131624283;
        public static final int logout = 2131624284;
        public static final int logout_btn = 2131624285;
        public static final int mail_your_card_checkbox = 2131624493;
        public static final int mail_your_card_next_button = 2131624488;
        public static final int media_actions = 2131624375;
        /**
         * This is the highest value in the class, 2131624546. Comparing ids with < or > says nothing
         * about screen, layout or name order, so such comparisons must not be used to group these
         * views.
         */
        public static final int menu_settings = 2131624546;
        public static final int message = 2131624360;
        public static final int message_layout_root = 2131624355;
        public static final int message_seekbar = 2131624358;
        public static final int message_tap_text = 2131624359;
        public static final int messenger_send_button = 2131624361;
        public static final int middle = 2131623995;
        public static final int miles = 2131624330;
        public static final int mini = 2131623993;
        public static final int more = 2131624135;
        public static final int more_options = 2131624363;
        public static final int more_root = 2131624362;
        public static final int msgBody = 2131624275;
        public static final int msgButton = 2131624276;
        public static final int msgHeader = 2131624274;
        public static final int msgTitle = 2131624273;
        public static final int multiply = 2131623984;
        public static final int name = 2131624163;
        public static final int name_layout = 2131624100;
        public static final int navigation_header_container = 2131624268;
        public static final int never = 2131624004;
        public static final int never_display = 2131624017;
        public static final int new_icon = 2131624206;
        public static final int next_button = 2131624192;
        public static final int no_more_changes_button = 2131624118;
        public static final int none = 2131623958;
        public static final int normal = 2131623954;
        public static final int notification_body = 2131624368;
        public static final int notification_date = 2131624367;
        public static final int notification_header = 2131624365;
        public static final int notification_title = 2131624366;
        public static final int open_graph = 2131624008;
        public static final int options_box = 2131624405;
        public static final int pack_banner = 2131624385;
        public static final int pack_banner_buy_button = 2131624386;
        public static final int pack_banner_cartridge_root = 2131624383;
        public static final int pack_banner_header = 2131624384;
        public static final int pack_bubble = 2131624392;
        public static final int pack_button_buy_pack = 2131624389;
        public static final int pack_button_buy_superpack = 2131624391;
        public static final int pack_individual_states = 2131624387;
        public static final int pack_label = 2131624397;
        public static final int pack_label_box = 2131624396;
        public static final int pack_lock = 2131624399;
        public static final int pack_purchased_text = 2131624388;
        public static final int pack_shadow = 2131624393;
        public static final int pack_title = 2131624398;
        public static final int page = 2131624009;
        public static final int parallax = 2131623972;
        public static final int parentPanel = 2131624032;
        public static final int password = 2131624071;
        public static final int pause_button = 2131624214;
        /**
         * pen_size_1 to pen_size_4 hold the consecutive values 2131624516 to 2131624519, and
         * pen_size_group is 2131624515. Computing pen_size_1 + n only stays correct while that run is
         * unbroken, so a switch on the named constants holds up better.
         */
        public static final int pen_size_1 = 2131624516;
        public static final int pen_size_2 = 2131624517;
        public static final int pen_size_3 = 2131624518;
        public static final int pen_size_4 = 2131624519;
        public static final int pen_size_group = 2131624515;
        public static final int permissions = 2131624090;
        public static final int permissionsLabel = 2131624091;
        public static final int personalize_another = 2131624470;
        public static final int photo = 2131624293;
        public static final int photo_layout_root = 2131624401;
        public static final int photo_snack_bar = 2131624403;
        public static final int photo_tap_text = 2131624404;
        public static final int photos = 2131624294;
        public static final int picture = 2131624287;
        public static final int pin = 2131623973;
        public static final int play_button = 2131624213;
        public static final int preview_container = 2131624410;
        public static final int preview_dock = 2131624411;
        public static final int preview_exit_btn = 2131624412;
        public static final int preview_root = 2131624409;
        public static final int print = 2131624485;
        public static final int privacy = 2131624093;
        public static final int privacy_policy = 2131624094;
        public static final int product = 2131624428;
        public static final int productInfo = 2131624434;
        public static final int product_grid = 2131624232;
        public static final int productsGridViewImageBlockMultiIndicatorBottomLeftInflatedStub = 2131624422;
        /**
         * Each ViewStub id and its inflated id sit one apart here, as in BottomLeftViewStub 2131624421
         * and BottomLeftInflatedStub 2131624422. They are still separate ids. After the stub inflates,
         * the new view is found by the InflatedStub name, not the ViewStub name.
         */
        public static final int productsGridViewImageBlockMultiIndicatorBottomLeftViewStub = 2131624421;
        public static final int productsGridViewImageBlockMultiIndicatorBottomRightInflatedStub = 2131624420;
        public static final int productsGridViewImageBlockMultiIndicatorBottomRightViewStub = 2131624419;
        public static final int productsGridViewImageBlockMultiIndicatorShelvesContent = 2131624414;
        public static final int productsGridViewImageBlockMultiIndicatorTopLeftInflatedStub = 2131624416;
        public static final int productsGridViewImageBlockMultiIndicatorTopLeftViewStub = 2131624415;
        public static final int productsGridViewImageBlockMultiIndicatorTopRightInflatedStub = 2131624418;
        public static final int productsGridViewImageBlockMultiIndicatorTopRightViewStub = 2131624417;
        public static final int productsListViewItemMultiIndicatorLeftContainer = 2131624435;
        public static final int products_gridview_root = 2131624423;
        public static final int products_listview = 2131624233;
        public static final int progressBar = 2131624448;
        public static final int progress_bar = 2131624215;
        public static final int progress_circular = 2131623948;
        public static final int progress_horizontal = 2131623949;
        public static final int progress_indeterminate = 2131624531;
        public static final int purchase_options_header_title = 2131624447;
        public static final int purchase_options_product_container = 2131624439;
        public static final int purchase_options_subscribe_container = 2131624443;
        public static final int purchase_options_text_cancel = 2131624446;
        public static final int radio = 2131624046;
        public static final int record_audio_snack_bar = 2131624456;
        public static final int record_button = 2131624451;
        public static final int register_layout_root = 2131624081;
        public static final int reminder_placeholder = 2131624458;
        public static final int remindersEnabled = 2131624288;
        public static final int reminders_days = 2131624299;
        public static final int reminders_off = 2131624298;
        public static final int reminders_on = 2131624297;
        public static final int reminders_root = 2131624457;
        public static final int reminders_settings_root = 2131624295;
        public static final int right = 2131623981;
        public static final int right_column = 2131624429;
        public static final int root = 2131624160;
        public static final int s_in = 2131624541;
        public static final int satellite = 2131623999;
        public static final int screen = 2131623985;
        public static final int scroll = 2131623966;
        public static final int scrollIndicatorDown = 2131624040;
        public static final int scrollIndicatorUp = 2131624037;
        public static final int scrollView = 2131624038;
        public static final int scroll_sender = 2131624180;
        public static final int scrollable = 2131624007;
        public static final int searchBox = 2131624157;
        public static final int searchField = 2131624158;
        public static final int search_badge = 2131624056;
        public static final int search_bar = 2131624055;
        public static final int search_button = 2131624057;
        public static final int search_close_btn = 2131624062;
        public static final int search_edit_frame = 2131624058;
        public static final int search_go_btn = 2131624064;
        public static final int search_mag_icon = 2131624059;
        public static final int search_plate = 2131624060;
        public static final int search_src_text = 2131624061;
        public static final int search_voice_btn = 2131624065;
        public static final int select_dialog_listview = 2131624066;
        public static final int send_add_contacts = 2131624494;
        public static final int send_back_home = 2131624464;
        public static final int send_button = 2131624210;
        public static final int send_common_confirmation = 2131624467;
        public static final int send_confirm_again = 2131624469;
        public static final int send_confirm_layout_root = 2131624281;
        public static final int send_delivery_date = 2131624152;
        public static final int send_delivery_date_field = 2131624153;
        public static final int send_email_button = 2131624473;
        public static final int send_facebook_layout_root = 2131624477;
        public static final int send_gift_confirmation = 2131624155;
        public static final int send_gift_row = 2131624154;
        public static final int send_locator = 2131624466;
        public static final int send_options_layout_root = 2131624483;
        public static final int send_print_confirm_outer = 2131624492;
        public static final int send_print_message = 2131624491;
        public static final int send_print_text = 2131624490;
        public static final int send_recipient_field = 2131624150;
        public static final int send_sms_button = 2131624495;
        public static final int send_sms_fragment = 2131624497;
        public static final int send_snack_bar = 2131624475;
        public static final int send_to = 2131624148;
        public static final int send_tweet_button = 2131624503;
        public static final int send_twitter_view = 2131624504;
        public static final int settings_root = 2131624505;
        public static final int shields_root = 2131624185;
        public static final int shortcut = 2131624045;
        public static final int showCustom = 2131623959;
        public static final int showHome = 2131623960;
        public static final int showTitle = 2131623961;
        public static final int sign_in_view = 2131624110;
        public static final int signature_foreground = 2131624510;
        public static final int signature_root = 2131624507;
        public static final int signature_tap_text = 2131624522;
        public static final int signature_trash_can_button = 2131624514;
        public static final int signin_common_layout_root = 2131624067;
        public static final int signin_layout_root = 2131624109;
        public static final int small = 2131624019;
        public static final int sms_text_description = 2131624496;
        public static final int sms_view_root = 2131624498;
        public static final int snackbar_action = 2131624267;
        public static final int snackbar_text = 2131624266;
        public static final int snap = 2131623967;
        public static final int spacer = 2131624031;
        public static final int spinnerDropdownImg = 2131624137;
        public static final int spinnerDropdownTextView = 2131624133;
        /**
         * The spinner values run month 2131624194, day 2131624195, slash 2131624196, year 2131624197.
         * That is screen order, not the alphabetical order of these lines. Code that walks these ids
         * numerically gets month, day, slash, year.
         */
        public static final int spinner_day = 2131624195;
        public static final int spinner_header = 2131624136;
        public static final int spinner_month = 2131624194;
        public static final int spinner_slash_2 = 2131624196;
        public static final int spinner_year = 2131624197;
        public static final int splash_screen = 2131624523;
        public static final int splash_screen_root = 2131624264;
        public static final int splash_top = 2131624529;
        public static final int split_action_bar = 2131623950;
        public static final int src_atop = 2131623986;
        public static final int src_in = 2131623987;
        public static final int src_over = 2131623988;
        public static final int standard = 2131624013;
        public static final int start = 2131623982;
        public static final int state = 2131624328;
        public static final int states = 2131624167;
        public static final int status_bar_latest_event_content = 2131624374;
        public static final int stop_button = 2131624450;
        public static final int store = 2131624326;
        public static final int street = 2131624327;
        public static final int subcategories_list = 2131624231;
        public static final int submit_area = 2131624063;
        public static final int tabMode = 2131623955;
        public static final int terrain = 2131624000;
        public static final int text = 2131624199;
        public static final int text2 = 2131624380;
        public static final int textSpacerNoButtons = 2131624039;
        public static final int thumb = 2131624500;
        public static final int thumbLayout = 2131624472;
        public static final int thumb_background = 2131624499;
        public static final int thumb_layout = 2131624482;
        public static final int time = 2131624378;
        public static final int timePicker = 2131624303;
        public static final int timePickerLabel = 2131624302;
        public static final int title = 2131624029;
        public static final int title_template = 2131624034;
        public static final int to_line = 2131624147;
        public static final int toast_layout_root = 2131624198;
        public static final int top = 2131623983;
        public static final int topPanel = 2131624033;
        public static final int twitter_header_text = 2131624502;
        public static final int unknown = 2131624010;
        public static final int up = 2131623951;
        public static final int updatePassword = 2131624129;
        public static final int update_birthday_layout_root = 2131624111;
        public static final int update_email_layout_root = 2131624120;
        public static final int update_password_layout_root = 2131624123;
        public static final int update_shields_root = 2131624538;
        public static final int useLogo = 2131623962;
        public static final int view_offset_helper = 2131623952;
        public static final int view_switcher = 2131624205;
        public static final int view_toggle = 2131624234;
        public static final int web = 2131624540;
        public static final int webview_layout_twitter = 2131624140;
        public static final int webview_root = 2131624539;
        public static final int webview_twitter = 2131624141;
        public static final int webview_twitter_progressbar = 2131624142;
        public static final int withText = 2131624005;
        public static final int wrap_content = 2131623968;
    }

    /**
     * Each constant is an Android resource ID packed as 0xPPTTEEEE: a package byte, a resource-type
     * byte, then a 16-bit entry index. Every value in this class starts with 0x7f03, so the type here
     * is 0x03 and entries differ only in the low 16 bits. These are static final int constants, so
     * Java copies their values into every class that reads them. A changed value only reaches callers
     * that are recompiled.
     */
    public static final class layout {
        public static final int billboard_fragment = 0x7f031400;
        public static final int actionbar_list_item_header = 0x7f031005;
        public static final int actionbar_list_item = 0x7f031006;
        public static final int actionbar_list_header = 0x7f031007;
        public static final int actionbar_list_item_with_image = 0x7f031008;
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

    public static final class menu {
      /**
       * 2131689474 is 0x7f0f0002: menu type 0x0f, entry 2, not entry 0.
       */
      public static final int settings = 2131689474;
    }

    public static final class raw {
      /**
       * 2131099648 is 0x7f060000. The six raw entries run 0 through 5 with no gaps.
       */
      public static final int countries = 2131099648;
  
      public static final int hosts = 2131099649;
  
      public static final int library = 2131099650;
  
      public static final int main = 2131099651;
  
      public static final int more_options = 2131099652;
  
      public static final int urls = 2131099653;
    }

    /**
     * Maps each string resource name to its integer resource ID, for use with calls such as
     * Context.getString(int) or TextView.setText(int). Every field is a static final int set from a
     * literal, so javac copies the number into each class that reads it. If a value here changes and a
     * referencing class is not recompiled, that class keeps the old number and resolves a different
     * string, or none. The field holds only an ID, not the text. Concatenating it into a String or
     * passing it to an overload that takes a CharSequence shows the digits instead of the resource.
     */
    public static final class string {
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

    /**
     * Each field holds the packed integer id of one style resource, in the 0xPPTTEEEE form Android
     * uses: package byte, type byte, then a 16-bit entry index. Every value in this class falls
     * between 0x7F0A0000 and 0x7F0A01D5, so all of them share package 0x7F and type 0x0A. Pass a field
     * to APIs that expect a style id, such as setTheme, a ContextThemeWrapper or
     * obtainStyledAttributes. Looking up an id that has no matching entry in the packaged resources
     * throws Resources.NotFoundException.
     */
    public static final class style {
        /**
         * Worked example of the packing: 2131361938 is 0x7F0A0092, which is package 0x7F, type 0x0A
         * and entry 0x0092, that is 146. All of these are static final int constants initialised with
         * literals. javac copies such values into every class that reads them, so changing a number
         * here does not reach classes already compiled against the old value until they are rebuilt.
         * Ids must stay unique across the whole class: two fields sharing a number would make both
         * resolve to the same style.
         */
        public static final int AccountOptionsDialog = 2131361938;
        public static final int ActivityOutboxPlaceholderLayout = 2131361947;
        public static final int ActivityStoreLocatorInitialFragment = 2131361948;
        public static final int ActivityStoreLocatorLayout = 2131361949;
        public static final int AlertDialog_AppCompat = 2131361950;
        public static final int AlertDialog_AppCompat_Light = 2131361951;
        public static final int AltInProgressDialog = 2131361952;
        public static final int Animation_AppCompat_Dialog = 2131361953;
        public static final int Animation_AppCompat_DropDownUp = 2131361954;
        public static final int Base_AlertDialog_AppCompat = 2131361955;
        public static final int Base_AlertDialog_AppCompat_Light = 2131361956;
        public static final int Base_Animation_AppCompat_Dialog = 2131361957;
        public static final int Base_Animation_AppCompat_DropDownUp = 2131361958;
        public static final int Base_CardView = 2131361959;
        /**
         * Fields are ordered by Java character code, and '_' sorts after capital letters. That is why
         * the ...TitleBackground... name comes before ...Title_AppCompat here. Its id, though, is one
         * higher than the next line's. Source position does not follow numeric order, so never derive
         * one id from a neighbour's id.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2131361961;
        public static final int Base_DialogWindowTitle_AppCompat = 2131361960;
        /**
         * This block of TextAppearance ids starts at 2131361857 (entry 0x41), well below the ids of
         * the surrounding Base_ fields. Ids are grouped by something other than the name prefix. A
         * missing constant cannot be worked out from a name pattern and has to come from the resource
         * table.
         */
        public static final int Base_TextAppearance_AppCompat = 2131361857;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2131361858;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2131361859;
        public static final int Base_TextAppearance_AppCompat_Button = 2131361835;
        public static final int Base_TextAppearance_AppCompat_Caption = 2131361860;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2131361861;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2131361862;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2131361863;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2131361864;
        public static final int Base_TextAppearance_AppCompat_Headline = 2131361865;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2131361814;
        public static final int Base_TextAppearance_AppCompat_Large = 2131361866;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131361815;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131361867;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131361868;
        public static final int Base_TextAppearance_AppCompat_Medium = 2131361869;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131361816;
        public static final int Base_TextAppearance_AppCompat_Menu = 2131361870;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2131361962;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131361871;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131361872;
        public static final int Base_TextAppearance_AppCompat_Small = 2131361873;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131361817;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2131361874;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131361818;
        public static final int Base_TextAppearance_AppCompat_Title = 2131361875;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131361819;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131361930;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131361876;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131361877;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131361878;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131361879;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131361880;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131361881;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131361882;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131361931;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131361963;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131361883;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131361884;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131361885;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131361886;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131361964;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131361887;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131361888;
        public static final int Base_ThemeOverlay_AppCompat = 2131361973;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131361974;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2131361975;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131361976;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2131361977;
        public static final int Base_Theme_AppCompat = 2131361889;
        public static final int Base_Theme_AppCompat_CompactMenu = 2131361965;
        public static final int Base_Theme_AppCompat_Dialog = 2131361820;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131361795;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2131361966;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131361967;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131361968;
        public static final int Base_Theme_AppCompat_Light = 2131361890;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131361969;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2131361821;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131361796;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131361970;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131361971;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131361972;
        public static final int Base_V11_Theme_AppCompat_Dialog = 2131361822;
        public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131361823;
        public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131361831;
        public static final int Base_V12_Widget_AppCompat_EditText = 2131361832;
        public static final int Base_V21_Theme_AppCompat = 2131361891;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2131361892;
        public static final int Base_V21_Theme_AppCompat_Light = 2131361893;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131361894;
        public static final int Base_V22_Theme_AppCompat = 2131361928;
        public static final int Base_V22_Theme_AppCompat_Light = 2131361929;
        public static final int Base_V23_Theme_AppCompat = 2131361932;
        public static final int Base_V23_Theme_AppCompat_Light = 2131361933;
        public static final int Base_V7_Theme_AppCompat = 2131361978;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2131361979;
        public static final int Base_V7_Theme_AppCompat_Light = 2131361980;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131361981;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131361982;
        public static final int Base_V7_Widget_AppCompat_EditText = 2131361983;
        public static final int Base_Widget_AppCompat_ActionBar = 2131361984;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131361985;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131361986;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131361895;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131361896;
        public static final int Base_Widget_AppCompat_ActionButton = 2131361897;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131361898;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131361899;
        public static final int Base_Widget_AppCompat_ActionMode = 2131361987;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2131361988;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131361833;
        public static final int Base_Widget_AppCompat_Button = 2131361900;
        public static final int Base_Widget_AppCompat_ButtonBar = 2131361904;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131361990;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2131361901;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131361902;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131361989;
        public static final int Base_Widget_AppCompat_Button_Colored = 2131361934;
        public static final int Base_Widget_AppCompat_Button_Small = 2131361903;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131361905;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131361906;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131361991;
        /**
         * This field holds the smallest id in the class, 2131361792, which is entry 0x0000 of the
         * type. Zero is never a valid resource id on Android, and no field here is zero, because even
         * the lowest entry keeps the 0x7F0A high half.
         */
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131361792;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131361992;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131361907;
        public static final int Base_Widget_AppCompat_EditText = 2131361834;
        public static final int Base_Widget_AppCompat_ImageButton = 2131361908;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2131361993;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131361994;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131361995;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131361909;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131361910;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131361911;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131361912;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131361913;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2131361914;
        public static final int Base_Widget_AppCompat_ListView = 2131361915;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2131361916;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2131361917;
        public static final int Base_Widget_AppCompat_PopupMenu = 2131361918;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131361919;
        public static final int Base_Widget_AppCompat_PopupWindow = 2131361996;
        public static final int Base_Widget_AppCompat_ProgressBar = 2131361824;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131361825;
        public static final int Base_Widget_AppCompat_RatingBar = 2131361920;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131361935;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2131361936;
        public static final int Base_Widget_AppCompat_SearchView = 2131361997;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131361998;
        public static final int Base_Widget_AppCompat_SeekBar = 2131361921;
        public static final int Base_Widget_AppCompat_Spinner = 2131361922;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131361797;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131361923;
        public static final int Base_Widget_AppCompat_Toolbar = 2131361999;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131361924;
        public static final int Base_Widget_Design_TabLayout = 2131362000;
        public static final int ButtonBar = 2131362001;
        public static final int ButtonBarButton = 2131362002;
        public static final int CardView = 2131361937;
        public static final int CardView_Dark = 2131362003;
        public static final int CardView_Light = 2131362004;
        public static final int Carousel = 2131362005;
        public static final int CarouselMessage = 2131362006;
        public static final int CascadingList = 2131362007;
        public static final int CategoriesHeader = 2131362008;
        public static final int CategoriesListView = 2131362009;
        public static final int CategorySlabBackground = 2131362010;
        public static final int CategorySlabIcon = 2131362011;
        public static final int CategorySlabTitle = 2131362012;
        public static final int DefaultBackground = 2131362014;
        public static final int DefaultDialog = 2131362015;
        public static final int DockSeparator = 2131362016;
        public static final int DockText = 2131362017;
        public static final int FacebookAlbumPhoto = 2131362019;
        public static final int Form = 2131362021;
        public static final int FormEditText = 2131362022;
        public static final int FormP = 2131362023;
        public static final int FragmentOutboxListItemPlaceholderLayout = 2131362024;
        public static final int FragmentOutboxListItemPlaceholderLayoutLeftContainer = 2131362025;
        public static final int FragmentOutboxListItemPlaceholderLayoutMetadataTextView = 2131362026;
        public static final int FragmentOutboxListItemPlaceholderLayoutRightContainer = 2131362027;
        public static final int FragmentOutboxListItemPlaceholderLayoutTitleTextView = 2131362028;
        public static final int FragmentOutboxListPlaceholderLayout = 2131362029;
        public static final int FragmentOutboxListPlaceholderLayoutEmpty = 2131362030;
        public static final int FragmentOutboxListPlaceholderLayoutList = 2131362031;
        public static final int FragmentStoreLocatorListFieldViewStub = 2131362032;
        public static final int FragmentStoreLocatorListHeader = 2131362033;
        public static final int FragmentStoreLocatorListLayout = 2131362034;
        public static final int FragmentStoreLocatorListView = 2131362035;
        public static final int FragmentStoreLocatorSearchField = 2131362036;
        public static final int FragmentStoreLocatorSearchFieldViewStub = 2131362037;
        public static final int FragmentStoreLocatorSearchFooter = 2131362038;
        public static final int FragmentStoreLocatorSearchHeader = 2131362039;
        public static final int FragmentStoreLocatorSearchLayout = 2131362040;
        public static final int FragmentStoreLocatorSearchSubmit = 2131362041;
        public static final int FragmentStoreLocatorSearchZipField = 2131362042;
        public static final int FullscreenTheme = 2131362043;
        public static final int HomeMarketingWebviewDialog = 2131362044;
        /**
         * The ids are not contiguous. For example, 2131362045 sits between HomeMarketingWebviewDialog
         * and this field, and no field uses it. Do not hand out an unused number to a new constant;
         * only the resource table decides which entries exist.
         */
        public static final int ListViewDefault = 2131362046;
        public static final int MessageDialog = 2131362047;
        public static final int MessengerButton = 2131362048;
        /**
         * The MessengerButtonText names sort before MessengerButton_Blue, since 'T' comes before '_',
         * yet their ids (2131362055 to 2131362061) come after the MessengerButton_ ids (2131362049 to
         * 2131362054). This is one more place where field order and value order differ.
         */
        public static final int MessengerButtonText = 2131362055;
        public static final int MessengerButtonText_Blue = 2131362056;
        public static final int MessengerButtonText_Blue_Large = 2131362057;
        public static final int MessengerButtonText_Blue_Small = 2131362058;
        public static final int MessengerButtonText_White = 2131362059;
        public static final int MessengerButtonText_White_Large = 2131362060;
        public static final int MessengerButtonText_White_Small = 2131362061;
        public static final int MessengerButton_Blue = 2131362049;
        public static final int MessengerButton_Blue_Large = 2131362050;
        public static final int MessengerButton_Blue_Small = 2131362051;
        public static final int MessengerButton_White = 2131362052;
        public static final int MessengerButton_White_Large = 2131362053;
        public static final int MessengerButton_White_Small = 2131362054;
        public static final int MyAccount = 2131362062;
        public static final int MyAccountButton = 2131362063;
        public static final int MyAccountInfo = 2131362064;
        public static final int MyAccountLabel = 2131362065;
        public static final int NotificationText = 2131362067;
        public static final int NotificationTitle = 2131362068;
        public static final int P = 2131362070;
        public static final int Platform_AppCompat = 2131361826;
        public static final int Platform_AppCompat_Light = 2131361827;
        public static final int Platform_ThemeOverlay_AppCompat = 2131361925;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131361926;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 2131361927;
        public static final int Platform_V11_AppCompat = 2131361828;
        public static final int Platform_V11_AppCompat_Light = 2131361829;
        public static final int Platform_V14_AppCompat = 2131361836;
        public static final int Platform_V14_AppCompat_Light = 2131361837;
        public static final int Platform_Widget_AppCompat_Spinner = 2131361830;
        public static final int ProductsGridView = 2131362073;
        public static final int ProductsListView = 2131362074;
        public static final int ProductsListViewItem = 2131362075;
        public static final int ProductsListViewItemCardView = 2131362076;
        public static final int ProductsListViewItemEnvelope = 2131362077;
        public static final int ProductsListViewItemMultiIndicatorLayout = 2131362078;
        public static final int ProductsListViewItemMultiIndicatorLeftContainer = 2131362079;
        public static final int ProductsListViewItemMultiIndicatorRightContainer = 2131362080;
        public static final int ProductsListViewItemTitleTextView = 2131362081;
        public static final int ProductsListViewItemVerseTextView = 2131362082;
        public static final int PurchaseOptionsButton = 2131362083;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131361843;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131361844;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131361845;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131361846;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131361847;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131361848;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131361854;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131361849;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131361850;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131361851;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131361852;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131361853;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131361855;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131361856;
        public static final int Shelf = 2131362086;
        public static final int Shelves = 2131362087;
        public static final int ShelvesCards = 2131362088;
        public static final int ShelvesContent = 2131362089;
        public static final int ShelvesDivider = 2131362090;
        public static final int ShelvesEnvelopes = 2131362091;
        public static final int ShelvesLayout = 2131362092;
        public static final int TextAppearance_AppCompat = 2131362095;
        public static final int TextAppearance_AppCompat_Body1 = 2131362096;
        public static final int TextAppearance_AppCompat_Body2 = 2131362097;
        public static final int TextAppearance_AppCompat_Button = 2131362098;
        public static final int TextAppearance_AppCompat_Caption = 2131362099;
        public static final int TextAppearance_AppCompat_Display1 = 2131362100;
        public static final int TextAppearance_AppCompat_Display2 = 2131362101;
        public static final int TextAppearance_AppCompat_Display3 = 2131362102;
        public static final int TextAppearance_AppCompat_Display4 = 2131362103;
        public static final int TextAppearance_AppCompat_Headline = 2131362104;
        public static final int TextAppearance_AppCompat_Inverse = 2131362105;
        public static final int TextAppearance_AppCompat_Large = 2131362106;
        public static final int TextAppearance_AppCompat_Large_Inverse = 2131362107;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131362108;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131362109;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131362110;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131362111;
        public static final int TextAppearance_AppCompat_Medium = 2131362112;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 2131362113;
        public static final int TextAppearance_AppCompat_Menu = 2131362114;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131362115;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 2131362116;
        public static final int TextAppearance_AppCompat_Small = 2131362117;
        public static final int TextAppearance_AppCompat_Small_Inverse = 2131362118;
        public static final int TextAppearance_AppCompat_Subhead = 2131362119;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131362120;
        public static final int TextAppearance_AppCompat_Title = 2131362121;
        public static final int TextAppearance_AppCompat_Title_Inverse = 2131362122;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131362123;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131362124;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131362125;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131362126;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131362127;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131362128;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131362129;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131362130;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131362131;
        public static final int TextAppearance_AppCompat_Widget_Button = 2131362132;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131362133;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131362134;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131362135;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131362136;
        public static final int TextAppearance_AppCompat_Widget_Switch = 2131362137;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131362138;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131362139;
        public static final int TextAppearance_Design_Counter = 2131362140;
        public static final int TextAppearance_Design_Counter_Overflow = 2131362141;
        public static final int TextAppearance_Design_Error = 2131362142;
        public static final int TextAppearance_Design_Hint = 2131362143;
        public static final int TextAppearance_Design_Snackbar_Message = 2131362144;
        public static final int TextAppearance_Design_Tab = 2131362145;
        public static final int TextAppearance_StatusBar_EventContent = 2131361838;
        public static final int TextAppearance_StatusBar_EventContent_Info = 2131361839;
        public static final int TextAppearance_StatusBar_EventContent_Line2 = 2131361840;
        public static final int TextAppearance_StatusBar_EventContent_Time = 2131361841;
        public static final int TextAppearance_StatusBar_EventContent_Title = 2131361842;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131362146;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131362147;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131362148;
        public static final int ThemeOverlay_AppCompat = 2131362170;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2131362171;
        public static final int ThemeOverlay_AppCompat_Dark = 2131362172;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131362173;
        public static final int ThemeOverlay_AppCompat_Light = 2131362174;
        public static final int Theme_AppCompat = 2131362149;
        public static final int Theme_AppCompat_CompactMenu = 2131362150;
        /**
         * The DayNight themes use low entries (2131361798 to 2131361804), while the other
         * Theme_AppCompat fields run from 2131362149 upward. Shared name prefixes say nothing about
         * how close the ids are.
         */
        public static final int Theme_AppCompat_DayNight = 2131361798;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131361799;
        public static final int Theme_AppCompat_DayNight_Dialog = 2131361800;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131361803;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131361801;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131361802;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2131361804;
        public static final int Theme_AppCompat_Dialog = 2131362151;
        public static final int Theme_AppCompat_DialogWhenLarge = 2131362154;
        public static final int Theme_AppCompat_Dialog_Alert = 2131362152;
        public static final int Theme_AppCompat_Dialog_MinWidth = 2131362153;
        public static final int Theme_AppCompat_Light = 2131362155;
        public static final int Theme_AppCompat_Light_DarkActionBar = 2131362156;
        public static final int Theme_AppCompat_Light_Dialog = 2131362157;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131362160;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 2131362158;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131362159;
        public static final int Theme_AppCompat_Light_NoActionBar = 2131362161;
        public static final int Theme_AppCompat_NoActionBar = 2131362162;
        public static final int Theme_Default = 2131362163;
        /**
         * Each theme id here can be passed to setTheme or named as an activity theme. The value must
         * be a style id from this class, because an id of another type, such as a layout, is not a
         * valid theme.
         */
        public static final int Theme_IAPTheme = 2131362164;
        public static final int Theme_Transparent = 2131362169;
        public static final int Widget_AppCompat_ActionBar = 2131362175;
        public static final int Widget_AppCompat_ActionBar_Solid = 2131362176;
        public static final int Widget_AppCompat_ActionBar_TabBar = 2131362177;
        public static final int Widget_AppCompat_ActionBar_TabText = 2131362178;
        public static final int Widget_AppCompat_ActionBar_TabView = 2131362179;
        public static final int Widget_AppCompat_ActionButton = 2131362180;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 2131362181;
        public static final int Widget_AppCompat_ActionButton_Overflow = 2131362182;
        public static final int Widget_AppCompat_ActionMode = 2131362183;
        public static final int Widget_AppCompat_ActivityChooserView = 2131362184;
        public static final int Widget_AppCompat_AutoCompleteTextView = 2131362185;
        public static final int Widget_AppCompat_Button = 2131362186;
        public static final int Widget_AppCompat_ButtonBar = 2131362192;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131362193;
        public static final int Widget_AppCompat_Button_Borderless = 2131362187;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 2131362188;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131362189;
        public static final int Widget_AppCompat_Button_Colored = 2131362190;
        public static final int Widget_AppCompat_Button_Small = 2131362191;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131362194;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131362195;
        public static final int Widget_AppCompat_CompoundButton_Switch = 2131362196;
        public static final int Widget_AppCompat_DrawerArrowToggle = 2131362197;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 2131362198;
        public static final int Widget_AppCompat_EditText = 2131362199;
        public static final int Widget_AppCompat_ImageButton = 2131362200;
        public static final int Widget_AppCompat_Light_ActionBar = 2131362201;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131362202;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131362203;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131362204;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131362205;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131362206;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131362207;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131362208;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131362209;
        public static final int Widget_AppCompat_Light_ActionButton = 2131362210;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131362211;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131362212;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131362213;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 2131362214;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131362215;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131362216;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 2131362217;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 2131362218;
        public static final int Widget_AppCompat_Light_PopupMenu = 2131362219;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131362220;
        public static final int Widget_AppCompat_Light_SearchView = 2131362221;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131362222;
        public static final int Widget_AppCompat_ListPopupWindow = 2131362223;
        public static final int Widget_AppCompat_ListView = 2131362224;
        public static final int Widget_AppCompat_ListView_DropDown = 2131362225;
        public static final int Widget_AppCompat_ListView_Menu = 2131362226;
        public static final int Widget_AppCompat_PopupMenu = 2131362227;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 2131362228;
        public static final int Widget_AppCompat_PopupWindow = 2131362229;
        public static final int Widget_AppCompat_ProgressBar = 2131362230;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131362231;
        public static final int Widget_AppCompat_RatingBar = 2131362232;
        public static final int Widget_AppCompat_RatingBar_Indicator = 2131362233;
        public static final int Widget_AppCompat_RatingBar_Small = 2131362234;
        public static final int Widget_AppCompat_SearchView = 2131362235;
        public static final int Widget_AppCompat_SearchView_ActionBar = 2131362236;
        public static final int Widget_AppCompat_SeekBar = 2131362237;
        public static final int Widget_AppCompat_Spinner = 2131362238;
        public static final int Widget_AppCompat_Spinner_DropDown = 2131362239;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131362240;
        public static final int Widget_AppCompat_Spinner_Underlined = 2131362241;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 2131362242;
        public static final int Widget_AppCompat_Toolbar = 2131362243;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131362244;
        public static final int Widget_Design_AppBarLayout = 2131362245;
        public static final int Widget_Design_CollapsingToolbar = 2131362246;
        public static final int Widget_Design_CoordinatorLayout = 2131362247;
        public static final int Widget_Design_FloatingActionButton = 2131362248;
        public static final int Widget_Design_NavigationView = 2131362249;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2131362250;
        public static final int Widget_Design_Snackbar = 2131362251;
        /**
         * This field and Base_Widget_Design_TabLayout (2131362000) share most of their name but have
         * unrelated ids: this one is entry 0x0002. Code that switches between the base and derived
         * style must name each field directly rather than add an offset.
         */
        public static final int Widget_Design_TabLayout = 2131361794;
        public static final int Widget_Design_TextInputLayout = 2131362252;
        /**
         * The lowercase com_facebook_ names sort after all capitalised names because lowercase letters
         * have higher character codes. For that reason they sit at the end of the class and not
         * grouped with the other F entries.
         */
        public static final int com_facebook_activity_theme = 2131362253;
        public static final int com_facebook_auth_dialog = 2131362254;
        public static final int com_facebook_button = 2131362255;
        public static final int com_facebook_button_like = 2131362256;
        public static final int com_facebook_button_send = 2131362257;
        public static final int com_facebook_button_share = 2131362258;
        public static final int com_facebook_loginview_default_style = 2131362259;
        public static final int com_facebook_loginview_silver_style = 2131362260;
        /**
         * This field holds the largest id in the class, 2131362261, which is 0x7F0A01D5, that is entry
         * 469 of the type. Any new style id that still belongs to this type must keep the 0x7F0A high
         * half and use a 16-bit entry not already taken by another field.
         */
        public static final int tooltip_bubble_text = 2131362261;

        /**
         * The class holds only static constants, so a new instance carries no state. Read the fields
         * through the class name instead.
         */
        public style() {
        }
    }

    public static final class xml {
      /**
       * 2131034113 is 0x7f050001, so the entries here begin at index 1, not 0.
       */
      public static final int settings_developer = 2131034113;
  
      public static final int settings_push = 2131034114;
    }
    public static final class drawable {
        public static final int content_envelope_left = 0x7f021c00;
        public static final int content_envelope_right = 0x7f021c01;
        public static final int facebook_dotted_line_divider = 0x7f0200b6;
        public static final int hub_tap_transparent_border = 0x7f021800;
        public static final int notification_toast_icon = 0x7f023000;
        public static final int facebooksettings_login_btn = 0x7f023001;
        public static final int builder_purchaseflow_unlock_icon = 0x7f022000;
        public static final int blank_page = 0x7f021400;
        public static final int ic_pagination_dot_unselected = 0x7f021401;
        public static final int listview_goto_rack_btn = 0x7f021402;
        public static final int pack_bubble_small = 0x7f021403;
        public static final int pack_lock = 0x7f021404;
        public static final int pack_shelf_left = 0x7f021405;
        public static final int pack_shelf_right = 0x7f021406;
        public static final int pack_unlock = 0x7f021407;
        public static final int rackview_goto_list_btn = 0x7f021408;
    }
    public static final class integer {
        public static final int sends_before_rating = 0x7f0b1c00;
        public static final int sends_before_rating_reminder = 0x7f0b1c01;
        public static final int max_recording_time_ms = 0x7f0b1800;
        public static final int config_reminders_advance_day = 0x7f0b3000;
        public static final int config_min_age = 0x7f0b2000;
        public static final int config_min_password_length = 0x7f0b2001;
        public static final int carousel_card_degrees = 0x7f0b1400;
        public static final int category_cell_height = 0x7f0b1401;
        public static final int category_cell_width = 0x7f0b1402;
        public static final int more_options_position_offset = 0x7f0b1403;
        public static final int more_options_animation_duration = 0x7f0b1404;
    }
    public static final class styleable {
        public static final int[] AGIWidget = { 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007 };
        public static final int AGIWidget_fontFamily = 0;
        public static final int AGIWidget_capitalize = 1;
        public static final int AGIWidget_forceSingleLine = 2;
        public static final int AGIWidget_shrinkTextToFit = 3;
    }
}
