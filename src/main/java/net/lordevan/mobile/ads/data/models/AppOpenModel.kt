package net.lordevan.mobile.ads.data.models

import org.json.JSONObject

/**
 * App Open ad model.
 */
class AppOpenModel(data: JSONObject, zoneId: String) : SessionableAdModel(data, zoneId)
