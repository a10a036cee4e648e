/*
 * Orders BannerAdManager instances by adUnit.priority, ascending, so sorting puts the lowest
 * priority value first.
 */
package net.lordevan.mobile.ads.ads.banner

internal class PriorityComparator : Comparator<BannerAdManager> {
    override fun compare(first: BannerAdManager, second: BannerAdManager): Int {
        return compareValues(first.adUnit.priority, second.adUnit.priority)
    }
}
