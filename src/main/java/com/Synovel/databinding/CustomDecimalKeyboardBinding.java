/*
 * Binds the custom_decimal_keyboard layout to typed references: a LinearLayout root, eleven
 * MaterialButtons for the ten digits and the comma, an ImageButton for delete, three TableRows and
 * a TextView. inflate creates the view tree and passes it to bind. bind resolves all sixteen child
 * IDs in a fixed order and builds the holder only when every one is found. On the first missing ID
 * it passes a message naming that resource to c0_2.a and returns null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.button.MaterialButton;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomDecimalKeyboardBinding implements ViewBinding {

    public final LinearLayout root;

    public final MaterialButton btnComma;

    /**
     * Unlike the other keys, delete is an ImageButton. Code that handles all keys as
     * MaterialButtons must treat this one separately.
     */
    public final ImageButton btnDelete;

    /**
     * Each digit key is its own field. Nothing here maps a button to its digit value, so code
     * reading a key press has to go by which field the button is.
     */
    public final MaterialButton btnEight;

    public final MaterialButton btnFive;

    public final MaterialButton btnFour;

    public final MaterialButton btnNine;

    public final MaterialButton btnOne;

    public final MaterialButton btnSeven;

    public final MaterialButton btnSix;

    public final MaterialButton btnThree;

    public final MaterialButton btnTwo;

    public final MaterialButton btnZero;

    /**
     * Only these three TableRows are bound by ID. Other containers in the layout cannot be reached
     * through this binding.
     */
    public final TableRow tableFirstRow;

    public final TableRow tableSecondRow;

    public final TableRow tableThirdRow;

    public final TextView tvHide;

    /**
     * The constructor takes the buttons in name order, not digit order: Eight, Five, Four, Nine,
     * One, Seven, Six, Three, Two, Zero. All eleven are MaterialButtons, so a swapped pair
     * compiles without error.
     */
    public CustomDecimalKeyboardBinding(LinearLayout root,
                                        MaterialButton btnComma,
                                        ImageButton btnDelete,
                                        MaterialButton btnEight,
                                        MaterialButton btnFive,
                                        MaterialButton btnFour,
                                        MaterialButton btnNine,
                                        MaterialButton btnOne,
                                        MaterialButton btnSeven,
                                        MaterialButton btnSix,
                                        MaterialButton btnThree,
                                        MaterialButton btnTwo,
                                        MaterialButton btnZero,
                                        TableRow tableFirstRow,
                                        TableRow tableSecondRow,
                                        TableRow tableThirdRow,
                                        TextView tvHide) {
        this.root = root;
        this.btnComma = btnComma;
        this.btnDelete = btnDelete;
        this.btnEight = btnEight;
        this.btnFive = btnFive;
        this.btnFour = btnFour;
        this.btnNine = btnNine;
        this.btnOne = btnOne;
        this.btnSeven = btnSeven;
        this.btnSix = btnSix;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.btnZero = btnZero;
        this.tableFirstRow = tableFirstRow;
        this.tableSecondRow = tableSecondRow;
        this.tableThirdRow = tableThirdRow;
        this.tvHide = tvHide;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CustomDecimalKeyboardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself, and parent only supplies layout params. When
     * attachToParent is true, the addView below attaches the root and needs a non-null parent.
     */
    public static CustomDecimalKeyboardBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_decimal_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is written before every lookup. When a lookup returns null, the break leaves id holding
     * the ID of that first missing view.
     */
    public static CustomDecimalKeyboardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.btnComma;
            MaterialButton btnComma = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnComma == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            // This cast is to ImageButton rather than MaterialButton. If the layout gives
            // btnDelete a different view type, ClassCastException is thrown instead of reporting a
            // missing view.
            ImageButton btnDelete = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            // The digit lookups follow the same name order as the constructor. For example, btnSix
            // is the ninth lookup overall, after btnComma, btnDelete, btnEight, btnFive, btnFour,
            // btnNine, btnOne and btnSeven.
            id = R.id.btnEight;
            MaterialButton btnEight = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnEight == null) {
                break missingId;
            }

            id = R.id.btnFive;
            MaterialButton btnFive = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnFive == null) {
                break missingId;
            }

            id = R.id.btnFour;
            MaterialButton btnFour = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnFour == null) {
                break missingId;
            }

            id = R.id.btnNine;
            MaterialButton btnNine = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNine == null) {
                break missingId;
            }

            id = R.id.btnOne;
            MaterialButton btnOne = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnOne == null) {
                break missingId;
            }

            id = R.id.btnSeven;
            MaterialButton btnSeven = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSeven == null) {
                break missingId;
            }

            id = R.id.btnSix;
            MaterialButton btnSix = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSix == null) {
                break missingId;
            }

            id = R.id.btnThree;
            MaterialButton btnThree = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnThree == null) {
                break missingId;
            }

            id = R.id.btnTwo;
            MaterialButton btnTwo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnTwo == null) {
                break missingId;
            }

            id = R.id.btnZero;
            MaterialButton btnZero = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnZero == null) {
                break missingId;
            }

            id = R.id.tableFirstRow;
            // Each TableRow is found by ID anywhere under the root. Its position relative to the
            // buttons is not checked.
            TableRow tableFirstRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
            if (tableFirstRow == null) {
                break missingId;
            }

            id = R.id.tableSecondRow;
            TableRow tableSecondRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
            if (tableSecondRow == null) {
                break missingId;
            }

            id = R.id.tableThirdRow;
            TableRow tableThirdRow = (TableRow) ViewBindings.findChildViewById(rootView, id);
            if (tableThirdRow == null) {
                break missingId;
            }

            id = R.id.tvHide;
            TextView tvHide = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHide == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. Passing the digit buttons in
            // digit order would bind, for example, btnEight to the wrong field.
            return new CustomDecimalKeyboardBinding((LinearLayout) rootView, btnComma, btnDelete,
                    btnEight, btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo,
                    btnZero, tableFirstRow, tableSecondRow, tableThirdRow, tvHide);
        }
        // Example: if btnSix is absent, eight lookups succeed and the ninth fails. The message
        // names btnSix, the seven lookups after it never run, and the caller receives null.
        String missingId = rootView.getResources().getResourceName(id);
        c0_2.a("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
