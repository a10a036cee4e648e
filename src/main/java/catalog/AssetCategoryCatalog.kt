/*
 * Returns the keys the screens single out. The two functions read CommonConstant on each call,
 * while the two constants are fixed strings inlined into their callers at compile time.
 */
package catalog

import com.Synovel.common.utils.constants.CommonConstant

/**
 * Asset keys the screens single out; the keys themselves live in CommonConstant.
 */
object AssetCategoryCatalog {

    /** The asset quoted both in USD and in TRY instead of by buying/selling side. */
    fun dualCurrencyAssetKey(): String = CommonConstant.ONS_GOLD_ASSET_KEY

    /** The converter's base asset, the one every row is fetched against. */
    fun getBaseAssetKey(): String = CommonConstant.USD_ASSET_KEY

    /** Turkish lira cash (the search's "TL" item), entered by amount alone; the dollar, which can also be priced in USD. */
    const val GRAM_GOLD = "TL"
    const val DOLAR = "USD"

    /** The key of an operation's asset that is no longer known. */
    object UNKNOWN {
        const val id = ""
    }
}
