/*
 * Pairs a country code with a name; @Parcelize generates its Parcelable implementation.
 */
package com.Synovel.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GarraDexFilterCountry(
    val code: String = "", val name: String = ""
) : Parcelable
