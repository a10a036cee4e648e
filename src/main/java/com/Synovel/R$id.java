/*
 * Holds a flat table of named int ids, one public static field per name, inside the final class
 * declared below. It has no methods, and nothing here computes, checks or links values, so other
 * code reads each id by field name. Every literal begins with 0x7f0a, and the values rise down the
 * list from 0x7f0a003a (2131361850) to 0x7f0a06a6 (2131363494), so each one is positive and well
 * under Integer.MAX_VALUE. The fields are not final, which means they are not compile-time
 * constants. Readers fetch the current value at run time, and no switch case label can name one.
 * Names that differ only by case, an underscore or a suffix are separate fields with separate
 * values.
 */
package com.Synovel;

/**
 * Declared final so no subclass can add or hide ids. With the private constructor below, the class
 * can only be used through its static fields. Since none of those fields is final, an assignment
 * from any code in the program would change what every later reader sees.
 */
public final class R$id {
  /**
   * Private and empty, so no outside code can create an instance. Nothing inside the class creates
   * one either, so every field is reached through the class name, as in R$id.btnZero.
   */
  private R$id() {}

  /**
   * Lowest value in the table. In decimal it is 2131361850: 0x7f0a × 65536 = 2131361792, plus 0x3a
   * = 58.
   */
  public static int action_add_operation = 0x7f0a003a;

  /**
   * The period fields are not ordered by period length. action_all_time (0x7f0a003b) is below
   * action_today (0x7f0a005b), and action_five_years (0x7f0a004a) is below action_monthly
   * (0x7f0a0054), so comparing these ints cannot sort periods from shortest to longest.
   */
  public static int action_all_time = 0x7f0a003b;

  /**
   * Sits 11 above action_all_time (0x46 − 0x3b), so neighbouring ids are not always spaced by one,
   * and a field's position in the list cannot be found by subtracting the first value.
   */
  public static int action_converter = 0x7f0a0046;

  /**
   * action_delete (0x7f0a0047), menu_delete (0x7f0a0320), btnDelete (0x7f0a00c1) and imgDelete
   * (0x7f0a0272) are four different values, so comparing an id with one of them never matches the
   * others.
   */
  public static int action_delete = 0x7f0a0047;

  public static int action_edit = 0x7f0a0049;

  public static int action_five_years = 0x7f0a004a;

  public static int action_home = 0x7f0a004b;

  public static int action_market = 0x7f0a004d;

  public static int action_menu = 0x7f0a004e;

  public static int action_monthly = 0x7f0a0054;

  public static int action_news = 0x7f0a0055;

  public static int action_six_months = 0x7f0a0057;

  public static int action_sort = 0x7f0a0058;

  /**
   * action_three_months (0x7f0a005a), action_six_months (0x7f0a0057) and action_five_years
   * (0x7f0a004a) fall in value as the span in their names grows.
   */
  public static int action_three_months = 0x7f0a005a;

  /**
   * action_today (0x7f0a005b), action_weekly (0x7f0a005d) and action_yearly (0x7f0a005e) are close
   * but not adjacent, because action_view_settings (0x7f0a005c) falls between today and weekly.
   */
  public static int action_today = 0x7f0a005b;

  public static int action_view_settings = 0x7f0a005c;

  public static int action_weekly = 0x7f0a005d;

  public static int action_yearly = 0x7f0a005e;

  public static int adContainer = 0x7f0a0061;

  public static int appBarLayout = 0x7f0a0077;

  public static int bottomNavigationView = 0x7f0a00a2;

  public static int btnAction = 0x7f0a00ad;

  public static int btnAddAction = 0x7f0a00ae;

  /**
   * btnAddAlarm (0x7f0a00af) and btnAddAlarmEmpty (0x7f0a00b0) are adjacent but separate, so
   * comparing an id with one of them does not match the other.
   */
  public static int btnAddAlarm = 0x7f0a00af;

  public static int btnAddAlarmEmpty = 0x7f0a00b0;

  public static int btnAddAsset = 0x7f0a00b1;

  public static int btnAddOperation = 0x7f0a00b2;

  public static int btnApprove = 0x7f0a00b3;

  /**
   * btnBearish (0x7f0a00b4), btnBullish (0x7f0a00b5) and btnFlat (0x7f0a00c9) pair with
   * tvBearishPercentage (0x7f0a0506), tvBullishPercentage (0x7f0a0508) and tvFlatPercentage
   * (0x7f0a0568) by name only. The gaps are 0x452, 0x453 and 0x49f, so no fixed offset maps a
   * button to its percentage field.
   */
  public static int btnBearish = 0x7f0a00b4;

  public static int btnBullish = 0x7f0a00b5;

  public static int btnBuyNowMonthly = 0x7f0a00b6;

  public static int btnCancel = 0x7f0a00b7;

  public static int btnCandleStickFullscreen = 0x7f0a00b8;

  public static int btnChartSettings = 0x7f0a00b9;

  public static int btnCloseReply = 0x7f0a00ba;

  /**
   * btnComma (0x7f0a00bb) is the lowest of the keypad-style fields, which spread from here up to
   * btnZero at 0x7f0a00ed with other buttons mixed in.
   */
  public static int btnComma = 0x7f0a00bb;

  public static int btnConfirm = 0x7f0a00bc;

  public static int btnConnectAccount = 0x7f0a00bd;

  public static int btnCreatePortfolio = 0x7f0a00be;

  public static int btnCreateWallet = 0x7f0a00bf;

  public static int btnCustomAlarm = 0x7f0a00c0;

  public static int btnDelete = 0x7f0a00c1;

  public static int btnDeleteUser = 0x7f0a00c2;

  public static int btnDescription = 0x7f0a00c3;

  public static int btnEditFilter = 0x7f0a00c4;

  /**
   * The ten digit fields are not in numeric order: btnZero is 0x7f0a00ed, btnOne 0x7f0a00d3,
   * btnTwo 0x7f0a00e8, btnThree 0x7f0a00e7 and btnEight 0x7f0a00c5. So btnZero + n does not give
   * the field for digit n. A digit can only be found from an id by matching it against each field.
   */
  public static int btnEight = 0x7f0a00c5;

  public static int btnFilter = 0x7f0a00c6;

  /**
   * The option buttons follow name order, not ordinal order: btnFirstOption 0x7f0a00c7,
   * btnFourthOption 0x7f0a00cb, btnSecondOption 0x7f0a00d9, btnThirdOption 0x7f0a00e6. The fourth
   * option's id is therefore below the second's.
   */
  public static int btnFirstOption = 0x7f0a00c7;

  public static int btnFive = 0x7f0a00c8;

  public static int btnFlat = 0x7f0a00c9;

  public static int btnFour = 0x7f0a00ca;

  public static int btnFourthOption = 0x7f0a00cb;

  public static int btnLater = 0x7f0a00cc;

  /**
   * btnLoginWithApple (0x7f0a00cd) and btnLoginWithGoogle (0x7f0a00ce) are adjacent, as are
   * btnRegisterWithApple (0x7f0a00d7) and btnRegisterWithGoogle (0x7f0a00d8). In both pairs the
   * Apple field is the lower value and Google is one more.
   */
  public static int btnLoginWithApple = 0x7f0a00cd;

  public static int btnLoginWithGoogle = 0x7f0a00ce;

  /**
   * The percent steps are not symmetric in value. btnMinusOnePercent (0x7f0a00cf) and
   * btnMinusTwoPercent (0x7f0a00d0) are adjacent, while btnOnePercent (0x7f0a00d4) and
   * btnTwoPercent (0x7f0a00e9) are 21 apart, so a step cannot be negated by arithmetic on ids.
   */
  public static int btnMinusOnePercent = 0x7f0a00cf;

  public static int btnMinusTwoPercent = 0x7f0a00d0;

  public static int btnNegativeAnswer = 0x7f0a00d1;

  public static int btnNine = 0x7f0a00d2;

  public static int btnOne = 0x7f0a00d3;

  public static int btnOnePercent = 0x7f0a00d4;

  /**
   * btnPositiveAction (0x7f0a00d5) and btnPositiveAnswer (0x7f0a00d6) are different fields, one
   * apart. Only btnPositiveAnswer has a Negative counterpart, btnNegativeAnswer (0x7f0a00d1),
   * which sits five below it.
   */
  public static int btnPositiveAction = 0x7f0a00d5;

  public static int btnPositiveAnswer = 0x7f0a00d6;

  public static int btnRegisterWithApple = 0x7f0a00d7;

  public static int btnRegisterWithGoogle = 0x7f0a00d8;

  public static int btnSecondOption = 0x7f0a00d9;

  public static int btnSeeAll = 0x7f0a00da;

  /**
   * btnSend (0x7f0a00db), btnSendFeedback (0x7f0a00dc) and ivSend (0x7f0a02bc) are three separate
   * values that share a stem.
   */
  public static int btnSend = 0x7f0a00db;

  public static int btnSendFeedback = 0x7f0a00dc;

  public static int btnSeven = 0x7f0a00dd;

  public static int btnShowAllNews = 0x7f0a00de;

  public static int btnShowBiometricAuth = 0x7f0a00df;

  public static int btnSignIn = 0x7f0a00e0;

  public static int btnSignOut = 0x7f0a00e1;

  public static int btnSix = 0x7f0a00e2;

  public static int btnSort = 0x7f0a00e3;

  public static int btnSubmitReport = 0x7f0a00e4;

  public static int btnSubscribe = 0x7f0a00e5;

  public static int btnThirdOption = 0x7f0a00e6;

  public static int btnThree = 0x7f0a00e7;

  public static int btnTwo = 0x7f0a00e8;

  public static int btnTwoPercent = 0x7f0a00e9;

  public static int btnUpdateNow = 0x7f0a00ea;

  public static int btnWidgetCreatePortfolio = 0x7f0a00eb;

  public static int btnWidgetRetry = 0x7f0a00ec;

  /**
   * Highest of the digit fields. In decimal it is 2131362029 (2131361792 + 0xed = 237).
   */
  public static int btnZero = 0x7f0a00ed;

