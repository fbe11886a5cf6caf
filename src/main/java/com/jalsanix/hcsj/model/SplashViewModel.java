/*
 * Runs a ten-second countdown and publishes, through LiveData, the time left in tenths of a second
 * and a finished flag. Starting or restarting first cancels any running timer, and clearing the
 * ViewModel cancels it too, so at most one timer runs per instance.
 */
package com.jalsanix.hcsj.model;

import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.ranges.RangesKt;

public final class SplashViewModel extends ViewModel {

   private CountDownTimer countDownTimer;
   final MutableLiveData<Integer> countTime = new MutableLiveData<>();

   final MutableLiveData<Boolean> _isCountdownFinished;

   public SplashViewModel() {
      this._isCountdownFinished = new MutableLiveData<>();
   }

   private final void startTimer(long millis) {
      // Ticks every 100 ms
      this.countDownTimer = new CountDownTimer(millis, 100L) {
         public void onFinish() {
            Log.d("Splash", "time_finish");
            SplashViewModel.this.countTime.postValue(0);
            SplashViewModel.this._isCountdownFinished.postValue(true);
         }

         public void onTick(long millisUntilFinished) {
            // Turns the remaining milliseconds into whole tenths, clamped to 0–100; for example,
            // 7,350 ms left posts 73.
            long ticks = RangesKt.coerceIn(millisUntilFinished / 100L, 0L, 100L);
            SplashViewModel.this.countTime.postValue((int)ticks);
         }
      }.start();
   }

   public final void cancelCountdown() {
      CountDownTimer timer = this.countDownTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.countDownTimer = null;
   }

   public final LiveData<Integer> getCountdownTime() {
      return this.countTime;
   }

   public final LiveData<Boolean> isCountdownFinished() {
      return this._isCountdownFinished;
   }

   @Override
   public void onCleared() {
      super.onCleared();
      this.cancelCountdown();
   }

   public final void restartCountdown() {
      this.cancelCountdown();
      // Shows the full count of 100 straight away instead of waiting for the first tick.
      this.countTime.postValue(100);
      this.startCountdown();
   }

   public final void startCountdown() {
      this.cancelCountdown();
      // Resets the flag first, so observers that saw true from an earlier run see false again.
      this._isCountdownFinished.postValue(false);
      this.startTimer(10000L);
   }
}
