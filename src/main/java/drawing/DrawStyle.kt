package drawing

/**
 * Definitions for a style used by a draw operation
 */
sealed class DrawStyle