  /**
   * Uses the full word button where neighbouring fields use btn, so a search for the short prefix
   * alone passes over it, even though its value 0x7f0a00ee directly follows btnZero.
   */
  public static int buttonCalculate = 0x7f0a00ee;

  public static int cardChangeRates = 0x7f0a00f3;

  public static int cardFeatures = 0x7f0a00f4;

  /**
   * cardMonthly (0x7f0a00f5) and cardYearly (0x7f0a00f7) are two apart, with cardTooltip between
   * them. The matching tvMonthlyPrice (0x7f0a05a5) and tvYearlyPrice (0x7f0a065f) are 186 apart.
   */
  public static int cardMonthly = 0x7f0a00f5;

  public static int cardTooltip = 0x7f0a00f6;

  public static int cardYearly = 0x7f0a00f7;

  /**
   * Six fields share the cg prefix, from cgAssetCategory (0x7f0a00fe) to cgType (0x7f0a0103), and
   * they form one run with no other field in between.
   */
  public static int cgAssetCategory = 0x7f0a00fe;

  public static int cgCategory = 0x7f0a00ff;

  /**
   * cgCategoryAll (0x7f0a0100) and chipAllCategory (0x7f0a010b) use the same two words in reverse
   * order but are distinct values, eleven apart.
   */
  public static int cgCategoryAll = 0x7f0a0100;

  public static int cgOperationContent = 0x7f0a0101;

  public static int cgTabs = 0x7f0a0102;

  public static int cgType = 0x7f0a0103;

  public static int chart = 0x7f0a0107;

  public static int checkBoxCountry = 0x7f0a0108;

  /**
   * checkbox (0x7f0a0109) and checkBoxCountry (0x7f0a0108) differ in case as well as length, and
   * the all-lower-case one is the larger value by one.
   */
  public static int checkbox = 0x7f0a0109;

  public static int chipAllCategory = 0x7f0a010b;

  public static int chipAllOperationContent = 0x7f0a010c;

  public static int chipAllType = 0x7f0a010d;

  /**
   * chipBuying (0x7f0a010e) and chipSelling (0x7f0a0118) are 10 apart, while tvBuying (0x7f0a0509)
   * and tvSelling (0x7f0a05f5) are 236 apart. The distance between a buying id and a selling id
   * therefore depends on the prefix.
   */
  public static int chipBuying = 0x7f0a010e;

  public static int chipCrypto = 0x7f0a010f;

  public static int chipCurrency = 0x7f0a0110;

  /**
   * The period chips are not in period order: chipDaily 0x7f0a0111, chipMonthly 0x7f0a0116,
   * chipWeekly 0x7f0a011a, chipYearly 0x7f0a011b, so weekly is above monthly.
   */
  public static int chipDaily = 0x7f0a0111;

  public static int chipGold = 0x7f0a0112;

  public static int chipGroup = 0x7f0a0113;

  public static int chipHomeCategory = 0x7f0a0114;

  public static int chipMarketTab = 0x7f0a0115;

  public static int chipMonthly = 0x7f0a0116;

  public static int chipNewsAnalyzesCategory = 0x7f0a0117;

  public static int chipSelling = 0x7f0a0118;

  public static int chipStock = 0x7f0a0119;

  public static int chipWeekly = 0x7f0a011a;

  public static int chipYearly = 0x7f0a011b;

  public static int clChartValues = 0x7f0a011e;

  public static int clContent = 0x7f0a011f;

  /**
   * clRoot (0x7f0a0120), rlRoot (0x7f0a03c3), root (0x7f0a03c5), rootLayout (0x7f0a03c6) and
   * homeRoot (0x7f0a021e) are all separate values, so matching one of them by id means naming the
   * exact field.
   */
  public static int clRoot = 0x7f0a0120;

  public static int clToolbar = 0x7f0a0121;

  public static int clWalletItem = 0x7f0a0122;

  public static int clWallets = 0x7f0a0123;

  public static int commentInputContainer = 0x7f0a012c;

  public static int container = 0x7f0a0132;

  /**
   * cvApple (0x7f0a0140), cvGoogle (0x7f0a0143) and cvMail (0x7f0a0146) are spaced by three.
   * pbAppleLoading, pbGoogleLoading and pbMailLoading (0x7f0a038f, 0x7f0a0391, 0x7f0a0393) are
   * spaced by two. A cv field and its pb field are therefore not a fixed distance apart.
   */
  public static int cvApple = 0x7f0a0140;

  public static int cvBottomSheet = 0x7f0a0141;

  public static int cvContent = 0x7f0a0142;

  public static int cvGoogle = 0x7f0a0143;

  public static int cvHeader = 0x7f0a0144;

  public static int cvImage = 0x7f0a0145;

  public static int cvMail = 0x7f0a0146;

  public static int cvNews = 0x7f0a0147;

  public static int cvPartnership = 0x7f0a0148;

  public static int cvQuestion = 0x7f0a0149;

  public static int cvRelatedAsset = 0x7f0a014a;

  public static int cvReportProblem = 0x7f0a014b;

  public static int cvSuggestion = 0x7f0a014c;

  public static int cvUsername = 0x7f0a014d;

  public static int cvWalletTotalAssets = 0x7f0a014e;

  /**
   * dashedMarkerView (0x7f0a0150) and markerView (0x7f0a02ff) are distinct. Likewise
   * imageViewDashedPointIndicator (0x7f0a025d) and imageViewPointIndicator (0x7f0a025e) are
   * separate, though adjacent.
   */
  public static int dashedMarkerView = 0x7f0a0150;

  public static int decimalKeyboard = 0x7f0a0154;

  public static int disclaimerText = 0x7f0a0167;

  public static int divider = 0x7f0a0169;

  /**
   * dividerAuthAboveActionButton (0x7f0a016a) and dividerAuthBelowActionButton (0x7f0a016b) are
   * adjacent, with Above one lower than Below.
   */
  public static int dividerAuthAboveActionButton = 0x7f0a016a;

  public static int dividerAuthBelowActionButton = 0x7f0a016b;

  public static int dividerNote = 0x7f0a016c;

  /**
   * The four sort dividers pair as top and bottom for value (Top 0x7f0a016e, Bottom 0x7f0a016d)
   * and for volume (Top 0x7f0a0170, Bottom 0x7f0a016f). In each pair Bottom is the lower value.
   */
  public static int dividerOfSortValueBottom = 0x7f0a016d;

  public static int dividerOfSortValueTop = 0x7f0a016e;

  public static int dividerOfSortVolumeBottom = 0x7f0a016f;

  public static int dividerOfSortVolumeTop = 0x7f0a0170;

  /**
   * The editText fields, 0x7f0a0180 to 0x7f0a018e, form one run of fifteen. The shorter et prefix
   * starts its own run at etAdditionalCostInput (0x7f0a019c), so a search by one prefix finds only
   * its own run.
   */
  public static int editTextCreditAmount = 0x7f0a0180;

  public static int editTextCreditTerm = 0x7f0a0181;

  public static int editTextCurrencyType = 0x7f0a0182;

  public static int editTextDay = 0x7f0a0183;

  public static int editTextEngineCapacity = 0x7f0a0184;

  public static int editTextIncomeBase = 0x7f0a0185;

  public static int editTextIncomeTaxYear = 0x7f0a0186;

  public static int editTextIncomeType = 0x7f0a0187;

  public static int editTextIsVehicleHybrid = 0x7f0a0188;

  public static int editTextRegistryDate = 0x7f0a0189;

  public static int editTextTimeDepositAmount = 0x7f0a018a;

  public static int editTextVehicleAge = 0x7f0a018b;

  public static int editTextVehicleType = 0x7f0a018c;

  public static int editTextVehicleValue = 0x7f0a018d;

  public static int editTextYearlyInterestRate = 0x7f0a018e;

  public static int emptyStateContainer = 0x7f0a0194;

  public static int etAdditionalCostInput = 0x7f0a019c;

  public static int etAlarmInput = 0x7f0a019d;

  public static int etAlarmNote = 0x7f0a019e;

  public static int etAmountInput = 0x7f0a019f;

  public static int etCommentInput = 0x7f0a01a0;

  public static int etConverterInput = 0x7f0a01a1;

  public static int etEmailOrUsername = 0x7f0a01a2;

  /**
   * The four etInput fields sort by name: etInputFirst 0x7f0a01a3, etInputFourth 0x7f0a01a4,
   * etInputSecond 0x7f0a01a5, etInputThird 0x7f0a01a6. Adding one to etInputFirst gives
   * etInputFourth, not etInputSecond.
   */
  public static int etInputFirst = 0x7f0a01a3;

  public static int etInputFourth = 0x7f0a01a4;

  public static int etInputSecond = 0x7f0a01a5;

  public static int etInputThird = 0x7f0a01a6;

  public static int etMail = 0x7f0a01a7;

  public static int etMessage = 0x7f0a01a8;

  public static int etNoteInput = 0x7f0a01a9;

  public static int etPassword = 0x7f0a01aa;

  /**
   * An et field and its til counterpart are not a constant distance apart. etPriceInput
   * (0x7f0a01ab) to tilPriceInput (0x7f0a04b2) is 775, while etAmountInput (0x7f0a019f) to
   * tilAmountInput (0x7f0a04ad) is 782.
   */
  public static int etPriceInput = 0x7f0a01ab;

  public static int etReportInfo = 0x7f0a01ac;

  public static int etSearch = 0x7f0a01ad;

  public static int etText = 0x7f0a01ae;

  public static int etTopic = 0x7f0a01af;

  public static int etUsername = 0x7f0a01b0;

  public static int etWalletName = 0x7f0a01b1;

  public static int flFavoriteContainer = 0x7f0a01fb;

  public static int frameLayoutDailyRange = 0x7f0a0200;

  public static int glText = 0x7f0a0205;

  /**
   * guideline, guideline2, guideline3 and guideline4 run from 0x7f0a020c to 0x7f0a020f with no
   * gap, so guideline2 is the lowest numbered field of that stem. guidelineFirst (0x7f0a0210) and
   * guidelineSecond (0x7f0a0211) follow directly.
   */
  public static int guideline = 0x7f0a020c;

  public static int guideline2 = 0x7f0a020d;

  public static int guideline3 = 0x7f0a020e;

