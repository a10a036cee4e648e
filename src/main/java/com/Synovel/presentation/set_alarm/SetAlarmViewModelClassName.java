/*
 * Holds the fully qualified name of SetAlarmViewModel in a public static string field.
 */
package com.Synovel.presentation.set_alarm;

public abstract class SetAlarmViewModelClassName {
    public static String viewModelClassName = "com.Synovel.presentation.set_alarm.SetAlarmViewModel";
}
