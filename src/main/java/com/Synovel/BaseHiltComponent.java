/*
 * Empty abstract class with no members, supertypes or behaviour of its own.
 */
package com.Synovel;

public abstract class BaseHiltComponent {
}
