/*
 * Holds typed references to the views of the activity_asset_detail_v2 layout, among them three
 * image views, two TickerViews, a tab layout and a ViewPager2. inflate builds the tree and passes
 * its root to bind, which looks up each required child by id in a fixed order and builds the
 * holder only when all are found, wrapping the ad container in a LayoutBannerAdTemplateBinding.
 * The root view is cast once and stored twice, as root and as contentLayout. A failed lookup ends
 * in missingId, which passes a message naming the id to c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.pgl.ssdk.c0_2;
import com.robinhood.ticker.TickerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAssetDetailV2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Nested binding over the adContainer view; the banner's own children are reached through it.
     */
    @NonNull
    public final LayoutBannerAdTemplateBinding adBanner;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final ShapeableImageView baseIcon;

    @NonNull
    public final ShapeableImageView icon;

    @NonNull
    public final ShapeableImageView quoteIcon;

    /**
     * Same object as root: bind casts the root view once and passes that reference for both, so
     * there is no separate content container to find.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView toolbarAssetName;

    /**
     * This field and toolbarLatestValue are TickerView instances found under tvToolbarChangeRate
     * and tvToolbarLatestValue, not plain TextViews.
     */
    @NonNull
    public final TickerView toolbarChangeRate;

    @NonNull
    public final TickerView toolbarLatestValue;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores arguments in positional order matching the call in bind; the three ConstraintLayout,
     * three ShapeableImageView and two TickerView parameters share types, so swapping two of them
     * would still compile but wire fields to the wrong views.
     */
    public ActivityAssetDetailV2Binding(
            @NonNull ConstraintLayout root,
            @NonNull LayoutBannerAdTemplateBinding adBanner,
            @NonNull ConstraintLayout toolbarLayout,
            @NonNull ShapeableImageView baseIcon,
            @NonNull ShapeableImageView icon,
            @NonNull ShapeableImageView quoteIcon,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull TabLayout tabLayout,
            @NonNull MaterialToolbar toolbar,
            @NonNull TextView toolbarAssetName,
            @NonNull TickerView toolbarChangeRate,
            @NonNull TickerView toolbarLatestValue,
            @NonNull ViewPager2 viewPager
    ) {
        this.root = root;
        this.adBanner = adBanner;
        this.toolbarLayout = toolbarLayout;
        this.baseIcon = baseIcon;
        this.icon = icon;
        this.quoteIcon = quoteIcon;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarAssetName = toolbarAssetName;
        this.toolbarChangeRate = toolbarChangeRate;
        this.toolbarLatestValue = toolbarLatestValue;
        this.viewPager = viewPager;
    }

    /**
     * Returns the cast root view, the same reference as contentLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no container LayoutParams and is left unattached.
     */
    public static ActivityAssetDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAssetDetailV2Binding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached and adds the view by hand, so the parent only supplies LayoutParams;
        // parent must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_asset_detail_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups are nested so each runs only after every earlier one succeeded, and id is set before
     * each so that it names the missing view when the chain breaks. For example, if imgQuoteIcon
     * is absent, id stays R.id.imgQuoteIcon, the root cast and the shimmer, tab, toolbar, text and
     * pager lookups never run, and missingId reports imgQuoteIcon.
     */
    public static ActivityAssetDetailV2Binding bind(@NonNull View rootView) {
        int id;
        id = R.id.adContainer;
        View adBanner = ViewBindings.findChildViewById(rootView, id);
        if (adBanner != null) {
            // The banner binding is built at once, so its nested lookups run inside this call.
            LayoutBannerAdTemplateBinding adBannerBinding = LayoutBannerAdTemplateBinding.bind(adBanner);
            id = R.id.clToolbar;
            ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout != null) {
                id = R.id.imgBaseIcon;
                ShapeableImageView baseIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                if (baseIcon != null) {
                    id = R.id.imgIcon;
                    ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = R.id.imgQuoteIcon;
                        ShapeableImageView quoteIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                        if (quoteIcon != null) {
                            // The root cast sits between lookups: once the icons are found, a root
                            // that is not a ConstraintLayout throws ClassCastException here,
                            // before the remaining lookups and without going through missingId.
                            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                            // The shimmer view is found under the shimmerFrameLayout id and stored
                            // in the shimmerLayout field.
                            id = R.id.shimmerFrameLayout;
                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (shimmerLayout != null) {
                                id = R.id.tabLayout;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                                if (tabLayout != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.tvToolbarAssetName;
                                        TextView toolbarAssetName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarAssetName != null) {
                                            id = R.id.tvToolbarChangeRate;
                                            TickerView toolbarChangeRate = (TickerView) ViewBindings.findChildViewById(rootView, id);
                                            if (toolbarChangeRate != null) {
                                                id = R.id.tvToolbarLatestValue;
                                                TickerView toolbarLatestValue = (TickerView) ViewBindings.findChildViewById(rootView, id);
                                                if (toolbarLatestValue != null) {
                                                    id = R.id.viewPager;
                                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                    if (viewPager != null) {
                                                        // The first and seventh arguments are the same
                                                        // reference.
                                                        return new ActivityAssetDetailV2Binding(
                                                                contentLayout,
                                                                adBannerBinding,
                                                                toolbarLayout,
                                                                baseIcon,
                                                                icon,
                                                                quoteIcon,
                                                                contentLayout,
                                                                shimmerLayout,
                                                                tabLayout,
                                                                toolbar,
                                                                toolbarAssetName,
                                                                toolbarChangeRate,
                                                                toolbarLatestValue,
                                                                viewPager
                                                        );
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
        // Reached only after a failed lookup; the cast lets the null from missingId pass through
        // as the result of bind.
        return (ActivityAssetDetailV2Binding) missingId(rootView, id);
    }

    // Reports the id of the first view that could not be found.
    private static Object missingId(@NonNull View rootView, int id) {
        // Converts the numeric id into its full resource name; an id these resources do not know
        // throws Resources.NotFoundException.
        String resourceName = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
