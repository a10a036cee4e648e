/*
 * Styles TextViews and TickerViews: colour and compound-drawable setters, signed number and
 * percent text for tickers with a colour chosen by sign, and a two-phase flash animation. Resource
 * ids are resolved through ContextCompat or the view's context at call time. The percent setter
 * formats the text and then calls setTickerColorByValue. The flash helper builds an in set and an
 * out set of animators and chains them through a delayed post on the main looper. The $default
 * methods fill in defaults chosen by a bit mask before delegating.
 */
package com.Synovel.common.utils.extensions;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.Synovel.R;
import com.Synovel.common.utils.extension.DoubleExKt;
import com.robinhood.ticker.TickerView;

import java.util.Locale;

public abstract class TextViewExtensionsKt {
    /**
     * colorRes is a colour resource id, resolved through ContextCompat against the view's context
     * before it is set.
     */
    public static final void setTextColorRes(TextView textView, int colorRes) {
        textView.getClass();
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    public static final void setStartEndDrawables(TextView textView, Integer start, Integer end) {
        textView.getClass();
        // A null side maps to 0, which setCompoundDrawablesWithIntrinsicBounds treats as no
        // drawable. Top and bottom are always cleared.
        int startRes = start != null ? start.intValue() : 0;
        int endRes = end != null ? end.intValue() : 0;
        textView.setCompoundDrawablesWithIntrinsicBounds(startRes, 0, endRes, 0);
    }

    public static final void setStartDrawableTinted(TextView textView, Integer drawableRes, int tintRes) {
        textView.getClass();
        // Top, end and bottom drawables are cleared here, so the loop below tints at most the
        // start drawable.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes != null ? drawableRes.intValue() : 0, 0, 0, 0);
        // A tintRes of 0 skips tinting. SRC_IN keeps each drawable's alpha shape and replaces its
        // colours with the tint, which is looked up once for each non-null drawable.
        if (tintRes != 0) {
            for (Drawable drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), tintRes), PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }

    // Applies the default value of each argument whose bit is set in the mask.
    public static void setStartDrawableTinted$default(TextView textView, Integer drawableRes, int tintRes, int mask, Object obj) {
        // Bit 1 gives drawableRes 0, so the call clears every compound drawable. Bit 2 turns
        // tinting off.
        if ((mask & 1) != 0) {
            drawableRes = 0;
        }
        if ((mask & 2) != 0) {
            tintRes = 0;
        }
        setStartDrawableTinted(textView, drawableRes, tintRes);
    }

    public static final void setEndDrawableTinted(TextView textView, Integer drawableRes, int tintRes) {
        textView.getClass();
        // Same as setStartDrawableTinted but on the end side: start, top and bottom are cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes != null ? drawableRes.intValue() : 0, 0);
        if (tintRes != 0) {
            for (Drawable drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), tintRes), PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }

    // Applies the default value of each argument whose bit is set in the mask.
    public static void setEndDrawableTinted$default(TextView textView, Integer drawableRes, int tintRes, int mask, Object obj) {
        if ((mask & 1) != 0) {
            drawableRes = 0;
        }
        if ((mask & 2) != 0) {
            tintRes = 0;
        }
        setEndDrawableTinted(textView, drawableRes, tintRes);
    }

    public static final void setSignedTickerText(TickerView tickerView, double value, boolean animate) {
        tickerView.getClass();
        // Only positive values get a + prefix, so zero gets none, and a negative value's sign
        // comes from formatNumber. The number goes through DoubleExKt.formatNumber with arguments
        // 2 and null in the tr-TR locale.
        tickerView.setText((value > 0.0d ? "+" : "") + DoubleExKt.formatNumber(Double.valueOf(value), 2, null, Locale.forLanguageTag("tr-TR")), animate);
    }

    public static final void setTickerColorByValue(TickerView tickerView, double value) {
        tickerView.getClass();
        // Zero is checked first and picks the neutral colour. NaN fails every comparison, so it
        // falls through to color_gray_3. Positive and negative infinity take the green and red
        // branches.
        tickerView.setTextColor(value == 0.0d ? tickerView.getContext().getColor(R.color.chart_neutral_end_color) : value > 0.0d ? tickerView.getContext().getColor(R.color.color_other_green) : value < 0.0d ? tickerView.getContext().getColor(R.color.color_other_red) : tickerView.getContext().getColor(R.color.color_gray_3));
    }

    public static final void setTickerPercentText(TickerView tickerView, double value, boolean animate) {
        tickerView.getClass();
        String str = value > 0.0d ? "+" : "";
        // NaN shows a bare dash without animation, and the call below then picks color_gray_3 for
        // it. Otherwise 1.5 becomes + followed by formatNumber's text for 1.5 (with 2 and 2 in
        // tr-TR), then %.
        if (Double.isNaN(value)) {
            tickerView.setText("-", false);
        } else {
            tickerView.setText(str + DoubleExKt.formatNumber(Double.valueOf(value), 2, 2, Locale.forLanguageTag("tr-TR")) + "%", animate);
        }
        // Colour is set in both branches, always after the text.
        setTickerColorByValue(tickerView, value);
    }

    // Applies the default value of each argument whose bit is set in the mask.
    public static void setTickerPercentText$default(TickerView tickerView, double value, boolean animate, int mask, Object obj) {
        // Only animate has a default here, and it is true.
        if ((mask & 2) != 0) {
            animate = true;
        }
        setTickerPercentText(tickerView, value, animate);
    }

    // Fades background and text to the flash colours, then back after holdDuration.
    public static final void animateTextAndBackgroundFlash(final TextView textView, final int flashColor, int textColor, int flashTextColor, long inDuration, long outDuration, final long holdDuration, float cornerRadiusDp) {
        textView.getClass();
        // cornerRadiusDp is converted to pixels, so 6 dp at density 2.0 gives 12 px.
        float cornerRadius = cornerRadiusDp * textView.getResources().getDisplayMetrics().density;
        Drawable background = textView.getBackground();
        // An existing GradientDrawable background is reused and recoloured in place. Any other
        // background, or none, is replaced by a new GradientDrawable installed on the view.
        GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
        if (gradientDrawable == null) {
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(cornerRadius);
            textView.setBackground(gradientDrawable);
        }
        final GradientDrawable flashDrawable = gradientDrawable;
        // The radius is set again because a reused drawable may carry a different radius.
        flashDrawable.setCornerRadius(cornerRadius);
        // The background starts at colour 0, which is fully transparent, and the out phase ends at
        // 0 again. Any earlier fill colour of a reused drawable is not put back.
        ValueAnimator backgroundIn = ValueAnimator.ofObject(new ArgbEvaluator(), 0, Integer.valueOf(flashColor));
        backgroundIn.setDuration(inDuration);
        backgroundIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                TextViewExtensionsKt.applyAnimatedColorUp(flashDrawable, valueAnimator);
            }
        });
        // ofInt drives the view's setTextColor(int) by property name. ArgbEvaluator interpolates
        // each channel separately, since plain int interpolation between two packed colours would
        // pass through unrelated colours.
        ObjectAnimator textColorIn = ObjectAnimator.ofInt(textView, "textColor", textColor, flashTextColor);
        textColorIn.setEvaluator(new ArgbEvaluator());
        textColorIn.setDuration(inDuration);
        ValueAnimator backgroundOut = ValueAnimator.ofObject(new ArgbEvaluator(), Integer.valueOf(flashColor), 0);
        backgroundOut.setDuration(outDuration);
        backgroundOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                TextViewExtensionsKt.applyAnimatedColorDown(flashDrawable, valueAnimator);
            }
        });
        ObjectAnimator textColorOut = ObjectAnimator.ofInt(textView, "textColor", flashTextColor, textColor);
        textColorOut.setEvaluator(new ArgbEvaluator());
        textColorOut.setDuration(outDuration);
        // Within each phase, the background and text colour animators run in parallel with the
        // same duration.
        final AnimatorSet flashIn = new AnimatorSet();
        flashIn.playTogether(backgroundIn, textColorIn);
        final AnimatorSet flashOut = new AnimatorSet();
        flashOut.playTogether(backgroundOut, textColorOut);
        flashIn.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animation.getClass();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                animation.getClass();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                animation.getClass();
            }

            public static final void startSet(AnimatorSet set) {
                set.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animation.getClass();
                // This runs when flashIn ends, including after a cancel, because Animator calls
                // onAnimationEnd after onAnimationCancel. The out phase is then posted to the main
                // looper holdDuration ms later.
                Handler handler = new Handler(Looper.getMainLooper());
                final AnimatorSet out = flashOut;
                handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        startSet(out);
                    }
                }, holdDuration);
            }
        });
        // Only flashIn is started here, and flashOut starts from its end listener.
        flashIn.start();
    }

    // Applies the default value of each argument whose bit is set in the mask.
    public static void animateTextAndBackgroundFlash$default(TextView textView, int flashColor, int textColor, int flashTextColor, long inDuration, long outDuration, long holdDuration, float cornerRadiusDp, int mask, Object obj) {
        // Defaults are flashTextColor -1, in, out and hold durations of 300 ms each, and a 6 dp
        // corner radius. flashColor and textColor have no default.
        if ((mask & 4) != 0) {
            flashTextColor = -1;
        }
        if ((mask & 8) != 0) {
            inDuration = 300;
        }
        if ((mask & 16) != 0) {
            outDuration = 300;
        }
        if ((mask & 32) != 0) {
            holdDuration = 300;
        }
        if ((mask & 64) != 0) {
            cornerRadiusDp = 6.0f;
        }
        animateTextAndBackgroundFlash(textView, flashColor, textColor, flashTextColor, inDuration, outDuration, holdDuration, cornerRadiusDp);
    }

    /**
     * The cast to Integer holds because both background animators use ArgbEvaluator with Integer
     * endpoints.
     */
    public static final void applyAnimatedColorUp(GradientDrawable gradientDrawable, ValueAnimator valueAnimator) {
        valueAnimator.getClass();
        Object animatedValue = valueAnimator.getAnimatedValue();
        animatedValue.getClass();
        gradientDrawable.setColor(((Integer) animatedValue).intValue());
    }

    /**
     * Same conversion as applyAnimatedColorUp, called from the listener on backgroundOut.
     */
    public static final void applyAnimatedColorDown(GradientDrawable gradientDrawable, ValueAnimator valueAnimator) {
        valueAnimator.getClass();
        Object animatedValue = valueAnimator.getAnimatedValue();
        animatedValue.getClass();
        gradientDrawable.setColor(((Integer) animatedValue).intValue());
    }
}
