/*
 * One-shot event, also accepted as a comment input, carrying an update configuration.
 */
package com.Synovel.common.base

import com.Synovel.domain.model.UpdateConfig

data class ShowUpdateGate(val config: UpdateConfig) : OneTimeUIEvent, CommentInput
