/*
 * Holds integer identifiers for attribute resources as public static fields, with a private
 * constructor so the class is used only through its statics.
 */
package com.Synovel;

public final class R$attr {
    public static int selectedTextColor = 2130969731;
    public static int unSelectedTextColor = 2130970108;
    public static int textSize = 2130970002;
    public static int showcaseOverlayColor = 2130969800;
    public static int showcaseContentColor = 2130969799;
    public static int showcaseTooltipBackgroundColor = 2130969802;
    public static int showcaseTitleColor = 2130969801;

    private R$attr() {}
}
