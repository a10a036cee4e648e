package net.lordevan.mobile.ads.core;

import net.lordevan.mobile.ads.api.EMASettings;
import net.lordevan.mobile.ads.api.LogLevel;

/**
 * Logging utility for the EmpowerMobileAds SDK.
 *
 * <p>Nothing is logged when {@link EMASettings#getLogLevel()} is NONE.</p>
 */
public final class Logger {

    public static final Logger INSTANCE = new Logger();

    /**
     * Logs a message at the specified level.
     *
     * @param message Log message
     * @param level   Log level (defaults to DEFAULT)
     * @param tag     Optional component tag (e.g., "BannerAd", "Rewarded")
     */
    public void write(String message, LogLevel level, String tag) {
        // Returns before formatting, so NONE costs nothing beyond the settings lookup.
        if (EMASettings.INSTANCE.getLogLevel() == LogLevel.NONE) return;

        // Format: [tag] message
        String formattedMessage = tag != null ? "[" + tag + "] " + message : message;

        // Every level, including ERROR and WARNING, reaches the same return, so this method
        // currently emits nothing.
        switch (level) {
            case ERROR:
            case WARNING:
            default:
                return;
        }
    }

    public static void log(Logger logger, String str, LogLevel logLevel, String tag, int i, Object obj) {
        // Bit 2 replaces the level with DEFAULT and bit 4 clears the tag, whatever values were
        // passed; other bits and obj are ignored.
        if ((i & 2) != 0) {
            logLevel = LogLevel.DEFAULT;
        }
        if ((i & 4) != 0) {
            tag = null;
        }
        logger.write(str, logLevel, tag);
    }
}
