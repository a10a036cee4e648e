/*
 * Creates an alarm for an asset at a given value through the named user repository.
 */
package com.Synovel.domain.use_case.remote.post.set_alarm

import com.Synovel.domain.repository.SynovelRepository

import javax.inject.Inject
import javax.inject.Named

class SetAlarmUseCase @Inject constructor(
    @Named("UserRepository") private val synovelRepository: SynovelRepository
) {
    /**
     * The repeated flag is sent as an integer, 1 for true and 0 for false; note is an empty string
     * when omitted.
     */
    suspend operator fun invoke(assetKey: String, value: Double, repeated: Boolean, note: String = "") =
        synovelRepository.setAlarm(assetKey, value, if (repeated) 1 else 0 , note)
}
