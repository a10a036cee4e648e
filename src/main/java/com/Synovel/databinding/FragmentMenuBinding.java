/*
 * Binds the fragment_menu layout: sign-in and sign-out buttons, an avatar image, five LinearLayout
 * sections, a scroll view, a toolbar and 22 text views, all required. inflate loads the layout and
 * delegates to bind. bind walks a chain of ID lookups and builds the holder only when all 32
 * children exist. If any child is missing, bind passes a message with that view's resource name to
 * c0_2.a and returns null. Several field names differ from their layout IDs, so the lookup order
 * in bind is the map between the two.
 */
package com.Synovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.Synovel.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pgl.ssdk.c0_2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds 32 child views plus the root; each field is set once in the constructor and cannot be
 * reassigned.
 */
public final class FragmentMenuBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Found under R.id.btnSignIn, and signOutButton under R.id.btnSignOut; search the layout by
   * those IDs, not by the field names.
   */
  public final MaterialButton signInButton;

  public final MaterialButton signOutButton;

  /**
   * Found under R.id.imgAvatar.
   */
  public final ShapeableImageView avatarImage;

  /**
   * The five LinearLayout fields come from llAppUpdate, llExplorePremium, llGuestUser, llPremium
   * and llUser, checked in that order in bind.
   */
  public final LinearLayout appUpdateLayout;

  public final LinearLayout explorePremiumLayout;

  public final LinearLayout guestUserLayout;

  public final LinearLayout premiumLayout;

  public final LinearLayout userLayout;

  public final ScrollView scrollView;

  public final MaterialToolbar toolbar;

  /**
   * Text view IDs take the form tv plus a name; alarmsText comes from R.id.tvAlarms, and the rest
   * follow the same pattern unless noted.
   */
  public final TextView alarmsText;

  public final TextView appVersionText;

  public final TextView articlesText;

  public final TextView contactText;

  public final TextView creditCalculationsText;

  public final TextView dividendCapitalGainsText;

  /**
   * From R.id.tvGarraDex, the seventh text view that bind looks up.
   */
  public final TextView garraDexText;

  /**
   * From R.id.tvFuels, the eighth text view that bind looks up.
   */
  public final TextView fuelsText;

  public final TextView gainerLooserText;

  public final TextView iposText;

  public final TextView legalWarningText;

  public final TextView newsFeedText;

  public final TextView notificationSettingsText;

  /**
   * tvOtherSection, tvPagesSection and tvSettingSection keep their layout IDs as field names.
   */
  public final TextView tvOtherSection;

  public final TextView tvPagesSection;

  /**
   * Filled from R.id.tvPremiumExpireInformation; the field name shortens the ID.
   */
  public final TextView premiumExpireInfoText;

  public final TextView privacyPolicyText;

  public final TextView securitySettingsText;

  public final TextView tvSettingSection;

  public final TextView statusText;

  public final TextView usernameText;

  public final TextView viewSettingsText;

  /**
   * Takes 33 arguments in field order. bind passes its locals by position, so textViewN must line
   * up with the Nth TextView parameter. Because all 22 share a type, swapping two of them still
   * compiles and quietly wires the wrong view to a field.
   */
  public FragmentMenuBinding(LinearLayout rootView, MaterialButton signInButton, MaterialButton signOutButton, ShapeableImageView avatarImage, LinearLayout appUpdateLayout, LinearLayout explorePremiumLayout, LinearLayout guestUserLayout, LinearLayout premiumLayout, LinearLayout userLayout, ScrollView scrollView, MaterialToolbar toolbar, TextView alarmsText, TextView appVersionText, TextView articlesText, TextView contactText, TextView creditCalculationsText, TextView dividendCapitalGainsText, TextView garraDexText, TextView fuelsText, TextView gainerLooserText, TextView iposText, TextView legalWarningText, TextView newsFeedText, TextView notificationSettingsText, TextView tvOtherSection, TextView tvPagesSection, TextView premiumExpireInfoText, TextView privacyPolicyText, TextView securitySettingsText, TextView tvSettingSection, TextView statusText, TextView usernameText, TextView viewSettingsText) {
    this.rootView = rootView;
    this.signInButton = signInButton;
    this.signOutButton = signOutButton;
    this.avatarImage = avatarImage;
    this.appUpdateLayout = appUpdateLayout;
    this.explorePremiumLayout = explorePremiumLayout;
    this.guestUserLayout = guestUserLayout;
    this.premiumLayout = premiumLayout;
    this.userLayout = userLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.alarmsText = alarmsText;
    this.appVersionText = appVersionText;
    this.articlesText = articlesText;
    this.contactText = contactText;
    this.creditCalculationsText = creditCalculationsText;
    this.dividendCapitalGainsText = dividendCapitalGainsText;
    this.garraDexText = garraDexText;
    this.fuelsText = fuelsText;
    this.gainerLooserText = gainerLooserText;
    this.iposText = iposText;
    this.legalWarningText = legalWarningText;
    this.newsFeedText = newsFeedText;
    this.notificationSettingsText = notificationSettingsText;
    this.tvOtherSection = tvOtherSection;
    this.tvPagesSection = tvPagesSection;
    this.premiumExpireInfoText = premiumExpireInfoText;
    this.privacyPolicyText = privacyPolicyText;
    this.securitySettingsText = securitySettingsText;
    this.tvSettingSection = tvSettingSection;
    this.statusText = statusText;
    this.usernameText = usernameText;
    this.viewSettingsText = viewSettingsText;
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then attaches by
   * hand when attachToParent is true; parent must then be non-null, or addView throws
   * NullPointerException.
   */
  public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /**
   * Checks the children in the order of the fields, buttons first, then the layouts, scroll view,
   * toolbar, and text views. Each step runs only if the previous view was found. The id variable
   * is updated before every lookup, so when the chain breaks it holds the first missing ID. For
   * example, if fuelsText is absent, id equals R.id.tvFuels and none of the later text views are
   * looked up at all. rootView must be a LinearLayout, since the cast below is unchecked until it
   * runs.
   */
  public static FragmentMenuBinding bind(View rootView) {
    int id = R.id.btnSignIn;
    // Each cast uses the field's declared type; if the view under this ID is another class, the
    // cast throws ClassCastException instead of taking the missing-view path.
    MaterialButton materialButton1 = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
    if (materialButton1 != null) {
      id = R.id.btnSignOut;
      MaterialButton materialButton2 = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
      if (materialButton2 != null) {
        id = R.id.imgAvatar;
        ShapeableImageView shapeableImageView = (ShapeableImageView)ViewBindings.findChildViewById(rootView, id);
        if (shapeableImageView != null) {
          id = R.id.llAppUpdate;
          // linearLayout1 through linearLayout5 become appUpdateLayout, explorePremiumLayout,
          // guestUserLayout, premiumLayout and userLayout, in that order.
          LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
          if (linearLayout1 != null) {
            id = R.id.llExplorePremium;
            LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 != null) {
              id = R.id.llGuestUser;
              LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
              if (linearLayout3 != null) {
                id = R.id.llPremium;
                LinearLayout linearLayout4 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                if (linearLayout4 != null) {
                  id = R.id.llUser;
                  LinearLayout linearLayout5 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                  if (linearLayout5 != null) {
                    id = R.id.scrollView;
                    ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                      id = R.id.toolbar;
                      // The search is scoped to this rootView's tree, so the toolbar found is the
                      // one inside this inflated menu.
                      MaterialToolbar materialToolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, id);
                      if (materialToolbar != null) {
                        id = R.id.tvAlarms;
                        // textView1 through textView22 follow, numbered in the same order as the
                        // constructor's TextView parameters.
                        TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (textView1 != null) {
                          id = R.id.tvAppVersion;
                          TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                          if (textView2 != null) {
                            id = R.id.tvArticles;
                            TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (textView3 != null) {
                              id = R.id.tvContact;
                              TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (textView4 != null) {
                                id = R.id.tvCreditCalculations;
                                TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (textView5 != null) {
                                  id = R.id.tvDividendCapitalGains;
                                  TextView textView6 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                  if (textView6 != null) {
                                    id = R.id.tvGarraDex;
                                    TextView textView7 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (textView7 != null) {
                                      id = R.id.tvFuels;
                                      // textView7 (tvGarraDex) becomes garraDexText and textView8
                                      // (tvFuels) becomes fuelsText, matching the constructor's
                                      // parameter order.
                                      TextView textView8 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                      if (textView8 != null) {
                                        id = R.id.tvGainerLooser;
                                        TextView textView9 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (textView9 != null) {
                                          id = R.id.tvIpos;
                                          TextView textView10 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (textView10 != null) {
                                            id = R.id.tvLegalWarning;
                                            TextView textView11 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (textView11 != null) {
                                              id = R.id.tvNewsFeed;
                                              TextView textView12 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                              if (textView12 != null) {
                                                id = R.id.tvNotificationSettings;
                                                TextView textView13 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (textView13 != null) {
                                                  id = R.id.tvOtherSection;
                                                  // textView14 and textView15 become the
                                                  // tvOtherSection and tvPagesSection fields.
                                                  TextView textView14 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                  if (textView14 != null) {
                                                    id = R.id.tvPagesSection;
                                                    TextView textView15 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (textView15 != null) {
                                                      id = R.id.tvPremiumExpireInformation;
                                                      // textView16 is passed as premiumExpireInfoText.
                                                      TextView textView16 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                      if (textView16 != null) {
                                                        id = R.id.tvPrivacyPolicy;
                                                        TextView textView17 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (textView17 != null) {
                                                          id = R.id.tvSecuritySettings;
                                                          TextView textView18 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                          if (textView18 != null) {
                                                            // textView19 becomes tvSettingSection, then
                                                            // textView20 to textView22 become statusText,
                                                            // usernameText and viewSettingsText.
                                                            id = R.id.tvSettingSection;
                                                            TextView textView19 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (textView19 != null) {
                                                              id = R.id.tvStatus;
                                                              TextView textView20 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                              if (textView20 != null) {
                                                                id = R.id.tvUsername;
                                                                TextView textView21 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if (textView21 != null) {
                                                                  id = R.id.tvViewSettings;
                                                                  TextView textView22 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                  // Only when the 22nd text view is found does bind
                                                                  // build the holder; at that point all 32 child
                                                                  // arguments are non-null.
                                                                  if (textView22 != null)
                                                                    return new FragmentMenuBinding((LinearLayout)rootView, materialButton1, materialButton2, shapeableImageView, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, scrollView, materialToolbar, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22);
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
          }
        }
      }
    }
    // Any failed check falls through the closing braces to here; the name in the message comes
    // from the last value assigned to id.
    c0_2.a("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Callers get null rather than a partly filled holder, so every field of a non-null binding is
    // set.
    return null;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout parameters and is never
   * attached.
   */
  public static FragmentMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
