/*
 * Holds one entry made of an Int value and two strings.
 */
package com.Synovel.presentation.calculations.mtv.model

class MVTVariable {
    var value: Int = -1
    var option: String = ""
    var text: String = ""
}
