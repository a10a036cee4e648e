/*
 * Bundles an animation with optional callbacks; only onPrimaryClick is fixed at construction, and
 * the rest stay mutable.
 */
package options

import e0.Animation

class Options(
    private val onPrimaryClick: (() -> Unit)? = null,
    var animation: Animation = Animation.default(),
    var onSecondaryClick: (() -> Unit)? = null,
    var onDismiss: (() -> Unit)? = null,
    var onError: (() -> Unit)? = null,
    var onComplete: (() -> Unit)? = null
)
