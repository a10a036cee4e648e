/*
 * Wraps a mutable list of Ipo items in a replaceable property.
 */
package com.Synovel.domain.model.ipo

import java.util.ArrayList

data class IpoActiveAdapter(var activeIpos: ArrayList<Ipo>)
