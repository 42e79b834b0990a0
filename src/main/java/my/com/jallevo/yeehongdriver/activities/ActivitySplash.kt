/*
 * Splash screen that shows the logo for two seconds, then opens the login screen with a
 * shared-element transition of the logo under the name "app_logo". It finishes itself once it is
 * no longer visible. Leaving before the timer fires removes the pending step.
 */
package my.com.jallevo.yeehongdriver.activities

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat

import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback

import my.com.jallevo.yeehongdriver.R

class ActivitySplash : BaseActivity() {
    private val splashTimeOut : Long = 2000 // 2 seconds
    private lateinit var appLogo : ImageView
    private lateinit var logoName : TextView
    private var shouldStop = false

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setSharedElementsUseOverlay(false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        appLogo = findViewById(R.id.app_logo)
        logoName = findViewById(R.id.logo_name)

        // Exit callback for the Material container transform that carries the logo into the login
        // screen.
        this.setExitSharedElementCallback(MaterialContainerTransformSharedElementCallback())

        handler.postDelayed({ navigateToLogin() }, splashTimeOut)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving before the timer ends cancels the move to the login screen.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStop() {
        super.onStop()
        // shouldStop is only set after the login screen starts, so only that stop finishes the
        // splash. Finishing here rather than at once lets the transition play out.
        if (shouldStop) {
            finish()
        }
    }

    private fun navigateToLogin() {
        val intent = Intent(this@ActivitySplash, ActivityLogin::class.java)
        val option = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this@ActivitySplash,
            appLogo, "app_logo")
        startActivity(intent, option.toBundle())
        shouldStop = true
    }
}
