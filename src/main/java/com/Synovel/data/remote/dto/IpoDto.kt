/*
 * Turns one IPO record from a JSON response into the domain Ipo model. Gson fills IpoDto using the
 * key in each SerializedName. toIpo then replaces the nulls in the fields it carries over and adds
 * the IpoType that the caller passes in. Many numeric fields come with a matching *_str field.
 * toIpo copies that text as received and never builds it from the number. Of the nested AssetDto,
 * only the latest value string, the change rate string and the change rate are read.
 */
package com.Synovel.data.remote.dto

import com.Synovel.common.utils.extension.orZero
import com.Synovel.common.utils.extension.toIntOrZero
import com.Synovel.data.remote.dto.asset.AssetDto
import com.Synovel.domain.model.ipo.Ipo
import com.Synovel.domain.model.ipo.IpoType
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor. Gson can build the object through it, and any key missing from the JSON stays null.
 * One idea can arrive in different shapes here. start_date, end_date and listing_date are Int,
 * while expected_ipo_date is a String. total_shares_allotted is an Int, but
 * total_additional_shares_allotted is a String. A JSON value that cannot be read as the declared
 * type, such as a non-numeric string for an Int field, makes Gson throw instead of leaving the
 * field null.
 */
data class IpoDto(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("company_name")
    var companyName: String? = null,
    @SerializedName("details")
    var details: String? = null,
    @SerializedName("company_info")
    var companyInfo: String? = null,
    @SerializedName("attachments")
    var attachments: String? = null,
    @SerializedName("distribution")
    var distribution: Int? = null,
    @SerializedName("min_price")
    var minPrice: Double? = null,
    @SerializedName("max_price")
    var maxPrice: Double? = null,
    @SerializedName("final_price")
    var finalPrice: Double? = null,
    @SerializedName("expected_ipo_date")
    var expectedIpoDate: String? = null,
    @SerializedName("expected_ipo_duration")
    var expectedIpoDuration: String? = null,
    @SerializedName("start_date")
    var startDate: Int? = null,
    @SerializedName("end_date")
    var endDate: Int? = null,
    @SerializedName("time_range")
    var timeRange: String? = null,
    @SerializedName("total_shares_allotted")
    var totalSharesAllotted: Int? = null,
    @SerializedName("total_additional_shares_allotted")
    var totalAdditionalSharesAllotted: String? = null,
    @SerializedName("sub_market")
    var subMarket: String? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("listing_date")
    var listingDate: Int? = null,
    @SerializedName("total_participants")
    var totalParticipants: Int? = null,
    @SerializedName("total_shares_sold")
    var totalSharesSold: Int? = null,
    @SerializedName("image_path")
    var imagePath: String? = null,
    @SerializedName("asset_key")
    var assetKey: String? = null,
    @SerializedName("brokerage_method")
    var brokerageMethod: Int? = null,
    @SerializedName("demand_method")
    var demandMethod: String? = null,
    @SerializedName("desktop_url")
    var desktopUrl: String? = null,
    @SerializedName("mobile_url")
    var mobileUrl: String? = null,
    @SerializedName("final_price_str")
    var finalPriceStr: String? = null,
    @SerializedName("min_price_str")
    var minPriceStr: String? = null,
    @SerializedName("max_price_str")
    var maxPriceStr: String? = null,
    @SerializedName("total_additional_shares_allotted_str")
    var totalAdditionalSharesAllottedStr: String? = null,
    @SerializedName("asset_key_str")
    var assetKeyStr: String? = null,
    @SerializedName("total_shares_allotted_str")
    var totalSharesAllottedStr: String? = null,
    @SerializedName("total_value_of_shares_sold")
    var totalValueOfSharesSold: Double? = null,
    @SerializedName("total_value_of_shares_sold_str")
    var totalValueOfSharesSoldStr: String? = null,
    @SerializedName("total_participants_str")
    var totalParticipantsStr: String? = null,
    @SerializedName("expected_ipo_duration_str")
    var expectedIpoDurationStr: String? = null,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("listing_date_str")
    var listingDateStr: String? = null,
    @SerializedName("ipo_date_str")
    var ipoDateStr: String? = null,
    @SerializedName("ipo_price_str")
    var ipoPriceStr: String? = null,
    @SerializedName("distribution_str")
    var distributionStr: String? = null,
    @SerializedName("sub_market_str")
    var subMarketStr: String? = null,
    @SerializedName("status_str")
    var statusStr: String? = null,
    @SerializedName("brokerage_method_str")
    var brokerageMethodStr: String? = null,
    @SerializedName("demand_method_str")
    var demandMethodStr: String? = null,
    @SerializedName("total_return_str")
    var totalReturnStr: String? = null,
    @SerializedName("total_return")
    var totalReturn: Double? = null,
    @SerializedName("asset")
    var asset: AssetDto? = null
) {
    // Builds the Ipo in one expression. Each String? falls back to "" through the Elvis operator,
    // and each number goes through orZero or toIntOrZero instead. The type argument never comes
    // from the JSON, so the caller sets ipoType and can map the same payload under different
    // types. Worked case: a response of {"id": 7, "company_name": null} with no other keys gives
    // id 7, companyName "" and "" for every other text field. asset is then null, so the three
    // values taken from it use their fallbacks. After mapping, an empty string sent by the server
    // cannot be told apart from a missing one.
    fun toIpo(type: IpoType): Ipo {
        // The image key fills image, while image_path fills imagePath. The two are separate
        // fields and should not be merged. The asset fields are read through a safe call, so a
        // missing asset object gives empty latestValueStr and changeRateStr and a changeRate of
        // 0.0. The orZero on changeRate applies to the whole nullable chain, which is why a null
        // asset cannot throw here.
        return Ipo(
            id = id.toIntOrZero(),
            companyName = companyName ?: "",
            details = details ?:"",
            companyInfo = companyInfo ?:"",
            attachments = attachments ?: "",
            distribution = distribution.toIntOrZero(),
            minPrice = minPrice.orZero(),
            maxPrice = maxPrice.orZero(),
            finalPrice = finalPrice.orZero(),
            startDate = startDate.toIntOrZero(),
            endDate = endDate.toIntOrZero(),
            totalSharesAllotted = totalSharesAllotted.toIntOrZero(),
            subMarket = subMarket ?: "",
            status = status.toIntOrZero(),
            listingDate = listingDate.toIntOrZero(),
            totalParticipants = totalParticipants.toIntOrZero(),
            totalSharesSold = totalSharesSold.toIntOrZero(),
            imagePath = imagePath ?: "",
            expectedIpoDuration = expectedIpoDuration ?: "",
            timeRange = timeRange ?: "",
            expectedIpoDate = expectedIpoDate?: "",
            totalAdditionalSharesAllotted = totalAdditionalSharesAllotted ?: "",
            assetKey = assetKey ?: "",
            brokerageMethod = brokerageMethod.toIntOrZero(),
            demandMethod = demandMethod ?: "",
            desktopUrl = desktopUrl ?: "",
            mobileUrl = mobileUrl ?: "",
            finalPriceStr = finalPriceStr?:"",
            minPriceStr = minPriceStr?:"",
            maxPriceStr = maxPriceStr?:"",
            totalAdditionalSharesAllottedStr = totalAdditionalSharesAllottedStr?:"",
            totalSharesAllottedStr = totalSharesAllottedStr?:"",
            totalValueOfSharesSold = totalValueOfSharesSold.orZero(),
            totalValueOfSharesSoldStr = totalValueOfSharesSoldStr?:"",
            totalParticipantsStr = totalParticipantsStr?:"",
            expectedIpoDurationStr = expectedIpoDurationStr?: "",
            image = image?:"",
            listingDateStr = listingDateStr?:"",
            ipoDateStr = ipoDateStr?:"",
            ipoPriceStr = ipoPriceStr?:"",
            distributionStr = distributionStr ?: "",
            subMarketStr = subMarketStr?: "",
            statusStr = statusStr?:"",
            brokerageMethodStr = brokerageMethodStr?:"",
            demandMethodStr = demandMethodStr?: "",
            latestValueStr = asset?.latestValueStr ?: "",
            changeRateStr = asset?.changeRateStr ?: "",
            changeRate = asset?.changeRate.orZero(),
            totalReturnStr = totalReturnStr?:"",
            totalReturn = totalReturn.orZero(),
            ipoType = type
        )
    }
}
