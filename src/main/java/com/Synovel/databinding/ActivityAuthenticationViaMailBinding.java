/*
 * Wraps the views of the activity_authentication_via_mail layout in one object, with a public
 * final field for each required child view. Callers either call inflate, which inflates the layout
 * and passes the result to bind, or call bind directly on a view they already hold. bind looks up
 * each child by id in a fixed order. On the first absent child it reports that child's resource
 * name through ErrorReporter and returns null, so any instance bind returns has every child field
 * non-null.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pgl.ssdk.ErrorReporter;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAuthenticationViaMailBinding implements ViewBinding {

  /**
   * The layout root; bind casts the view it receives to ConstraintLayout and stores it here, and
   * getRoot returns this same object.
   */
  public final ConstraintLayout rootView;

  public final MaterialButton btnAction;

  public final TextInputEditText etEmailOrUsername;

  /**
   * The four etInput fields all have type EditText, so the compiler cannot catch two of them being
   * swapped in a constructor call; their parameter order is First, Fourth, Second, Third, not
   * numeric.
   */
  public final EditText etInputFirst;

  public final EditText etInputFourth;

  public final EditText etInputSecond;

  public final EditText etInputThird;

  public final TextInputEditText etPassword;

  public final TextInputEditText etUsername;

  public final LinearLayout llCode;

  /**
   * Each TextInputLayout here is a separate field from the TextInputEditText of the same name
   * stem, and both are looked up independently by bind.
   */
  public final TextInputLayout textInputLayoutEmailOrUsername;

  public final TextInputLayout textInputLayoutPassword;

  public final TextInputLayout textInputLayoutUsername;

  public final MaterialToolbar toolbar;

  public final TextView tvAgreementAndPrivacy;

  public final TextView tvContactWithUs;

  public final TextView tvForgetPassword;

  public final TextView tvInfo;

  public final TextView tvTitle;

  /**
   * Stores each argument as given, with no null or type checks; only bind verifies that every
   * child exists, so code calling this constructor directly must supply non-null views itself.
   */
  public ActivityAuthenticationViaMailBinding(ConstraintLayout rootView,
      MaterialButton btnAction, TextInputEditText etEmailOrUsername, EditText etInputFirst,
      EditText etInputFourth, EditText etInputSecond, EditText etInputThird,
      TextInputEditText etPassword, TextInputEditText etUsername, LinearLayout llCode,
      TextInputLayout textInputLayoutEmailOrUsername, TextInputLayout textInputLayoutPassword,
      TextInputLayout textInputLayoutUsername, MaterialToolbar toolbar,
      TextView tvAgreementAndPrivacy, TextView tvContactWithUs, TextView tvForgetPassword,
      TextView tvInfo, TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.etEmailOrUsername = etEmailOrUsername;
    this.etInputFirst = etInputFirst;
    this.etInputFourth = etInputFourth;
    this.etInputSecond = etInputSecond;
    this.etInputThird = etInputThird;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.llCode = llCode;
    this.textInputLayoutEmailOrUsername = textInputLayoutEmailOrUsername;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutUsername = textInputLayoutUsername;
    this.toolbar = toolbar;
    this.tvAgreementAndPrivacy = tvAgreementAndPrivacy;
    this.tvContactWithUs = tvContactWithUs;
    this.tvForgetPassword = tvForgetPassword;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params generated from a parent and is left
   * detached.
   */
  public static ActivityAuthenticationViaMailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthenticationViaMailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when a parent is given, because LayoutInflater returns the
    // parent rather than the inflated view when it attaches, and bind needs the inflated view
    // itself; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_authentication_via_mail, parent, false);
    // Attaches by hand after inflating; with attachToParent true and parent null, this throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, or the cast in the final
   * constructor call throws ClassCastException after all child lookups have passed.
   */
  public static ActivityAuthenticationViaMailBinding bind(View rootView) {
    // A missing view leaves the block with its id.
    int id;
    // Each step assigns id before its lookup, so when a lookup yields null and the block is left,
    // id holds that view's id and no later lookups run; for example, if etInputFirst is absent,
    // btnAction and etEmailOrUsername are found first and the report names R.id.etInputFirst.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById searches the descendants of rootView; if the view with this id has a
      // different type, the cast throws ClassCastException instead of taking the null path.
      MaterialButton btnAction = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.etEmailOrUsername;
      TextInputEditText etEmailOrUsername = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmailOrUsername == null) {
        break missingId;
      }

      id = R.id.etInputFirst;
      EditText etInputFirst = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputFirst == null) {
        break missingId;
      }

      id = R.id.etInputFourth;
      EditText etInputFourth = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputFourth == null) {
        break missingId;
      }

      id = R.id.etInputSecond;
      EditText etInputSecond = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputSecond == null) {
        break missingId;
      }

      id = R.id.etInputThird;
      EditText etInputThird = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInputThird == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      TextInputEditText etUsername = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.textInputLayoutEmailOrUsername;
      TextInputLayout textInputLayoutEmailOrUsername = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutEmailOrUsername == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPassword;
      TextInputLayout textInputLayoutPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.textInputLayoutUsername;
      TextInputLayout textInputLayoutUsername = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutUsername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgreementAndPrivacy;
      TextView tvAgreementAndPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementAndPrivacy == null) {
        break missingId;
      }

      id = R.id.tvContactWithUs;
      TextView tvContactWithUs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactWithUs == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; arguments are positional and must
      // follow the constructor's parameter order.
      return new ActivityAuthenticationViaMailBinding((ConstraintLayout) rootView, btnAction,
          etEmailOrUsername, etInputFirst, etInputFourth, etInputSecond, etInputThird, etPassword,
          etUsername, llCode, textInputLayoutEmailOrUsername, textInputLayoutPassword,
          textInputLayoutUsername, toolbar, tvAgreementAndPrivacy, tvContactWithUs,
          tvForgetPassword, tvInfo, tvTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the report
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    // Returns null instead of throwing, so callers of bind and of both inflate overloads must
    // check the result before touching any field.
    return null;
  }
}
