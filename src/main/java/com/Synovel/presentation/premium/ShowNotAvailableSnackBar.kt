/*
 * Shows a snackbar on the given root view with the premium-subscription-not-available string.
 */
package com.Synovel.presentation.premium

import android.view.View
import com.Synovel.R
import com.Synovel.common.utils.extension.showSnackBar

fun PremiumSubscriptionActivity.showNotAvailableSnackBar(root: View) {
    root.showSnackBar(getString(R.string.premium_subscription_not_available))
}
