package util.math;

/**
 * Base class for math utilities.
 *
 * <p>Extends {@link MathHelpers}.</p>
 */
public abstract class MathBase extends MathHelpers {
}
