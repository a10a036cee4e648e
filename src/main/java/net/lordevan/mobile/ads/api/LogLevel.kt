package net.lordevan.mobile.ads.api

/**
 * Lists the log verbosity levels from ALL to NONE, and EMASettings defaults to NONE.
 */
enum class LogLevel {
    ALL,
    DEFAULT,
    ERROR,
    WARNING,
    NONE
}