  public static int guideline4 = 0x7f0a020f;

  public static int guidelineFirst = 0x7f0a0210;

  public static int guidelineSecond = 0x7f0a0211;

  public static int header = 0x7f0a0213;

  public static int headerDraftIpo = 0x7f0a0214;

  public static int headerPastIpo = 0x7f0a0215;

  public static int homeRoot = 0x7f0a021e;

  public static int horizontalBarChart = 0x7f0a0221;

  public static int horizontalScrollView = 0x7f0a0222;

  public static int hsvCategory = 0x7f0a0224;

  public static int hsvIpoPast = 0x7f0a0225;

  public static int hsvIpoPastHeader = 0x7f0a0226;

  public static int hsvTabs = 0x7f0a0227;

  /**
   * iconBgBattery, iconBgNoAds and iconBgSmooth (0x7f0a0252 to 0x7f0a0254) are consecutive, but
   * the matching titles tvBatteryTitle (0x7f0a0505), tvNoAdsTitle (0x7f0a05af) and tvSmoothTitle
   * (0x7f0a0602) are not.
   */
  public static int iconBgBattery = 0x7f0a0252;

  public static int iconBgNoAds = 0x7f0a0253;

  public static int iconBgSmooth = 0x7f0a0254;

  public static int imageViewDashedPointIndicator = 0x7f0a025d;

  public static int imageViewPointIndicator = 0x7f0a025e;

  public static int imgAction = 0x7f0a0260;

  public static int imgAddWallet = 0x7f0a0261;

  public static int imgAppleAddOrRemove = 0x7f0a0262;

  public static int imgAsset = 0x7f0a0263;

  public static int imgAssetDistinct = 0x7f0a0264;

  public static int imgAvatar = 0x7f0a0265;

  public static int imgBack = 0x7f0a0266;

  public static int imgBannerAd = 0x7f0a0267;

  public static int imgBaseIcon = 0x7f0a0268;

  /**
   * imgCLose (0x7f0a0269) and imgClose (0x7f0a026c) differ only in the case of one letter, yet
   * they are separate fields three apart. Java names are case-sensitive, so writing one in place
   * of the other still compiles and yields a different id.
   */
  public static int imgCLose = 0x7f0a0269;

  public static int imgCheckmark = 0x7f0a026a;

  public static int imgChevron = 0x7f0a026b;

  public static int imgClose = 0x7f0a026c;

  public static int imgCloseSurvey = 0x7f0a026d;

  public static int imgContactWithUs = 0x7f0a026e;

  public static int imgContent = 0x7f0a026f;

  /**
   * The theme images imgDarkTheme (0x7f0a0270), imgDefaultTheme (0x7f0a0271) and imgLightTheme
   * (0x7f0a027f) are not consecutive. The rb fields rbDarkTheme, rbDefaultTheme and rbLightTheme
   * (0x7f0a03a3 to 0x7f0a03a5) are, so no single offset links an image id to its rb id.
   */
  public static int imgDarkTheme = 0x7f0a0270;

  public static int imgDefaultTheme = 0x7f0a0271;

  public static int imgDelete = 0x7f0a0272;

  /**
   * The fuel fields form three groups: imgDiesel 0x7f0a0273, imgGasoline 0x7f0a027b, imgLpg
   * 0x7f0a0281; and tvDieselPrice 0x7f0a0549, tvGasolinePrice 0x7f0a0572, tvLpgPrice 0x7f0a0591.
   * Each group rises in the same name order: Diesel, Gasoline, Lpg.
   */
  public static int imgDiesel = 0x7f0a0273;

  public static int imgDismiss = 0x7f0a0274;

  public static int imgEmpty = 0x7f0a0275;

  public static int imgEndIcon = 0x7f0a0276;

  public static int imgFavorite = 0x7f0a0277;

  public static int imgFilter = 0x7f0a0278;

  public static int imgFlag = 0x7f0a0279;

  public static int imgFullScreen = 0x7f0a027a;

  public static int imgGasoline = 0x7f0a027b;

  public static int imgGoogleAddOrRemove = 0x7f0a027c;

  public static int imgIcon = 0x7f0a027d;

  public static int imgIconSkeleton = 0x7f0a027e;

  public static int imgLightTheme = 0x7f0a027f;

  public static int imgLogo = 0x7f0a0280;

  public static int imgLpg = 0x7f0a0281;

  public static int imgMailAddOrRemove = 0x7f0a0282;

  public static int imgMore = 0x7f0a0283;

  public static int imgNew = 0x7f0a0284;

  public static int imgNews = 0x7f0a0285;

  public static int imgNotification = 0x7f0a0286;

  public static int imgOperationType = 0x7f0a0287;

  public static int imgOrder = 0x7f0a0288;

  public static int imgQuoteIcon = 0x7f0a0289;

  public static int imgRangeChangeIndicator = 0x7f0a028a;

  public static int imgStartIcon = 0x7f0a028b;

  public static int imgTimeInfo = 0x7f0a028c;

  public static int imgToolbar = 0x7f0a028d;

  public static int imgVisibilityToggle = 0x7f0a028e;

  public static int imgWidgetAppIcon = 0x7f0a028f;

  public static int imgWidgetRefresh = 0x7f0a0290;

  /**
   * img_logo is a separate field from imgLogo (0x7f0a0280), which is seventeen below it. The
   * underscore is part of the name.
   */
  public static int img_logo = 0x7f0a0291;

  /**
   * includedFirstNews, includedSecondNews and includedThirdNews are consecutive (0x7f0a0294 to
   * 0x7f0a0296) and rise in ordinal order, unlike the btn option fields.
   */
  public static int includedFirstNews = 0x7f0a0294;

  public static int includedSecondNews = 0x7f0a0295;

  public static int includedThirdNews = 0x7f0a0296;

  /**
   * item1 to item4 run from 0x7f0a02a8 to 0x7f0a02ab with no gap, so item1 + 3 equals item4 for
   * the values as written. Because the fields are not final, this holds only while nothing
   * reassigns them.
   */
  public static int item1 = 0x7f0a02a8;

  public static int item2 = 0x7f0a02a9;

  public static int item3 = 0x7f0a02aa;

  public static int item4 = 0x7f0a02ab;

  public static int ivAddIcon = 0x7f0a02ad;

  public static int ivArrow = 0x7f0a02ae;

  public static int ivCancel = 0x7f0a02af;

  public static int ivClosePremiumBanner = 0x7f0a02b0;

  /**
   * ivDislike (0x7f0a02b1) and ivLike (0x7f0a02b3) are two apart, while their counts
   * tvDislikeCount (0x7f0a054e) and tvLikeCount (0x7f0a0586) are 56 apart.
   */
  public static int ivDislike = 0x7f0a02b1;

  /**
   * ivGainerImage (0x7f0a02b2) and ivLoserImage (0x7f0a02b4) differ by two, while tvGainerName
   * (0x7f0a056f) and tvLoserName (0x7f0a058a) differ by 27.
   */
  public static int ivGainerImage = 0x7f0a02b2;

  public static int ivLike = 0x7f0a02b3;

  public static int ivLoserImage = 0x7f0a02b4;

  public static int ivMoreComment = 0x7f0a02b5;

  public static int ivNews = 0x7f0a02b6;

  public static int ivPartnership = 0x7f0a02b7;

  public static int ivProfileImage = 0x7f0a02b8;

  public static int ivQuestion = 0x7f0a02b9;

  public static int ivReportProblem = 0x7f0a02ba;

  public static int ivSelectedImage = 0x7f0a02bb;

  public static int ivSend = 0x7f0a02bc;

  public static int ivSettings = 0x7f0a02bd;

  public static int ivSuggestion = 0x7f0a02be;

  public static int layoutAddImage = 0x7f0a02c3;

  public static int layoutAssetImages = 0x7f0a02c4;

  public static int layoutSpacer = 0x7f0a02c5;

  public static int lineChart = 0x7f0a02cd;

  /**
   * linearLayout and the five fields that extend its name run from 0x7f0a02cf to 0x7f0a02d4
   * without a gap. The ll prefix starts separately at llAddPhoto (0x7f0a02d8).
   */
  public static int linearLayout = 0x7f0a02cf;

  public static int linearLayoutCalculationResult = 0x7f0a02d0;

  public static int linearLayoutCreditTypes = 0x7f0a02d1;

  public static int linearLayoutFilters = 0x7f0a02d2;

  public static int linearLayoutList = 0x7f0a02d3;

  public static int linearLayoutMTVCalculationInputs = 0x7f0a02d4;

  public static int llAddPhoto = 0x7f0a02d8;

  public static int llAddWallet = 0x7f0a02d9;

  public static int llAddWalletOperation = 0x7f0a02da;

  public static int llAlarmChips = 0x7f0a02db;

  public static int llAppUpdate = 0x7f0a02dc;

  public static int llChartAction = 0x7f0a02dd;

  public static int llChartActionLayer = 0x7f0a02de;

  public static int llCode = 0x7f0a02df;

  public static int llCodeInput = 0x7f0a02e0;

  public static int llContent = 0x7f0a02e1;

  public static int llDeductFromCash = 0x7f0a02e2;

  public static int llDots = 0x7f0a02e3;

  /**
   * The fields whose names contain Empty are spread across prefixes: llEmptyAlarm (0x7f0a02e4),
   * llEmptyPortfolio (0x7f0a02e6), llEmptyWallet (0x7f0a02e7), emptyStateContainer (0x7f0a0194),
   * imgEmpty (0x7f0a0275) and tvEmptyText (0x7f0a055b) are all distinct.
   */
  public static int llEmptyAlarm = 0x7f0a02e4;

  public static int llEmptyFilterResult = 0x7f0a02e5;

  public static int llEmptyPortfolio = 0x7f0a02e6;

  public static int llEmptyWallet = 0x7f0a02e7;

  public static int llErrorState = 0x7f0a02e8;

  public static int llExplorePremium = 0x7f0a02e9;

  public static int llFeatures = 0x7f0a02ea;

  public static int llFilterSort = 0x7f0a02eb;

  public static int llGuestUser = 0x7f0a02ec;

  public static int llImages = 0x7f0a02ed;

