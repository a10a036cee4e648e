/*
 * Runtime annotation with flags to switch serialization or deserialization off; both default on.
 */
package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationControl {
    boolean deserialize() default true;

    boolean serialize() default true;
}
