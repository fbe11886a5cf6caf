/*
 * Holds seven fixed lists of decimal values, kept as strings, for as long as this ViewModel lives.
 * Each getter returns the field's own mutable list rather than a copy, so a change made through
 * one getter is seen by every later reader of the same instance.
 */
package com.jalsanix.hcsj.model;

import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CarLengthModel extends ViewModel {

   /**
    * Within each list the values rise from first to last. The lists overlap in range: for example,
    * 2.2 and 2.4 occur in both the third and fourth lists.
    */
   private List<String> _carList1 = CollectionsKt.arrayListOf( new String[]{"9.0", "9.4", "9.6", "10", "11.7", "12.5", "13", "13.7", "15", "16", "17.5"});

   private List<String> _carList2 = CollectionsKt.arrayListOf( new String[]{"4.5", "4.8", "5.0", "5.2", "5.5", "5.8", "6.2", "6.4", "6.6", "6.8", "7.2", "7.4", "7.6", "8.0", "8.6"});

   private List<String> _carList3 = CollectionsKt.arrayListOf( new String[]{"2.2", "2.4", "2.6", "2.8", "3.0", "3.2", "3.6", "3.8", "4.0", "4.2"});

   private List<String> _carList4 = CollectionsKt.arrayListOf( new String[]{"1.6", "1.8", "2.0", "2.2", "2.4", "2.6", "2.8", "3.0", "3.4", "3.6", "3.8"});

   private List<String> _carList5 = CollectionsKt.arrayListOf( new String[]{"1.2", "1.4", "1.6", "1.8", "2.0", "2.4"});

   private List<String> _carList6 = CollectionsKt.arrayListOf( new String[]{"1.6", "1.8", "2.0", "2.2", "2.4", "2.5", "2.6", "2.8"});

   /**
    * Longest list, with 29 entries: it contains every entry of the second list and runs on to 9.4.
    */
   private List<String> _carList7 = CollectionsKt.arrayListOf( new String[]{"1.4", "1.6", "1.8", "2.0", "2.5", "2.7", "3.0", "3.3", "3.6", "3.8", "4.0", "4.2", "4.5", "4.8", "5.0", "5.2", "5.5", "5.8", "6.2", "6.4", "6.6", "6.8", "7.2", "7.4", "7.6", "8.0", "8.6", "9.0", "9.4"});

   public final List<String> getCarList1() {
      return this._carList1;
   }

   public final List<String> getCarList2() {
      return this._carList2;
   }

   public final List<String> getCarList3() {
      return this._carList3;
   }

   public final List<String> getCarList4() {
      return this._carList4;
   }

   public final List<String> getCarList5() {
      return this._carList5;
   }

   public final List<String> getCarList6() {
      return this._carList6;
   }

   public final List<String> getCarList7() {
      return this._carList7;
   }
}
