package com.Synovel.presentation.fuel

/**
 * Bundle keys for the selected district and province ids; renaming them loses values saved under
 * the old keys.
 */
private const val DISTRICT_ID_BUNDLE_KEY = "district_bundle_key"
private const val PROVINCE_ID_BUNDLE_KEY = "province_bundle_key"
