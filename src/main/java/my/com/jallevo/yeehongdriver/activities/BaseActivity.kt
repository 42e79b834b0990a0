package my.com.jallevo.yeehongdriver.activities

import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import my.com.jallevo.yeehongdriver.handlers.HandlerAlert
import my.com.jallevo.yeehongdriver.handlers.HandlerPermission
import my.com.jallevo.yeehongdriver.handlers.HandlerPhoto
import my.com.jallevo.yeehongdriver.profiles.Users

/**
 * What every screen shares: the signed-in user, the fragment manager and the handlers.
 */
open class BaseActivity : AppCompatActivity() {
    val user: Users
        get() = SessionManager(applicationContext).GetUserDetails()
    val fm: FragmentManager
        get() = supportFragmentManager
    val handler = Handler(Looper.getMainLooper())
    val handlerAlert by lazy { HandlerAlert(this) }
    val handlerPermission by lazy { HandlerPermission(this) }
    val handlerPhoto by lazy { HandlerPhoto(this) }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The screens ask through their activity, so each one is handed the answer.
        fm.fragments.forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }
}
