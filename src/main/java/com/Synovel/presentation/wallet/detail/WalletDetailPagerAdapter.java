/*
 * Backs the wallet detail pager with three tabs, each pairing a fragment with its title: status,
 * operation history and analysis, in that order. All three fragments are built once in the
 * constructor from the same int argument, and getTabs exposes the pairs so callers can read the
 * titles.
 */
package com.Synovel.presentation.wallet.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.Synovel.R;
import com.Synovel.presentation.wallet.detail.analyzes.WalletAnalyzesFragment;
import com.Synovel.presentation.wallet.detail.operation_history.WalletOperationHistoryFragment;
import com.Synovel.presentation.wallet.detail.status.WalletStatusFragment;

import java.util.List;

import kotlin.Pair;

import s6.a_2;

import xf.v_2;

public final class WalletDetailPagerAdapter extends a_2 {
    public final List tabs;

    public WalletDetailPagerAdapter(FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.tabs = v_2.p(new Pair[]{new Pair<>(WalletStatusFragment.Companion.newInstance(i), l1.a_2.getString(fragmentActivity, R.string.wallet_status)), new Pair<>(WalletOperationHistoryFragment.Companion.newInstance(i), l1.a_2.getString(fragmentActivity, R.string.wallet_transactions)), new Pair<>(WalletAnalyzesFragment.Companion.newInstance(i), l1.a_2.getString(fragmentActivity, R.string.wallet_analysis))});
    }

    public final List getTabs() {
        return this.tabs;
    }

    @Override
    public int getItemCount() {
        // Fixed at three to match the pairs built in the constructor, so adding or removing a tab
        // means changing both.
        return 3;
    }

    @Override
    public Fragment i(int i) {
        // Takes the fragment from the pair at this position, so position 0 yields the status tab;
        // an index outside 0 to 2 throws from List.get.
        return (Fragment) ((Pair) this.tabs.get(i)).c();
    }
}
