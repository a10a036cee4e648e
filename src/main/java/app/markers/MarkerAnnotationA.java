/*
 * Member-less marker annotation; without Retention it defaults to class retention.
 */
package app.markers;

public @interface MarkerAnnotationA {
}
