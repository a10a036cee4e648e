/*
 * Holds one IPO record as a plain data holder, with no logic of its own, in which many numeric
 * values sit beside a String field of the same name ending in Str.
 */
package com.Synovel.domain.model.ipo

/**
 * Equality, hashCode, toString and copy come from every constructor property, and since all are
 * var, changing any field also changes the hash of an instance already used as a map key. Nothing
 * here keeps a value and its Str counterpart in step, so an update must set both.
 */
data class Ipo(
    var id: Int,
    var companyName: String,
    var details: String,
    var companyInfo: String,
    var attachments: String,
    var distribution: Int,
    var minPrice: Double,
    var maxPrice: Double,
    var finalPrice: Double,
    var expectedIpoDate: String,
    var expectedIpoDuration: String,
    var startDate: Int,
    var endDate: Int,
    var timeRange: String,
    var totalSharesAllotted: Int,
    var totalAdditionalSharesAllotted: String,
    var subMarket: String, //pazar
    var status: Int,
    var listingDate: Int,
    var totalParticipants: Int,
    var totalSharesSold: Int,
    var imagePath: String,
    var assetKey: String,
    var brokerageMethod: Int,
    var demandMethod: String,
    var desktopUrl: String,
    var mobileUrl: String,
    var finalPriceStr: String,
    var minPriceStr: String,
    var maxPriceStr: String,
    var totalAdditionalSharesAllottedStr: String,
    var totalSharesAllottedStr: String,
    var totalValueOfSharesSold: Double,
    var totalValueOfSharesSoldStr: String,
    var totalParticipantsStr: String,
    var expectedIpoDurationStr: String,
    var image: String,
    var listingDateStr: String,
    var ipoDateStr: String,
    var ipoPriceStr: String,
    var distributionStr: String,
    var subMarketStr: String,
    var statusStr: String,
    var brokerageMethodStr: String,
    var demandMethodStr: String,
    var latestValueStr: String,
    var changeRate: Double,
    var changeRateStr: String,
    var totalReturnStr: String,
    var totalReturn: Double,
    var ipoType: IpoType
)