  public static int llImagesContainer = 0x7f0a02ee;

  public static int llInfoTable = 0x7f0a02ef;

  public static int llInformation = 0x7f0a02f0;

  public static int llIpoTitle = 0x7f0a02f1;

  /**
   * llLoading (0x7f0a02f2), pbLoading (0x7f0a0392) and tvLoading (0x7f0a0589) share a stem but are
   * three separate values.
   */
  public static int llLoading = 0x7f0a02f2;

  public static int llNoIpo = 0x7f0a02f3;

  public static int llPremium = 0x7f0a02f4;

  public static int llSort = 0x7f0a02f5;

  public static int llTitles = 0x7f0a02f6;

  public static int llToolbar = 0x7f0a02f7;

  public static int llUser = 0x7f0a02f8;

  public static int llWidgetHeader = 0x7f0a02f9;

  public static int lottieDiamond = 0x7f0a02fa;

  public static int lvAssets = 0x7f0a02fc;

  public static int main = 0x7f0a02fe;

  public static int markerView = 0x7f0a02ff;

  public static int materialCardView = 0x7f0a0304;

  public static int materialCardViewShimmer = 0x7f0a0305;

  /**
   * The menu_ fields, menu_add (0x7f0a031b) through menu_wallet (0x7f0a0328), are fourteen
   * consecutive values. They are distinct from camelCase fields built from similar words:
   * menu_add_operation (0x7f0a031d) is neither action_add_operation (0x7f0a003a) nor
   * btnAddOperation (0x7f0a00b2).
   */
  public static int menu_add = 0x7f0a031b;

  public static int menu_add_favorite = 0x7f0a031c;

  public static int menu_add_operation = 0x7f0a031d;

  public static int menu_add_wallet = 0x7f0a031e;

  public static int menu_cancel = 0x7f0a031f;

  public static int menu_delete = 0x7f0a0320;

  public static int menu_edit = 0x7f0a0321;

  public static int menu_font_size = 0x7f0a0322;

  public static int menu_notifications = 0x7f0a0323;

  public static int menu_search = 0x7f0a0324;

  public static int menu_security_wallet = 0x7f0a0325;

  /**
   * menu_settings (0x7f0a0326), ivSettings (0x7f0a02bd), action_view_settings (0x7f0a005c) and
   * btnChartSettings (0x7f0a00b9) are four different values.
   */
  public static int menu_settings = 0x7f0a0326;

  public static int menu_share = 0x7f0a0327;

  public static int menu_wallet = 0x7f0a0328;

  public static int newsRelatedAssetsContainer = 0x7f0a0360;

  public static int parentLayout = 0x7f0a0388;

  public static int pbAppleLoading = 0x7f0a038f;

  public static int pbDeleteLoading = 0x7f0a0390;

  public static int pbGoogleLoading = 0x7f0a0391;

  public static int pbLoading = 0x7f0a0392;

  public static int pbMailLoading = 0x7f0a0393;

  public static int pbRefresh = 0x7f0a0394;

  public static int pieChart = 0x7f0a0397;

  public static int progressFavorite = 0x7f0a039d;

  public static int rbDarkTheme = 0x7f0a03a3;

  public static int rbDefaultTheme = 0x7f0a03a4;

  public static int rbLightTheme = 0x7f0a03a5;

  /**
   * The six reaction fields run from 0x7f0a03a6 to 0x7f0a03ab in the order Neutral, Overwhelming,
   * Skeptical, Surprised, ThumbsDown, ThumbsUp. The tvCount and tvEmoji fields follow the same
   * order, so for the values as written each count id is its reaction id + 398 (0x18e) and each
   * emoji id is its reaction id + 431 (0x1af). For example, reactionThumbsUp 0x7f0a03ab + 0x18e =
   * 0x7f0a0539, which is tvCountThumbsUp.
   */
  public static int reactionNeutral = 0x7f0a03a6;

  public static int reactionOverwhelming = 0x7f0a03a7;

  public static int reactionSkeptical = 0x7f0a03a8;

  public static int reactionSurprised = 0x7f0a03a9;

  public static int reactionThumbsDown = 0x7f0a03aa;

  public static int reactionThumbsUp = 0x7f0a03ab;

  public static int relatedAssetContent = 0x7f0a03ae;

  public static int relatedAssetContentNumber = 0x7f0a03af;

  public static int relatedAssetsContainer = 0x7f0a03b0;

  public static int relativeLayoutCreditBankValues = 0x7f0a03b1;

  public static int relativeLayoutGarraDex = 0x7f0a03b2;

  public static int replyIndicatorContainer = 0x7f0a03b3;

  /**
   * rgOptions (0x7f0a03bc) and tgOptions (0x7f0a04ab) share the word Options but are separate
   * fields, 239 apart.
   */
  public static int rgOptions = 0x7f0a03bc;

  public static int rgReportOptions = 0x7f0a03bd;

  public static int rlRoot = 0x7f0a03c3;

  public static int rlWidget = 0x7f0a03c4;

  public static int root = 0x7f0a03c5;

  public static int rootLayout = 0x7f0a03c6;

  /**
   * The rv fields run from 0x7f0a03c9 (rvAlarm) to 0x7f0a03ed (rvWallets): 37 values in one
   * unbroken run with no other prefix between them.
   */
  public static int rvAlarm = 0x7f0a03c9;

  public static int rvAssetArchive = 0x7f0a03ca;

  public static int rvAssetDetailHome = 0x7f0a03cb;

  public static int rvAssets = 0x7f0a03cc;

  public static int rvCalculations = 0x7f0a03cd;

  public static int rvCalendarEvents = 0x7f0a03ce;

  public static int rvComments = 0x7f0a03cf;

  public static int rvContent = 0x7f0a03d0;

  public static int rvConverter = 0x7f0a03d1;

  public static int rvCreditDetail = 0x7f0a03d2;

  public static int rvDividendSplits = 0x7f0a03d3;

  /**
   * rvGarraDex (0x7f0a03d4) sits before rvFilterCountries (0x7f0a03d5) although its name sorts
   * after it. Likewise tvGarraDex (0x7f0a0552) sits between tvDoYouHaveAccount and tvEditOrder.
   * Field order follows the values, not strict alphabetical order of the names.
   */
  public static int rvGarraDex = 0x7f0a03d4;

  public static int rvFilterCountries = 0x7f0a03d5;

  public static int rvGainerLooser = 0x7f0a03d6;

  public static int rvHome = 0x7f0a03d7;

  public static int rvHomeSettings = 0x7f0a03d8;

  public static int rvIpoDetail = 0x7f0a03d9;

  public static int rvIpos = 0x7f0a03da;

  public static int rvLiquid = 0x7f0a03db;

  public static int rvListAssets = 0x7f0a03dc;

  public static int rvLocation = 0x7f0a03dd;

  public static int rvMarketSettings = 0x7f0a03de;

  /**
   * cvNews (0x7f0a0147), imgNews (0x7f0a0285), ivNews (0x7f0a02b6), rvNews (0x7f0a03df), svNews
   * (0x7f0a043d) and vpNews (0x7f0a06a1) all end in News under different prefixes, and each has
   * its own value.
   */
  public static int rvNews = 0x7f0a03df;

  public static int rvNotificationHistory = 0x7f0a03e0;

  public static int rvNotificationSettings = 0x7f0a03e1;

  public static int rvPopularAssets = 0x7f0a03e2;

  public static int rvPopularNewsAnalyzes = 0x7f0a03e3;

  public static int rvPortfolioList = 0x7f0a03e4;

  public static int rvRelatedAssetDetail = 0x7f0a03e5;

  public static int rvRelatedAssets = 0x7f0a03e6;

  public static int rvRelatedNewsAndAnalyzes = 0x7f0a03e7;

  public static int rvSearch = 0x7f0a03e8;

  public static int rvSliders = 0x7f0a03e9;

  public static int rvWalletAnalyzes = 0x7f0a03ea;

  public static int rvWalletOperationHistory = 0x7f0a03eb;

  public static int rvWalletStatus = 0x7f0a03ec;

  public static int rvWallets = 0x7f0a03ed;

  public static int sbZoom = 0x7f0a03f1;

  public static int scrollView = 0x7f0a03f7;

  public static int shimmerFrameLayout = 0x7f0a040a;

  public static int shimmerLayout = 0x7f0a040b;

  public static int showcaseTooltipContainer = 0x7f0a0412;

  /**
   * srlNotificationHistory (0x7f0a042b) and rvNotificationHistory (0x7f0a03e0) share a name stem,
   * as do srlWalletOperationHistory (0x7f0a042c) and rvWalletOperationHistory (0x7f0a03eb). The
   * two offsets differ: 75 and 65.
   */
  public static int srlNotificationHistory = 0x7f0a042b;

  public static int srlWalletOperationHistory = 0x7f0a042c;

  public static int stickyBannerLayout = 0x7f0a0436;

  public static int svNews = 0x7f0a043d;

  /**
   * swipeRefresh, swipeRefreshLayout and swipeToRefreshLayout are three consecutive values,
   * 0x7f0a043e to 0x7f0a0440, and none of them is the same field as the srl fields above.
   */
  public static int swipeRefresh = 0x7f0a043e;

  public static int swipeRefreshLayout = 0x7f0a043f;

  public static int swipeToRefreshLayout = 0x7f0a0440;

  /**
   * The seven switch fields run from 0x7f0a0441 to 0x7f0a0447 without a gap. Each lines up by name
   * with a tv field, but at a different distance: switchAppUnlock to tvAppUnlock (0x7f0a04e5) is
   * 162, while switchWalletUnlock to tvWalletUnlock (0x7f0a0652) is 523.
   */
  public static int switchAccountChanges = 0x7f0a0441;

  public static int switchAlarmActive = 0x7f0a0442;

  public static int switchAppUnlock = 0x7f0a0443;

  public static int switchDeductFromCash = 0x7f0a0444;

  public static int switchRepeated = 0x7f0a0445;

  public static int switchVibrate = 0x7f0a0446;

  public static int switchWalletUnlock = 0x7f0a0447;

