package my.com.jallevo.yeehongdriver

import android.Manifest
import android.content.pm.PackageManager
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClockInTest {
    @get:Rule
    val server = ApiServer()

    @Test
    fun photoAndSubmitClockInWithTheDevicesLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        setDeviceLocation(3.139, 101.6869)
        signIn()
        val main = openScreen(R.id.clock_in)
        waitUntil("the clock in check") { server.requests("check_clock_in").isNotEmpty() }
        assertFalse(main.visible(R.id.submit_button))

        submitPhoto(main)
        assertEquals(1, main.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertEquals("Clock in successful", ShadowToast.getTextOfLatestToast())
        assertFalse(main.visible(R.id.clock_in_form))
        assertTrue(main.findViewById<TextView>(R.id.success_title).text.startsWith("You clocked in today at "))
        val kept = server.requests("clock_in").single()
        assertEquals("3.139, 101.6869", kept.getString("clock_in_latlng"))
        assertEquals(1, kept.getInt("clock_in_photo"))
    }

    @Test
    fun alreadyClockedInShowsTheSuccessPage() {
        clockIn(signIn())
        val main = openScreen(R.id.clock_in)
        waitUntil("the success page") { main.visible(R.id.success_page) }
        assertFalse(main.visible(R.id.clock_in_form))
    }

    @Test
    fun withoutLocationPermissionItAsksAndADenialSaysSo() {
        signIn()
        val main = openScreen(R.id.clock_in)
        val request = shadowOf(main).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertEquals("Denied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingBeforeTheCheckRepliesDoesNotCrash() = leaveBeforeTheReply(server, R.id.clock_in)
}
