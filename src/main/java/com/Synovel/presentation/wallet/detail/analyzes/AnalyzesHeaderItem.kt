package com.Synovel.presentation.wallet.detail.analyzes

/**
 * Section title row of the analysis list (profitable or losing investments).
 */
data class AnalyzesHeaderItem(val title: String)
