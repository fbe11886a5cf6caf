/*
 * Collects the fee calculation form's views into one object, so the code that reads inputs and
 * writes figures can reach each view through a typed field. The form has an amount EditText, fee
 * check boxes (several with their own option boxes), a TextView per fee, three total texts, two
 * buttons and an ad FrameLayout, all below a ScrollView root. inflate builds the layout and hands
 * the root to bind. bind finds the forty child views in a fixed order and throws at the first one
 * it cannot find. Every field is final, so a binding keeps the same views for its whole life.
 */
package com.jalsanix.hcsj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalsanix.hcsj.R;

/**
 * Binds R.layout.fragment_calculation: the amount input, each fee's check boxes with its text,
 * the totals, the back and recalculate buttons and the ad container, all in a ScrollView.
 */
public final class FragmentCalculationBinding implements ViewBinding {
  /**
   * Returned by getRoot. A ScrollView accepts a single direct child, so the form's views sit
   * inside one container beneath it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button backButton;

  /**
   * The only EditText in the binding. This class neither reads nor restricts its content, so
   * handling an empty or malformed amount falls to the code that uses it.
   */
  @NonNull
  public final EditText amountInput;

  /**
   * Each CheckBox is a separate field with its own checked state. Nothing here links the boxes, so
   * a rule such as "one box at a time" has to be enforced by the caller.
   */
  @NonNull
  public final CheckBox baseFeeCheck;

  @NonNull
  public final CheckBox premiumCheck;

  @NonNull
  public final TextView baseFeeText;

  /**
   * To this class, a group check box and its four options are unrelated views. Enabling or
   * clearing the options when the group box changes is up to the caller.
   */
  @NonNull
  public final CheckBox groupOneCheck;

  /**
   * The options are four named fields, not an array, so code that loops over a group must list
   * each one by name. groupTwo and groupThree have the same shape.
   */
  @NonNull
  public final CheckBox groupOneOption1;

  @NonNull
  public final CheckBox groupOneOption2;

  @NonNull
  public final CheckBox groupOneOption3;

  @NonNull
  public final CheckBox groupOneOption4;

  @NonNull
  public final TextView groupOneFeeText;

  @NonNull
  public final CheckBox rateFeeCheck;

  @NonNull
  public final TextView rateFeeText;

  @NonNull
  public final CheckBox groupThreeCheck;

  @NonNull
  public final CheckBox groupThreeOption1;

  @NonNull
  public final CheckBox groupThreeOption2;

  @NonNull
  public final CheckBox groupThreeOption3;

  @NonNull
  public final CheckBox groupThreeOption4;

  @NonNull
  public final TextView groupThreeFeeText;

  @NonNull
  public final CheckBox fixedFeeCheck;

  @NonNull
  public final TextView fixedFeeText;

  @NonNull
  public final CheckBox feeACheck;

  @NonNull
  public final TextView feeAText;

  @NonNull
  public final CheckBox feeBCheck;

  /**
   * feeB has two option boxes, where each numbered group has four.
   */
  @NonNull
  public final CheckBox feeBOption1;

  @NonNull
  public final CheckBox feeBOption2;

  @NonNull
  public final TextView feeBText;

  @NonNull
  public final CheckBox groupTwoCheck;

  @NonNull
  public final CheckBox groupTwoOption1;

  @NonNull
  public final CheckBox groupTwoOption2;

  @NonNull
  public final CheckBox groupTwoOption3;

  @NonNull
  public final CheckBox groupTwoOption4;

  @NonNull
  public final TextView groupTwoFeeText;

  /**
   * percentFeeCheck and its text close the fee rows. After them come only the totals, the
   * recalculate button and the ad container.
   */
  @NonNull
  public final CheckBox percentFeeCheck;

  @NonNull
  public final TextView percentFeeText;

  /**
   * The three total texts are plain TextViews, and this class puts no value in them.
   */
  @NonNull
  public final TextView baseFeeSummaryText;

  @NonNull
  public final TextView extrasTotalText;

  @NonNull
  public final TextView grandTotalText;

  /**
   * Neither this button nor backButton gets a listener here.
   */
  @NonNull
  public final Button recalculateButton;

