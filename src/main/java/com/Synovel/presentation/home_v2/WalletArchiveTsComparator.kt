/*
 * Orders WalletArchive items by ascending ts, and the cast fails for any other type.
 */
package com.Synovel.presentation.home_v2

import com.Synovel.domain.model.wallet.WalletArchive

class WalletArchiveTsComparator :
    Comparator<Any?> {

    override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        compareValues(
            (a as WalletArchive).ts,
            (b as WalletArchive).ts,
        )
}
