/*
 * Each default instance gets a fresh random UUID, so default instances compare unequal.
 */
package com.Synovel.presentation.comments.model

import java.util.UUID

data class CommentEmptyStateUIModel(val uniqueId: String = UUID.randomUUID().toString())
