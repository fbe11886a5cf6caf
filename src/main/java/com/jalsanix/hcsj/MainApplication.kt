/*
 * Sets up crash handling, KvStore, the ad SDK, RequestClient and Bugly crash reporting when the
 * process starts, then stores a fresh launch ID. It also registers itself for activity lifecycle
 * callbacks. A started-activity counter detects the moves between foreground and background. Once
 * MainActivity or Main2Activity has been created, a return to the foreground can restart the task
 * at SplashActivity, depending on two KvStore flags.
 */
package com.jalsanix.hcsj

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.core.CrashHandler
import app.netcheck.KvStore
import com.jalsanix.common.request.RequestClient
import com.jalsanix.hcsj.page.Main2Activity
import com.jalsanix.hcsj.page.MainActivity
import com.jalsanix.hcsj.page.SplashActivity
import com.jalsanix.hcsj.page.ui.UninstallDialogActivity
import com.tencent.bugly.crashreport.CrashReport
import java.util.UUID
import ads.AdSdkInitializer

class MainApplication : Application(), Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities between onStart and onStop. Example: A starts (0→1), B starts (1→2), A
     * stops (2→1), B stops (1→0), and only that last stop can mark the app as backgrounded.
     */
    private var startedActivityCount = 0
    /**
     * Starts true, so after the splash flow the first start from a count of 0 enters the
     * foreground branch in onActivityStarted.
     */
    private var inBackground = true
    
    // 标记当前是否在闪屏页
    private var isOnSplash = true
    private val tag = MainApplication::class.java.simpleName


    override fun onCreate() {
        super.onCreate()
        
        installCrashHandler()

        // Comes before saveLaunchEventId and the lifecycle callbacks, which write to and read from
        // KvStore.instance.
        KvStore.instance.init(baseContext)
        
        val adSdkInitializer = AdSdkInitializer()
        adSdkInitializer.initialize(baseContext)

        // 初始化网络库 (RequestClient)
        RequestClient.init(this)
        
        // 保存本次启动的事件 ID
        saveLaunchEventId()

        // 初始化 Bugly 崩溃上报
        CrashReport.initCrashReport(baseContext, "YOUR_BUGLY_APP_ID", true)
        
        installCrashHandler()

        // Registered last, so lifecycle handling begins only after the setup steps above have run.
        registerActivityLifecycleCallbacks(this)
    }

    private fun saveLaunchEventId() {
        // Each process start makes a new random ID, which replaces any earlier value under
        // "log_event".
        val eventId = UUID.randomUUID().toString()
        KvStore.instance.putString("log_event", eventId)
    }

    private fun installCrashHandler() {
        CrashHandler(baseContext).install()
    }

    private fun backToSplash(){
        val intent = Intent(applicationContext, SplashActivity::class.java)
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // removes the existing activities so SplashActivity is left alone in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("backTo",true)
        startActivity(intent)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // 检查是否离开了闪屏页
        if (activity is MainActivity || activity is Main2Activity) {
            // Nothing in this class sets isOnSplash back to true, so after either main page is
            // created it stays false for the life of the process.
            isOnSplash = false
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old value, so this branch runs only on the change from 0
        // to 1 started activities.
        if (startedActivityCount++ == 0) {
            // 应用从后台恢复到前台
            if(inBackground && !isOnSplash){
                inBackground = false
                // 检查配置
                val kvStore= KvStore.instance
                val isShowAllAd = kvStore.getBoolean("isShowAllAd")
                val isBlack = kvStore.getInt("isBlack")
                
                // 回到卸载弹窗页时不重新进入应用
                val notOnUninstallDialog = activity::class.java != UninstallDialogActivity::class.java

                // The app restarts at splash only when all three hold: the activity is not
                // UninstallDialogActivity, isBlack is 0, and isShowAllAd is true. Example:
                // isBlack=1 with isShowAllAd=true only marks the app as in the foreground.
                if(notOnUninstallDialog){
                    if(isBlack == 0){
                        if (isShowAllAd) {
                            Log.d(tag, "后台回到前台重新进app")
                            backToSplash()
                        }
                    }

                }

            }

        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
        // Activity 已暂停
    }
    override fun onActivityStopped(activity: Activity) {
        // The pre-decrement checks the new count. Because of !inBackground, the background state
        // is recorded only after a foreground return has cleared it.
        if (--startedActivityCount == 0 && !inBackground && !isOnSplash) {
            inBackground = true
            Log.d(tag, "后台")

        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Activity 保存状态
    }
    override fun onActivityDestroyed(activity: Activity) {
        // Activity 已销毁
    }

}
