/*
 * Marker span with no data, which CueSpanBundles stores as type 3 with no args.
 */
package subtitle;

public final class EmptyCueSpan implements CueSpan {
}