  /**
   * The tabBar fields (0x7f0a0449 to 0x7f0a044e) and the tabLayout fields (0x7f0a044f to
   * 0x7f0a0453) are adjacent runs under two prefixes, and tabLayout itself opens the second run.
   */
  public static int tabBarAdditionalCostCurrency = 0x7f0a0449;

  public static int tabBarChart = 0x7f0a044a;

  public static int tabBarCurrency = 0x7f0a044b;

  public static int tabBarLowHighValues = 0x7f0a044c;

  public static int tabBarOperationType = 0x7f0a044d;

  public static int tabBarPriceSource = 0x7f0a044e;

  public static int tabLayout = 0x7f0a044f;

  public static int tabLayoutFuelType = 0x7f0a0450;

  public static int tabLayoutHomeSettings = 0x7f0a0451;

  public static int tabLayoutIpoType = 0x7f0a0452;

  public static int tabLayoutLocation = 0x7f0a0453;

  /**
   * tableFirstRow, tableSecondRow and tableThirdRow are 0x7f0a0455 to 0x7f0a0457, in ordinal
   * order.
   */
  public static int tableFirstRow = 0x7f0a0455;

  public static int tableSecondRow = 0x7f0a0456;

  public static int tableThirdRow = 0x7f0a0457;

  /**
   * textInputLayoutEmailOrUsername, textInputLayoutPassword and textInputLayoutUsername
   * (0x7f0a046a to 0x7f0a046c) are separate from the til fields. For example, tilPassword
   * (0x7f0a04b1) is a different value from textInputLayoutPassword, though both names contain
   * Password.
   */
  public static int textInputLayoutEmailOrUsername = 0x7f0a046a;

  public static int textInputLayoutPassword = 0x7f0a046b;

  public static int textInputLayoutUsername = 0x7f0a046c;

  /**
   * textView4 (0x7f0a0472) and textView5 (0x7f0a0473) are consecutive, and textView4 is the lowest
   * numbered textView field.
   */
  public static int textView4 = 0x7f0a0472;

  public static int textView5 = 0x7f0a0473;

  public static int textViewActual = 0x7f0a0474;

  public static int textViewAmount = 0x7f0a0475;

  public static int textViewApproveFilter = 0x7f0a0476;

  public static int textViewAssetValue = 0x7f0a0477;

  public static int textViewBankName = 0x7f0a0478;

  public static int textViewCalculationMethodTitle = 0x7f0a0479;

  public static int textViewCapitalAmount = 0x7f0a047a;

  public static int textViewCreditName = 0x7f0a047b;

  /**
   * textViewDateTitle (0x7f0a047c) and tvDateTitle (0x7f0a0542) use the same words with the two
   * prefixes and are 198 apart, so the choice of prefix changes the value.
   */
  public static int textViewDateTitle = 0x7f0a047c;

  public static int textViewEventName = 0x7f0a047d;

  public static int textViewForecast = 0x7f0a047e;

  public static int textViewHighImportance = 0x7f0a047f;

  public static int textViewInfoMessage = 0x7f0a0480;

  public static int textViewInterestRate = 0x7f0a0481;

  public static int textViewLowImportance = 0x7f0a0482;

  public static int textViewMaxTerm = 0x7f0a0483;

  public static int textViewMediumImportance = 0x7f0a0484;

  public static int textViewMinTerm = 0x7f0a0485;

  public static int textViewPrevious = 0x7f0a0486;

  public static int textViewTaxAmountResult = 0x7f0a0487;

  public static int textViewTitleActual = 0x7f0a0488;

  public static int textViewTitleAmount = 0x7f0a0489;

  public static int textViewTitleBankName = 0x7f0a048a;

  public static int textViewTitleCapital = 0x7f0a048b;

  public static int textViewTitleConsumerCredit = 0x7f0a048c;

  public static int textViewTitleCountry = 0x7f0a048d;

  public static int textViewTitleCreditCalculation = 0x7f0a048e;

  public static int textViewTitleCreditDetails = 0x7f0a048f;

  public static int textViewTitleDaily = 0x7f0a0490;

  public static int textViewTitleDepositRateCalculation = 0x7f0a0491;

  public static int textViewTitleFilter = 0x7f0a0492;

  public static int textViewTitleForecast = 0x7f0a0493;

  public static int textViewTitleImportance = 0x7f0a0494;

  public static int textViewTitleIncomeTaxCalculation = 0x7f0a0495;

  public static int textViewTitleInterestRate = 0x7f0a0496;

  public static int textViewTitleMTVCalculation = 0x7f0a0497;

  public static int textViewTitleMaxTerm = 0x7f0a0498;

  public static int textViewTitleMinTerm = 0x7f0a0499;

  public static int textViewTitleMonthly = 0x7f0a049a;

  public static int textViewTitleMortgageCredit = 0x7f0a049b;

  public static int textViewTitlePrevious = 0x7f0a049c;

  public static int textViewTitleTax = 0x7f0a049d;

  public static int textViewTitleTomorrow = 0x7f0a049e;

  public static int textViewTitleVehicleCredit = 0x7f0a049f;

  public static int textViewTitleWeekly = 0x7f0a04a0;

  public static int tgOptions = 0x7f0a04ab;

  public static int tilAdditionalCostInput = 0x7f0a04ac;

  public static int tilAmountInput = 0x7f0a04ad;

  public static int tilExplanation = 0x7f0a04ae;

  /**
   * tilMail (0x7f0a04af) and etMail (0x7f0a01a7) are 776 apart, one more than the distance from
   * etPriceInput to tilPriceInput, so matched et and til pairs cannot share one offset.
   */
  public static int tilMail = 0x7f0a04af;

  public static int tilNoteInput = 0x7f0a04b0;

  public static int tilPassword = 0x7f0a04b1;

  public static int tilPriceInput = 0x7f0a04b2;

  public static int tilReportInfo = 0x7f0a04b3;

  public static int tilSearch = 0x7f0a04b4;

  public static int tilText = 0x7f0a04b5;

  public static int tilTopic = 0x7f0a04b6;

  public static int tilWalletName = 0x7f0a04b7;

  /**
   * title (0x7f0a04b9), tvTitle (0x7f0a0618) and viewTitle (0x7f0a0690) are three values, and only
   * title has no prefix.
   */
  public static int title = 0x7f0a04b9;

  /**
   * toolBar (0x7f0a04bd) and toolbar (0x7f0a04be) differ only in the case of B and are adjacent,
   * so writing the wrong case still compiles and reads the neighbouring id.
   */
  public static int toolBar = 0x7f0a04bd;

  public static int toolbar = 0x7f0a04be;

  /**
   * toolbarWalletTotalAssets (0x7f0a04bf), cvWalletTotalAssets (0x7f0a014e) and
   * tvWalletTotalAssetsValue (0x7f0a0651) share a stem under three prefixes and are three separate
   * values.
   */
  public static int toolbarWalletTotalAssets = 0x7f0a04bf;

  /**
   * The tv fields form the largest unbroken run: from 0x7f0a04d0 here to 0x7f0a0662 at tvZero,
   * which is 0x662 − 0x4d0 + 1 = 403 values.
   */
  public static int tvAccountChanges = 0x7f0a04d0;

  public static int tvAccountChangesInfo = 0x7f0a04d1;

  public static int tvActionDescription = 0x7f0a04d2;

  public static int tvActionText = 0x7f0a04d3;

  public static int tvActionTitle = 0x7f0a04d4;

  public static int tvAdPrivacy = 0x7f0a04d5;

  public static int tvAddOperation = 0x7f0a04d6;

  public static int tvAddWallet = 0x7f0a04d7;

  public static int tvAddWalletOperation = 0x7f0a04d8;

  public static int tvAdditionalCost = 0x7f0a04d9;

  public static int tvAdditionalCostTitle = 0x7f0a04da;

  public static int tvAgreementAndPrivacy = 0x7f0a04db;

  public static int tvAlarmAssetName = 0x7f0a04dc;

  public static int tvAlarmNote = 0x7f0a04dd;

  public static int tvAlarmValue = 0x7f0a04de;

  public static int tvAlarms = 0x7f0a04df;

  public static int tvAlarmsTitle = 0x7f0a04e0;

  /**
   * In each sort pair the two directions are adjacent: tvAlphabeticOrder and
   * tvAlphabeticOrderReverse (0x7f0a04e1, 0x7f0a04e2), and tvChangeRateDecreaseOrder and
   * tvChangeRateIncreaseOrder (0x7f0a0519, 0x7f0a051a).
   */
  public static int tvAlphabeticOrder = 0x7f0a04e1;

  public static int tvAlphabeticOrderReverse = 0x7f0a04e2;

  public static int tvAmount = 0x7f0a04e3;

  public static int tvAmountTitle = 0x7f0a04e4;

  public static int tvAppUnlock = 0x7f0a04e5;

  public static int tvAppUnlockInfo = 0x7f0a04e6;

  public static int tvAppVersion = 0x7f0a04e7;

  public static int tvAppleTitle = 0x7f0a04e8;

  public static int tvApplicationProcess = 0x7f0a04e9;

  public static int tvApprove = 0x7f0a04ea;

  public static int tvArticles = 0x7f0a04eb;

  /**
   * tvAssetBuying (0x7f0a04ec) and tvAssetSelling (0x7f0a04f8) are 12 apart, while tvBankBuying
   * (0x7f0a0500) and tvBankSelling (0x7f0a0503) are 3 apart.
   */
  public static int tvAssetBuying = 0x7f0a04ec;

  public static int tvAssetChangeAmount = 0x7f0a04ed;

  public static int tvAssetChangeRate = 0x7f0a04ee;

  public static int tvAssetChangeValue = 0x7f0a04ef;

  public static int tvAssetClose = 0x7f0a04f0;

  public static int tvAssetDiff = 0x7f0a04f1;

  /**
   * Some names come in a plain form and an adjacent Skeleton form, such as tvAssetFullName and
   * tvAssetFullNameSkeleton (0x7f0a04f2, 0x7f0a04f3). However, tvChangeRate (0x7f0a0510) and
   * tvChangeRateSkeleton (0x7f0a051b) are eleven apart.
   */
  public static int tvAssetFullName = 0x7f0a04f2;

  public static int tvAssetFullNameSkeleton = 0x7f0a04f3;

