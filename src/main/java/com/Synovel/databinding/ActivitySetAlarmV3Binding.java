/*
 * Wraps the activity_set_alarm_v3 layout in a binding that exposes 27 typed references plus the
 * root. inflate builds the tree and forwards the root to bind. bind walks the ids in a fixed
 * alphabetical order, checks each for null and, for the decimalKeyboard id, builds a nested
 * CustomDecimalKeyboardBinding from the view it found. The constructor only stores what bind
 * passes in, and getRoot returns the same view bind was given. The first missing id ends the walk:
 * its resource name goes to ErrorReporter.report and bind returns null, so callers of inflate or
 * bind must test the result before using any field.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Synovel.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.ErrorReporter;

/**
 * Every field is public final and assigned once in the constructor, so callers read views directly
 * and the references cannot be swapped after bind returns.
 */
public final class ActivitySetAlarmV3Binding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, so the layout's top-level element must be
     * a ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final MaterialButton btnAddAlarm;
    /**
     * Holds a nested binding rather than a view. Widgets inside the included keyboard layout are
     * reached through this object, not through fields of this class.
     */
    public final CustomDecimalKeyboardBinding decimalKeyboard;
    /**
     * divider and dividerNote are plain View fields, and bind applies no cast to them, so any
     * widget type under those ids is accepted.
     */
    public final View divider;
    public final View dividerNote;
    /**
     * Subclasses pass the EditText cast in bind, so any widget extending EditText under
     * etAlarmInput or etAlarmNote still binds. Other types throw ClassCastException.
     */
    public final EditText etAlarmInput;
    public final EditText etAlarmNote;
    public final HorizontalScrollView horizontalScrollView;
    public final LinearLayout llTitles;
    public final ScrollView scrollView;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * The field needs the androidx SwitchCompat type. A platform android.widget.Switch under this
     * id is not a subclass of it and would fail the cast in bind.
     */
    public final SwitchCompat switchRepeated;
    public final MaterialToolbar toolBar;
    public final TextView tvAssetChangeRate;
    public final TextView tvAssetName;
    public final TextView tvAssetValue;
    public final TextView tvMinusFive;
    public final TextView tvMinusOne;
    public final TextView tvMinusTen;
    public final TextView tvPercentage;
    public final TextView tvPercentageTitle;
    public final TextView tvPositiveFive;
    public final TextView tvPositiveOne;
    public final TextView tvPositiveTen;
    public final TextView tvRepeatedlyAlarmInfo;
    public final TextView tvRepeatedlyTitle;
    public final TextView tvValueTitle;
    public final TextView tvZero;

    /**
     * Copies 28 arguments into final fields without any checks. bind calls it only after every
     * looked-up view has proven non-null.
     */
    public ActivitySetAlarmV3Binding(ConstraintLayout root, MaterialButton btnAddAlarm,
                                      CustomDecimalKeyboardBinding decimalKeyboard, View divider,
                                      View dividerNote, EditText etAlarmInput, EditText etAlarmNote,
                                      HorizontalScrollView horizontalScrollView, LinearLayout llTitles,
                                      ScrollView scrollView, ShimmerFrameLayout shimmerLayout,
                                      SwitchCompat switchRepeated, MaterialToolbar toolBar,
                                      TextView tvAssetChangeRate, TextView tvAssetName, TextView tvAssetValue,
                                      TextView tvMinusFive, TextView tvMinusOne, TextView tvMinusTen,
                                      TextView tvPercentage, TextView tvPercentageTitle,
                                      TextView tvPositiveFive, TextView tvPositiveOne, TextView tvPositiveTen,
                                      TextView tvRepeatedlyAlarmInfo, TextView tvRepeatedlyTitle,
                                      TextView tvValueTitle, TextView tvZero) {
        this.root = root;
        this.btnAddAlarm = btnAddAlarm;
        this.decimalKeyboard = decimalKeyboard;
        this.divider = divider;
        this.dividerNote = dividerNote;
        this.etAlarmInput = etAlarmInput;
        this.etAlarmNote = etAlarmNote;
        this.horizontalScrollView = horizontalScrollView;
        this.llTitles = llTitles;
        this.scrollView = scrollView;
        this.shimmerLayout = shimmerLayout;
        this.switchRepeated = switchRepeated;
        this.toolBar = toolBar;
        this.tvAssetChangeRate = tvAssetChangeRate;
        this.tvAssetName = tvAssetName;
        this.tvAssetValue = tvAssetValue;
        this.tvMinusFive = tvMinusFive;
        this.tvMinusOne = tvMinusOne;
        this.tvMinusTen = tvMinusTen;
        this.tvPercentage = tvPercentage;
        this.tvPercentageTitle = tvPercentageTitle;
        this.tvPositiveFive = tvPositiveFive;
        this.tvPositiveOne = tvPositiveOne;
        this.tvPositiveTen = tvPositiveTen;
        this.tvRepeatedlyAlarmInfo = tvRepeatedlyAlarmInfo;
        this.tvRepeatedlyTitle = tvRepeatedlyTitle;
        this.tvValueTitle = tvValueTitle;
        this.tvZero = tvZero;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root element are not applied
     * against any container.
     */
    public static ActivitySetAlarmV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySetAlarmV3Binding inflate(LayoutInflater inflater, ViewGroup attachTo, boolean attachToParent) {
        // attachTo serves only as the layout-params source here. The view is attached on the next
        // lines, and a null attachTo with attachToParent true fails at addView.
        final View root = inflater.inflate(R.layout.activity_set_alarm_v3, attachTo, false);
        if (attachToParent) {
            attachTo.addView(root);
        }
        // bind may return null, and this method passes that straight back, even after the view has
        // already been added to attachTo.
        return bind(root);
    }

    public static ActivitySetAlarmV3Binding bind(View view) {
        // i is set before each lookup and left unchanged on failure, so it always names the first
        // missing view in this order. For example, if the first 15 ids resolve and tvMinusFive is
        // absent, i holds R.id.tvMinusFive when control drops to the report, and tvMinusOne
        // through tvZero are never looked up, so only one missing id is reported per call even
        // when several are absent.
        int i = R.id.btnAddAlarm;
        // Each cast assumes the layout declares that widget type under the id. A mismatch throws
        // ClassCastException at the cast instead of reaching the report at the end of the method.
        final var btnAddAlarm = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (btnAddAlarm != null) {
            // i is updated before this untyped lookup too, so a missing keyboard include is
            // reported by its own id.
            i = R.id.decimalKeyboard;
            // Fetched without a cast because the value is only tested for null and then handed to
            // the nested binding's bind.
            final var _decimalKeyboard = ViewBindings.findChildViewById(view, i);
            if (_decimalKeyboard != null) {
                // The nested bind runs before the remaining 25 lookups, so its work is done even
                // when a later id such as tvZero turns out to be missing and this method ends up
                // returning null. Whatever it returns is stored as is in the decimalKeyboard
                // field.
                final var decimalKeyboard = CustomDecimalKeyboardBinding.bind(_decimalKeyboard);
                i = R.id.divider;
                // No cast for divider or dividerNote, matching their plain View fields.
                final var divider = ViewBindings.findChildViewById(view, i);
                if (divider != null) {
                    i = R.id.dividerNote;
                    final var dividerNote = ViewBindings.findChildViewById(view, i);
                    if (dividerNote != null) {
                        i = R.id.etAlarmInput;
                        final var etAlarmInput = (EditText) ViewBindings.findChildViewById(view, i);
                        if (etAlarmInput != null) {
                            i = R.id.etAlarmNote;
                            final var etAlarmNote = (EditText) ViewBindings.findChildViewById(view, i);
                            if (etAlarmNote != null) {
                                i = R.id.horizontalScrollView;
                                final var horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, i);
                                if (horizontalScrollView != null) {
                                    i = R.id.llTitles;
                                    final var llTitles = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (llTitles != null) {
                                        i = R.id.scrollView;
                                        final var scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                        if (scrollView != null) {
                                            i = R.id.shimmerLayout;
                                            final var shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, i);
                                            if (shimmerLayout != null) {
                                                i = R.id.switchRepeated;
                                                final var switchRepeated = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                                                if (switchRepeated != null) {
                                                    // R.id.toolBar differs in case from R.id.toolbar
                                                    // used by other bindings in this package. They are
                                                    // distinct ids, so a layout declaring toolbar would
                                                    // not satisfy this check.
                                                    i = R.id.toolBar;
                                                    final var toolBar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                                                    if (toolBar != null) {
                                                        i = R.id.tvAssetChangeRate;
                                                        final var tvAssetChangeRate = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (tvAssetChangeRate != null) {
                                                            i = R.id.tvAssetName;
                                                            final var tvAssetName = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (tvAssetName != null) {
                                                                i = R.id.tvAssetValue;
                                                                final var tvAssetValue = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (tvAssetValue != null) {
                                                                    i = R.id.tvMinusFive;
                                                                    final var tvMinusFive = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (tvMinusFive != null) {
                                                                        i = R.id.tvMinusOne;
                                                                        final var tvMinusOne = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (tvMinusOne != null) {
                                                                            // The order follows the id names alphabetically, not
                                                                            // their numeric meaning. tvMinusTen comes after
                                                                            // tvMinusOne, so with both missing the message names
                                                                            // tvMinusOne.
                                                                            i = R.id.tvMinusTen;
                                                                            final var tvMinusTen = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (tvMinusTen != null) {
                                                                                i = R.id.tvPercentage;
                                                                                final var tvPercentage = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (tvPercentage != null) {
                                                                                    i = R.id.tvPercentageTitle;
                                                                                    final var tvPercentageTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (tvPercentageTitle != null) {
                                                                                        i = R.id.tvPositiveFive;
                                                                                        final var tvPositiveFive = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (tvPositiveFive != null) {
                                                                                            i = R.id.tvPositiveOne;
                                                                                            final var tvPositiveOne = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                            if (tvPositiveOne != null) {
                                                                                                i = R.id.tvPositiveTen;
                                                                                                final var tvPositiveTen = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (tvPositiveTen != null) {
                                                                                                    i = R.id.tvRepeatedlyAlarmInfo;
                                                                                                    final var tvRepeatedlyAlarmInfo = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (tvRepeatedlyAlarmInfo != null) {
                                                                                                        i = R.id.tvRepeatedlyTitle;
                                                                                                        final var tvRepeatedlyTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (tvRepeatedlyTitle != null) {
                                                                                                            i = R.id.tvValueTitle;
                                                                                                            final var tvValueTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (tvValueTitle != null) {
                                                                                                                // tvZero is the last id checked, so it is reported
                                                                                                                // only when every earlier view is present.
                                                                                                                i = R.id.tvZero;
                                                                                                                final var tvZero = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (tvZero != null) {
                                                                                                                    // Reached only when all 27 lookups have succeeded.
                                                                                                                    // The cast of view to ConstraintLayout is the last
                                                                                                                    // check, and it throws instead of reporting if the
                                                                                                                    // root has another type.
                                                                                                                    return new ActivitySetAlarmV3Binding((ConstraintLayout) view,
                                                                                                                            btnAddAlarm, decimalKeyboard, divider, dividerNote,
                                                                                                                            etAlarmInput, etAlarmNote, horizontalScrollView,
                                                                                                                            llTitles, scrollView, shimmerLayout, switchRepeated,
                                                                                                                            toolBar, tvAssetChangeRate, tvAssetName, tvAssetValue,
                                                                                                                            tvMinusFive, tvMinusOne, tvMinusTen, tvPercentage,
                                                                                                                            tvPercentageTitle, tvPositiveFive, tvPositiveOne,
                                                                                                                            tvPositiveTen, tvRepeatedlyAlarmInfo, tvRepeatedlyTitle,
                                                                                                                            tvValueTitle, tvZero);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in i into its package:type/entry name, so the
        // message identifies the widget by its XML id rather than by a number.
        var missingId = view.getResources().getResourceName(i);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // No partly built binding escapes: callers get either every looked-up view filled in or
        // null.
        return null;
    }

    /**
     * Covariant override of ViewBinding.getRoot that returns the ConstraintLayout stored at
     * construction.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
