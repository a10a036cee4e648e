package com.Synovel.presentation.fuel

/**
 * The title row above the fuel news.
 */
class TitleDataHolder(val title: String)
