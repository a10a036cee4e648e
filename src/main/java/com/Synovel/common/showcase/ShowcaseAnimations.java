/*
 * Builds entrance, exit and pulse animations for a container view and an optional target view that
 * fades and scales between 85% and full size. animateEntrance and animateExit gather their
 * animators into a list and play them together for 250 ms. They run onEnd when the set ends, or at
 * once when the list is empty. startPulse returns an endlessly repeating set; updateFadePositions
 * cancels such a set and resets the container's scale.
 */
package com.Synovel.common.showcase;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ShowcaseAnimations {
        /**
         * Shared instance; the class keeps no state, so one object serves every caller.
         */
        public static final ShowcaseAnimations INSTANCE = new ShowcaseAnimations();

        // Default-argument bridge: bit 3 of mask leaves onEnd unset.
        public static void animateEntrance$default(ShowcaseAnimations animations, View container, View target, boolean fadeIn, Function0 onEnd, int mask, Object marker) {
                // With the bit set, animateEntrance receives a null onEnd; both of its paths check
                // for null before invoking.
                if ((mask & 8) != 0) {
                        onEnd = null;
                }

                animations.animateEntrance(container, target, fadeIn, onEnd);
        }

        public final void animateEntrance(View container, View target, boolean fadeIn, Function0 onEnd) {
                // The list stays empty only when fadeIn is false and target is null.
                List animators = new ArrayList<>();
                if (fadeIn) {
                        // Setting alpha to 0 now hides the container at once, before the set
                        // starts; the animator then takes it from 0 to 1.
                        container.setAlpha(0.0F);
                        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(container, View.ALPHA, 0.0F, 1.0F);
                        animators.add(fadeAnimator);
                } else {
                        // Without a fade, the container becomes fully opaque immediately.
                        container.setAlpha(1.0F);
                }

                if (target != null) {
                        // Example: the target begins transparent at 85% size and grows to 100%
                        // while fading in.
                        float startScale = 0.85F;
                        float endScale = 1.0F;
                        target.setAlpha(0.0F);
                        target.setScaleX(startScale);
                        target.setScaleY(startScale);
                        // endScale is 1.0, so it also serves as the final alpha.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.ALPHA, 0.0F, endScale);
                        animators.add(animator);
                        animator = ObjectAnimator.ofFloat(target, View.SCALE_X, startScale, endScale);
                        animators.add(animator);
                        animator = ObjectAnimator.ofFloat(target, View.SCALE_Y, startScale, endScale);
                        animators.add(animator);
                }

                // With nothing to animate, onEnd runs synchronously on the calling thread, and
                // only when it is non-null.
                if (animators.isEmpty()) {
                        if (onEnd != null) {
                                onEnd.invoke();
                        }

                } else {
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(animators);
                        // A duration set on the AnimatorSet applies to every child, so all of them
                        // run for 250 ms.
                        animatorSet.setDuration(250L);
                        animatorSet.addListener(new EntranceEndListener(onEnd));
                        animatorSet.start();
                }
        }

        /**
         * Mirror of animateEntrance, but each animator starts from the view's current alpha or
         * scale rather than a fixed value. An exit begun partway through an entrance therefore
         * continues from wherever the view is, with no jump.
         */
        public final void animateExit(View container, View target, boolean fadeOut, Function0 onEnd) {
                List animators = new ArrayList<>();
                // Without fadeOut, the container's alpha is left unchanged.
                if (fadeOut) {
                        ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(container, View.ALPHA, container.getAlpha(), 0.0F);
                        animators.add(fadeAnimator);
                }

                if (target != null) {
                        // From full size, the target loses 15% of its size while fading to 0 over
                        // 250 ms.
                        float endScale = 0.85F;
                        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.ALPHA, target.getAlpha(), 0.0F);
                        animators.add(animator);
                        animator = ObjectAnimator.ofFloat(target, View.SCALE_X, target.getScaleX(), endScale);
                        animators.add(animator);
                        animator = ObjectAnimator.ofFloat(target, View.SCALE_Y, target.getScaleY(), endScale);
                        animators.add(animator);
                }

                if (animators.isEmpty()) {
                        // Unlike animateEntrance, there is no null check here or in
                        // ExitEndListener, so onEnd must be non-null.
                        onEnd.invoke();
                } else {
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(animators);
                        animatorSet.setDuration(250L);
                        animatorSet.addListener(new ExitEndListener(onEnd));
                        animatorSet.start();
                }
        }

        /**
         * Pulses the container from normal size up to 8% larger and back, one 800 ms cycle per
         * repeat.
         */
        public final AnimatorSet startPulse(View container) {
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(container, View.SCALE_X, new float[]{1.0F, 1.08F, 1.0F});
                scaleX.setDuration(800L);
                // -1 is ValueAnimator.INFINITE, so this set never ends on its own; it keeps
                // running until the returned set is cancelled.
                scaleX.setRepeatCount(-1);
                scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(container, View.SCALE_Y, new float[]{1.0F, 1.08F, 1.0F});
                scaleY.setDuration(800L);
                scaleY.setRepeatCount(-1);
                scaleY.setInterpolator(new AccelerateDecelerateInterpolator());
                AnimatorSet pulseSet = new AnimatorSet();
                pulseSet.playTogether(scaleX, scaleY);
                pulseSet.start();
                return pulseSet;
        }

        /**
         * Stops a set from startPulse and restores the container's normal scale; a null argument
         * skips its part.
         */
        public final void updateFadePositions(AnimatorSet locations, View container) {
                if (locations != null) {
                        locations.cancel();
                }

                if (container != null) {
                        // Cancelling leaves the view at whatever scale the pulse had reached, so
                        // scale is reset to 1 explicitly.
                        container.setScaleX(1.0F);
                }

                if (container != null) {
                        container.setScaleY(1.0F);
                }
        }

        /**
         * Calls onEnd once the exit set finishes.
         */
        public static final class ExitEndListener extends AnimatorListenerAdapter {
                public final Function0 onEnd;

                public ExitEndListener(Function0 onEnd) {
                        super();
                        this.onEnd = onEnd;
                }

                /**
                 * Android also calls onAnimationEnd after a cancel, so onEnd runs when the set is
                 * cancelled too.
                 */
                @Override
                public void onAnimationEnd(Animator animation) {
                        this.onEnd.invoke();
                }
        }

        /**
         * Entrance counterpart that accepts a null callback.
         */
        public static final class EntranceEndListener extends AnimatorListenerAdapter {
                public final Function0 onEnd;

                public EntranceEndListener(Function0 onEnd) {
                        super();
                        this.onEnd = onEnd;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                        // Reading the field into a local keeps the null check and the call on the
                        // same reference.
                        Function0 callback = this.onEnd;
                        if (callback != null) {
                                callback.invoke();
                        }

                }
        }
}
