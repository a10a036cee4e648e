/*
 * Converts the spans on a cue's text to and from Bundles so they can be stored beside the plain
 * characters. Each span bundle records the span's start, end, flags and an integer type, plus an
 * args bundle from the span's own toBundle when the span carries data. The type codes are fixed
 * here: 1 is AnnotationSpan, 2 is EmphasisSpan, 3 is EmptyCueSpan and 4 is VoiceSpan.
 * extractSpanBundles writes these codes and applySpanBundle reads them, so the two methods must
 * change together.
 */
package subtitle;

import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;

import com.google.common.base.Preconditions;

import java.util.ArrayList;

import util.Util;

public abstract class CueSpanBundles {
    public static final String FIELD_START = Util.fieldKey(0);
    public static final String FIELD_END = Util.fieldKey(1);
    public static final String FIELD_FLAGS = Util.fieldKey(2);
    public static final String FIELD_TYPE = Util.fieldKey(3);
    public static final String FIELD_ARGS = Util.fieldKey(4);

    /**
     * Types 1, 2 and 4 need an args bundle or checkNotNull throws, while type 3 needs none. A
     * missing or unknown type, which reads as -1, is skipped without error. The stored start and
     * end must fit within the length of the target Spannable.
     */
    public static void applySpanBundle(Bundle bundle, Spannable spannable) {
        int start = bundle.getInt(FIELD_START);
        int end = bundle.getInt(FIELD_END);
        int flags = bundle.getInt(FIELD_FLAGS);
        int type = bundle.getInt(FIELD_TYPE, -1);
        Bundle args = bundle.getBundle(FIELD_ARGS);
        if (type != 1) {
            if (type == 2) {
                spannable.setSpan(EmphasisSpan.fromBundle(Preconditions.checkNotNull(args)), start, end, flags);
                return;
            }
            if (type != 3) {
                if (type != 4) {
                    return;
                }
                spannable.setSpan(VoiceSpan.fromBundle(Preconditions.checkNotNull(args)), start, end, flags);
                return;
            } else {
                spannable.setSpan(new EmptyCueSpan(), start, end, flags);
                return;
            }
        }
        spannable.setSpan(AnnotationSpan.fromBundle(Preconditions.checkNotNull(args)), start, end, flags);
    }

    /**
     * Collects spans grouped by type rather than by position: all annotation spans first, then
     * emphasis, empty and voice spans. Span classes outside these four are not carried.
     */
    public static ArrayList extractSpanBundles(Spanned spanned) {
        ArrayList arrayList = new ArrayList<>();
        int length = spanned.length();
        for (AnnotationSpan annotationSpan : spanned.getSpans(0, length, AnnotationSpan.class)) {
            arrayList.add(toSpanBundle(spanned, annotationSpan, 1, annotationSpan.toBundle()));
        }
        for (EmphasisSpan emphasisSpan : spanned.getSpans(0, spanned.length(), EmphasisSpan.class)) {
            arrayList.add(toSpanBundle(spanned, emphasisSpan, 2, emphasisSpan.toBundle()));
        }
        for (EmptyCueSpan emptyCueSpan : spanned.getSpans(0, spanned.length(), EmptyCueSpan.class)) {
            arrayList.add(toSpanBundle(spanned, emptyCueSpan, 3, null));
        }
        for (VoiceSpan voiceSpan : spanned.getSpans(0, spanned.length(), VoiceSpan.class)) {
            arrayList.add(toSpanBundle(spanned, voiceSpan, 4, voiceSpan.toBundle()));
        }
        return arrayList;
    }

    /**
     * For example, an AnnotationSpan covering 2 to 5 yields start 2, end 5, its flags, type 1 and
     * its own bundle as args. The args key is left out when args is null, as it is for
     * EmptyCueSpan.
     */
    public static Bundle toSpanBundle(Spanned spanned, Object span, int type, Bundle args) {
        Bundle spanBundle = new Bundle();
        spanBundle.putInt(FIELD_START, spanned.getSpanStart(span));
        spanBundle.putInt(FIELD_END, spanned.getSpanEnd(span));
        spanBundle.putInt(FIELD_FLAGS, spanned.getSpanFlags(span));
        spanBundle.putInt(FIELD_TYPE, type);
        if (args != null) {
            spanBundle.putBundle(FIELD_ARGS, args);
        }
        return spanBundle;
    }
}
