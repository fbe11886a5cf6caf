package com.jalsanix.hcsj

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start command (not a test: surefire runs it only when asked by name). It starts the
 * server stand-in, starts the app as Android would (MainApplication, then the manifest's launcher
 * activity), follows it to the screen it settles on, prints that screen and writes a screenshot.
 * -Dhcsj.consent=agree or exit answers the first-run privacy dialog; none leaves it shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        AppTesting.server()
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity
        while (true) {
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            val dialog = ShadowDialog.getLatestDialog()
            if (dialog != null && dialog.isShowing) {
                val answer = System.getProperty("hcsj.consent", "none")
                val button = app.resources.getIdentifier(answer + "Button", "id", app.packageName)
                if (button != 0) dialog.findViewById<View>(button)?.performClick()
            }
            val current = activity
            AppTesting.waitUntil(15000) { current.isFinishing || shadowOf(current).peekNextStartedActivity() != null || settled() }
            intent = shadowOf(current).nextStartedActivity ?: break
            if (intent.component == null) break
        }
        AppTesting.waitUntil { true }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("Screen: ${activity.javaClass.name}" + if (activity.isFinishing) " (finished)" else "")
        texts(activity.window.decorView).forEach { println("  $it") }
        dialog?.let { d -> println("Dialog:"); texts(d.window!!.decorView).forEach { println("  $it") } }
        val view = dialog?.window?.decorView ?: activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    private var waited = 0

    /** A screen that starts nothing more within a few seconds of its clock has settled. */
    private fun settled() = ++waited % 30 == 0

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
