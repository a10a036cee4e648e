/*
 * Gives typed access to the item_layout_past_ipo_header layout: a LinearLayout root holding a
 * lockable horizontal scroll view and seven text views. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds the eight children by id in a fixed order and builds the
 * binding only when all are present. On the first missing child it reports that child's resource
 * name and returns null.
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
import com.Synovel.common.LockableHorizontalScrollView;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLayoutPastIpoHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The assignment in bind casts the lookup result to this type, so a view of another class
     * under R.id.hsvIpoPastHeader fails with ClassCastException there rather than being reported
     * as missing.
     */
    @NonNull
    public final LockableHorizontalScrollView hsvIpoPastHeader;
    @NonNull
    public final TextView tvIpoPrice;
    @NonNull
    public final TextView tvLatestValue;
    @NonNull
    public final TextView tvListingDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTotalParticipants;
    @NonNull
    public final TextView tvTotalReturn;
    @NonNull
    public final TextView tvTotalValueOfSharesSold;

    /**
     * Plain field assignment; non-null values are ensured by bind, not checked here.
     */
    public ItemLayoutPastIpoHeaderBinding(@NonNull LinearLayout rootView,
                                           @NonNull LockableHorizontalScrollView hsvIpoPastHeader,
                                           @NonNull TextView tvIpoPrice,
                                           @NonNull TextView tvLatestValue, @NonNull TextView tvListingDate,
                                           @NonNull TextView tvName, @NonNull TextView tvTotalParticipants,
                                           @NonNull TextView tvTotalReturn,
                                           @NonNull TextView tvTotalValueOfSharesSold) {
        this.rootView = rootView;
        this.hsvIpoPastHeader = hsvIpoPastHeader;
        this.tvIpoPrice = tvIpoPrice;
        this.tvLatestValue = tvLatestValue;
        this.tvListingDate = tvListingDate;
        this.tvName = tvName;
        this.tvTotalParticipants = tvTotalParticipants;
        this.tvTotalReturn = tvTotalReturn;
        this.tvTotalValueOfSharesSold = tvTotalValueOfSharesSold;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLayoutPastIpoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLayoutPastIpoHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false keeps root as the inflated layout rather than the parent, so bind inspects
        // the right tree; attachment is done by hand just after.
        View root = inflater.inflate(R.layout.item_layout_past_ipo_header, parent, false);
        if (attachToRoot) {
            // Needs parent to be non-null whenever attachToRoot is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLayoutPastIpoHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Every step writes id before searching, so a failed lookup leaves id naming the missing
        // view; e.g. if hsvIpoPastHeader, tvIpoPrice and tvLatestValue are found but tvListingDate
        // is not, the report names tvListingDate and the four views after it are not searched.
        missingId: {
            id = R.id.hsvIpoPastHeader;
            LockableHorizontalScrollView hsvIpoPastHeader = ViewBindings.findChildViewById(rootView, id);
            if (hsvIpoPastHeader != null) {
                id = R.id.tvIpoPrice;
                TextView tvIpoPrice = ViewBindings.findChildViewById(rootView, id);
                if (tvIpoPrice != null) {
                    id = R.id.tvLatestValue;
                    TextView tvLatestValue = ViewBindings.findChildViewById(rootView, id);
                    if (tvLatestValue != null) {
                        id = R.id.tvListingDate;
                        TextView tvListingDate = ViewBindings.findChildViewById(rootView, id);
                        if (tvListingDate != null) {
                            id = R.id.tvName;
                            TextView tvName = ViewBindings.findChildViewById(rootView, id);
                            if (tvName != null) {
                                id = R.id.tvTotalParticipants;
                                TextView tvTotalParticipants = ViewBindings.findChildViewById(rootView, id);
                                if (tvTotalParticipants != null) {
                                    id = R.id.tvTotalReturn;
                                    TextView tvTotalReturn = ViewBindings.findChildViewById(rootView, id);
                                    if (tvTotalReturn != null) {
                                        id = R.id.tvTotalValueOfSharesSold;
                                        TextView tvTotalValueOfSharesSold = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTotalValueOfSharesSold != null) {
                                            // All eight lookups have succeeded; the root must be a
                                            // LinearLayout for this cast to pass.
                                            return new ItemLayoutPastIpoHeaderBinding((LinearLayout) rootView,
                                                    hsvIpoPastHeader, tvIpoPrice, tvLatestValue, tvListingDate,
                                                    tvName, tvTotalParticipants, tvTotalReturn,
                                                    tvTotalValueOfSharesSold);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the integer id of the failed lookup into its package:type/entry name for the
        // report.
        String idName = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(idName));
        // Null signals a layout without one of the required ids; inflate passes it on, so callers
        // check it.
        return null;
    }
}
