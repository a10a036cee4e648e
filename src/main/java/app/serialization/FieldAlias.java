/*
 * Runtime annotation giving a primary name plus optional alternate names, none by default.
 */
package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldAlias {
    String[] alternate() default {};

    String value();
}
