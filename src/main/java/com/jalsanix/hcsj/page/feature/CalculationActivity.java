/*
 * Works out a fee estimate on one screen. Each checkbox or option turns a charge on, and every
 * change recomputes that charge, then the sum of the extras, then the grand total. Fixed charges
 * come from the chosen option. Rate-based charges come from the number in the amount field
 * multiplied by 10,000. Each charge lives in a field and is shown with 元 in its own text view. The
 * totals read only those fields, never the views, so a charge must be updated before the totals;
 * the base fee is added only in the grand total.
 */
package com.jalsanix.hcsj.page.feature;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsanix.hcsj.databinding.FragmentCalculationBinding;
import com.gyf.immersionbar.ImmersionBar;

import ads.AdHelper;

public class CalculationActivity extends AppCompatActivity {

   /**
    * Set in onCreate before setupListeners runs; every update method dereferences it, so none of
    * them may run earlier.
    */
   public FragmentCalculationBinding binding;
   /**
    * The starting values agree with each other: 877 + 2181.88 + 100 = 3158.88 for the extras, and
    * 950 + 3158.88 = 4108.88 for the total; 2181.88 is the rate fee for an amount of 20.
    */
   public double baseFee = 950.0;
   public double extrasTotal = 3158.88;
   public double grandTotal = 4108.88;
   public double groupOneFee = 877.0;
   public double rateFee = 2181.88;
   public double groupThreeFee = 100.0;
   public double fixedFee = 0.0;
   public double feeA = 0.0;
   public double feeB = 0.0;
   public double groupTwoFee = 0.0;
   public double percentFee = 0.0;

   /**
    * With the group checked, the first checked option sets the fee (400, 570, 760 or 1140); if no
    * option is checked, the fee keeps its previous value. With the group unchecked, the fee is
    * cleared. The totals are not touched here.
    */
   public void updateGroupTwoFee() {
      if (this.binding.groupTwoCheck.isChecked()) {
         if (this.binding.groupTwoOption1.isChecked()) {
            groupTwoFee = 400.0;
         } else if (this.binding.groupTwoOption2.isChecked()) {
            groupTwoFee = 570.0;
         } else if (this.binding.groupTwoOption3.isChecked()) {
            groupTwoFee = 760.0;
         } else if (this.binding.groupTwoOption4.isChecked()) {
            groupTwoFee = 1140.0;
         }
      } else {
         groupTwoFee = 0.0;
      }

      // Shown through Double.toString, so 400 appears as "400.0元", unlike the two-decimal
      // rate-based fees.
      binding.groupTwoFeeText.setText(CalculationActivity.this.groupTwoFee + "元");
   }

