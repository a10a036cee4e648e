/*
 * Passes an alarm's symbol, threshold, name and enabled flag, sent as 1 or 0, to the repository.
 */
package app.alarm

import repository.DovizRepository

/**
 * Alarm kurar.
 */
class SetAlarmUseCase(private val backend: DovizRepository) {
    suspend operator fun invoke(symbol: String, threshold: Double, enabled: Boolean, name: String = "") =
        backend.setAlarm(symbol, threshold, if (enabled) 1 else 0, name)
}
