/*
 * Reports a feature switch that is fixed on, since isEnabled always returns true.
 */
package com.Synovel.presentation.set_alarm;

public abstract class SetAlarmFlags {
    public static boolean isEnabled() {
        return true;
    }
}
