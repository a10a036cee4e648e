/*
 * Describes one split for an asset, with its register and event dates, bonus, dividend, rights and
 * other issue values as both numbers and strings, and approved and realized flags.
 */
package com.Synovel.domain.model

data class Split(val id: Int,
                 val registerDate: Long,
                 val date: Long,
                 val bonusIssue: Double,
                 val dividendIssue: Double,
                 val rightsIssue: Double,
                 val otherIssue: Double,
                 val approved: Boolean,
                 val realized: Boolean,
                 val bonusIssueStr: String,
                 val dividendIssueStr: String,
                 val rightsIssueStr: String,
                 val otherIssueStr: String,
                 val asset: SplitAsset)
