/*
 * Supplies a ViewPager2 with three detail pages for one wallet: status, operation history and
 * analysis. fragmentPayload pairs each page with a title read from resources when the adapter is
 * built, and its size sets the page count. createFragment builds fresh fragments by position, so
 * the instances in the list are not the ones shown, and the list order must match the positions
 * for the titles to line up.
 */
package com.Synovel.presentation.wallet.detail

import androidx.core.content.ContextCompat.getString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.Synovel.R
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesFragment
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryFragment
import com.Synovel.presentation.wallet.detail.status.WalletStatusFragment

/**
 * Argument key constant; nothing in this file reads it.
 */
const val WALLET_ID_ARGUMENT_KEY = "walletId"

class WalletDetailPagerAdapter(activity: FragmentActivity, private val walletId: Int) :
    FragmentStateAdapter(activity) {

    /**
     * The fragments are built once, when the adapter is constructed; createFragment returns a new
     * instance of the same type for each position, each created with the walletId.
     */
    val fragmentPayload: List<Pair<Fragment, String>> = listOf(
        WalletStatusFragment.newInstance(walletId) to getString(
            activity,
            R.string.wallet_status
        ),
        WalletOperationHistoryFragment.newInstance(walletId) to
                getString(
                    activity,
                    R.string.wallet_transactions
                ),
        WalletAnalyzesFragment.newInstance(walletId) to getString(
            activity,
            R.string.wallet_analysis
        )
    )

    /**
     * The page count follows the list length, which is 3 here.
     */
    override fun getItemCount(): Int = fragmentPayload.size

    override fun createFragment(position: Int): Fragment {
        // Any position from 2 upward falls through to the analysis fragment.
        return when (position) {
            0 -> WalletStatusFragment.newInstance(walletId)
            1 -> WalletOperationHistoryFragment.newInstance(walletId)
            else -> WalletAnalyzesFragment.newInstance(walletId)
        }
    }
}
