package com.Synovel.presentation.search.v2

/**
 * Forwards an action type string from the popular-assets adapter to the activity's navigation
 * handler unchanged.
 */
internal class SearchActivityV2SetupPopularAssetsAdapterCallbacksClosure(private val activity: SearchActivityV2) : (String) -> Unit {

    /**
     * Invoke navigation logic for the provided action type string.
     *
     * @param actionType An action type identifier used to determine which navigation or interaction to perform.
     */
    override fun invoke(actionType: String) {
        activity.navigateBasedOnActionType(actionType)
    }
}