  /**
   * A FrameLayout kept as a slot for ad views. It is bound as a required view, so it must exist in
   * the layout even when no ad is shown, and filling it is left to the caller.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Takes the root plus the forty views in field order. Many arguments share a type, so two
   * swapped CheckBox arguments still compile and end up in each other's fields.
   */
  public FragmentCalculationBinding(@NonNull ScrollView rootView, @NonNull Button backButton,
      @NonNull EditText amountInput, @NonNull CheckBox baseFeeCheck, @NonNull CheckBox premiumCheck,
      @NonNull TextView baseFeeText, @NonNull CheckBox groupOneCheck,
      @NonNull CheckBox groupOneOption1, @NonNull CheckBox groupOneOption2,
      @NonNull CheckBox groupOneOption3, @NonNull CheckBox groupOneOption4,
      @NonNull TextView groupOneFeeText, @NonNull CheckBox rateFeeCheck,
      @NonNull TextView rateFeeText, @NonNull CheckBox groupThreeCheck,
      @NonNull CheckBox groupThreeOption1, @NonNull CheckBox groupThreeOption2,
      @NonNull CheckBox groupThreeOption3, @NonNull CheckBox groupThreeOption4,
      @NonNull TextView groupThreeFeeText, @NonNull CheckBox fixedFeeCheck,
      @NonNull TextView fixedFeeText, @NonNull CheckBox feeACheck, @NonNull TextView feeAText,
      @NonNull CheckBox feeBCheck, @NonNull CheckBox feeBOption1, @NonNull CheckBox feeBOption2,
      @NonNull TextView feeBText, @NonNull CheckBox groupTwoCheck,
      @NonNull CheckBox groupTwoOption1, @NonNull CheckBox groupTwoOption2,
      @NonNull CheckBox groupTwoOption3, @NonNull CheckBox groupTwoOption4,
      @NonNull TextView groupTwoFeeText, @NonNull CheckBox percentFeeCheck,
      @NonNull TextView percentFeeText, @NonNull TextView baseFeeSummaryText,
      @NonNull TextView extrasTotalText, @NonNull TextView grandTotalText,
      @NonNull Button recalculateButton, @NonNull FrameLayout adContainer) {
    // Plain reference assignments with no validation, so each field is the very view that bind
    // found.
    this.rootView = rootView;
    this.backButton = backButton;
    this.amountInput = amountInput;
    this.baseFeeCheck = baseFeeCheck;
    this.premiumCheck = premiumCheck;
    this.baseFeeText = baseFeeText;
    this.groupOneCheck = groupOneCheck;
    this.groupOneOption1 = groupOneOption1;
    this.groupOneOption2 = groupOneOption2;
    this.groupOneOption3 = groupOneOption3;
    this.groupOneOption4 = groupOneOption4;
    this.groupOneFeeText = groupOneFeeText;
    this.rateFeeCheck = rateFeeCheck;
    this.rateFeeText = rateFeeText;
    this.groupThreeCheck = groupThreeCheck;
    this.groupThreeOption1 = groupThreeOption1;
    this.groupThreeOption2 = groupThreeOption2;
    this.groupThreeOption3 = groupThreeOption3;
    this.groupThreeOption4 = groupThreeOption4;
    this.groupThreeFeeText = groupThreeFeeText;
    this.fixedFeeCheck = fixedFeeCheck;
    this.fixedFeeText = fixedFeeText;
    this.feeACheck = feeACheck;
    this.feeAText = feeAText;
    this.feeBCheck = feeBCheck;
    this.feeBOption1 = feeBOption1;
    this.feeBOption2 = feeBOption2;
    this.feeBText = feeBText;
    this.groupTwoCheck = groupTwoCheck;
    this.groupTwoOption1 = groupTwoOption1;
    this.groupTwoOption2 = groupTwoOption2;
    this.groupTwoOption3 = groupTwoOption3;
    this.groupTwoOption4 = groupTwoOption4;
    this.groupTwoFeeText = groupTwoFeeText;
    this.percentFeeCheck = percentFeeCheck;
    this.percentFeeText = percentFeeText;
    this.baseFeeSummaryText = baseFeeSummaryText;
    this.extrasTotalText = extrasTotalText;
    this.grandTotalText = grandTotalText;
    this.recalculateButton = recalculateButton;
    this.adContainer = adContainer;
  }

