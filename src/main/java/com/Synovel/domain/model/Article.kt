/*
 * Holds an article's data; every field but updateDateStr is mutable, and categoryShortName
 * defaults to empty.
 */
package com.Synovel.domain.model

data class Article(
    var id: Int,
    var title: String,
    var image : String,
    var publishDateStr: String,
    val updateDateStr: String,
    var content : String,
    var mobileUrl : String,
    var readingTime : Int,
    var publisherName : String,
    var categoryShortName : String = ""
)
