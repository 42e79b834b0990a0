package my.com.jallevo.yeehongdriver

import android.view.ContextThemeWrapper
import android.view.LayoutInflater

import androidx.viewbinding.ViewBinding

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingTest {

    @Test
    fun everyBindingInflatesItsLayoutWithAllItsViews() {
        val names = File("target/classes/my/com/jallevo/yeehongdriver/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        assertEquals(15, names.size)
        val inflater = LayoutInflater.from(ContextThemeWrapper(app(), R.style.Theme_DeliveryTrackingSystem))
        for (name in names) {
            // bind throws on a missing view and the cast to each field's type on a mistyped one.
            val binding = Class.forName("my.com.jallevo.yeehongdriver.databinding.$name")
                .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertNotNull(name, binding.root)
        }
    }
}