  /**
   * Returns the root typed as ScrollView, so callers can scroll it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's layout params are ignored, and the caller must place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All views are checked in bind, so callers of inflate and callers of bind get the same
    // guarantees.
    return bind(root);
  }

  @NonNull
  public static FragmentCalculationBinding bind(@NonNull View rootView) {
    // Set before every lookup; after a break it holds the ID that could not be found.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and lands on the throw.
    missingId: {
      // Lookups run top to bottom, and the first view not found ends the search. A layout lacking
      // several views therefore reports only the earliest one.
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.amountInput;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.baseFeeCheck;
      // The match is cast to the declared type. If the layout gives this ID to a plain TextView,
      // this line throws ClassCastException instead of the missing-view message.
      CheckBox baseFeeCheck = ViewBindings.findChildViewById(rootView, id);
      if (baseFeeCheck == null) {
        break missingId;
      }

      id = R.id.premiumCheck;
      CheckBox premiumCheck = ViewBindings.findChildViewById(rootView, id);
      if (premiumCheck == null) {
        break missingId;
      }

      id = R.id.baseFeeText;
      TextView baseFeeText = ViewBindings.findChildViewById(rootView, id);
      if (baseFeeText == null) {
        break missingId;
      }

      id = R.id.groupOneCheck;
      CheckBox groupOneCheck = ViewBindings.findChildViewById(rootView, id);
      if (groupOneCheck == null) {
        break missingId;
      }

      id = R.id.groupOneOption1;
      CheckBox groupOneOption1 = ViewBindings.findChildViewById(rootView, id);
      if (groupOneOption1 == null) {
        break missingId;
      }

      id = R.id.groupOneOption2;
      CheckBox groupOneOption2 = ViewBindings.findChildViewById(rootView, id);
      if (groupOneOption2 == null) {
        break missingId;
      }

      id = R.id.groupOneOption3;
      CheckBox groupOneOption3 = ViewBindings.findChildViewById(rootView, id);
      if (groupOneOption3 == null) {
        break missingId;
      }

      id = R.id.groupOneOption4;
      CheckBox groupOneOption4 = ViewBindings.findChildViewById(rootView, id);
      if (groupOneOption4 == null) {
        break missingId;
      }

      // Each group's fee text is looked up after its four options, in the same order the
      // constructor takes them.
      id = R.id.groupOneFeeText;
      TextView groupOneFeeText = ViewBindings.findChildViewById(rootView, id);
      if (groupOneFeeText == null) {
        break missingId;
      }

      id = R.id.rateFeeCheck;
      CheckBox rateFeeCheck = ViewBindings.findChildViewById(rootView, id);
      if (rateFeeCheck == null) {
        break missingId;
      }

      id = R.id.rateFeeText;
      TextView rateFeeText = ViewBindings.findChildViewById(rootView, id);
      if (rateFeeText == null) {
        break missingId;
      }

      id = R.id.groupThreeCheck;
      CheckBox groupThreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (groupThreeCheck == null) {
        break missingId;
      }

      id = R.id.groupThreeOption1;
      CheckBox groupThreeOption1 = ViewBindings.findChildViewById(rootView, id);
      if (groupThreeOption1 == null) {
        break missingId;
      }

      id = R.id.groupThreeOption2;
      CheckBox groupThreeOption2 = ViewBindings.findChildViewById(rootView, id);
      if (groupThreeOption2 == null) {
        break missingId;
      }

      id = R.id.groupThreeOption3;
      CheckBox groupThreeOption3 = ViewBindings.findChildViewById(rootView, id);
      if (groupThreeOption3 == null) {
        break missingId;
      }

      id = R.id.groupThreeOption4;
      CheckBox groupThreeOption4 = ViewBindings.findChildViewById(rootView, id);
      if (groupThreeOption4 == null) {
        break missingId;
      }

      id = R.id.groupThreeFeeText;
      TextView groupThreeFeeText = ViewBindings.findChildViewById(rootView, id);
      if (groupThreeFeeText == null) {
        break missingId;
      }

      id = R.id.fixedFeeCheck;
      CheckBox fixedFeeCheck = ViewBindings.findChildViewById(rootView, id);
      if (fixedFeeCheck == null) {
        break missingId;
      }

      id = R.id.fixedFeeText;
      TextView fixedFeeText = ViewBindings.findChildViewById(rootView, id);
      if (fixedFeeText == null) {
        break missingId;
      }

      id = R.id.feeACheck;
      CheckBox feeACheck = ViewBindings.findChildViewById(rootView, id);
      if (feeACheck == null) {
        break missingId;
      }

      id = R.id.feeAText;
      TextView feeAText = ViewBindings.findChildViewById(rootView, id);
      if (feeAText == null) {
        break missingId;
      }

      // feeB's lookups run check box, two options, then text, the same check-first order the
      // groups use.
      id = R.id.feeBCheck;
      CheckBox feeBCheck = ViewBindings.findChildViewById(rootView, id);
      if (feeBCheck == null) {
        break missingId;
      }

      id = R.id.feeBOption1;
      CheckBox feeBOption1 = ViewBindings.findChildViewById(rootView, id);
      if (feeBOption1 == null) {
        break missingId;
      }

      id = R.id.feeBOption2;
      CheckBox feeBOption2 = ViewBindings.findChildViewById(rootView, id);
      if (feeBOption2 == null) {
        break missingId;
      }

      id = R.id.feeBText;
      TextView feeBText = ViewBindings.findChildViewById(rootView, id);
      if (feeBText == null) {
        break missingId;
      }

      // Lookups follow field order, not group numbers. groupThree is searched before groupTwo, so
      // with both groups absent the error names a groupThree view.
      id = R.id.groupTwoCheck;
      CheckBox groupTwoCheck = ViewBindings.findChildViewById(rootView, id);
      if (groupTwoCheck == null) {
        break missingId;
      }

      id = R.id.groupTwoOption1;
      CheckBox groupTwoOption1 = ViewBindings.findChildViewById(rootView, id);
      if (groupTwoOption1 == null) {
        break missingId;
      }

      id = R.id.groupTwoOption2;
      CheckBox groupTwoOption2 = ViewBindings.findChildViewById(rootView, id);
      if (groupTwoOption2 == null) {
        break missingId;
      }

      id = R.id.groupTwoOption3;
      CheckBox groupTwoOption3 = ViewBindings.findChildViewById(rootView, id);
      if (groupTwoOption3 == null) {
        break missingId;
      }

      id = R.id.groupTwoOption4;
      CheckBox groupTwoOption4 = ViewBindings.findChildViewById(rootView, id);
      if (groupTwoOption4 == null) {
        break missingId;
      }

      id = R.id.groupTwoFeeText;
      TextView groupTwoFeeText = ViewBindings.findChildViewById(rootView, id);
      if (groupTwoFeeText == null) {
        break missingId;
      }

      id = R.id.percentFeeCheck;
      CheckBox percentFeeCheck = ViewBindings.findChildViewById(rootView, id);
      if (percentFeeCheck == null) {
        break missingId;
      }

      id = R.id.percentFeeText;
      TextView percentFeeText = ViewBindings.findChildViewById(rootView, id);
      if (percentFeeText == null) {
        break missingId;
      }

      // The summary and total texts come after every fee row, so a missing fee view is reported
      // before any of them.
      id = R.id.baseFeeSummaryText;
      TextView baseFeeSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (baseFeeSummaryText == null) {
        break missingId;
      }

      id = R.id.extrasTotalText;
      TextView extrasTotalText = ViewBindings.findChildViewById(rootView, id);
      if (extrasTotalText == null) {
        break missingId;
      }

      id = R.id.grandTotalText;
      TextView grandTotalText = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalText == null) {
        break missingId;
      }

      id = R.id.recalculateButton;
      Button recalculateButton = ViewBindings.findChildViewById(rootView, id);
      if (recalculateButton == null) {
        break missingId;
      }

      // Last of the forty lookups; passing it means every view was found.
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentCalculationBinding((ScrollView) rootView, backButton, amountInput,
          baseFeeCheck, premiumCheck, baseFeeText, groupOneCheck, groupOneOption1, groupOneOption2,
          groupOneOption3, groupOneOption4, groupOneFeeText, rateFeeCheck, rateFeeText,
          groupThreeCheck, groupThreeOption1, groupThreeOption2, groupThreeOption3,
          groupThreeOption4, groupThreeFeeText, fixedFeeCheck, fixedFeeText, feeACheck, feeAText,
          feeBCheck, feeBOption1, feeBOption2, feeBText, groupTwoCheck, groupTwoOption1,
          groupTwoOption2, groupTwoOption3, groupTwoOption4, groupTwoFeeText, percentFeeCheck,
          percentFeeText, baseFeeSummaryText, extrasTotalText, grandTotalText, recalculateButton,
          adContainer);
    }
    // For example, a layout without groupTwoOption3 arrives here with id set to
    // R.id.groupTwoOption3, and the message ends with id/groupTwoOption3. percentFeeCheck and the
    // views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing when bind is called means a layout out of step with this class fails at once, not
    // at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
