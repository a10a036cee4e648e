/*
 * Closed set of alarm-section actions: a preset percentage with its chip id, a custom alarm, or
 * managing alarms.
 */
package app.assetdetail.sections

sealed class AlarmAction {
    data class AlarmPercentageSelected(val percentage: String, val selectedChipId: Int) : AlarmAction()
    data object CustomAlarmSelected : AlarmAction()
    data object ManageAlarmsClicked : AlarmAction()
}
