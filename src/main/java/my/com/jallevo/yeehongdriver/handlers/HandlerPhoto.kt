package my.com.jallevo.yeehongdriver.handlers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.util.Base64

import java.io.ByteArrayOutputStream

class HandlerPhoto(private val context: Context) {
    /**
     * Reads the image behind the uri and turns it upright by its EXIF orientation.
     */
    fun rotateImage(uri: Uri): Bitmap {
        val resolver = context.contentResolver
        val bitmap = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        val orientation = resolver.openInputStream(uri)!!.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Scales the image down so that its longer side is at most MAX_SIDE pixels.
     */
    fun compressImage(bitmap: Bitmap): Bitmap {
        val longer = maxOf(bitmap.width, bitmap.height)
        if (longer <= MAX_SIDE) {
            return bitmap
        }
        val scale = MAX_SIDE.toFloat() / longer
        return Bitmap.createScaledBitmap(
            bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    fun convertBitmapToString(bitmap: Bitmap): String? {
        val stream = ByteArrayOutputStream()
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, stream)) {
            return null
        }
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }

    fun convertStringToBitmap(base64: String): Bitmap? {
        return try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (error: IllegalArgumentException) {
            null
        }
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val JPEG_QUALITY = 80
    }
}
