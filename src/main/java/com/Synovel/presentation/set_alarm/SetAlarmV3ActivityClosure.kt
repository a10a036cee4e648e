/*
 * Function object that inflates the set-alarm screen's view binding from the given layout
 * inflater, making a new binding on each call.
 */
package com.Synovel.presentation.set_alarm

import android.view.LayoutInflater
import com.Synovel.databinding.ActivitySetAlarmV3Binding

internal class SetAlarmV3ActivityClosure : (LayoutInflater) -> ActivitySetAlarmV3Binding {
    override fun invoke(layoutInflater: LayoutInflater): ActivitySetAlarmV3Binding =
        ActivitySetAlarmV3Binding.inflate(layoutInflater)
}
