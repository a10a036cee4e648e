/*
 * Declaration container that can report its backing Java class.
 */
package kotlin.jvm.internal;

import reflection.DeclarationContainer;

public interface ClassProvider extends DeclarationContainer {
    Class getJavaClass();
}
