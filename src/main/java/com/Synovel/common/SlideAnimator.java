package com.Synovel.common;

import android.view.View;

import j1.c_2;
import j1.d_2;
import j1.e_2;
import j1.n_2;

/**
 * Slides a view vertically while fading it. The shown and animating flags gate repeated show and
 * hide requests.
 */
public final class SlideAnimator {
   public final View view;
   public boolean shown;
   public boolean animating;

   public SlideAnimator(View view) {
      super();
      this.view = view;
   }

   public static final void setAnimating(SlideAnimator slideAnimator, boolean value) {
      slideAnimator.animating = value;
   }

   public static final void setShown(SlideAnimator slideAnimator, boolean value) {
      slideAnimator.shown = value;
   }

   // Runs translation and alpha together; once finished, shown takes the given value.
   public final void animate(float fromTranslationY, float toTranslationY, float fromAlpha, float toAlpha, boolean shownAfter) {
      this.animating = true;
      n_2 translationAnimator = n_2.Z(this.view, "translationY", fromTranslationY, toTranslationY);
      translationAnimator.p(300L);
      n_2 alphaAnimator = n_2.Z(this.view, "alpha", fromAlpha, toAlpha);
      alphaAnimator.p(300L);
      e_2 animatorSet = new e_2();
      animatorSet.N(translationAnimator, alphaAnimator);
      // Both callbacks clear animating. Only e() also updates shown, so the state changes only
      // when that callback fires.
      animatorSet.f(new d_2() {
         @Override
         public void a(c_2 animation) {
            SlideAnimator.setAnimating(SlideAnimator.this, false);
         }

         @Override
         public void e(c_2 animation) {
            SlideAnimator.setAnimating(SlideAnimator.this, false);
            SlideAnimator.setShown(SlideAnimator.this, shownAfter);
         }
      });
      animatorSet.s();
   }

   /**
    * Ignored while an animation runs, so a tap mid-slide is dropped rather than queued. It moves
    * from 100 px below with alpha 0 to its rest position with alpha 1.
    */
   public final void show() {
      if (!this.shown && !this.animating) {
         this.animate(100.0F, 0.0F, 0.0F, 1.0F, true);
      }

   }

   /**
    * Mirror of show(): moves 100 px down and fades out, then shown becomes false.
    */
   public final void hide() {
      if (this.shown && !this.animating) {
         this.animate(0.0F, 100.0F, 1.0F, 0.0F, false);
      }

   }
}
