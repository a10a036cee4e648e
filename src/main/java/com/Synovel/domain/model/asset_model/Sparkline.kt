/*
 * One sparkline point, an integer update date with its value, both parcelable and serializable.
 */
package com.Synovel.domain.model.asset_model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sparkline(
    var updateDate: Int,
    var value: Double
) : Parcelable, Serializable
