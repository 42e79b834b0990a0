package my.com.jallevo.yeehongdriver

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView

import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

import java.time.Duration

import my.com.jallevo.yeehongdriver.activities.ActivityMain
import my.com.jallevo.yeehongdriver.fragments.ClockOutList
import my.com.jallevo.yeehongdriver.fragments.QRCode

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainTest {
    @get:Rule
    val server = ApiServer()

    private fun openMain(): ActivityMain {
        signIn()
        return Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    }

    @Test
    fun opensOnQRCodeAndSwitchesScreensFromTheDrawer() {
        val main = openMain()
        val toolbar = main.findViewById<MaterialToolbar>(R.id.topAppBar)
        assertEquals("QR Code", toolbar.title)
        assertTrue(main.fm.findFragmentById(R.id.fragment_container) is QRCode)

        val menu = main.findViewById<NavigationView>(R.id.navigationView).menu
        menu.performIdentifierAction(R.id.clock_out, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.fm.findFragmentById(R.id.fragment_container) is ClockOutList)
        assertEquals("Clock Out", toolbar.title)
        assertTrue(menu.findItem(R.id.clock_out).isChecked)
        assertFalse(main.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(main.findViewById<NavigationView>(R.id.navigationView)))
    }

    @Test
    fun secondBackWithinTwoSecondsExits() {
        val main = openMain()
        main.onBackPressed()
        assertEquals("Please click Back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backAfterTwoSecondsIsAFirstBackAgain() {
        val main = openMain()
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        main.onBackPressed()
        assertFalse(main.isFinishing)
    }

    @Test
    fun asksForTheMissingPermissionsOnly() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val request = shadowOf(openMain()).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions)

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        assertNull(shadowOf(Robolectric.buildActivity(ActivityMain::class.java).setup().get()).lastRequestedPermission)
    }

    @Test
    fun qrCodeDecodesToTheSignedInUsersId() {
        val main = openMain()
        val bitmap = (main.findViewById<ImageView>(R.id.qr_code).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(main.user.id, decoded.text)
        assertEquals("1", decoded.text)
    }
}
