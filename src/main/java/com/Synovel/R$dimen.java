/*
 * Names integer identifiers for dimension resources as public static fields, with no behavior and
 * a private constructor.
 */
package com.Synovel;

public final class R$dimen {
    public static int item_offset = 2131165435;
    public static int dialog_margin = 2131165340;
    public static int banner_height = 2131165274;
    public static int mrec_height = 2131166092;
    public static int margin_12_dp = 2131166053;
    /**
     * The dp fields hold 2131165343 to 2131165347 in the order dp1, dp12, dp16, dp4, dp8,
     * following the names' text order, not their numbers.
     */
    public static int dp1 = 2131165343;
    public static int dp12 = 2131165344;
    public static int dp16 = 2131165345;
    public static int dp4 = 2131165346;
    public static int dp8 = 2131165347;

    private R$dimen() {}
}
