/*
 * Robolectric tests of the photo screens: a thumbnail tap opening ActivityPhoto, HandlerPhoto's
 * rotation, downscaling and text decoding, and pinch zoom in DynamicImageView. The first test
 * drives the app end to end through signIn, openScreen and takePhoto against the API stub that the
 * rule restarts for each test. The other two work on their objects directly. pinchOut feeds
 * synthetic two-finger events through touch and reads the image matrix's x scale before and after.
 */
package my.com.jallevo.yeehongdriver

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.net.Uri
import android.view.MotionEvent
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import java.io.File

import my.com.jallevo.yeehongdriver.activities.ActivityPhoto
import my.com.jallevo.yeehongdriver.handlers.HandlerPhoto
import my.com.jallevo.yeehongdriver.photoutils.DynamicImageView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoTest {
    @get:Rule
    val server = ApiServer()

    @Test
    fun tappingAThumbnailShowsThePhotoFullScreenAndUpCloses() {
        signIn()
        val main = openScreen(R.id.clock_in)
        // The camera result is an 80 by 60 JPEG, so its thumbnail becomes the recycler's first
        // child.
        takePhoto(main, 80, 60)
        main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).findViewById<ImageView>(R.id.image_thumbnail).performClick()
        // Robolectric records the started intent instead of launching it, so the test builds
        // ActivityPhoto from that intent itself.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ActivityPhoto::class.java.name, intent.component!!.className)

        val photo = Robolectric.buildActivity(ActivityPhoto::class.java, intent).setup().get()
        val view = photo.findViewById<ImageView>(R.id.image_view)
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        assertEquals(80, bitmap.width)
        assertEquals(60, bitmap.height)
        // Mapping the bitmap's bounds through the image matrix gives where it is drawn in view
        // pixels. The half-pixel slack absorbs float rounding.
        val shown = RectF(0f, 0f, 80f, 60f).also { view.imageMatrix.mapRect(it) }
        assertTrue(shown.left >= -0.5f && shown.top >= -0.5f && shown.right <= view.width + 0.5f && shown.bottom <= view.height + 0.5f)
        assertEquals(view.width / 2f, shown.centerX(), 0.5f)
        assertEquals(view.height / 2f, shown.centerY(), 0.5f)
        // Up arrives as android.R.id.home.
        shadowOf(photo).clickMenuItem(android.R.id.home)
        assertTrue(photo.isFinishing)
    }

    @Test
    fun photosAreTurnedUprightAndScaledDownAndBadTextGivesNoImage() {
        val file = File(app().filesDir, "side.jpg")
        // The JPEG is landscape, 2000 by 1000, and its EXIF tag then marks it as rotated 90
        // degrees, so upright output must swap width and height.
        file.outputStream().use { Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()) }.saveAttributes()
        val handler = HandlerPhoto(app())
        val upright = handler.rotateImage(Uri.fromFile(file))
        assertEquals(1000 to 2000, upright.width to upright.height)
        val small = handler.compressImage(upright)
        // The 1:2 shape survives the downscale, since 1000 and 2000 both shrink by 0.64.
        assertEquals(640 to 1280, small.width to small.height)
        assertNull(handler.convertStringToBitmap("not a photo"))
    }

    /**
     * Sends one event with one finger per x, all at y 200. Pointer ids follow the order of xs, and
     * every event shares down time 0.
     */
    private fun touch(view: DynamicImageView, action: Int, time: Long, vararg xs: Float) {
        val properties = Array(xs.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 200f; pressure = 1f; size = 1f } }
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, xs.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    /** The image's scale before and after two fingers move apart from 100 to 300 px. */
    private fun pinchOut(zoomEnabled: Boolean): Pair<Float, Float> {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.zoom_enabled, zoomEnabled.toString()).build()
        val view = DynamicImageView(app(), attrs)
        view.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        // The layout gives the view its 400 by 400 size before the starting scale is read.
        view.layout(0, 0, 400, 400)
        val values = FloatArray(9)
        view.imageMatrix.getValues(values)
        val before = values[Matrix.MSCALE_X]
        // This puts pointer index 1 into the action's index bits, so POINTER_DOWN and POINTER_UP
        // refer to the second finger.
        val second = MotionEvent.ACTION_POINTER_INDEX_MASK and (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        touch(view, MotionEvent.ACTION_DOWN, 0, 150f)
        touch(view, MotionEvent.ACTION_POINTER_DOWN or second, 10, 150f, 250f)
        // Each step moves both fingers 10 px outward, from 150 and 250 to 100 and 300. The gap
        // between them grows from 100 to 300 px.
        for (step in 1..5) touch(view, MotionEvent.ACTION_MOVE, 10L + step * 10, 150f - step * 10, 250f + step * 10)
        touch(view, MotionEvent.ACTION_POINTER_UP or second, 80, 100f, 300f)
        touch(view, MotionEvent.ACTION_UP, 90, 100f)
        Matrix(view.imageMatrix).getValues(values)
        return before to values[Matrix.MSCALE_X]
    }

    @Test
    fun pinchOutEnlargesOnlyWhenZoomIsEnabled() {
        val (enabledBefore, enabledAfter) = pinchOut(true)
        assertTrue(enabledAfter > enabledBefore)
        val (disabledBefore, disabledAfter) = pinchOut(false)
        // With zoom off, the same gesture must leave the scale exactly unchanged.
        assertEquals(disabledBefore, disabledAfter)
    }
}
