/*
 * Groups cues with a time value and stores them as an immutable list sorted in ascending zIndex
 * order; for example, cues with zIndex 2, 0 and 1 are stored in the order 0, 1, 2.
 */
package subtitle;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import java.util.List;

import util.Util;

public final class CueGroup {
    // Orders cues by their z-index.
    public static final Ordering Z_INDEX_ORDERING = Ordering.natural().onResultOf(cue -> ((SubtitleCue) cue).zIndex);
    public static final CueGroup EMPTY = new CueGroup(ImmutableList.of(), 0);
    public static final String FIELD_CUES = Util.fieldKey(0);
    public static final String FIELD_TIME_US = Util.fieldKey(1);
    public final ImmutableList cues;
    public final long timeUs;

    public CueGroup(List list, long timeUs) {
        // sortedCopyOf throws NullPointerException if any element of the list is null.
        this.cues = ImmutableList.sortedCopyOf(Z_INDEX_ORDERING, list);
        this.timeUs = timeUs;
    }
}
