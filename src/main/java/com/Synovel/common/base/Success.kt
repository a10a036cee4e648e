/*
 * Generic UI state holding a mutable list of objects of any type.
 */
package com.Synovel.common.base

data class Success(val objects: ArrayList<Any>) : UiState
