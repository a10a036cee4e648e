/*
 * Always throws KotlinNothingValueException when throwNothing is called.
 */
package support;

import kotlin.KotlinNothingValueException;

public final class NothingThrower {
    public static void throwNothing() {
        throw new KotlinNothingValueException();
    }
}
