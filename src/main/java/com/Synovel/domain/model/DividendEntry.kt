package com.Synovel.domain.model

/**
 * Each amount is held twice, as a Double for arithmetic and as a String for display, and nothing
 * here keeps the two in step. The dates are Long values and installment counts within
 * totalInstallments.
 */
data class DividendEntry(
    val id: Int,
    val registerDate: Long,             // Firme Kayıt Tarihi
    val grossPerShare: Double,           // Temettünün Türü Nakit Temettü kısmı
    val netPerShare: Double,             // Temettünün Türü Net Nakit Temettü kısmı
    val grossTotal: Double,              // Toplam Nakit Temettü
    val netTotal: Double,                // Toplam Net Nakit Temettü
    val grossPerShareStr: String,
    val netPerShareStr: String,
    val grossTotalStr: String,
    val netTotalStr: String,
    val date: Long,                      // Ödeme Tarihi
    val yieldValue: Double,              // Temettü Verimi
    val yieldStr: String,
    val installment: Int,
    val totalInstallments: Int,
    val asset: Asset
)
