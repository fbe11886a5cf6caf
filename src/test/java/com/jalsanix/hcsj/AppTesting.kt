package com.jalsanix.hcsj

import android.content.Context
import android.os.Looper
import app.netcheck.KvStore
import com.jalsanix.server.HcsjServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the job tests share: the server stand-in, the main looper, and the state a user leaves. */
object AppTesting {
    private var serverRunning = false

    /** The server stand-in where the build points the app (hcsj.baseUrl), with nothing kept. */
    fun server() {
        if (!serverRunning) {
            HcsjServer.start(HcsjServer.DEFAULT_PORT)
            serverRunning = true
        }
        HcsjServer.reset()
    }

    /**
     * Runs the main looper, its clock moving 100 ms a step, until [done] holds; server answers
     * arrive from RxJava's io threads.
     */
    fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** The first-run privacy dialog answered with "agree". */
    fun consent() {
        RuntimeEnvironment.getApplication().getSharedPreferences("gxmap", Context.MODE_PRIVATE)
            .edit().putString("PrivacyPolicyAccepted", "1").commit()
    }

    /** A driver logged in with [phone] in [city], with the review status the screens read. */
    fun loggedIn(phone: String = "13912345678", city: String = "合肥", review: Int = 0) {
        KvStore.putString("loginPhone", phone)
        KvStore.putBoolean("isLogin", true)
        KvStore.putString("localtion", city)
        KvStore.putInt("isReview", review)
    }
}
