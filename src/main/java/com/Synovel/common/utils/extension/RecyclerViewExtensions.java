/*
 * Helpers that scroll a RecyclerView to a position once it has been laid out, and that hide the
 * keyboard and clear an EditText's focus when the user starts dragging the list.
 */
package com.Synovel.common.utils.extension;

import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.Synovel.common.utils.ViewUtils;

public abstract class RecyclerViewExtensions {
    /**
     * When shouldScroll is true the scroll is requested twice: once from a Runnable posted to the
     * view's queue and once from a one-shot global layout listener, so it runs on the next queue
     * pass and again after the next layout. When false, nothing is scheduled.
     */
    public static final void scrollWhenLaidOut(final RecyclerView recyclerView, final int position, boolean shouldScroll) {
        if (shouldScroll) {
            recyclerView.post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    RecyclerViewExtensions.scrollWhenLaidOut$scrollToPosition(recyclerView, position);
                }
            });
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
                public void onGlobalLayout() {
                    recyclerView.scrollToPosition(position);
                    // Removing the listener inside its own callback makes it fire once; left in
                    // place, every later layout would jump the list back to this position.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    public static void scrollWhenLaidOut$scrollToPosition(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
    }

    public static final void hideKeyboardOnScroll(RecyclerView recyclerView, final EditText editText) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(RecyclerView recyclerView2, int newState) {
                super.onScrollStateChanged(recyclerView2, newState);
                // 1 is RecyclerView.SCROLL_STATE_DRAGGING
                if (newState == 1) {
                    ViewUtils.hideKeyboard(editText);
                    // Clearing focus after hiding takes the cursor out of the field as well.
                    editText.clearFocus();
                }
            }
        });
    }
}
