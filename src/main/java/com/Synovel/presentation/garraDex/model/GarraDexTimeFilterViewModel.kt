/*
 * Wraps the listener that receives time filter clicks for a list row.
 */
package com.Synovel.presentation.garraDex.model

import com.Synovel.presentation.garraDex.GarraDexTimeFilterClickListener

class GarraDexTimeFilterViewModel(var timeFilterListener:GarraDexTimeFilterClickListener)
