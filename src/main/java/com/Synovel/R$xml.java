/*
 * Holds ids of XML resources, such as the network security and widget configurations, as static
 * fields.
 */
package com.Synovel;

public final class R$xml {
    public static int gma_ad_services_config = 2132148225;
    public static int network_security_config = 2132148231;
    public static int portfolio_widget_info = 2132148232;
    public static int socket_config = 2132148233;

    private R$xml() {
    }
}
