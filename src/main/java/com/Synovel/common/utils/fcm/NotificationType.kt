/*
 * Maps each notification kind to the type string carried in the push payload.
 */
package com.Synovel.common.utils.fcm

enum class NotificationType(val type: String) {
    ASSET_DETAIL("asset"),
    ALARM("alarm"),
    DASHBOARD("dashboard"),
    NEWS("news"),
    MARKETS("markets"),
    ARTICLE("article"),
    IPO("ipo_detail"),
    COMMENT("comment");
}
