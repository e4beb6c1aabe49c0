package agi.app;

/**
 * Each field holds the packed integer id of one style resource, in the 0xPPTTEEEE form Android
 * uses: package byte, type byte, then a 16-bit entry index. Every value in this class falls
 * between 0x7F0A0000 and 0x7F0A01D5, so all of them share package 0x7F and type 0x0A. Pass a field
 * to APIs that expect a style id, such as setTheme, a ContextThemeWrapper or
 * obtainStyledAttributes. Looking up an id that has no matching entry in the packaged resources
 * throws Resources.NotFoundException.
 */
public final class R$style {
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
    public R$style() {
    }
}
