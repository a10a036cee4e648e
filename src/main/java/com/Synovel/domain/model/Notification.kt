/*
 * Holds one notification's display strings; leaving id at its default of -1 makes isLoadingState
 * true.
 */
package com.Synovel.domain.model

data class Notification(
    var id: Int = -1,
    var title: String = "",
    var content: String = "",
    var image: String = "",
    var notificationType: String = "",
    var ago: String = ""
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isValueShown: Boolean = true

    val isLoadingState: Boolean
        get() = id == -1

}
