/*
 * Declares a final class with no members.
 */
package support;

public final class ConstantsHolder {
}