   /**
    * Rate fee = 0.01088 × (amount × 10000 + 540); amount 20 gives 0.01088 × 200540 = 2181.8752,
    * shown as 2181.88. Text that does not parse, including empty text, gives 0 and a toast.
    */
   public void updateRateFee() {
      if (this.binding.rateFeeCheck.isChecked()) {
         try {
            double amount = Double.parseDouble(this.binding.amountInput.getText().toString());
            rateFee = (0.01088 * (amount * 10000.0 + 540.0));
         } catch (NumberFormatException e) {
            rateFee = 0.0;
            Toast.makeText(this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
         }
      } else {
         rateFee = 0.0;
      }

      // %.2f rounds half-up and uses the default locale's decimal separator.
      String text = String.format("%.2f", rateFee);
      binding.rateFeeText.setText(text + "元");
   }

   /**
    * Same form as the rate fee with a factor of 0.005: amount 20 gives 0.005 × 200540 = 1002.70.
    */
   public void updatePercentFee() {
      if (this.binding.percentFeeCheck.isChecked()) {
         try {
            double amount = Double.parseDouble(this.binding.amountInput.getText().toString());
            this.percentFee = (0.005 * (amount * 10000.0 + 540.0));
         } catch (NumberFormatException e) {
            this.percentFee = 0.0;
            Toast.makeText(this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
         }
      } else {
         this.percentFee = 0.0;
      }

      String text = String.format("%.2f", this.percentFee);
      binding.percentFeeText.setText(text + "元");
   }

   /**
    * Adds up the eight stored charges without recomputing any of them, so the charge that changed
    * must be updated first; the base fee is not included.
    */
   public void updateExtrasTotal() {
      extrasTotal = this.groupOneFee + this.rateFee + this.groupThreeFee + this.fixedFee + this.feeA + this.feeB + this.groupTwoFee + this.percentFee;
      String text = String.format("%.2f", extrasTotal);
      binding.extrasTotalText.setText(text + "元");
   }

   /**
    * Reads the stored extras sum, so it must run after updateExtrasTotal whenever an extra has
    * changed; when only the base fee changes, this call is enough.
    */
   public void updateGrandTotal() {
      grandTotal = baseFee + extrasTotal;
      String text = String.format("%.2f", grandTotal);
      binding.grandTotalText.setText(text + "元");
   }

   public final void setupListeners() {
      // Loads an ad into the layout's container, passing this screen's name, before the listeners
      // are wired.
      AdHelper.INSTANCE.loadAd(this, this.binding.adContainer, "CalculationActivity");
      binding.backButton.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View view) {
            CalculationActivity.this.finish();
         }
      });
      binding.premiumCheck.setOnClickListener(view -> CalculationActivity.this.onPremiumToggle(view));
      binding.recalculateButton.setOnClickListener(view -> CalculationActivity.this.onRecalculate(view));
      // Recalculates the amount-based fees whenever the amount changes
      binding.amountInput.addTextChangedListener(new TextWatcher() {
         private String previousText;

         public void afterTextChanged(Editable s) {
            String text = s.toString();
            // An emptied field is set back to "0". That setText re-enters this watcher, whose
            // onTextChanged then recomputes every amount-based fee from zero.
            if (text.isEmpty()) {
               binding.amountInput.setText("0");
               Toast.makeText(CalculationActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
            }

         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = s.toString();
         }

         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text is skipped, so clearing the field does not make every fee fail to parse
            // and show its own toast. Only the four amount-based charges depend on the input, so
            // only they are recomputed before the totals.
            if (s.toString().length() > 0) {
               CalculationActivity.this.updateRateFee();
               CalculationActivity.this.updateFeeA();
               CalculationActivity.this.updateFeeB();
               CalculationActivity.this.updatePercentFee();
               CalculationActivity.this.updateExtrasTotal();
               CalculationActivity.this.updateGrandTotal();
            }

         }

      });
      // Option buttons go through selectGroupOne/Two/Three or the fee B handlers, which keep the
      // parent checkbox and sibling options consistent with the fee.
      binding.baseFeeCheck.setOnClickListener(view -> CalculationActivity.this.onBaseFeeClick(view));
      binding.groupOneCheck.setOnClickListener(view -> CalculationActivity.this.onGroupOneToggle(view));
      binding.groupOneOption1.setOnClickListener(view -> CalculationActivity.this.onGroupOneOption1(view));
      binding.groupOneOption2.setOnClickListener(view -> CalculationActivity.this.onGroupOneOption2(view));
      binding.groupOneOption3.setOnClickListener(view -> CalculationActivity.this.onGroupOneOption3(view));
      binding.groupOneOption4.setOnClickListener(view -> CalculationActivity.this.onGroupOneOption4(view));
      binding.rateFeeCheck.setOnClickListener(view -> CalculationActivity.this.onRateFeeClick(view));
      binding.groupThreeCheck.setOnClickListener(view -> CalculationActivity.this.onGroupThreeToggle(view));
      binding.groupThreeOption1.setOnClickListener(view -> CalculationActivity.this.onGroupThreeOption1(view));
      binding.groupThreeOption2.setOnClickListener(view -> CalculationActivity.this.onGroupThreeOption2(view));
      binding.groupThreeOption3.setOnClickListener(view -> CalculationActivity.this.onGroupThreeOption3(view));
      binding.groupThreeOption4.setOnClickListener(view -> CalculationActivity.this.onGroupThreeOption4(view));
      binding.fixedFeeCheck.setOnClickListener(view -> CalculationActivity.this.onFixedFeeClick(view));
      binding.feeACheck.setOnClickListener(view -> CalculationActivity.this.onFeeAClick(view));
      binding.feeBCheck.setOnClickListener(view -> CalculationActivity.this.onFeeBToggle(view));
      binding.feeBOption1.setOnClickListener(view -> CalculationActivity.this.onFeeBSubOption1(view));
      binding.feeBOption2.setOnClickListener(view -> CalculationActivity.this.onFeeBSubOption2(view));
      binding.groupTwoCheck.setOnClickListener(view -> CalculationActivity.this.onGroupTwoToggle(view));
      binding.groupTwoOption1.setOnClickListener(view -> CalculationActivity.this.onGroupTwoOption1(view));
      binding.groupTwoOption2.setOnClickListener(view -> CalculationActivity.this.onGroupTwoOption2(view));
      binding.groupTwoOption3.setOnClickListener(view -> CalculationActivity.this.onGroupTwoOption3(view));
      binding.groupTwoOption4.setOnClickListener(view -> CalculationActivity.this.onGroupTwoOption4(view));
      binding.percentFeeCheck.setOnClickListener(view -> CalculationActivity.this.onPercentFeeClick(view));
   }

   /**
    * The base fee is not part of the extras sum, so only the grand total needs recomputing; the
    * premium toggle and the recalculate button do the same.
    */
   private final void onBaseFeeClick(View view) {
      this.updateBaseFee();
      this.updateGrandTotal();
   }

   private final void onPremiumToggle(View view) {
      this.updateBaseFee();
      this.updateGrandTotal();
   }

   /**
    * Turning the group on always starts at option 1, and turning it off clears it, so the fee
    * becomes 877 or 0. Options 2–4 are cleared either way.
    */
   private final void onGroupOneToggle(View itemView) {
      if (this.binding.groupOneCheck.isChecked()) {
         this.binding.groupOneOption1.setChecked(true);
      } else {
         this.binding.groupOneOption1.setChecked(false);
      }

      this.binding.groupOneOption2.setChecked(false);
      this.binding.groupOneOption3.setChecked(false);
      this.binding.groupOneOption4.setChecked(false);
      this.updateGroupOneFee();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   private final void onGroupOneOption1(View itemView) {
      this.selectGroupOne(1);
   }

   private final void onGroupOneOption2(View view) {
      this.selectGroupOne(2);
   }

   private final void onGroupOneOption3(View view) {
      this.selectGroupOne(3);
   }

   private final void onGroupOneOption4(View view) {
      this.selectGroupOne(4);
   }

   /**
    * When unchecked, updateRateFee sets the fee to zero without reading the amount.
    */
   private final void onRateFeeClick(View view) {
      this.updateRateFee();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   /**
    * Same reset rule as group one: turning it on picks option 1, giving 100.
    */
   private final void onGroupThreeToggle(View itemView) {
      if (this.binding.groupThreeCheck.isChecked()) {
         this.binding.groupThreeOption1.setChecked(true);
      } else {
         this.binding.groupThreeOption1.setChecked(false);
      }

      this.binding.groupThreeOption2.setChecked(false);
      this.binding.groupThreeOption3.setChecked(false);
      this.binding.groupThreeOption4.setChecked(false);
      this.updateGroupThreeFee();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   private final void onGroupThreeOption1(View itemView) {
      this.selectGroupThree(1);
   }

   private final void onGroupThreeOption2(View view) {
      this.selectGroupThree(2);
   }

   private final void onGroupThreeOption3(View view) {
      this.selectGroupThree(3);
   }

   private final void onGroupThreeOption4(View view) {
      this.selectGroupThree(4);
   }

   private final void onFixedFeeClick(View view) {
      this.updateFixedFee();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   private final void onFeeAClick(View view) {
      this.updateFeeA();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   /**
    * Turning fee B on picks option 1, the 0.0015 rate; turning it off clears both options.
    */
   private final void onFeeBToggle(View view) {
      if (this.binding.feeBCheck.isChecked()) {
         this.binding.feeBOption1.setChecked(true);
      } else {
         this.binding.feeBOption1.setChecked(false);
      }

      this.binding.feeBOption2.setChecked(false);
      this.updateFeeB();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   /**
    * Picking an option also checks fee B itself and unchecks the other option, so at most one
    * option stays selected.
    */
   private final void onFeeBSubOption1(View view) {
      this.binding.feeBCheck.setChecked(true);
      this.binding.feeBOption2.setChecked(false);
      this.updateFeeB();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   private final void onFeeBSubOption2(View view) {
      this.binding.feeBCheck.setChecked(true);
      this.binding.feeBOption1.setChecked(false);
      this.updateFeeB();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   /**
    * Same reset rule as group one: turning it on picks option 1, giving 400.
    */
   private final void onGroupTwoToggle(View itemView) {
      if (this.binding.groupTwoCheck.isChecked()) {
         this.binding.groupTwoOption1.setChecked(true);
      } else {
         this.binding.groupTwoOption1.setChecked(false);
      }

      this.binding.groupTwoOption2.setChecked(false);
      this.binding.groupTwoOption3.setChecked(false);
      this.binding.groupTwoOption4.setChecked(false);
      this.updateGroupTwoFee();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   private final void onGroupTwoOption1(View view) {
      this.selectGroupTwo(1);
   }

   private final void onGroupTwoOption2(View view) {
      this.selectGroupTwo(2);
   }

   private final void onGroupTwoOption3(View view) {
      this.selectGroupTwo(3);
   }

   private final void onGroupTwoOption4(View view) {
      this.selectGroupTwo(4);
   }

   private final void onPercentFeeClick(View view) {
      this.updatePercentFee();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   private final void onRecalculate(View view) {
      this.updateBaseFee();
      this.updateGrandTotal();
   }

   /**
    * Premium checked gives 950, otherwise 1100; with the base unchecked the fee is 0. The fee row
    * and the summary show the same value.
    */
   public void updateBaseFee() {
      double fee;
      if (this.binding.baseFeeCheck.isChecked()) {
         if (this.binding.premiumCheck.isChecked()) {
            fee = 950.0;
         } else {
            fee = 1100.0;
         }
      } else {
         fee = 0.0;
      }

      baseFee = fee;
      binding.baseFeeText.setText(CalculationActivity.this.baseFee + "元");
      binding.baseFeeSummaryText.setText(CalculationActivity.this.baseFee + "元");
   }

   /**
    * Options map to 877, 1087, 1472 and 1917. The first checked option wins, and with the group on
    * but no option checked the old value stays.
    */
   public void updateGroupOneFee() {
      if (this.binding.groupOneCheck.isChecked()) {
         if (this.binding.groupOneOption1.isChecked()) {
            groupOneFee = 877.0;
         } else if (this.binding.groupOneOption2.isChecked()) {
            groupOneFee = 1087.0;
         } else if (this.binding.groupOneOption3.isChecked()) {
            groupOneFee = 1472.0;
         } else if (this.binding.groupOneOption4.isChecked()) {
            groupOneFee = 1917.0;
         }
      } else {
         groupOneFee = 0.0;
      }

      binding.groupOneFeeText.setText(CalculationActivity.this.groupOneFee + "元");
   }

   /**
    * Options map to 100, 200, 250 and 350, chosen the same way as in group one.
    */
   public void updateGroupThreeFee() {
      if (this.binding.groupThreeCheck.isChecked()) {
         if (this.binding.groupThreeOption1.isChecked()) {
            groupThreeFee = 100.0;
         } else if (this.binding.groupThreeOption2.isChecked()) {
            groupThreeFee = 200.0;
         } else if (this.binding.groupThreeOption3.isChecked()) {
            groupThreeFee = 250.0;
         } else if (this.binding.groupThreeOption4.isChecked()) {
            groupThreeFee = 350.0;
         }
      } else {
         groupThreeFee = 0.0;
      }

      binding.groupThreeFeeText.setText(CalculationActivity.this.groupThreeFee + "元");
   }

   /**
    * A single flat charge of 175.4 when checked.
    */
   public void updateFixedFee() {
      if (this.binding.fixedFeeCheck.isChecked()) {
         fixedFee = 175.4;
      } else {
         fixedFee = 0.0;
      }

      binding.fixedFeeText.setText(CalculationActivity.this.fixedFee + "元");
   }

   /**
    * Fee A = amount × 10000 × 0.0015; amount 20 gives 300.00. A parse failure gives 0 and a toast.
    */
   public void updateFeeA() {
      if (this.binding.feeACheck.isChecked()) {
         try {
            double amount = Double.parseDouble(this.binding.amountInput.getText().toString());
            feeA = (amount * 10000.0 * 0.0015);
         } catch (NumberFormatException e) {
            feeA = 0.0;
            Toast.makeText(this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
         }
      } else {
         feeA = 0.0;
      }

      String text = String.format("%.2f", feeA);
      binding.feeAText.setText(text + "元");
   }

   public void updateFeeB() {
      if (this.binding.feeBCheck.isChecked()) {
         try {
            double amount = Double.parseDouble(this.binding.amountInput.getText().toString());
            // Option 1 uses 0.0015 and anything else uses 0.0025, so with neither option checked
            // the higher rate applies; amount 20 gives 300.00 or 500.00.
            feeB = (amount * 10000.0 * (this.binding.feeBOption1.isChecked() ? 0.0015 : 0.0025));
         } catch (NumberFormatException e) {
            feeB = 0.0;
            Toast.makeText(this, "请输入有效的数字", Toast.LENGTH_SHORT).show();
         }
      } else {
         feeB = 0.0;
      }

      String text = String.format("%.2f", feeB);
      binding.feeBText.setText(text + "元");
   }

   /**
    * Checks the group and exactly the chosen option; for example, option 3 sets 1472. A value
    * outside 1–4 leaves every option unchecked, so updateGroupOneFee keeps the previous fee.
    */
   public final void selectGroupOne(int option) {
      this.binding.groupOneCheck.setChecked(true);
      this.binding.groupOneOption1.setChecked(option == 1);
      this.binding.groupOneOption2.setChecked(option == 2);
      this.binding.groupOneOption3.setChecked(option == 3);
      this.binding.groupOneOption4.setChecked(option == 4);
      this.updateGroupOneFee();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   /**
    * Same as selectGroupOne, for group two: option 4 gives 1140.
    */
   public final void selectGroupTwo(int option) {
      this.binding.groupTwoCheck.setChecked(true);
      this.binding.groupTwoOption1.setChecked(option == 1);
      this.binding.groupTwoOption2.setChecked(option == 2);
      this.binding.groupTwoOption3.setChecked(option == 3);
      this.binding.groupTwoOption4.setChecked(option == 4);
      this.updateGroupTwoFee();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   public final void selectGroupThree(int option) {
      this.binding.groupThreeCheck.setChecked(true);
      this.binding.groupThreeOption1.setChecked(option == 1);
      this.binding.groupThreeOption2.setChecked(option == 2);
      this.binding.groupThreeOption3.setChecked(option == 3);
      this.binding.groupThreeOption4.setChecked(option == 4);
      this.updateGroupThreeFee();
      this.updateExtrasTotal();
      this.updateGrandTotal();
   }

   public final void initState() {
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ImmersionBar.with(this).statusBarDarkFont(true).init();
      binding = FragmentCalculationBinding.inflate(getLayoutInflater());
      this.setContentView(binding.getRoot());
      // The listeners and the ad load need the inflated binding, so this call comes after
      // setContentView.
      this.setupListeners();
      this.initState();
   }
}
