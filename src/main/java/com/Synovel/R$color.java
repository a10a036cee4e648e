/*
 * Gathers integer identifiers for color resources, one public static int field per named color,
 * and offers no methods. The listing groups fields loosely by name, such as toast, paywall, fuel,
 * chart, alarm and snackbar colors, but their numeric values follow declaration order only in the
 * final block. Because the fields are not final they are not compile-time constants, so they
 * cannot serve as switch case labels, and every read sees the field's current value at run time.
 */
package com.Synovel;

public final class R$color {
    /**
     * colorPrimary is 2131099772, while button_background_color_selector, two fields later, is
     * 2131099738, so neighbouring fields need not hold neighbouring values.
     */
    public static int colorPrimary = 2131099772;
    public static int colorPrimaryDark = 2131099773;
    public static int button_background_color_selector = 2131099738;
    public static int hyperlink_color = 2131099962;
    public static int subtitle_text = 2131100894;
    public static int title_text = 2131100905;
    public static int textColor = 2131100903;
    public static int subTextColor = 2131100893;
    public static int do_you_have_a_account_color = 2131099929;
    public static int new_section = 2131100836;
    public static int chart_day_title_background = 2131099749;
    public static int chart_day_title_selected = 2131099750;
    public static int main_info = 2131100608;
    public static int colorChangeZero = 2131099771;
    public static int new_item_background_color = 2131100835;
    public static int new_timestamp = 2131100837;
    public static int colorChangeUp = 2131099770;
    public static int colorChangeDown = 2131099769;
    /**
     * The four toast_* colors span 2131100906 to 2131100909; toast_default_color holds the lowest
     * value even though it is declared last.
     */
    public static int toast_error_color = 2131100907;
    public static int toast_success_color = 2131100908;
    public static int toast_warning_color = 2131100909;
    public static int toast_default_color = 2131100906;
    /**
     * In this pair the start field holds the larger number (2131099877 against 2131099876), a
     * pattern repeated by many start/end pairs below, so value order does not tell which end of a
     * pair a field is.
     */
    public static int create_portfolio_start_color = 2131099877;
    public static int create_portfolio_end_color = 2131099876;
    public static int create_account_color = 2131099875;
    public static int privacy_setting_text_color = 2131100864;
    public static int privacy_setting_text_color_with_opacity = 2131100865;
    public static int new_analysis_icon_color = 2131100834;
    public static int show_all_new_background = 2131100878;
    public static int show_all_new_text = 2131100879;
    public static int show_graph_text_color = 2131100880;
    public static int converter_asset_name_color = 2131099872;
    public static int converter_item_background_color = 2131099873;
    public static int bottom_navigation_bar_icon_color = 2131099725;
    public static int tab_background = 2131100901;
    public static int active_asset = 2131099675;
    public static int passive_asset = 2131100849;
    public static int portfolio_info_color = 2131100850;
    public static int search_asset_text = 2131100870;
    public static int chart_start_color = 2131099761;
    public static int chart_end_color = 2131099751;
    public static int blueberry_blast = 2131099723;
    public static int midnight_snowfall = 2131100776;
    /**
     * Each fuel group pairs a start and end color with a start and end background color; for
     * gasoline the values are 2131099957, 2131099955, 2131099956 and 2131099954, so foreground and
     * background values interleave.
     */
    public static int gasoline_start_color = 2131099957;
    public static int gasoline_end_color = 2131099955;
    public static int gasoline_start_background_color = 2131099956;
    public static int gasoline_end_background_color = 2131099954;
    public static int diesel_start_color = 2131099922;
    public static int diesel_end_color = 2131099920;
    public static int diesel_start_background_color = 2131099921;
    public static int diesel_end_background_color = 2131099919;
    /**
     * extra_diesel has only start and end colors, with no background pair like the other fuel
     * groups.
     */
    public static int extra_diesel_start_color = 2131099945;
    public static int extra_diesel_end_color = 2131099944;
    public static int lpg_start_color = 2131100001;
    public static int lpg_end_color = 2131099999;
    public static int lpg_start_background_color = 2131100000;
    public static int lpg_end_background_color = 2131099998;
    public static int dark_mode_background = 2131099880;
    public static int border_color = 2131099724;
    public static int filter_background = 2131099948;
    public static int notification_history_background_color = 2131100843;
    public static int notification_title_info_color = 2131100845;
    public static int light_gray = 2131099993;
    public static int shimmer_placeholder = 2131100877;
    /**
     * The snackbar_* colors are split: error and the two action colors are declared here, while
     * snackbar_default_background_color (2131100885) and snackbar_warning_background_color
     * (2131100889) appear near the end of the class.
     */
    public static int snackbar_error_background_color = 2131100886;
    public static int snackbar_negative_action_color = 2131100887;
    public static int snackbar_positive_action_color = 2131100888;
    public static int list_background = 2131099996;
    /**
     * Paywall colors come in pairs of a main color and an icon background color, but the order
     * within each pair varies (orange lists its icon background second, violet lists it first), so
     * pairs match by name, not by position.
     */
    public static int color_paywall_blue = 2131099845;
    public static int color_paywall_icon_bg_blue = 2131099847;
    public static int color_paywall_orange = 2131099852;
    public static int color_paywall_icon_bg_orange = 2131099849;
    public static int color_paywall_green = 2131099846;
    public static int color_paywall_icon_bg_green = 2131099848;
    public static int color_paywall_icon_bg_violet = 2131099851;
    public static int color_paywall_violet = 2131099854;
    public static int color_paywall_icon_bg_purple = 2131099850;
    public static int color_paywall_purple = 2131099853;
    /**
     * Across the class the color_combination_* values range from 2131099788 to 2131099828 in no
     * declaration order, and color_combination_white_1_black_4 (2131099813) is declared apart from
     * this block, in the final one.
     */
    public static int color_combination_white_1_black_3 = 2131099812;
    public static int color_combination_white_3_black_4 = 2131099821;
    public static int color_combination_gray_1_gray_3 = 2131099797;
    public static int color_combination_gray_1_gray_2 = 2131099796;
    public static int color_combination_gray_3_gray_1 = 2131099801;
    public static int color_combination_gray_3_gray_2 = 2131099802;
    public static int color_combination_gray_3_white_1 = 2131099803;
    public static int color_combination_black_4_white_4 = 2131099793;
    public static int color_combination_white_2_black_2 = 2131099816;
    public static int color_combination_white_2_black_3 = 2131099817;
    public static int color_combination_white_1_black_2 = 2131099811;
    public static int color_combination_white_4_black_4 = 2131099824;
    public static int color_combination_black_4_white_1 = 2131099792;
    public static int color_combination_blue_1_gray_1 = 2131099794;
    public static int color_combination_gray_1_gray_5 = 2131099798;
    public static int color_combination_gray_5_gray_1 = 2131099805;
    public static int color_combination_gray_5_white_1 = 2131099806;
    public static int color_combination_gray_5_white_4 = 2131099807;
    public static int color_combination_white_3_gray_5 = 2131099822;
    public static int color_combination_white_4_gray_5 = 2131099827;
    public static int color_combination_white_1_gray_5 = 2131099815;
    public static int color_combination_gray_2_gray_1 = 2131099799;
    public static int color_combination_gray_2_gray_3 = 2131099800;
    public static int color_combination_blue_1_white_1 = 2131099795;
    public static int color_combination_white_1_gray_2 = 2131099814;
    public static int color_combination_white_2_black_5 = 2131099818;
    public static int color_combination_white_4_gray_4 = 2131099826;
    public static int color_combination_gray_9_white_1 = 2131099808;
    public static int color_combination_gray_9_white_2 = 2131099809;
    public static int color_combination_gray_9_white_4 = 2131099810;
    public static int color_combination_white_3_black_2 = 2131099819;
    public static int color_combination_white_3_black_3 = 2131099820;
    public static int color_combination_gray_4_gray_1 = 2131099804;
    public static int color_combination_white_4_black_3 = 2131099823;
    public static int color_combination_black_1_white_1 = 2131099788;
    public static int color_combination_black_2_white_3 = 2131099791;
    public static int color_combination_black_1_white_2 = 2131099789;
    /**
     * color_black_transparent_percent_1 sits among the combination fields but holds 2131099782,
     * just above color_black_5's 2131099781.
     */
    public static int color_black_transparent_percent_1 = 2131099782;
    public static int color_combination_black_1_white_4 = 2131099790;
    /**
     * The numbered black, white and blue fields hold consecutive values in suffix order; for
     * example, color_black_1 through color_black_5 are 2131099777 through 2131099781.
     */
    public static int color_black_1 = 2131099777;
    public static int color_black_2 = 2131099778;
    public static int color_black_3 = 2131099779;
    public static int color_black_4 = 2131099780;
    public static int color_black_5 = 2131099781;
    public static int color_white_1 = 2131099857;
    public static int color_white_2 = 2131099858;
    public static int color_white_3 = 2131099859;
    public static int color_white_4 = 2131099860;
    public static int color_blue_1 = 2131099783;
    public static int color_blue_2 = 2131099784;
    public static int color_blue_3 = 2131099785;
    public static int color_blue_4 = 2131099786;
    /**
     * The gray series is consecutive only for 1 to 5 (2131099830 to 2131099834); color_gray_9
     * (2131099836) is declared before color_gray_6 (2131099835), and color_gray_other holds
     * 2131099837.
     */
    public static int color_gray_1 = 2131099830;
    public static int color_gray_2 = 2131099831;
    public static int color_gray_3 = 2131099832;
    public static int color_gray_4 = 2131099833;
    public static int color_gray_5 = 2131099834;
    public static int color_gray_9 = 2131099836;
    public static int color_gray_6 = 2131099835;
    public static int color_combination_white_4_gray_other = 2131099828;
    public static int color_combination_white_4_black_4_percent_25 = 2131099825;
    /**
     * Each color_other_* base color is followed in value by its percent_24 variant:
     * color_other_orange is 2131099841 and color_other_orange_percent_24 is 2131099842. The green
     * variant (2131099840) is declared further down.
     */
    public static int color_other_green = 2131099839;
    public static int color_other_orange = 2131099841;
    public static int color_other_orange_percent_24 = 2131099842;
    public static int color_other_red = 2131099843;
    public static int color_other_red_percent_24 = 2131099844;
    public static int credit_info_title_color = 2131099879;
    public static int color_edit = 2131099829;
    public static int edit_portfolio_text = 2131099932;
    public static int enabledTintColor = 2131099934;
    public static int enabledFieldColor = 2131099933;
    public static int disabledFieldColor = 2131099927;
    public static int done_text = 2131099930;
    public static int color_gray_other = 2131099837;
    public static int color_other_green_percent_24 = 2131099840;
    public static int color_change_zero_with_opacity_10 = 2131099787;
    /**
     * The increase and decrease pairs each put the with_opacity_10 variant one above its base, as
     * in 2131099958 and 2131099959 here, while color_change_zero_with_opacity_10 (2131099787) has
     * no such link to colorChangeZero (2131099771).
     */
    public static int green_increase = 2131099958;
    public static int green_increase_with_opacity_10 = 2131099959;
    public static int red_decrease = 2131100866;
    public static int red_decrease_with_opacity_10 = 2131100867;
    public static int chart_green_start_color = 2131099752;
    public static int chart_orange_start_color = 2131099757;
    public static int chart_red_start_color = 2131099760;
    /**
     * For the negative, neutral and positive chart gradients the end color is one below the start
     * color, as in 2131099754 and 2131099753 for negative.
     */
    public static int chart_negative_start_color = 2131099754;
    public static int chart_negative_end_color = 2131099753;
    public static int chart_neutral_start_color = 2131099756;
    public static int chart_neutral_end_color = 2131099755;
    public static int chart_positive_start_color = 2131099759;
    public static int chart_positive_end_color = 2131099758;
    public static int chart_date_title = 2131099748;
    public static int active_ipo_color = 2131099676;
    public static int ipo_header_color = 2131099991;
    public static int news_analyzes_category_chip_stroke_color = 2131100839;
    public static int news_analyzes_category_chip_text_color = 2131100840;
    public static int input_box_stroke_color = 2131099990;
    /**
     * The authentication pair again gives the end color the lower value: 2131099775 against
     * 2131099776 for the start.
     */
    public static int color_authentication_start_color = 2131099776;
    public static int color_authentication_end_color = 2131099775;
    public static int auth_hint_color = 2131099713;
    public static int authentication_box_stroke_color = 2131099714;
    public static int chip_background_color_selector = 2131099762;
    public static int chip_text_color_selector = 2131099765;
    public static int chip_icon_color = 2131099763;
    public static int market_header_title_color = 2131100609;
    public static int last_update_time_color = 2131099992;
    public static int premium_icon = 2131100854;
    public static int premium_already_buy = 2131100852;
    public static int premium_subtitle = 2131100855;
    public static int tab_bar_background_color = 2131100902;
    public static int asset_title = 2131099711;
    public static int asset_subtitle = 2131099710;
    public static int asset_change_rate_text = 2131099709;
    public static int color_list_title = 2131099838;
    public static int asset_value = 2131099712;
    public static int asset_bank_title_text = 2131099708;
    /**
     * The alarm_* fields all fall between 2131099679 and 2131099684, though they are declared in a
     * different order from their values.
     */
    public static int alarm_percentage_positive = 2131099683;
    public static int alarm_percentage_neutral = 2131099682;
    public static int alarm_percentage_border = 2131099681;
    public static int alarm_range = 2131099684;
    public static int alarm_change_rate_negative = 2131099679;
    public static int alarm_note = 2131099680;
    /**
     * The six view_settings_* fields take every value from 2131100933 to 2131100938, in an order
     * unlike their declaration.
     */
    public static int view_settings_text_color = 2131100936;
    public static int view_settings_title_text_color = 2131100938;
    public static int view_settings_background_color_dark = 2131100933;
    public static int view_settings_text_color_dark = 2131100937;
    public static int view_settings_icon_color = 2131100934;
    public static int view_settings_radio_button = 2131100935;
    public static int market_settings_toggle_background_color = 2131100610;
    public static int market_settings_toggle_text_color = 2131100611;
    public static int bottom_sheet_positive_button_stroke = 2131099727;
    public static int bottom_sheet_negative_button_stroke = 2131099726;
    public static int news_title_color = 2131100841;
    public static int credit_info_color = 2131099878;
    /**
     * From here to the end, fields are declared in ascending value order, which also matches the
     * character order of their names, running from agreement_privacy_text (2131099677) to white
     * (2131100939).
     */
    public static int agreement_privacy_text = 2131099677;
    public static int alarm_background = 2131099678;
    public static int backgroundColor = 2131099715;
    public static int backgroundTableRowColor = 2131099716;
    public static int black = 2131099722;
    public static int chart_axis = 2131099747;
    public static int chip_stroke_color_selector = 2131099764;
    public static int colorAccent = 2131099766;
    public static int colorAssetDetailValuesBackground = 2131099767;
    public static int colorCalculationsEditText = 2131099768;
    public static int color_asset_detail_tab_text = 2131099774;
    public static int color_combination_white_1_black_4 = 2131099813;
    /**
     * color_skeleton_end comes before color_skeleton_start because this block follows name order,
     * and it also holds the lower value (2131099855 against 2131099856).
     */
    public static int color_skeleton_end = 2131099855;
    public static int color_skeleton_start = 2131099856;
    public static int cosmic_frost = 2131099874;
    public static int divider = 2131099928;
    public static int feedback_hint_color = 2131099946;
    public static int feedback_subtitle_color = 2131099947;
    public static int filter_badge_background_color = 2131099949;
    public static int follow_list_title = 2131099950;
    public static int frosty_slate = 2131099953;
    public static int light_gray_percent_24 = 2131099994;
    public static int link_color = 2131099995;
    public static int list_title = 2131099997;
    public static int misty_slate = 2131100777;
    public static int nebula_midnight = 2131100833;
    public static int news_analysis_title = 2131100838;
    public static int ocean_blue = 2131100846;
    public static int option_button_background_color = 2131100847;
    public static int option_button_text_color = 2131100848;
    public static int premium_background_color = 2131100853;
    public static int search_bar_background_color = 2131100871;
    public static int shadowed_slate = 2131100876;
    /**
     * These showcase_* colors are separate from the showcase* attribute fields in R$attr, which
     * hold other values such as 2130969799.
     */
    public static int showcase_content_color = 2131100881;
    public static int showcase_title_color = 2131100882;
    public static int showcase_tooltip_background = 2131100883;
    public static int silvered_sky = 2131100884;
    public static int snackbar_default_background_color = 2131100885;
    public static int snackbar_warning_background_color = 2131100889;
    public static int splash_color = 2131100890;
    public static int status_bar_color = 2131100891;
    public static int stroke_color = 2131100892;
    public static int text_color_chart_date = 2131100904;
    public static int twilight_serenity = 2131100928;
    /**
     * twilight_serenity, its end color and its start color hold 2131100928, 2131100929 and
     * 2131100930, so the end color is again below the start.
     */
    public static int twilight_serenity_end_color = 2131100929;
    public static int twilight_serenity_start_color = 2131100930;
    public static int white = 2131100939;

    private R$color() {}
}
