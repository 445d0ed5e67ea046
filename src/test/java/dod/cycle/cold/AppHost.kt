package dod.cycle.cold

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration

/**
 * The host's part, which Robolectric plays here: starts the launcher activity that the manifest
 * names, runs the main looper past the splash, and prints what each screen shows. It asserts
 * nothing and is not one of the tests (README: how to start the app).
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // The !! fails the run when the manifest names no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = open(launch)
        repeat(3) { // the dots cycle on a timer of their own, every 500 ms
            println("${splash.javaClass.simpleName} shows: ${texts(splash.window.decorView)}")
            // Real time has to pass for the dots' own timer. idle() then runs what that timer
            // posted.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // 3100 ms is past the three seconds after which SplashTest sees the next screen start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        // Robolectric only records the started activity; open() builds and shows it.
        val next = shadowOf(splash).nextStartedActivity
        val screen = open(next)
        println("then ${screen.javaClass.simpleName} opens and shows: ${texts(screen.window.decorView)}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Collects texts depth first, in layout order. Views that are neither kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
