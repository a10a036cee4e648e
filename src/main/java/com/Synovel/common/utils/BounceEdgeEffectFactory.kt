/*
 * Declares two file-private float constants named for fling and overscroll translation.
 */
package com.Synovel.common.utils

private const val FLING_TRANSLATION_MAGNITUDE = 0.2f
private const val OVERSCROLL_TRANSLATION_MAGNITUDE = 0.3f
