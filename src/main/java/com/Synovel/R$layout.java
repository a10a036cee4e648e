/*
 * Maps each layout name to the integer identifier the Android resource system assigns it, so code
 * refers to a layout through a Java field rather than a file path. Nothing here loads or checks a
 * layout; the fields are plain static ints. Names fall into prefix groups: activity_,
 * bottom_sheet_, fragment_, home_, item_, layout_ and portfolio_widget. Ids rise with the field
 * order but not always by one, so one id must never be derived from another by arithmetic.
 */
package com.Synovel;

/**
 * Declared final with a private constructor, so the class is neither subclassed nor instantiated
 * and all access goes through the static fields. The fields themselves are not final, so they are
 * not compile-time constants: Java does not accept them as case labels in a switch, and code that
 * branches on a layout id has to compare with if-else chains instead.
 */
public final class R$layout {
    /**
     * First id in the class; the activity_ entries after it step up by exactly one, for example
     * activity_asset_detail_v2 is 2131558428 + 1 = 2131558429, through activity_wallet_operation
     * at 2131558466.
     */
    public static int activity_alarm = 2131558428;
    public static int activity_asset_detail_v2 = 2131558429;
    public static int activity_auth_web_view = 2131558430;
    public static int activity_authentication = 2131558431;
    public static int activity_authentication_via_mail = 2131558432;
    public static int activity_calculation = 2131558433;
    public static int activity_candle_chart_fullscreen = 2131558434;
    public static int activity_comments = 2131558435;
    public static int activity_credit_detail = 2131558436;
    public static int activity_dividend_splits = 2131558437;
    public static int activity_economic_calendar = 2131558438;
    public static int activity_feedback = 2131558439;
    public static int activity_feedback_detail = 2131558440;
    public static int activity_fuel = 2131558441;
    public static int activity_fullscreen_image = 2131558442;
    public static int activity_gainer_looser = 2131558443;
    public static int activity_home_settings = 2131558444;
    public static int activity_initial = 2131558445;
    public static int activity_ipo_detail = 2131558446;
    public static int activity_ipo_list = 2131558447;
    public static int activity_mandatory_premium_authentication = 2131558448;
    public static int activity_market_settings = 2131558449;
    /**
     * Used under this name as it stands; its id 2131558450 differs from
     * fragment_news_analysis_detail (2131558536), so the two are not interchangeable even though
     * both concern a detail view.
     */
    public static int activity_news_detail_a = 2131558450;
    public static int activity_notification_history = 2131558451;
    public static int activity_notification_settings = 2131558452;
    public static int activity_paywall = 2131558453;
    public static int activity_premium_subscription = 2131558454;
    public static int activity_privacy = 2131558455;
    /**
     * activity_privacy (2131558455) and this entry (2131558456) are separate layouts, as are
     * activity_paywall and activity_premium_subscription; passing the wrong field still hands over
     * a valid id, so the mistake shows only as the wrong screen.
     */
    public static int activity_privacy_settings_v2 = 2131558456;
    public static int activity_related_asset_detail = 2131558457;
    public static int activity_search_v2 = 2131558458;
    public static int activity_security = 2131558459;
    public static int activity_security_settings = 2131558460;
    public static int activity_set_alarm_v3 = 2131558461;
    public static int activity_user_settings = 2131558462;
    public static int activity_view_settings = 2131558463;
    public static int activity_wallet = 2131558464;
    public static int activity_wallet_detail = 2131558465;
    public static int activity_wallet_operation = 2131558466;
    /**
     * The sequence jumps here from 2131558466 to 2131558470, a plain case showing that
     * neighbouring fields need not hold neighbouring ids.
     */
    public static int authentication_divider = 2131558470;
    public static int bottom_sheet_chart_settings = 2131558471;
    public static int bottom_sheet_content = 2131558472;
    public static int bottom_sheet_dashboard_order = 2131558473;
    public static int bottom_sheet_dividend_sort_settings = 2131558474;
    public static int bottom_sheet_dynamic_options = 2131558475;
    public static int bottom_sheet_economic_calendar_filter = 2131558476;
    public static int bottom_sheet_in_app_survey = 2131558477;
    public static int bottom_sheet_liquid_distribution = 2131558478;
    public static int bottom_sheet_onboarding = 2131558479;
    public static int bottom_sheet_past_ipo_settings = 2131558480;
    public static int bottom_sheet_premium_give_away = 2131558481;
    public static int bottom_sheet_price_change_settings = 2131558482;
    public static int bottom_sheet_report_comment = 2131558483;
    public static int bottom_sheet_settings_option = 2131558484;
    public static int bottom_sheet_split_sort_settings = 2131558485;
    public static int bottom_sheet_text_content = 2131558486;
    public static int bottom_sheet_value_settings = 2131558487;
    public static int bottom_sheet_wallet_operation_history_filter = 2131558488;
    public static int bottom_sheet_watchlist_order = 2131558489;
    public static int bottom_sheet_watchlist_settings_item = 2131558490;
    public static int bottom_sheet_webview_zoom_setting = 2131558491;
    /**
     * Two more jumps around this entry: 2131558491 to 2131558495 before it, and 2131558495 to
     * 2131558525 after it where the fragment_ group begins.
     */
    public static int custom_decimal_keyboard = 2131558495;
    /**
     * The five fragment_asset_detail_ entries are consecutive, 2131558525 through 2131558529, and
     * the fragment_ group continues without a gap up to fragment_wallet_status at 2131558541.
     */
    public static int fragment_asset_detail_archive = 2131558525;
    public static int fragment_asset_detail_home = 2131558526;
    public static int fragment_asset_detail_news_and_analyzes = 2131558527;
    public static int fragment_asset_detail_related_assets = 2131558528;
    public static int fragment_asset_detail_wallet = 2131558529;
    public static int fragment_comments = 2131558530;
    public static int fragment_converter = 2131558531;
    public static int fragment_home = 2131558532;
    public static int fragment_market = 2131558533;
    public static int fragment_menu = 2131558534;
    public static int fragment_news = 2131558535;
    public static int fragment_news_analysis_detail = 2131558536;
    public static int fragment_related_asset_detail = 2131558537;
    public static int fragment_update_gate = 2131558538;
    public static int fragment_wallet_analyzes = 2131558539;
    public static int fragment_wallet_operation_history = 2131558540;
    public static int fragment_wallet_status = 2131558541;
    /**
     * These three home_ entries sit between fragment_ and item_ because fields are ordered by
     * name, not by feature; the item_home_ entries further down have their own ids starting at
     * 2131558565 and are separate layouts.
     */
    public static int home_calendar_show_all_item = 2131558542;
    public static int home_list_asset_item = 2131558543;
    public static int home_list_show_all_item = 2131558544;
    /**
     * Jump from 2131558544 to 2131558561 where the item_ group starts.
     */
    public static int item_alarm = 2131558561;
    public static int item_dynamic_option_radio_button = 2131558562;
    public static int item_empty_state_card = 2131558563;
    public static int item_gainer_looser_pair = 2131558564;
    public static int item_home_asset_chips = 2131558565;
    public static int item_home_calendar_event_item = 2131558566;
    public static int item_home_calendar_events = 2131558567;
    public static int item_home_chip = 2131558568;
    public static int item_home_dividend_item = 2131558569;
    public static int item_home_fuel_average = 2131558570;
    public static int item_home_fuel_header = 2131558571;
    public static int item_home_ipo_item = 2131558572;
    public static int item_home_list_assets = 2131558573;
    public static int item_home_wallet_item = 2131558574;
    public static int item_home_wallets = 2131558575;
    /**
     * The item_layout_ entries run from 2131558576 to 2131558645 with no gap, seventy consecutive
     * ids, followed directly by item_loading at 2131558646.
     */
    public static int item_layout_add_comment = 2131558576;
    public static int item_layout_add_image = 2131558577;
    public static int item_layout_asset_archive = 2131558578;
    public static int item_layout_asset_archive_title = 2131558579;
    public static int item_layout_asset_detail_alarm = 2131558580;
    public static int item_layout_asset_detail_archive = 2131558581;
    public static int item_layout_asset_detail_archive_info = 2131558582;
    public static int item_layout_asset_detail_bank = 2131558583;
    public static int item_layout_asset_detail_change_rates = 2131558584;
    public static int item_layout_asset_detail_charts = 2131558585;
    public static int item_layout_asset_detail_info_item = 2131558586;
    public static int item_layout_asset_detail_info_table = 2131558587;
    public static int item_layout_asset_detail_information = 2131558588;
    public static int item_layout_asset_detail_news = 2131558589;
    public static int item_layout_asset_detail_news_item = 2131558590;
    public static int item_layout_asset_detail_related_asset_item = 2131558591;
    public static int item_layout_asset_detail_related_assets = 2131558592;
    public static int item_layout_asset_detail_sentiment = 2131558593;
    public static int item_layout_asset_detail_values = 2131558594;
    public static int item_layout_asset_detail_wallet_asset = 2131558595;
    public static int item_layout_asset_graph = 2131558596;
    public static int item_layout_bottom_sheet_content = 2131558597;
    public static int item_layout_card_skeleton_loading = 2131558598;
    public static int item_layout_card_view = 2131558599;
    public static int item_layout_child_comment_item = 2131558600;
    public static int item_layout_comment_empty_state = 2131558601;
    public static int item_layout_comment_footer = 2131558602;
    public static int item_layout_comment_item = 2131558603;
    public static int item_layout_currency_converter = 2131558604;
    public static int item_layout_draft_ipo_header = 2131558605;
    public static int item_layout_edit_section = 2131558606;
    public static int item_layout_edit_watchlist = 2131558607;
    public static int item_layout_empty_asset_portfolio = 2131558608;
    public static int item_layout_inline_child_comment = 2131558609;
    public static int item_layout_ipo_detail_header = 2131558610;
    public static int item_layout_ipo_detail_header_title = 2131558611;
    public static int item_layout_ipo_detail_section = 2131558612;
    public static int item_layout_ipo_draft = 2131558613;
    public static int item_layout_ipo_past = 2131558614;
    public static int item_layout_ipo_skeleton_loading_item = 2131558615;
    public static int item_layout_liquid_distribution = 2131558616;
    public static int item_layout_liquid_distribution_location = 2131558617;
    public static int item_layout_liquid_distributor = 2131558618;
    public static int item_layout_liquid_header = 2131558619;
    public static int item_layout_news_analysis_comment_header = 2131558620;
    public static int item_layout_news_analysis_content = 2131558621;
    public static int item_layout_news_analysis_detail_related_asset_item = 2131558622;
    public static int item_layout_news_analysis_image = 2131558623;
    public static int item_layout_news_analysis_related_assets = 2131558624;
    public static int item_layout_news_analysis_title = 2131558625;
    public static int item_layout_news_analysis_usage_presentation = 2131558626;
    /**
     * Spelt news_analyzes here but news_analysis in
     * item_layout_news_analysis_detail_related_asset_item (2131558622); the two are different
     * layouts with ids five apart, so the spelling of the field decides which one is used.
     */
    public static int item_layout_news_analyzes_related_asset_item = 2131558627;
    public static int item_layout_news_reactions = 2131558628;
    public static int item_layout_notification_history = 2131558629;
    public static int item_layout_notification_settings_subtitle = 2131558630;
    public static int item_layout_notification_settings_title = 2131558631;
    public static int item_layout_order_date_filter = 2131558632;
    /**
     * item_layout_parent_comment_item, item_layout_comment_item (2131558603),
     * item_layout_child_comment_item (2131558600) and item_layout_inline_child_comment
     * (2131558609) are four separate ids; code choosing a comment row must pass the field that
     * matches that row.
     */
    public static int item_layout_parent_comment_item = 2131558633;
    public static int item_layout_past_ipo_header = 2131558634;
    public static int item_layout_related_asset = 2131558635;
    public static int item_layout_search_asset = 2131558636;
    public static int item_layout_show_more = 2131558637;
    public static int item_layout_slider = 2131558638;
    public static int item_layout_slider_item = 2131558639;
    public static int item_layout_title = 2131558640;
    public static int item_layout_view_more_replies = 2131558641;
    public static int item_layout_wallet = 2131558642;
    public static int item_layout_wallet_asset = 2131558643;
    public static int item_layout_wallet_operation = 2131558644;
    public static int item_layout_wallet_operation_shimmer = 2131558645;
    public static int item_loading = 2131558646;
    public static int item_marker_view = 2131558647;
    public static int item_market_chip = 2131558648;
    public static int item_market_list_shimmer = 2131558649;
    public static int item_news_analysis = 2131558650;
    public static int item_news_analyzes_chip = 2131558651;
    public static int item_news_analyzes_shimmer = 2131558652;
    public static int item_news_analyzes_title = 2131558653;
    public static int item_notification_history_shimmer = 2131558654;
    public static int item_parent_popular_news_analysis = 2131558655;
    public static int item_popular_asset = 2131558656;
    public static int item_popular_news_analysis = 2131558657;
    public static int item_portfolio_asset = 2131558658;
    public static int item_portfolio_asset_sort = 2131558659;
    public static int item_portfolio_list = 2131558660;
    public static int item_portfolio_list_row = 2131558661;
    public static int item_portfolio_new = 2131558662;
    public static int item_portfolio_show_all_new = 2131558663;
    public static int item_search_section_title = 2131558664;
    public static int item_update_feature = 2131558665;
    /**
     * Three watchlist asset layouts with consecutive ids 2131558666, 2131558667 and 2131558668;
     * each is its own layout, so code choosing among them must map each case to its own field.
     */
    public static int item_watchlist_asset_card_item = 2131558666;
    public static int item_watchlist_asset_column_item = 2131558667;
    public static int item_watchlist_asset_list_item = 2131558668;
    public static int item_watchlist_chips = 2131558669;
    public static int item_watchlist_header = 2131558670;
    /**
     * The layout_ group starts here at 2131558671, one above item_watchlist_header at 2131558670,
     * and runs without a gap to 2131558718.
     */
    public static int layout_asset_detail_dashed_marker_view = 2131558671;
    public static int layout_asset_detail_marker_view = 2131558672;
    public static int layout_asset_images = 2131558673;
    public static int layout_banner_ad_template = 2131558674;
    public static int layout_calculations_credit = 2131558675;
    public static int layout_calculations_credit_bank_values = 2131558676;
    public static int layout_calculations_credit_header = 2131558677;
    public static int layout_calculations_income_tax = 2131558678;
    public static int layout_calculations_mtv = 2131558679;
    public static int layout_calculations_time_deposit = 2131558680;
    public static int layout_comment_input = 2131558681;
    public static int layout_custom_toast = 2131558682;
    public static int layout_item_credit_detail_info = 2131558683;
    public static int layout_item_credit_payment_table = 2131558684;
    public static int layout_item_credit_types = 2131558685;
    public static int layout_item_drop_down = 2131558686;
    public static int layout_item_economic_calendar_date_title = 2131558687;
    public static int layout_item_economic_calendar_event = 2131558688;
    public static int layout_item_economic_calendar_filter_countries = 2131558689;
    public static int layout_item_mtv_drop_down = 2131558690;
    public static int layout_pop_up_add_wallet = 2131558691;
    public static int layout_pop_up_delete_user = 2131558692;
    public static int layout_pop_up_generic_action = 2131558693;
    public static int layout_pop_up_go_to_settings = 2131558694;
    public static int layout_pop_up_whats_new = 2131558695;
    public static int layout_reply_indicator = 2131558696;
    public static int layout_shimmer_alarm = 2131558697;
    public static int layout_shimmer_asset = 2131558698;
    public static int layout_shimmer_asset_detail_chart = 2131558699;
    public static int layout_shimmer_asset_detail_info_table = 2131558700;
    public static int layout_shimmer_asset_detail_tabs = 2131558701;
    public static int layout_shimmer_converter = 2131558702;
    public static int layout_shimmer_economic_calendar = 2131558703;
    public static int layout_shimmer_home = 2131558704;
    public static int layout_shimmer_item_alarm = 2131558705;
    public static int layout_shimmer_item_asset = 2131558706;
    public static int layout_shimmer_item_converter_asset = 2131558707;
    public static int layout_shimmer_item_economic_calendar_event = 2131558708;
    public static int layout_shimmer_item_lists = 2131558709;
    public static int layout_shimmer_item_new = 2131558710;
    public static int layout_shimmer_news_analyzes_content = 2131558711;
    public static int layout_shimmer_set_alarm = 2131558712;
    public static int layout_showcase_tooltip = 2131558713;
    public static int layout_single_filter_chip = 2131558714;
    public static int layout_tab_bar = 2131558715;
    public static int layout_wallet_header = 2131558716;
    /**
     * The plain and _dark variants are separate ids, 2131558717 and 2131558718; code choosing
     * between them must pass the matching field, since the other one is still a valid id.
     */
    public static int layout_widget_portfolio_item = 2131558717;
    public static int layout_widget_portfolio_item_dark = 2131558718;
    /**
     * Last jump in the class, from 2131558718 to 2131558796; portfolio_widget and
     * portfolio_widget_dark form a second plain and dark pair with ids one apart.
     */
    public static int portfolio_widget = 2131558796;
    public static int portfolio_widget_dark = 2131558797;

    private R$layout() {
    }
}
