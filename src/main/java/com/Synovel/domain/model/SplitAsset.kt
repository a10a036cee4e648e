/*
 * Identifies the asset that a Split points to by key, type, short and full name, and image.
 */
package com.Synovel.domain.model

import com.Synovel.domain.model.asset_model.Image

data class SplitAsset(val assetKey: String,
                      val assetType: String,
                      val assetName: String,
                      val fullName: String,
                      val image: Image)
