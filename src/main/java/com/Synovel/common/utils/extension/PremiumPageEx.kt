/*
 * Starts PremiumSubscriptionActivity from any Context through an explicit Intent that carries no
 * extras or flags.
 */
package com.Synovel.common.utils.extension

import android.content.Context
import android.content.Intent
import com.Synovel.presentation.premium.PremiumSubscriptionActivity

/**
 * The premium subscription page, which offers the purchase, or its management to a premium user.
 */
fun Context.openPremiumPage() {
    startActivity(Intent(this, PremiumSubscriptionActivity::class.java))
}
