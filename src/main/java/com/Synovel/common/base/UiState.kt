/*
 * Marker interface with no members, implemented by the sealed state classes and Success.
 */
package com.Synovel.common.base

interface UiState
