/*
 * Finds the launcher through the package manager's launch intent, so it follows whichever activity
 * the manifest marks, and builds it with that intent. NATIVE graphics mode makes draw() paint real
 * pixels, and the fixed qualifiers give the screen a known size.
 */
package io.emoney.ga.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import gopay.GoPayServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start: launches the manifest's launcher activity in Robolectric with the stand-ins
 * running, writes a PNG of its screen to target/start.png and prints its name and the texts shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        GoPayServer.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // Work queued on the main looper during setup runs before the screen is measured and
        // drawn.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.window.decorView
        // createBitmap throws if the decor view's width or height is zero, so the screen must have
        // been laid out by now.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // Relative to the working directory; outputStream throws if the target folder does not
        // exist.
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Activity: " + activity.javaClass.name)
        texts(screen).forEach { println("  " + it) }
        println("Screen: " + png.absolutePath)
    }

    /**
     * Depth-first over children in order: a view that is not VISIBLE hides its whole subtree, and
     * blank texts are dropped. Buttons and edit fields are TextViews, so their texts are listed
     * too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
