package net.lordevan.mobile.ads.data.models

import org.json.JSONObject

/**
 * Interstitial ad model.
 */
class EmpowerInterstitialModel(data: JSONObject, zoneId: String) : SessionableAdModel(data, zoneId)