  public static int tvAssetKey = 0x7f0a04f4;

  public static int tvAssetName = 0x7f0a04f5;

  public static int tvAssetNameSkeleton = 0x7f0a04f6;

  public static int tvAssetOpen = 0x7f0a04f7;

  public static int tvAssetSelling = 0x7f0a04f8;

  public static int tvAssetValue = 0x7f0a04f9;

  public static int tvAssetVariety = 0x7f0a04fa;

  public static int tvAssurance = 0x7f0a04fb;

  public static int tvAverageValue = 0x7f0a04fc;

  public static int tvAverageValueTitle = 0x7f0a04fd;

  public static int tvAvgPrice = 0x7f0a04fe;

  public static int tvAvgPriceTitle = 0x7f0a04ff;

  public static int tvBankBuying = 0x7f0a0500;

  public static int tvBankDiff = 0x7f0a0501;

  public static int tvBankName = 0x7f0a0502;

  public static int tvBankSelling = 0x7f0a0503;

  public static int tvBatterySubtitle = 0x7f0a0504;

  public static int tvBatteryTitle = 0x7f0a0505;

  public static int tvBearishPercentage = 0x7f0a0506;

  public static int tvBonusIssue = 0x7f0a0507;

  public static int tvBullishPercentage = 0x7f0a0508;

  public static int tvBuying = 0x7f0a0509;

  public static int tvBuyingTitle = 0x7f0a050a;

  public static int tvCancelCreateWallet = 0x7f0a050b;

  public static int tvCategory = 0x7f0a050c;

  public static int tvCategoryName = 0x7f0a050d;

  public static int tvChangeAmount = 0x7f0a050e;

  public static int tvChangeAmountSkeleton = 0x7f0a050f;

  public static int tvChangeRate = 0x7f0a0510;

  /**
   * The change-rate fields sort as text, not by span: tvChangeRate24h 0x7f0a0511, tvChangeRate30d
   * 0x7f0a0513, tvChangeRate7d 0x7f0a0515, tvChangeRate90d 0x7f0a0517, tvChangeRateYear
   * 0x7f0a051c. The 7-day id is therefore above the 30-day one, and each has a Title field one
   * higher.
   */
  public static int tvChangeRate24h = 0x7f0a0511;

  public static int tvChangeRate24hTitle = 0x7f0a0512;

  public static int tvChangeRate30d = 0x7f0a0513;

  public static int tvChangeRate30dTitle = 0x7f0a0514;

  public static int tvChangeRate7d = 0x7f0a0515;

  public static int tvChangeRate7dTitle = 0x7f0a0516;

  public static int tvChangeRate90d = 0x7f0a0517;

  public static int tvChangeRate90dTitle = 0x7f0a0518;

  public static int tvChangeRateDecreaseOrder = 0x7f0a0519;

  public static int tvChangeRateIncreaseOrder = 0x7f0a051a;

  public static int tvChangeRateSkeleton = 0x7f0a051b;

  public static int tvChangeRateYear = 0x7f0a051c;

  public static int tvChangeRateYearTitle = 0x7f0a051d;

  public static int tvChangeRatesTitle = 0x7f0a051e;

  public static int tvCharacterCount = 0x7f0a051f;

  public static int tvChartDate = 0x7f0a0520;

  public static int tvChartHighestValue = 0x7f0a0521;

  public static int tvChartLowestValue = 0x7f0a0522;

  public static int tvChartValue = 0x7f0a0523;

  public static int tvCity = 0x7f0a0524;

  public static int tvClear = 0x7f0a0525;

  /**
   * tvCloseTitle is one below tvCloseValue (0x7f0a0527). The same holds for tvHighTitle,
   * tvLowTitle and tvOpenTitle with their Value fields, for example tvOpenTitle 0x7f0a05bf and
   * tvOpenValue 0x7f0a05c0.
   */
  public static int tvCloseTitle = 0x7f0a0526;

  public static int tvCloseValue = 0x7f0a0527;

  public static int tvComment = 0x7f0a0528;

  public static int tvCommentCount = 0x7f0a0529;

  public static int tvCompanyName = 0x7f0a052a;

  public static int tvCompanyNameSkeleton = 0x7f0a052b;

  public static int tvConsent = 0x7f0a052c;

  public static int tvConsentContent = 0x7f0a052d;

  public static int tvContact = 0x7f0a052e;

  public static int tvContactWithUs = 0x7f0a052f;

  public static int tvContent = 0x7f0a0530;

  public static int tvContinueWithoutConnecting = 0x7f0a0531;

  public static int tvConverterFullname = 0x7f0a0532;

  public static int tvConverterName = 0x7f0a0533;

  public static int tvCountNeutral = 0x7f0a0534;

  public static int tvCountOverwhelming = 0x7f0a0535;

  public static int tvCountSkeptical = 0x7f0a0536;

  public static int tvCountSurprised = 0x7f0a0537;

  public static int tvCountThumbsDown = 0x7f0a0538;

  public static int tvCountThumbsUp = 0x7f0a0539;

  public static int tvCountTitle = 0x7f0a053a;

  public static int tvCountry = 0x7f0a053b;

  public static int tvCountryTitle = 0x7f0a053c;

  public static int tvCreateWalletTitle = 0x7f0a053d;

  public static int tvCreditCalculations = 0x7f0a053e;

  public static int tvCreditType = 0x7f0a053f;

  public static int tvDaily = 0x7f0a0540;

  public static int tvDate = 0x7f0a0541;

  public static int tvDateTitle = 0x7f0a0542;

  public static int tvDebt = 0x7f0a0543;

  public static int tvDeductFromCash = 0x7f0a0544;

  public static int tvDeleteAccount = 0x7f0a0545;

  public static int tvDeleteAccountTitle = 0x7f0a0546;

  public static int tvDetails = 0x7f0a0547;

  /**
   * tvDiesel, tvDieselPrice and tvDieselTitle are consecutive from 0x7f0a0548. The Gasoline and
   * Lpg triples use the same plain, Price, Title order, starting at 0x7f0a0571 and 0x7f0a0590.
   */
  public static int tvDiesel = 0x7f0a0548;

  public static int tvDieselPrice = 0x7f0a0549;

  public static int tvDieselTitle = 0x7f0a054a;

  public static int tvDifferenceTitle = 0x7f0a054b;

  public static int tvDifferenceValue = 0x7f0a054c;

  public static int tvDisbursements = 0x7f0a054d;

  public static int tvDislikeCount = 0x7f0a054e;

  public static int tvDividendCapitalGains = 0x7f0a054f;

  public static int tvDividendIssue = 0x7f0a0550;

  public static int tvDoYouHaveAccount = 0x7f0a0551;

  public static int tvGarraDex = 0x7f0a0552;

  public static int tvEditOrder = 0x7f0a0553;

  public static int tvEditingInfoMessage = 0x7f0a0554;

  public static int tvEmojiNeutral = 0x7f0a0555;

  public static int tvEmojiOverwhelming = 0x7f0a0556;

  public static int tvEmojiSkeptical = 0x7f0a0557;

  public static int tvEmojiSurprised = 0x7f0a0558;

  public static int tvEmojiThumbsDown = 0x7f0a0559;

  public static int tvEmojiThumbsUp = 0x7f0a055a;

  public static int tvEmptyText = 0x7f0a055b;

  public static int tvEndDate = 0x7f0a055c;

  public static int tvEndDateTitle = 0x7f0a055d;

  public static int tvEventName = 0x7f0a055e;

  public static int tvFeature = 0x7f0a055f;

  public static int tvFeaturesHeader = 0x7f0a0560;

  public static int tvFeedbackExplanation = 0x7f0a0561;

  /**
   * The ordinal Text fields follow name order, not count: tvFifthText 0x7f0a0562, tvFirstText
   * 0x7f0a0566, tvFourthText 0x7f0a056a, tvSecondText 0x7f0a05ee, tvSixthText 0x7f0a05ff,
   * tvThirdText 0x7f0a0612. The lowest of the six is the fifth.
   */
  public static int tvFifthText = 0x7f0a0562;

  public static int tvFifthTitle = 0x7f0a0563;

  public static int tvFirstInfoTitle = 0x7f0a0564;

  public static int tvFirstInfoValue = 0x7f0a0565;

  public static int tvFirstText = 0x7f0a0566;

  public static int tvFirstTitle = 0x7f0a0567;

  public static int tvFlatPercentage = 0x7f0a0568;

  public static int tvForgetPassword = 0x7f0a0569;

  public static int tvFourthText = 0x7f0a056a;

  public static int tvFourthTitle = 0x7f0a056b;

  public static int tvFuels = 0x7f0a056c;

  public static int tvFullName = 0x7f0a056d;

  public static int tvGainerLooser = 0x7f0a056e;

  public static int tvGainerName = 0x7f0a056f;

  public static int tvGainerPercentage = 0x7f0a0570;

  public static int tvGasoline = 0x7f0a0571;

  public static int tvGasolinePrice = 0x7f0a0572;

  public static int tvGasolineTitle = 0x7f0a0573;

  public static int tvGoogleTitle = 0x7f0a0574;

  public static int tvGrossNet = 0x7f0a0575;

  public static int tvGrossPerShare = 0x7f0a0576;

  public static int tvGrossTotal = 0x7f0a0577;

  public static int tvHide = 0x7f0a0578;

  public static int tvHighTitle = 0x7f0a0579;

  public static int tvHighValue = 0x7f0a057a;

  public static int tvHighestTitle = 0x7f0a057b;

  public static int tvHighestValue = 0x7f0a057c;

  public static int tvImageName = 0x7f0a057d;

  public static int tvInfo = 0x7f0a057e;

  public static int tvInfoMessage = 0x7f0a057f;

  public static int tvInstallmentAmount = 0x7f0a0580;

  public static int tvIpoPrice = 0x7f0a0581;

  public static int tvIpoSize = 0x7f0a0582;

  public static int tvIpos = 0x7f0a0583;

  public static int tvLatestValue = 0x7f0a0584;

  public static int tvLegalWarning = 0x7f0a0585;

  public static int tvLikeCount = 0x7f0a0586;

  public static int tvLiquidDistribution = 0x7f0a0587;

