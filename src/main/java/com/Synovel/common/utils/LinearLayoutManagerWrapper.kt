package com.Synovel.common.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical LinearLayoutManager the paged lists are laid out with.
 */
class LinearLayoutManagerWrapper(context: Context) : LinearLayoutManager(context)
