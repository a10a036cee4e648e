/*
 * Gives typed access to a reaction bar of six reactions: neutral, overwhelming, skeptical,
 * surprised, thumbs down and thumbs up. Each reaction has a row layout, a count text and an emoji
 * text. inflate expands R.layout.item_layout_news_reactions and passes the view to bind, which
 * looks up all eighteen children beneath a LinearLayout root. The lookups run rows first, then
 * counts, then emojis, each group in the reaction order above. The first view not found ends the
 * chain and is reported, and a binding is built only when every view exists.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Synovel.R;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutNewsReactionsBinding implements ViewBinding {
    /**
     * Row for the neutral reaction, filled from R.id.reactionNeutral. It is the first lookup in
     * bind, so a layout lacking it reports this id before anything else is checked.
     */
    @NonNull
    public final LinearLayout neutralLayout;

    /**
     * Row filled from R.id.reactionOverwhelming. The row ids carry a reaction prefix, while the
     * fields drop that prefix and end in Layout.
     */
    @NonNull
    public final LinearLayout overwhelmingLayout;

    @NonNull
    public final LinearLayout skepticalLayout;

    /**
     * Row filled from R.id.reactionSurprised, the fourth row lookup. It is checked only after the
     * neutral, overwhelming and skeptical rows are found.
     */
    @NonNull
    public final LinearLayout surprisedLayout;

    @NonNull
    public final LinearLayout thumbsDownLayout;

    /**
     * Row filled from R.id.reactionThumbsUp, the last of the six rows. Finding it is what lets
     * bind move on to the count texts.
     */
    @NonNull
    public final LinearLayout thumbsUpLayout;

    /**
     * Count text for neutral, from R.id.tvCountNeutral. No count is looked up until all six rows
     * exist, so a layout missing both a row and a count reports the row.
     */
    @NonNull
    public final TextView neutralCountText;

    @NonNull
    public final TextView overwhelmingCountText;

    /**
     * Count text for skeptical, from R.id.tvCountSkeptical, the third count lookup.
     */
    @NonNull
    public final TextView skepticalCountText;

    @NonNull
    public final TextView surprisedCountText;

    @NonNull
    public final TextView thumbsDownCountText;

    /**
     * Count text for thumbs up, from R.id.tvCountThumbsUp, the last count lookup before the emoji
     * group starts.
     */
    @NonNull
    public final TextView thumbsUpCountText;

    /**
     * Emoji text for neutral, from R.id.tvEmojiNeutral. Emoji texts form the last group, so a
     * missing emoji is reported only when every row and count is present.
     */
    @NonNull
    public final TextView neutralEmojiText;

    @NonNull
    public final TextView overwhelmingEmojiText;

    @NonNull
    public final TextView skepticalEmojiText;

    @NonNull
    public final TextView surprisedEmojiText;

    @NonNull
    public final TextView thumbsDownEmojiText;

    /**
     * Emoji text for thumbs up, from R.id.tvEmojiThumbsUp. It is the eighteenth and final lookup,
     * and finding it is the only path in bind that returns a binding.
     */
    @NonNull
    public final TextView thumbsUpEmojiText;

    /**
     * The inflated root, typed as a LinearLayout. bind casts it only after all eighteen lookups
     * succeed, so a root of another type that has every child throws ClassCastException at the
     * very end.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Parameters come as the root, then rows, counts and emojis, each group in neutral,
     * overwhelming, skeptical, surprised, thumbs down, thumbs up order. Within a group all
     * arguments share a type, so swapping two of them still compiles but attaches views to the
     * wrong reaction.
     */
    public ItemLayoutNewsReactionsBinding(@NonNull final LinearLayout root,
            @NonNull final LinearLayout neutralLayout,
            @NonNull final LinearLayout overwhelmingLayout,
            @NonNull final LinearLayout skepticalLayout,
            @NonNull final LinearLayout surprisedLayout,
            @NonNull final LinearLayout thumbsDownLayout,
            @NonNull final LinearLayout thumbsUpLayout,
            @NonNull final TextView neutralCountText,
            @NonNull final TextView overwhelmingCountText,
            @NonNull final TextView skepticalCountText,
            @NonNull final TextView surprisedCountText,
            @NonNull final TextView thumbsDownCountText,
            @NonNull final TextView thumbsUpCountText,
            @NonNull final TextView neutralEmojiText,
            @NonNull final TextView overwhelmingEmojiText,
            @NonNull final TextView skepticalEmojiText,
            @NonNull final TextView surprisedEmojiText,
            @NonNull final TextView thumbsDownEmojiText,
            @NonNull final TextView thumbsUpEmojiText) {
        this.root = root;
        this.neutralLayout = neutralLayout;
        this.overwhelmingLayout = overwhelmingLayout;
        this.skepticalLayout = skepticalLayout;
        this.surprisedLayout = surprisedLayout;
        this.thumbsDownLayout = thumbsDownLayout;
        this.thumbsUpLayout = thumbsUpLayout;
        this.neutralCountText = neutralCountText;
        this.overwhelmingCountText = overwhelmingCountText;
        this.skepticalCountText = skepticalCountText;
        this.surprisedCountText = surprisedCountText;
        this.thumbsDownCountText = thumbsDownCountText;
        this.thumbsUpCountText = thumbsUpCountText;
        this.neutralEmojiText = neutralEmojiText;
        this.overwhelmingEmojiText = overwhelmingEmojiText;
        this.skepticalEmojiText = skepticalEmojiText;
        this.surprisedEmojiText = surprisedEmojiText;
        this.thumbsDownEmojiText = thumbsDownEmojiText;
        this.thumbsUpEmojiText = thumbsUpEmojiText;
    }

    @NonNull
    public static ItemLayoutNewsReactionsBinding inflate(
            @NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach step, so the root comes back detached and without
        // parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLayoutNewsReactionsBinding inflate(
            @NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup,
            final boolean attachToViewGroup) {
        // Passing viewGroup with attachToRoot false gives the root layout params suited to that
        // parent but returns the root itself. Attaching is left to addView below, which requires
        // viewGroup to be non-null.
        final View root =
                layoutInflater.inflate(R.layout.item_layout_news_reactions, viewGroup, false);
        if (attachToViewGroup) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutNewsReactionsBinding bind(@NonNull final View rootView) {
        // Each lookup assigns id inside its call, so when the chain stops, id names the view that
        // was not found rather than one that was.
        int id;
        // The lookups are nested so that each runs only if every earlier one found its view.
        // Reordering them changes which id is reported when several are missing, but not which
        // layouts succeed.
        final LinearLayout neutralLayout =
                (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.reactionNeutral);
        if (neutralLayout != null) {
            final LinearLayout overwhelmingLayout =
                    (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.reactionOverwhelming);
                if (overwhelmingLayout != null) {
                    final LinearLayout skepticalLayout =
                            (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.reactionSkeptical);
                        if (skepticalLayout != null) {
                            final LinearLayout surprisedLayout =
                                    (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.reactionSurprised);
                            if (surprisedLayout != null) {
                                final LinearLayout thumbsDownLayout =
                                        (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.reactionThumbsDown);
                                if (thumbsDownLayout != null) {
                                    final LinearLayout thumbsUpLayout =
                                            (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.reactionThumbsUp);
                                    if (thumbsUpLayout != null) {
                                        // Worked case: if all six rows exist but
                                        // tvCountOverwhelming does not, neutralCountText is found,
                                        // the next call sets id to R.id.tvCountOverwhelming and
                                        // gets null, and control drops to the report with that id.
                                        final TextView neutralCountText =
                                                (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvCountNeutral);
                                            if (neutralCountText != null) {
                                                final TextView overwhelmingCountText =
                                                        (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvCountOverwhelming);
                                                if (overwhelmingCountText != null) {
                                                    final TextView skepticalCountText =
                                                            (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvCountSkeptical);
                                                    if (skepticalCountText != null) {
                                                        final TextView surprisedCountText =
                                                                (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvCountSurprised);
                                                        if (surprisedCountText != null) {
                                                            final TextView thumbsDownCountText =
                                                                    (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvCountThumbsDown);
                                                            if (thumbsDownCountText != null) {
                                                                final TextView thumbsUpCountText =
                                                                        (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvCountThumbsUp);
                                                                if (thumbsUpCountText != null) {
                                                                    // Start of the emoji group, reached only when all
                                                                    // six rows and six counts are present.
                                                                    final TextView neutralEmojiText =
                                                                            (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvEmojiNeutral);
                                                                    if (neutralEmojiText != null) {
                                                                        final TextView overwhelmingEmojiText =
                                                                                (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvEmojiOverwhelming);
                                                                        if (overwhelmingEmojiText != null) {
                                                                            final TextView skepticalEmojiText =
                                                                                    (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvEmojiSkeptical);
                                                                            if (skepticalEmojiText != null) {
                                                                                final TextView surprisedEmojiText =
                                                                                        (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvEmojiSurprised);
                                                                                if (surprisedEmojiText != null) {
                                                                                    final TextView thumbsDownEmojiText =
                                                                                            (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvEmojiThumbsDown);
                                                                                    if (thumbsDownEmojiText != null) {
                                                                                        final TextView thumbsUpEmojiText =
                                                                                                (TextView) ViewBindings.findChildViewById(rootView, id = R.id.tvEmojiThumbsUp);
                                                                                        if (thumbsUpEmojiText != null) {
                                                                                            // Arguments must follow the constructor's group
                                                                                            // order exactly; this is the only place in bind
                                                                                            // where all eighteen views come together.
                                                                                            return new ItemLayoutNewsReactionsBinding((LinearLayout) rootView,
                                                                                                    neutralLayout, overwhelmingLayout, skepticalLayout, surprisedLayout,
                                                                                                    thumbsDownLayout, thumbsUpLayout, neutralCountText,
                                                                                                    overwhelmingCountText, skepticalCountText, surprisedCountText,
                                                                                                    thumbsDownCountText, thumbsUpCountText, neutralEmojiText,
                                                                                                    overwhelmingEmojiText, skepticalEmojiText, surprisedEmojiText,
                                                                                                    thumbsDownEmojiText, thumbsUpEmojiText);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                    }
                                }
                            }
                        }
                }
        }

        // Builds the message from the resource name of the failed id, passes it to
        // ErrorReporter.report, and then returns null.
        ErrorReporter.report("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
        return null;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, which is the view to add to a
        // hierarchy or return from an adapter.
        return this.root;
    }
}
