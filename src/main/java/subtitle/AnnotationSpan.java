/*
 * Span that carries a text string and an int position, and round-trips through a Bundle under two
 * Util.fieldKey keys.
 */
package subtitle;

import android.os.Bundle;

import com.google.common.base.Preconditions;

import util.Util;

public final class AnnotationSpan implements CueSpan {
    public static final String FIELD_POSITION = Util.fieldKey(1);
    public static final String FIELD_TEXT = Util.fieldKey(0);
    public final int position;
    public final String text;

    public AnnotationSpan(String text, int position) {
        this.text = text;
        this.position = position;
    }

    public static AnnotationSpan fromBundle(Bundle bundle) {
        // A missing text key makes checkNotNull throw NullPointerException, while a missing
        // position is read as 0.
        return new AnnotationSpan(Preconditions.checkNotNull(bundle.getString(FIELD_TEXT)), bundle.getInt(FIELD_POSITION));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(FIELD_TEXT, this.text);
        bundle.putInt(FIELD_POSITION, this.position);
        return bundle;
    }
}
