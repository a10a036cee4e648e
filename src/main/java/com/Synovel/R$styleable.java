/*
 * Attribute tables for the CustomTabBar view's styled attributes.
 */
package com.Synovel;

public final class R$styleable {
    public static int CustomTabBar_android_entries = 0x00000000;
    public static int CustomTabBar_selectedTextColor = 0x00000001;
    public static int CustomTabBar_textSize = 0x00000002;
    public static int CustomTabBar_unSelectedTextColor = 0x00000003;
    /**
     * The four index fields select slots in this array, e.g. CustomTabBar_textSize = 2 reads
     * 2130970002, so reordering it breaks that match.
     */
    public static int[] CustomTabBar = {16842930, 2130969731, 2130970002, 2130970108};

    private R$styleable() {
    }
}
