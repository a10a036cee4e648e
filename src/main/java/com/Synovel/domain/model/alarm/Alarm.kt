/*
 * Holds one mutable alarm record for an asset, pairing its target value and trigger code with the
 * current value, status, images and note.
 */
package com.Synovel.domain.model.alarm

import com.Synovel.domain.model.asset_model.Image

data class Alarm(

    var id: Int,
    var assetType: String,
    var assetKey: String,
    var assetValue: Double,
    var assetTrigger: Int,
    var status: Boolean,
    var rangDate: String,
    var assetName: String,
    var currentValue: Double,
    var fullName: String,
    var imageUrls: Image,
    var repeated: Boolean = false, // Alarm'ın devamlılık durumu belirlediğimiz alan
    var note: String = ""

)
