/*
 * Checks app start-up from whichever activity the manifest marks as the launcher. The test first
 * checks the logo and app name on that screen, then moves the main looper's clock ahead. It then
 * expects ActivityLogin to be started and the first screen to finish once it is stopped.
 * printScreen prints each visible screen's texts to the test output.
 */
package my.com.jallevo.yeehongdriver

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsSplashThenStartsLogin() {
        val app = RuntimeEnvironment.getApplication()
        // Using the manifest's launch intent avoids naming the splash class.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(launcher, launch).setup()
        val splash = controller.get()
        printScreen(splash)
        assertTrue(splash.findViewById<View>(R.id.app_logo).isShown)
        assertEquals(app.getString(R.string.app_name), splash.findViewById<TextView>(R.id.logo_name).text)

        // The paused main looper runs everything posted with a delay of up to 2000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals("my.com.jallevo.yeehongdriver.activities.ActivityLogin", next.component!!.className)

        val login = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        printScreen(login)
        // Stopping only after the login screen is built mirrors the real handover.
        controller.pause().stop()
        assertTrue(splash.isFinishing)
    }

    // What a person would see: the screen's class and its visible texts.
    private fun printScreen(activity: Activity) {
        println("Screen: " + activity.javaClass.simpleName)
        fun walk(view: View) {
            // isShown is false if the view or any ancestor is hidden, so this return skips whole
            // hidden subtrees.
            if (!view.isShown) return
            // An empty TextView falls back to its hint. Other views report their content
            // description.
            val text = if (view is TextView) view.text.ifEmpty { view.hint } else view.contentDescription
            if (!text.isNullOrEmpty()) println("  " + view.javaClass.simpleName + ": " + text)
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
    }
}
