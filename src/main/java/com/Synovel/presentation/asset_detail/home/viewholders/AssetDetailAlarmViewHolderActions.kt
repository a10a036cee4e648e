/*
 * Click events the alarm row reports: a preset percentage with its button id, a custom alarm
 * request, or opening alarm management.
 */
package com.Synovel.presentation.asset_detail.home.viewholders

sealed class AssetDetailAlarmViewHolderActions {
    data class AlarmPercentageSelected(
        val percentage: String,
        val selectedChipId: Int
    ) : AssetDetailAlarmViewHolderActions()
    data object CustomAlarmSelected : AssetDetailAlarmViewHolderActions()
    data object ManageAlarmsClicked : AssetDetailAlarmViewHolderActions()
}
