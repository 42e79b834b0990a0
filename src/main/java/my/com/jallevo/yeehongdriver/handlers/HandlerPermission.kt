package my.com.jallevo.yeehongdriver.handlers

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

class HandlerPermission(private val activity: Activity) {
    /**
     * Asks at once for the camera and location permissions that are not granted yet.
     */
    fun getAllNeededPermission() {
        val missing = NEEDED_PERMISSIONS.filter {
            ActivityCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isNotEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), PERMISSION_REQUEST_ALL)
        }
    }

    companion object {
        private const val PERMISSION_REQUEST_ALL = 200
        private val NEEDED_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
