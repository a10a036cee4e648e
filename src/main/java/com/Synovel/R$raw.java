package com.Synovel;

/**
 * Holds one raw resource id, diamond_animation, for referring to that file.
 */
public final class R$raw {
    public static int diamond_animation = 2131886083;

    private R$raw() {
    }
}
