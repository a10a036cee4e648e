/*
 * Icon ids written in hex; each entry is one above the previous, from 0x7f100000 to 0x7f100004.
 */
package com.Synovel;

public final class R$mipmap {
    public static int ic_synovel_logo = 0x7f100000;
    public static int ic_launcher = 0x7f100001;
    public static int ic_launcher_background = 0x7f100002;
    public static int ic_launcher_foreground = 0x7f100003;
    public static int ic_launcher_round = 0x7f100004;

    private R$mipmap() {
    }
}
