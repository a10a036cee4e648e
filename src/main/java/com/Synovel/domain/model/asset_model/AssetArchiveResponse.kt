/*
 * Bundles a list of archive entries with one AssetArchiveExtra summary.
 */
package com.Synovel.domain.model.asset_model

data class AssetArchiveResponse(
    var archive: List<AssetArchive>,
    var extra: AssetArchiveExtra
)
