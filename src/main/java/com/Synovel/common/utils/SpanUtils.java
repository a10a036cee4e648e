/*
 * Extension-style helpers that each attach one span to a SpannableString over [start, end) and
 * return the same object, so calls can be chained. Each call changes the receiver in place, and
 * every span is set with the same flag value 33.
 */
package com.Synovel.common.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Functions:
 * -->addRelativeSizeSpan(spannableString: SpannableString, proportion: Float, start: Int, end: Int): spannableString
 * -->addTypefaceSpan(spannableString: SpannableString, typeface: Typeface?, start: Int, end: Int): spannableString
 * -->addColorSpan(spannableString: SpannableString, color: Int, start: Int, end: Int): spannableString
 * -->addClickSpan(spannableString: SpannableString, start: Int, end: Int, action: () -> Unit): spannableString
 * -->addClickSpanWithColor(spannableString: SpannableString, start: Int, end: Int, color: Int, action: () -> Unit): spannableString
 */
public abstract class SpanUtils {

    public static final SpannableString addUnderlineSpan(SpannableString $this$addUnderlineSpan, int start, int end) {
        // start and end are character offsets; for "Tap here", underlining "here" needs start 4
        // and end 8. Offsets outside the text, or an end before the start, make setSpan throw
        // IndexOutOfBoundsException.
        $this$addUnderlineSpan.setSpan(new UnderlineSpan(), start, end, 33);
        return $this$addUnderlineSpan;
    }

    public static final SpannableString addRelativeSizeSpan(SpannableString $this$addRelativeSizeSpan, float proportion, int start, int end) {
        // proportion scales the text size relative to the surrounding text, so 1.5F draws the
        // range at one and a half times its normal size.
        $this$addRelativeSizeSpan.setSpan(new RelativeSizeSpan(proportion), start, end, 33);
        return $this$addRelativeSizeSpan;
    }

    public static final SpannableString addTypefaceSpan(SpannableString $this$addTypefaceSpan, Typeface typeface, int start, int end) {
        // A null typeface leaves the string unchanged instead of failing.
        if (typeface != null) {
            $this$addTypefaceSpan.setSpan(new CustomTypefaceSpan(typeface, ""), start, end, 33);
        }

        return $this$addTypefaceSpan;
    }

    public static final SpannableString addColorSpan(SpannableString $this$addColorSpan, int color, int start, int end) {
        $this$addColorSpan.setSpan(new ForegroundColorSpan(color), start, end, 33);
        return $this$addColorSpan;
    }

    public static final SpannableString addClickSpan(SpannableString $this$addClickSpan, int start, int end, Function0 action) {
        // By default a ClickableSpan draws in the link color with an underline. Taps reach it only
        // when the TextView has a movement method such as LinkMovementMethod.
        $this$addClickSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                action.invoke();
            }
        }, start, end, 33);
        return $this$addClickSpan;
    }

    public static final SpannableString addClickSpanWithColor(SpannableString $this$addClickSpanWithColor, int start, int end, int color, Function0 action) {
        $this$addClickSpanWithColor.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the link color and underline first. The two lines after it must
                // come later so that they override these with the given color and no underline.
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                action.invoke();
            }
        }, start, end, 33);
        return $this$addClickSpanWithColor;
    }
}
