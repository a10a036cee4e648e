/*
 * Runtime-visible annotation that carries a single double value.
 */
package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DoubleOption {
    double value();
}
