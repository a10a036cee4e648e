/*
 * Exposes animation resource identifiers as public static int fields; the class has no methods and
 * cannot be instantiated from outside.
 */
package com.Synovel;

public final class R$anim {
    public static int slide_in_left = 2130772015;
    public static int slide_out_right = 2130772018;
    public static int slide_in_right = 2130772016;
    public static int slide_out_left = 2130772017;
    public static int fade_in_change = 2130771998;

    private R$anim() {}
}
