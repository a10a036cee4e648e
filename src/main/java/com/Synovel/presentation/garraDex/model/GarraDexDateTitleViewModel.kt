/*
 * Holds the text that a date title row shows as its heading.
 */
package com.Synovel.presentation.garraDex.model

class GarraDexDateTitleViewModel(var time:String)
