/*
 * Names integer identifiers for array resources as public static fields; the class holds nothing
 * else and has no behavior.
 */
package com.Synovel;

public final class R$array {
    public static int asset_detail_chart_time = 2130903040;
    public static int asset_detail_chart_time_with_live_data = 2130903041;
    public static int asset_detail_values = 2130903042;
    public static int converter_tabs = 2130903044;
    public static int default_converter_asset_keys = 2130903047;
    public static int liquid_chart_time = 2130903052;
    /**
     * Declaration order is not value order: wallet_currency is 2130903056, but
     * wallet_analyzes_images, declared after it, is 2130903055.
     */
    public static int wallet_currency = 2130903056;
    public static int wallet_analyzes_images = 2130903055;
    public static int wallet_tabs = 2130903057;
    public static int pie_chart_colors = 2130903054;
    public static int market_titles = 2130903053;

    private R$array() {}
}
