/*
 * An empty final class with no fields, constructors or methods declared.
 */
package com.Synovel;

public final class Application_ComponentTreeDeps {
}
