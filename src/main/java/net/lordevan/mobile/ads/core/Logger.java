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
    public static final Logger instance = INSTANCE;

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

        // DebugManager formats the tag and the level mark.
        DebugManager.INSTANCE.printLog(message, level != null ? level : LogLevel.DEFAULT, tag);
    }

    public void log(String message) {
        write(message, LogLevel.DEFAULT, null);
    }

    public void log(String message, LogLevel level) {
        write(message, level, null);
    }

    public void log(String message, LogLevel level, String tag) {
        write(message, level, tag);
    }

    public static void write(String message) {
        INSTANCE.write(message, LogLevel.DEFAULT, null);
    }

    public static void write(String message, LogLevel level) {
        INSTANCE.write(message, level, null);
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
