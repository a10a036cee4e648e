/*
 * Holds typed references to the views of the activity_alarm layout. inflate builds the tree from
 * that layout and passes its root to bind, which finds each required child by id in a fixed order
 * and builds the holder only once all are present, wrapping the ad container in its own
 * LayoutBannerAdTemplateBinding. When a lookup comes back null, bind stops there and hands the
 * last tried id to missingId, which builds a message from its resource name, passes it to c0_2.a
 * and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAlarmBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout root;

    /**
     * A nested binding over the adContainer view, not the view itself; the banner's children are
     * reached through this object.
     */
    @NonNull
    public final LayoutBannerAdTemplateBinding adBanner;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialButton addAlarmButton;

    @NonNull
    public final LinearLayout emptyAlarmLayout;

    @NonNull
    public final RecyclerView alarmList;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Stores arguments in positional order; bind calls this with the same order, so reordering the
     * parameters means changing that call too.
     */
    public ActivityAlarmBinding(
            @NonNull CoordinatorLayout root,
            @NonNull LayoutBannerAdTemplateBinding adBanner,
            @NonNull AppBarLayout appBarLayout,
            @NonNull MaterialButton addAlarmButton,
            @NonNull LinearLayout emptyAlarmLayout,
            @NonNull RecyclerView alarmList,
            @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull MaterialToolbar toolbar
    ) {
        this.root = root;
        this.adBanner = adBanner;
        this.appBarLayout = appBarLayout;
        this.addAlarmButton = addAlarmButton;
        this.emptyAlarmLayout = emptyAlarmLayout;
        this.alarmList = alarmList;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so no container supplies LayoutParams for the root and the result
     * is left unattached.
     */
    public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAlarmBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflates detached and adds the view by hand, so the parent only supplies
        // LayoutParams; when attachToParent is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_alarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if every earlier one succeeded, and id is set before each lookup so
     * that it names the missing view when the chain breaks. For example, if rvAlarm is absent, id
     * is left at R.id.rvAlarm, the shimmer, swipe-refresh and toolbar lookups never run, and
     * missingId reports rvAlarm.
     */
    public static ActivityAlarmBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.adContainer;
        View adBanner = ViewBindings.findChildViewById(rootView, id);
        if (adBanner != null) {
            // The nested binding is built right away, so its own lookups run inside this call.
            LayoutBannerAdTemplateBinding adBannerBinding = LayoutBannerAdTemplateBinding.bind(adBanner);
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = R.id.btnAddAlarmEmpty;
                MaterialButton addAlarmButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (addAlarmButton != null) {
                    id = R.id.llEmptyAlarm;
                    LinearLayout emptyAlarmLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (emptyAlarmLayout != null) {
                        id = R.id.rvAlarm;
                        RecyclerView alarmList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (alarmList != null) {
                            id = R.id.shimmerLayout;
                            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (shimmerLayout != null) {
                                id = R.id.swipeRefreshLayout;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                if (swipeRefreshLayout != null) {
                                    id = R.id.toolbar;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        // Only the root is cast here; a root that is not a
                                        // CoordinatorLayout throws ClassCastException after all
                                        // lookups have succeeded.
                                        return new ActivityAlarmBinding(
                                                (CoordinatorLayout) rootView,
                                                adBannerBinding,
                                                appBarLayout,
                                                addAlarmButton,
                                                emptyAlarmLayout,
                                                alarmList,
                                                shimmerLayout,
                                                swipeRefreshLayout,
                                                toolbar
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the cast lets the null returned by missingId pass
        // through as the result of bind.
        return (ActivityAlarmBinding) missingId(rootView, id);
    }

    // Reports the id of the first view that could not be found.
    private static Object missingId(@NonNull View rootView, int id) {
        // Converts the numeric id into its full resource name; an id unknown to these resources
        // throws Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(resourceName));
        return null;
    }
}
