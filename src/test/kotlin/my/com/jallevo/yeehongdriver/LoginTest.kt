package my.com.jallevo.yeehongdriver

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout

import my.com.jallevo.yeehongdriver.activities.ActivityLogin
import my.com.jallevo.yeehongdriver.activities.ActivityMain
import my.com.jallevo.yeehongdriver.activities.SessionManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val server = ApiServer()

    private fun login(username: String, password: String): ActivityLogin {
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        activity.findViewById<TextView>(R.id.username_input).text = username
        activity.findViewById<TextView>(R.id.password_input).text = password
        activity.findViewById<TextView>(R.id.login_button).performClick()
        return activity
    }

    @Test
    fun goodCredentialsOpenMainWithTheDriversDetails() {
        val activity = login("mei", "mei123")
        waitUntil("the main screen") { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityMain::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(ActivityMain::class.java, next).setup().get()
        val header = main.findViewById<NavigationView>(R.id.navigationView).getHeaderView(0)
        assertEquals("Tan Mei Ling", header.findViewById<TextView>(R.id.usernameText).text)
        assertEquals("016-7654321", header.findViewById<TextView>(R.id.contactnoText).text)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val activity = login("ali", "wrong")
        waitUntil("the server's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(SessionManager(app()).IsLoggedIn())
    }

    @Test
    fun emptyFieldIsMarkedAndSendsNothing() {
        val activity = login("ali", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.findViewById<TextInputLayout>(R.id.username_layout).error)
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.password_layout).error)
        assertTrue(server.requests("login").isEmpty())
    }

    @Test
    fun unreachableServerIsOnlyLogged() {
        server.after()
        val activity = login("ali", "ali123")
        waitUntil("the logged failure") { ShadowLog.getLogsForTag("ERROR").isNotEmpty() }
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun keptUserGoesStraightToMain() {
        signIn()
        val activity = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        assertEquals(ActivityMain::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    private fun signOutDialog(main: ActivityMain): AlertDialog {
        main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.sign_out, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (main.fm.findFragmentByTag("dialog_generic") as DialogFragment).dialog as AlertDialog
        assertEquals("Are you sure you want to logout?", dialog.findViewById<TextView>(R.id.message)!!.text)
        return dialog
    }

    @Test
    fun signOutYesClearsTheSessionAndOpensLogin() {
        signIn()
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val dialog = signOutDialog(main)
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SessionManager(app()).IsLoggedIn())
        assertEquals(ActivityLogin::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)
    }

    @Test
    fun signOutNoOnlyClosesTheDialog() {
        signIn()
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val dialog = signOutDialog(main)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertTrue(SessionManager(app()).IsLoggedIn())
        assertFalse(main.isFinishing)
    }
}
