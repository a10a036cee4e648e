/*
 * Pairs one text string with a list of MVTVariable options.
 */
package com.Synovel.presentation.calculations.mtv.model

class VehicleCC {
    var text: String = ""
    var options: ArrayList<MVTVariable> = ArrayList()
}
