/*
 * Holds the integer ids of the menu resources, one static field per menu, ordered by name with ids
 * ascending but not contiguous.
 */
package com.Synovel;

public final class R$menu {
    public static int alarm_toolbar_menu = 2131689472;
    public static int converter_toolbar_menu = 2131689474;
    public static int home_toolbar_menu = 2131689476;
    public static int market_toolbar_menu = 2131689477;
    public static int menu_asset_detail = 2131689479;
    /**
     * Distinct from home_toolbar_menu (2131689476); the two names differ only in word order, so
     * check which id a screen expects.
     */
    public static int menu_home_toolbar = 2131689480;
    public static int menu_initial = 2131689481;
    public static int menu_ipo_list = 2131689482;
    public static int menu_news_detail = 2131689483;
    public static int menu_wallet_analyzes_chart = 2131689484;
    public static int menu_wallet_history_operation = 2131689485;
    public static int menu_wallet_operation = 2131689486;
    public static int more_toolbar_menu = 2131689487;
    public static int set_alarm_toolbar_menu = 2131689488;
    public static int wallet_detail_toolbar_menu = 2131689489;
    public static int wallet_toolbar_menu = 2131689490;

    private R$menu() {
    }
}
