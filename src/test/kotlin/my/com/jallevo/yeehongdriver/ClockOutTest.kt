package my.com.jallevo.yeehongdriver

import android.Manifest
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClockOutTest {
    @get:Rule
    val server = ApiServer()

    @Test
    fun notClockedInShowsTheAlertPage() {
        signIn()
        val main = openScreen(R.id.clock_out)
        waitUntil("the alert page") { main.visible(R.id.alert_page) }
        assertEquals("You have not clocked in today", main.findViewById<TextView>(R.id.alert_title).text)
        assertFalse(main.visible(R.id.clock_out_form))
    }

    @Test
    fun clockedInThenPhotoAndSubmitClocksOut() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        setDeviceLocation(1.5, 2.25)
        clockIn(signIn())
        val main = openScreen(R.id.clock_out)
        waitUntil("the clock out check") { server.requests("check_clock_out").isNotEmpty() }
        submitPhoto(main)
        assertTrue(main.findViewById<TextView>(R.id.success_title).text.startsWith("You clocked out today at "))
        val kept = server.requests("clock_out").single()
        assertEquals("1.5, 2.25", kept.getString("clock_out_latlng"))
        assertEquals(1, kept.getInt("clock_out_photo"))
    }

    @Test
    fun submitBeforeAnyLocationSendsZeros() {
        signIn()
        val main = openScreen(R.id.clock_out)
        takePhoto(main)
        main.findViewById<TextView>(R.id.submit_button).performClick()
        waitUntil("the clock out request") { server.requests("clock_out").isNotEmpty() }
        assertEquals("0.000, 0.000", server.requests("clock_out").single().getString("clock_out_latlng"))
    }

    @Test
    fun leavingBeforeTheCheckRepliesDoesNotCrash() = leaveBeforeTheReply(server, R.id.clock_out)
}
