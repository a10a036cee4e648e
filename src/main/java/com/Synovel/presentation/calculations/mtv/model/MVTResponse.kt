/*
 * Bundles an optional calculation result with collections of MVTVariable and VehicleCC entries,
 * grouped in lists and string-keyed maps.
 */
package com.Synovel.presentation.calculations.mtv.model

class MVTResponse {
    /**
     * Stays null until it is assigned, while each collection below starts empty.
     */
    var calculationResult: MVTCalculationResponse? = null
    var vehicleType: ArrayList<MVTVariable> = ArrayList()
    var vehicleAge: HashMap<String, ArrayList<MVTVariable>> = HashMap()
    var vehicleCC: ArrayList<HashMap<String, VehicleCC>> = ArrayList()
    var vehicleValue: ArrayList<HashMap<String, ArrayList<MVTVariable>>> = ArrayList()
    var regYear: ArrayList<MVTVariable> = ArrayList()
}