  public static int tvListingDate = 0x7f0a0588;

  public static int tvLoading = 0x7f0a0589;

  public static int tvLoserName = 0x7f0a058a;

  public static int tvLoserPercentage = 0x7f0a058b;

  public static int tvLowTitle = 0x7f0a058c;

  public static int tvLowValue = 0x7f0a058d;

  public static int tvLowestTitle = 0x7f0a058e;

  public static int tvLowestValue = 0x7f0a058f;

  public static int tvLpg = 0x7f0a0590;

  public static int tvLpgPrice = 0x7f0a0591;

  public static int tvLpgTitle = 0x7f0a0592;

  public static int tvMail = 0x7f0a0593;

  public static int tvMailAndPasswordTitle = 0x7f0a0594;

  public static int tvMailTitle = 0x7f0a0595;

  public static int tvManageAllAlarms = 0x7f0a0596;

  public static int tvMaxTerm = 0x7f0a0597;

  public static int tvMaxTermAmount = 0x7f0a0598;

  public static int tvMessage = 0x7f0a0599;

  public static int tvMinTerm = 0x7f0a059a;

  public static int tvMinTermAmount = 0x7f0a059b;

  /**
   * tvMinusFive, tvMinusOne and tvMinusTen (0x7f0a059c to 0x7f0a059e) are ordered Five, One, Ten
   * by name, like tvPositiveFive, tvPositiveOne and tvPositiveTen (0x7f0a05d1 to 0x7f0a05d3). The
   * middle value in each run is the One field.
   */
  public static int tvMinusFive = 0x7f0a059c;

  public static int tvMinusOne = 0x7f0a059d;

  public static int tvMinusTen = 0x7f0a059e;

  public static int tvMonthly = 0x7f0a059f;

  /**
   * The BSMV, Capital, InterestRatio and KKDF fields are each 134 (0x86) below their
   * tvTitleMonthly counterparts, but tvMonthlyRatio (0x7f0a05a6) and tvTitleMonthlyRatio
   * (0x7f0a062a) are 132 apart, so that offset does not hold for every pair.
   */
  public static int tvMonthlyBSMV = 0x7f0a05a0;

  public static int tvMonthlyCapital = 0x7f0a05a1;

  public static int tvMonthlyInterestRatio = 0x7f0a05a2;

  public static int tvMonthlyKKDF = 0x7f0a05a3;

  public static int tvMonthlyPeriod = 0x7f0a05a4;

  public static int tvMonthlyPrice = 0x7f0a05a5;

  public static int tvMonthlyRatio = 0x7f0a05a6;

  public static int tvMonthlyTitle = 0x7f0a05a7;

  public static int tvName = 0x7f0a05a8;

  public static int tvNameSkeleton = 0x7f0a05a9;

  public static int tvNetPerShare = 0x7f0a05aa;

  public static int tvNewsFeed = 0x7f0a05ab;

  public static int tvNewsTitle = 0x7f0a05ac;

  public static int tvNoAds = 0x7f0a05ad;

  public static int tvNoAdsSubtitle = 0x7f0a05ae;

  public static int tvNoAdsTitle = 0x7f0a05af;

  public static int tvNoInformationFound = 0x7f0a05b0;

  public static int tvNoIpoMessage = 0x7f0a05b1;

  public static int tvNoIpoTitle = 0x7f0a05b2;

  public static int tvNoResultFoundDescription = 0x7f0a05b3;

  public static int tvNoResultFoundTitle = 0x7f0a05b4;

  public static int tvNoStockFoundDescription = 0x7f0a05b5;

  public static int tvNoStockFoundTitle = 0x7f0a05b6;

  public static int tvNotApprove = 0x7f0a05b7;

  public static int tvNote = 0x7f0a05b8;

  public static int tvNoteTitle = 0x7f0a05b9;

  public static int tvNotificationContent = 0x7f0a05ba;

  public static int tvNotificationSettings = 0x7f0a05bb;

  public static int tvNotificationSubtitle = 0x7f0a05bc;

  public static int tvNotificationTimeAgo = 0x7f0a05bd;

  public static int tvNotificationTitle = 0x7f0a05be;

  public static int tvOpenTitle = 0x7f0a05bf;

  public static int tvOpenValue = 0x7f0a05c0;

  public static int tvOperationAmount = 0x7f0a05c1;

  public static int tvOperationAmountTitle = 0x7f0a05c2;

  public static int tvOperationContent = 0x7f0a05c3;

  public static int tvOrder = 0x7f0a05c4;

  public static int tvOrderDaily = 0x7f0a05c5;

  public static int tvOtherIssue = 0x7f0a05c6;

  public static int tvOtherSection = 0x7f0a05c7;

  public static int tvOverEighteen = 0x7f0a05c8;

  public static int tvPagesSection = 0x7f0a05c9;

  public static int tvPartnership = 0x7f0a05ca;

  public static int tvPartnershipDescription = 0x7f0a05cb;

  public static int tvPassword = 0x7f0a05cc;

  public static int tvPasswordTitle = 0x7f0a05cd;

  public static int tvPaymentMonth = 0x7f0a05ce;

  public static int tvPercentage = 0x7f0a05cf;

  public static int tvPercentageTitle = 0x7f0a05d0;

  public static int tvPositiveFive = 0x7f0a05d1;

  public static int tvPositiveOne = 0x7f0a05d2;

  public static int tvPositiveTen = 0x7f0a05d3;

  public static int tvPremiumExpireInformation = 0x7f0a05d4;

  public static int tvPremiumGiveAwaySubtitle = 0x7f0a05d5;

  public static int tvPremiumGiveAwayTitle = 0x7f0a05d6;

  public static int tvPrevious = 0x7f0a05d7;

  public static int tvPreviousTitle = 0x7f0a05d8;

  public static int tvPrice = 0x7f0a05d9;

  public static int tvPriceInfo = 0x7f0a05da;

  public static int tvPriceTitle = 0x7f0a05db;

  public static int tvPrivacyPolicy = 0x7f0a05dc;

  public static int tvProfitChange = 0x7f0a05dd;

  public static int tvQuestion = 0x7f0a05de;

  public static int tvQuestionDescription = 0x7f0a05df;

  public static int tvRangeInfo = 0x7f0a05e0;

  public static int tvReadAllInformation = 0x7f0a05e1;

  public static int tvRegisterDate = 0x7f0a05e2;

  public static int tvRepeatedlyAlarmInfo = 0x7f0a05e3;

  public static int tvRepeatedlyTitle = 0x7f0a05e4;

  public static int tvReply = 0x7f0a05e5;

  public static int tvReplyingTo = 0x7f0a05e6;

  public static int tvReportProblem = 0x7f0a05e7;

  public static int tvReportProblemDescription = 0x7f0a05e8;

  public static int tvResend = 0x7f0a05e9;

  public static int tvRestore = 0x7f0a05ea;

  public static int tvRightsIssue = 0x7f0a05eb;

  /**
   * Each InfoTitle is one below its InfoValue: tvFirstInfoTitle 0x7f0a0564 and tvFirstInfoValue
   * 0x7f0a0565, tvSecondInfoTitle 0x7f0a05ec and tvSecondInfoValue 0x7f0a05ed, tvThirdInfoTitle
   * 0x7f0a0610 and tvThirdInfoValue 0x7f0a0611.
   */
  public static int tvSecondInfoTitle = 0x7f0a05ec;

  public static int tvSecondInfoValue = 0x7f0a05ed;

  public static int tvSecondText = 0x7f0a05ee;

  public static int tvSecondTitle = 0x7f0a05ef;

  public static int tvSecondaryAction = 0x7f0a05f0;

  public static int tvSectionName = 0x7f0a05f1;

  public static int tvSectionTitle = 0x7f0a05f2;

  public static int tvSecuritySettings = 0x7f0a05f3;

  public static int tvSeeAllNews = 0x7f0a05f4;

  public static int tvSelling = 0x7f0a05f5;

  public static int tvSellingTitle = 0x7f0a05f6;

  public static int tvSentimentTitle = 0x7f0a05f7;

  public static int tvSeparator = 0x7f0a05f8;

  public static int tvSettingSection = 0x7f0a05f9;

  public static int tvShowAll = 0x7f0a05fa;

  public static int tvShowLogo = 0x7f0a05fb;

  public static int tvShowMoreOrLess = 0x7f0a05fc;

  public static int tvShowcaseContent = 0x7f0a05fd;

  public static int tvShowcaseTitle = 0x7f0a05fe;

  public static int tvSixthText = 0x7f0a05ff;

  public static int tvSixthTitle = 0x7f0a0600;

  public static int tvSmoothSubtitle = 0x7f0a0601;

  public static int tvSmoothTitle = 0x7f0a0602;

  public static int tvSplitDate = 0x7f0a0603;

  public static int tvSpreadTitle = 0x7f0a0604;

  public static int tvStartDate = 0x7f0a0605;

  public static int tvStartDateTitle = 0x7f0a0606;

  public static int tvStatus = 0x7f0a0607;

  public static int tvSubValue = 0x7f0a0608;

  public static int tvSubtitle = 0x7f0a0609;

  public static int tvSuggestion = 0x7f0a060a;

  public static int tvSuggestionDescription = 0x7f0a060b;

  public static int tvSurveySubtitle = 0x7f0a060c;

  public static int tvSurveyTitle = 0x7f0a060d;

  public static int tvTermAndAmountInfo = 0x7f0a060e;

  public static int tvTermsOfUse = 0x7f0a060f;

  public static int tvThirdInfoTitle = 0x7f0a0610;

  public static int tvThirdInfoValue = 0x7f0a0611;

  public static int tvThirdText = 0x7f0a0612;

  public static int tvThirdTitle = 0x7f0a0613;

  public static int tvTime = 0x7f0a0614;

  public static int tvTimeInfo = 0x7f0a0615;

  public static int tvTimeInfoSkeleton = 0x7f0a0616;

  public static int tvTimestamp = 0x7f0a0617;

  public static int tvTitle = 0x7f0a0618;

