/*
 * Slides a view vertically while fading it, and tracks two flags: whether the view counts as shown
 * and whether an animation is running. show and hide check both flags, then call animate, which
 * sets animating at once but leaves shown unchanged until the end callback. A call made during an
 * animation, or one asking for the state already held, does nothing. shown starts false, so the
 * first call that animates is show.
 */
package com.Synovel.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class SlideAnimator {
   public final View view;
   public boolean shown;
   /**
    * True from the start of animate until its end or cancel callback; it blocks both show and hide
    * meanwhile.
    */
   public boolean animating;

   public SlideAnimator(View view) {
      super();
      this.view = view;
   }

   /**
    * Static setters let the anonymous listener inside animate update the flags of the enclosing
    * instance.
    */
   public static final void setAnimating(SlideAnimator slideAnimator, boolean value) {
      slideAnimator.animating = value;
   }

   public static final void setShown(SlideAnimator slideAnimator, boolean value) {
      slideAnimator.shown = value;
   }

   // Runs translation and alpha together; once finished, shown takes the given value.
   public final void animate(float fromTranslationY, float toTranslationY, float fromAlpha, float toAlpha, boolean shownAfter) {
      this.animating = true;
      ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(this.view, "translationY", fromTranslationY, toTranslationY);
      translationAnimator.setDuration(300L);
      ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this.view, "alpha", fromAlpha, toAlpha);
      alphaAnimator.setDuration(300L);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(translationAnimator, alphaAnimator);
      // Both callbacks clear animating. Only onAnimationEnd also updates shown, so the state changes only
      // when that callback fires.
      animatorSet.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationCancel(Animator animation) {
            SlideAnimator.setAnimating(SlideAnimator.this, false);
         }

         @Override
         public void onAnimationEnd(Animator animation) {
            SlideAnimator.setAnimating(SlideAnimator.this, false);
            SlideAnimator.setShown(SlideAnimator.this, shownAfter);
         }
      });
      animatorSet.start();
   }

   public final void show() {
      if (!this.shown && !this.animating) {
         // Enters from 100 pixels below its resting position, fully transparent, and ends at
         // offset 0, fully opaque, over 300 ms.
         this.animate(100.0F, 0.0F, 0.0F, 1.0F, true);
      }

   }

   public final void hide() {
      if (this.shown && !this.animating) {
         // Exact reverse of show: moves 100 pixels down and fades to transparent, then shown
         // becomes false.
         this.animate(0.0F, 100.0F, 1.0F, 0.0F, false);
      }

   }
}
