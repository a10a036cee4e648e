/*
 * Maps style and theme names to their integer resource ids, so views, dialogs and activities can
 * be given a style through a Java field. Dots in resource names are written as underscores in
 * field names. Ids mostly rise down the list but jump between groups and do not strictly follow
 * field order, so compare them only for equality.
 */
package com.Synovel;

public final class R$style {
    /**
     * First id, 2132017163; the next five entries follow it one by one up to 2132017168.
     */
    public static int AppTheme = 2132017163;
    public static int AssetCircleImage = 2132017164;
    public static int AssetDetailTabTextAppearance = 2132017165;
    public static int AuthenticationMaterialButton = 2132017166;
    public static int AuthenticationTextInputEditTextStyle = 2132017167;
    public static int AuthenticationTextInputLayoutStyle = 2132017168;
    /**
     * Jump from 2132017168 to 2132017455 where this run of names begins.
     */
    public static int BaseBottomSheetDialog = 2132017455;
    public static int BottomNavigationView = 2132017456;
    public static int BottomNavigationView_Active = 2132017457;
    public static int BottomSheet = 2132017458;
    public static int BottomSheetDialog = 2132017459;
    public static int BottomSheetDialogTheme = 2132017461;
    /**
     * Listed after BottomSheetDialogTheme yet numbered one lower, 2132017460 against 2132017461,
     * so a loop or range check over these values cannot rely on the order of the fields.
     */
    public static int BottomSheetDialog_NoAnimation = 2132017460;
    public static int BottomSheetStyle = 2132017462;
    public static int ChipNewsAnalyzesCategory = 2132017466;
    public static int ClassicalHeader = 2132017467;
    public static int ClassicalHeader_withBackAction = 2132017468;
    public static int CodeInputEditText = 2132017469;
    public static int CustomActivityAnimation = 2132017470;
    public static int CustomAlertDialog = 2132017471;
    public static int CustomPopUpStyle = 2132017472;
    public static int CustomTabLayout = 2132017473;
    public static int CustomTextInputEditText = 2132017474;
    public static int CustomTextInputEditTextMultiline = 2132017475;
    public static int CustomTextInputLayout = 2132017476;
    public static int Divider = 2132017478;
    public static int HomeChips = 2132017513;
    public static int InAppSurveyBottomSheet = 2132017514;
    public static int InAppSurveySheetDialog = 2132017515;
    public static int MaterialAlertDialog_Rounded = 2132017538;
    public static int MenuRowTextView = 2132017539;
    public static int PastIpoCardViewTitleText = 2132017548;
    public static int PastIpoCardViewValueText = 2132017549;
    public static int PremiumGiveAwayBottomSheet = 2132017595;
    public static int PremiumGiveAwaySheetDialog = 2132017596;
    public static int PrimaryButtonStyle = 2132017597;
    public static int PrimaryOptionButtonStyle = 2132017598;
    public static int ShapeAppearanceOverlay_App_CustomDialog_Rounded = 2132017688;
    public static int TabTextAppearance = 2132017709;
    public static int TextInputLayoutAppearance = 2132017860;
    public static int TextInputLayoutPasswordStyle = 2132017861;
    public static int TextInputLayoutStyle = 2132017862;
    public static int TextViewAlarmPercentage = 2132017863;
    public static int Theme_App_Starting = 2132017864;
    public static int Widget_App_Button_OutlinedButton_IconOnly = 2132018096;
    public static int Widget_Custom_Chip_Choice = 2132018172;
    public static int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2132018237;
    /**
     * The lower-case names start here, after all the capitalised ones, and the id jumps from
     * 2132018237 to 2132018511; letter case alone decides a field's place in this list.
     */
    public static int assetDetailNewsItemImageView = 2132018511;
    public static int baseAssetIcon = 2132018512;
    public static int circleImageView = 2132018513;
    public static int datePickerStyle = 2132018541;
    public static int imageViewBackIcon = 2132018557;
    public static int ipo_sort_text_view = 2132018558;
    public static int newsItemImageView = 2132018559;
    public static int onboardingImageView = 2132018560;
    public static int radioButtonStyle = 2132018561;
    public static int skeletonText = 2132018562;
    public static int sliderImageView = 2132018563;
    public static int timePickerStyle = 2132018564;
    public static int toolbar_title_text_appearance = 2132018565;

    private R$style() {
    }
}