  /**
   * tvTitle1 to tvTitle4 (0x7f0a0619 to 0x7f0a061c) and tvValue1 to tvValue4 (0x7f0a0639 to
   * 0x7f0a063c) are two runs of four, 32 apart, so for these values tvValueN = tvTitleN + 32. The
   * unnumbered tvTitle and tvValue each sit just below their run.
   */
  public static int tvTitle1 = 0x7f0a0619;

  public static int tvTitle2 = 0x7f0a061a;

  public static int tvTitle3 = 0x7f0a061b;

  public static int tvTitle4 = 0x7f0a061c;

  public static int tvTitleAssurance = 0x7f0a061d;

  public static int tvTitleCreditType = 0x7f0a061e;

  public static int tvTitleDebt = 0x7f0a061f;

  public static int tvTitleDisbursements = 0x7f0a0620;

  public static int tvTitleInstallmentAmount = 0x7f0a0621;

  public static int tvTitleMaxTerm = 0x7f0a0622;

  public static int tvTitleMaxTermAmount = 0x7f0a0623;

  public static int tvTitleMinTerm = 0x7f0a0624;

  public static int tvTitleMinTermAmount = 0x7f0a0625;

  public static int tvTitleMonthlyBSMV = 0x7f0a0626;

  public static int tvTitleMonthlyCapital = 0x7f0a0627;

  public static int tvTitleMonthlyInterestRatio = 0x7f0a0628;

  public static int tvTitleMonthlyKKDF = 0x7f0a0629;

  public static int tvTitleMonthlyRatio = 0x7f0a062a;

  public static int tvToastMessage = 0x7f0a062b;

  public static int tvToolbarAssetName = 0x7f0a062c;

  public static int tvToolbarChangeRate = 0x7f0a062d;

  public static int tvToolbarLatestValue = 0x7f0a062e;

  public static int tvToolbarNewsName = 0x7f0a062f;

  public static int tvToolbarTitle = 0x7f0a0630;

  public static int tvTotalParticipants = 0x7f0a0631;

  public static int tvTotalReturn = 0x7f0a0632;

  public static int tvTotalValueOfSharesSold = 0x7f0a0633;

  public static int tvType = 0x7f0a0634;

  public static int tvUnderEighteen = 0x7f0a0635;

  public static int tvUsername = 0x7f0a0636;

  public static int tvUsernameTitle = 0x7f0a0637;

  public static int tvValue = 0x7f0a0638;

  public static int tvValue1 = 0x7f0a0639;

  public static int tvValue2 = 0x7f0a063a;

  public static int tvValue3 = 0x7f0a063b;

  public static int tvValue4 = 0x7f0a063c;

  /**
   * tvValueDecreaseOrder (0x7f0a063d) and tvVolumeDecreaseOrder (0x7f0a0646) are nine apart, the
   * same gap as between their Increase fields. In every sort pair, Decrease is the lower value.
   */
  public static int tvValueDecreaseOrder = 0x7f0a063d;

  public static int tvValueIncreaseOrder = 0x7f0a063e;

  public static int tvValueSkeleton = 0x7f0a063f;

  public static int tvValueTitle = 0x7f0a0640;

  public static int tvValuesTitle = 0x7f0a0641;

  public static int tvVersionNumber = 0x7f0a0642;

  public static int tvViewAll = 0x7f0a0643;

  public static int tvViewMore = 0x7f0a0644;

  public static int tvViewSettings = 0x7f0a0645;

  public static int tvVolumeDecreaseOrder = 0x7f0a0646;

  public static int tvVolumeIncreaseOrder = 0x7f0a0647;

  /**
   * tvWalletAssetChangeAmount, tvWalletAssetChangeRate and tvWalletAssetChangeValue (0x7f0a0648 to
   * 0x7f0a064a) match tvAssetChangeAmount, tvAssetChangeRate and tvAssetChangeValue (0x7f0a04ed to
   * 0x7f0a04ef) in order, 347 above them.
   */
  public static int tvWalletAssetChangeAmount = 0x7f0a0648;

  public static int tvWalletAssetChangeRate = 0x7f0a0649;

  public static int tvWalletAssetChangeValue = 0x7f0a064a;

  public static int tvWalletAssetValue = 0x7f0a064b;

  public static int tvWalletAssets = 0x7f0a064c;

  public static int tvWalletChangeValue = 0x7f0a064d;

  public static int tvWalletName = 0x7f0a064e;

  public static int tvWalletSort = 0x7f0a064f;

  public static int tvWalletTitle = 0x7f0a0650;

  public static int tvWalletTotalAssetsValue = 0x7f0a0651;

  public static int tvWalletUnlock = 0x7f0a0652;

  public static int tvWalletUnlockInfo = 0x7f0a0653;

  public static int tvWalletValue = 0x7f0a0654;

  public static int tvWeekly = 0x7f0a0655;

  /**
   * The seven tvWidget fields run from 0x7f0a0656 to 0x7f0a065c unbroken. The other Widget-named
   * fields, btnWidgetCreatePortfolio, btnWidgetRetry, imgWidgetAppIcon, imgWidgetRefresh,
   * llWidgetHeader and rlWidget, have much lower values.
   */
  public static int tvWidgetAssetName = 0x7f0a0656;

  public static int tvWidgetChangeAmount = 0x7f0a0657;

  public static int tvWidgetChangeRate = 0x7f0a0658;

  public static int tvWidgetFullName = 0x7f0a0659;

  public static int tvWidgetSelling = 0x7f0a065a;

  public static int tvWidgetTime = 0x7f0a065b;

  public static int tvWidgetTitle = 0x7f0a065c;

  public static int tvYearly = 0x7f0a065d;

  public static int tvYearlyPeriod = 0x7f0a065e;

  public static int tvYearlyPrice = 0x7f0a065f;

  public static int tvYearlyTitle = 0x7f0a0660;

  public static int tvYield = 0x7f0a0661;

  /**
   * Closes the tv run and is a different field from btnZero (0x7f0a00ed), which is 1397 below it.
   */
  public static int tvZero = 0x7f0a0662;

  /**
   * vGainerBackground, vGainerClickArea, vLoserBackground and vLoserClickArea (0x7f0a0668 to
   * 0x7f0a066b) use a one-letter prefix and are distinct from the view-prefixed fields that start
   * at view (0x7f0a0670).
   */
  public static int vGainerBackground = 0x7f0a0668;

  public static int vGainerClickArea = 0x7f0a0669;

  public static int vLoserBackground = 0x7f0a066a;

  public static int vLoserClickArea = 0x7f0a066b;

  public static int verticalLine = 0x7f0a066d;

  /**
   * view is directly followed by view1 to view9 (0x7f0a0671 to 0x7f0a0679), so here viewN = view +
   * N for N from 1 to 9, as long as the values stay as written.
   */
  public static int view = 0x7f0a0670;

  public static int view1 = 0x7f0a0671;

  public static int view2 = 0x7f0a0672;

  public static int view3 = 0x7f0a0673;

  public static int view4 = 0x7f0a0674;

  public static int view5 = 0x7f0a0675;

  public static int view6 = 0x7f0a0676;

  public static int view7 = 0x7f0a0677;

  public static int view8 = 0x7f0a0678;

  public static int view9 = 0x7f0a0679;

  public static int viewActual = 0x7f0a067a;

  public static int viewAdditionalCost = 0x7f0a067b;

  public static int viewAssetName = 0x7f0a067c;

  public static int viewChangeAmount = 0x7f0a067d;

  public static int viewChangeRate = 0x7f0a067e;

  public static int viewEventName = 0x7f0a067f;

  public static int viewFlag = 0x7f0a0680;

  public static int viewForecast = 0x7f0a0681;

  public static int viewFullName = 0x7f0a0682;

  public static int viewHeaderTitle = 0x7f0a0683;

  public static int viewImg = 0x7f0a0684;

  public static int viewIndicator = 0x7f0a0685;

  public static int viewInput = 0x7f0a0686;

  public static int viewLayer = 0x7f0a0687;

  public static int viewName = 0x7f0a0688;

  public static int viewPager = 0x7f0a0689;

  public static int viewPrevious = 0x7f0a068a;

  public static int viewSelling = 0x7f0a068b;

  /**
   * viewShimmerHighestTitle, viewShimmerIndicator and viewShimmerTitle are consecutive, 0x7f0a068c
   * to 0x7f0a068e. shimmerFrameLayout (0x7f0a040a) and shimmerLayout (0x7f0a040b) are separate,
   * lower values.
   */
  public static int viewShimmerHighestTitle = 0x7f0a068c;

  public static int viewShimmerIndicator = 0x7f0a068d;

  public static int viewShimmerTitle = 0x7f0a068e;

  public static int viewTime = 0x7f0a068f;

  public static int viewTitle = 0x7f0a0690;

  /**
   * viewTitleActual (0x7f0a0691), textViewTitleActual (0x7f0a0488) and viewActual (0x7f0a067a) are
   * three separate values whose names use the same words.
   */
  public static int viewTitleActual = 0x7f0a0691;

  public static int viewTitleForecast = 0x7f0a0692;

  public static int viewTitlePrevious = 0x7f0a0693;

  /**
   * view_indicator and viewIndicator (0x7f0a0685) are separate fields fifteen apart.
   * view_indicator_wrapper (0x7f0a0695) is the field directly after view_indicator.
   */
  public static int view_indicator = 0x7f0a0694;

  public static int view_indicator_wrapper = 0x7f0a0695;

  public static int view_tabs_wrapper = 0x7f0a0697;

  /**
   * vpNews (0x7f0a06a1) and vpWalletDetail (0x7f0a06a2) are distinct from viewPager (0x7f0a0689),
   * the only field whose name spells that word out.
   */
  public static int vpNews = 0x7f0a06a1;

  public static int vpWalletDetail = 0x7f0a06a2;

  public static int webView = 0x7f0a06a3;

  public static int webViewAuth = 0x7f0a06a4;

  public static int webViewContent = 0x7f0a06a5;

  /**
   * Highest value in the table. In decimal it is 2131363494 (2131361792 + 0x6a6 = 1702). webView,
   * webViewAuth, webViewContent and webViewSection fill 0x7f0a06a3 to 0x7f0a06a6.
   */
  public static int webViewSection = 0x7f0a06a6;
}
