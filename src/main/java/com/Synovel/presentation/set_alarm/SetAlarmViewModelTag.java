/*
 * Holds the same fully qualified SetAlarmViewModel name as SetAlarmViewModelClassName, under a
 * field of the same name.
 */
package com.Synovel.presentation.set_alarm;

public abstract class SetAlarmViewModelTag {
    public static String viewModelClassName = "com.Synovel.presentation.set_alarm.SetAlarmViewModel";
}
