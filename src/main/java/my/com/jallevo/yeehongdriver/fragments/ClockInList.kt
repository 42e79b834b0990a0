/*
 * Runs a driver's clock-in screen: it greets the user, takes camera photos, reads a cached
 * location and posts the photos and coordinates to the server. onCreateView wires the views,
 * registers the camera launcher, starts the location lookup and asks the server for the current
 * clock-in status. Each shot is written to one fixed file, then rotated, compressed and turned
 * into base64 before it is added to the grid adapter, whose change events show or hide the submit
 * button. Submitting sends the base64 list with the latitude and longitude strings held in fields,
 * and a YES reply re-runs the status check, which swaps the form for the success page.
 */
package my.com.jallevo.yeehongdriver.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import my.com.jallevo.yeehongdriver.R
import my.com.jallevo.yeehongdriver.activities.BaseActivity
import my.com.jallevo.yeehongdriver.adapters.PhotoRecyclerViewAdapter
import my.com.jallevo.yeehongdriver.profiles.Photo
import my.com.jallevo.yeehongdriver.profiles.Users
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The host activity must be a BaseActivity, because the signed-in user is read from it when the
 * view is created.
 */
class ClockInList : BaseFragment() {

    private lateinit var greeting: TextView // for greeting message
    private lateinit var username: TextView // for username
    private lateinit var todayDate: TextView // for date
    private lateinit var addPhotoButton: MaterialButton
    private lateinit var recyclerView: RecyclerView
    private lateinit var submitButton: MaterialButton
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * The form and the success page are alternatives; checkClockIn sets one visible and the other
     * gone.
     */
    private lateinit var clockInForm: ConstraintLayout
    private lateinit var successPage: ConstraintLayout
    private lateinit var successText: TextView

    private lateinit var recyclerViewAdapter: PhotoRecyclerViewAdapter
    private lateinit var users: Users
    /**
     * This list is handed to the adapter at creation, and saveClockIn builds its upload by reading
     * this list.
     */
    private lateinit var clockInPhotoList: ArrayList<Photo>
    private lateinit var locationList: ArrayList<String>
    /**
     * The coordinates stay at these zero defaults until the location lookup completes, so a submit
     * before then sends zeros.
     */
    private var latitude: String = "0.000"
    private var longitude: String = "0.000"

    // for creating a new image from the camera
    private lateinit var cameraActivityLauncher: ActivityResultLauncher<Intent>
    /**
     * takePhoto sets this before the camera starts and the result callback reads it, so it must
     * survive the fragment being recreated in between.
     */
    private lateinit var imageUri: Uri

    companion object {
        const val TAG = "Clock In"
        private const val PERMISSION_REQUEST_ACCESS_LOCATION = 100
        private const val IMAGE_URI = "imageUri"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading an unset lateinit throws, so the guard is needed; before the first photo there
        // is nothing to keep.
        if (::imageUri.isInitialized) outState.putParcelable(IMAGE_URI, imageUri)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_clock_in, null)
        // The camera may outlive this process; its photo is read from the uri kept before.
        savedInstanceState?.getParcelable<Uri>(IMAGE_URI)?.let { imageUri = it }
        // With a host of any other type this cast throws ClassCastException.
        users = (activity as BaseActivity).user
        // find view
        greeting = root.findViewById(R.id.greeting)
        username = root.findViewById(R.id.username)
        todayDate = root.findViewById(R.id.date)

        addPhotoButton = root.findViewById(R.id.take_photo_button)
        recyclerView = root.findViewById(R.id.recycler_view)
        submitButton = root.findViewById(R.id.submit_button)

        clockInForm = root.findViewById(R.id.clock_in_form)
        successPage = root.findViewById(R.id.success_page)
        successText = root.findViewById(R.id.success_title)

        // location
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(ctx)

        // set up RecyclerView
        clockInPhotoList = ArrayList()
        recyclerViewAdapter = PhotoRecyclerViewAdapter(ctx, activity, clockInPhotoList)
        // The photos are shown two per row.
        recyclerView.layoutManager = GridLayoutManager(ctx, 2)
        recyclerView.adapter = recyclerViewAdapter

        // register Launcher
        cameraActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // save the captured image
                saveImage(imageUri)
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                // the user cancelled the camera capture
                requireActivity().setResult(Activity.RESULT_OK)
            }
        }

        // get date
        val currentDate = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = dateFormat.format(currentDate)

        // get current greeting
        val calendar = Calendar.getInstance()
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

        // The hour runs from 0 to 23: for example 11 gives Good Morning, 12 through 17 give Good
        // Afternoon, and 18 through 23 fall to Good Evening.
        val showGreeting = when (currentHour) {
            in 0..11 -> "Good Morning,"
            in 12..17 -> "Good Afternoon,"
            else -> "Good Evening,"
        }

        greeting.text = showGreeting
        username.text = users.full_name
        todayDate.text = "Date: $formattedDate"

        // check perms
        getCurrentLocation()

        // check status
        checkClockIn()

        addPhotoButton.setOnClickListener {
            takePhoto()
        }

        recyclerViewAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            // Only onChanged is overridden, so the button reacts to full refreshes such as the
            // notifyDataSetChanged in saveImage, not to item-range events.
            override fun onChanged() {
                updateSubmitButtonVisibility()
            }
        })

        // The observer fires only on later changes, so this first call hides the button while the
        // list is still empty.
        updateSubmitButtonVisibility()

        submitButton.setOnClickListener {
            saveClockIn()
        }

        return root
    }

    /**
     * The button is hidden whenever the adapter holds no photos, so a clock-in cannot be sent
     * without at least one.
     */
    private fun updateSubmitButtonVisibility() {
        if (recyclerViewAdapter.itemCount > 0) {
            submitButton.visibility = View.VISIBLE
            Log.d("Visibility", "Submit Button Visible")
        } else {
            submitButton.visibility = View.GONE
            Log.d("Visibility", "Submit Button Gone")
            Log.d("Item Count", recyclerViewAdapter.itemCount.toString())
        }
    }

    private fun takePhoto() {
        // One fixed file name is reused: any earlier capture is removed and an empty file is
        // created for the camera to write into, and saveImage deletes it once it has been read.
        val image = File(requireActivity().filesDir, "clock_in.jpg")
        if (image.exists()) {
            image.delete()
        }
        image.createNewFile()

        // The authority comes from a string resource and must match the FileProvider declared for
        // the app; the content uri lets the camera app write into this app's private files
        // directory.
        imageUri = FileProvider.getUriForFile(
            ctx,
            getString(R.string.file_provider),
            image
        )

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        }

        // The result arrives in the callback registered in onCreateView. That callback reads
        // imageUri rather than any returned data, because with EXTRA_OUTPUT the photo is in the
        // file.
        cameraActivityLauncher.launch(cameraIntent)
    }

    private fun saveImage(uri: Uri) {

        // Rotation, compression and encoding run in this order inside the activity-result
        // callback, on the main thread; only the base64 string is kept.
        val image = handlerPhoto.rotateImage(
            uri
        )
        val compressedImage = handlerPhoto.compressImage(image)
        val imageBase64 = handlerPhoto.convertBitmapToString(compressedImage)
        // The name is the string form of the current calendar, so it changes with the capture
        // time.
        val imageName = android.icu.util.Calendar.getInstance().toString()
        val data = Photo(imageName, imageBase64!!)
        Log.d("Test", imageBase64)

        recyclerViewAdapter.addPhoto(data)
        recyclerViewAdapter.notifyDataSetChanged()

        // clean up
        val directory = requireActivity().filesDir
        // This is the same fixed path that takePhoto used; deleting it leaves no photo file behind
        // once the base64 copy is held in memory.
        val dest = File(directory, "clock_in.jpg")
        if (dest.exists()) {
            dest.delete()
        }
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The location counts as enabled if either the GPS provider or the network provider is on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                if (ActivityCompat.checkSelfPermission(
                        ctx,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    &&
                    ActivityCompat.checkSelfPermission(
                        ctx,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermission()
                    return
                }
                // lastLocation returns the cached fix rather than taking a new reading, and this
                // listener runs later, so the fields keep their defaults until it completes.
                fusedLocationProviderClient.lastLocation.addOnCompleteListener { task ->
                    val location: Location? = if (task.isSuccessful) task.result else null
                    if (location == null) {
                        // With no cached location, or one that could not be read, zeros are sent
                        // rather than skipping the coordinates.
                        latitude = "0.000000"
                        longitude = "0.000000"
                    } else {
                        latitude = location.latitude.toString()
                        longitude = location.longitude.toString()
                    }
                }
            } else {
                Toast.makeText(ctx, "Turn on location", Toast.LENGTH_SHORT).show()
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // The lookup is not retried when the user returns from settings, because
                // getCurrentLocation runs only at view creation and after a permission result.
                startActivity(intent)
            }
        } else {
            requestPermission()
        }
    }

    private fun requestPermission() {
        // Both permissions are asked for together under request code 100, and that is the code
        // onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            PERMISSION_REQUEST_ACCESS_LOCATION
        )
    }

    private fun checkPermissions(): Boolean {
        // Both coarse and fine location must be granted; with coarse alone this returns false and
        // getCurrentLocation asks again.
        return ActivityCompat.checkSelfPermission(
            ctx,
            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    ctx,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_ACCESS_LOCATION) {
            // Only the first result is checked, which is coarse location given the order in
            // requestPermission; on success the lookup retries, and the retry itself needs both
            // permissions.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ctx, "Granted", Toast.LENGTH_SHORT).show()
                getCurrentLocation()
            } else {
                Toast.makeText(ctx, "Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Asks the server for the user's clock-in status and shows either the form or the success
     * page; it runs at view creation and again after a successful submit.
     */
    private fun checkClockIn() {
        // URL
        val url = resources.getString(R.string.api_url_main) +
                resources.getString(R.string.api_version) +
                "check_clock_in.php"

        val postData = JSONObject()
        postData.put("user_id", users.id)
            .put("username", users.username)
            .put("session_token", users.session_token)

        // log the request without the session token
        Log.w("POSTDATA", JSONObject(postData.toString()).apply { remove("session_token") }.toString())

        // The request runs on the IO dispatcher, and view changes are posted back through
        // runOnUiThread; they are skipped when activity is null, meaning the fragment is detached.
        lifecycleScope.launch(Dispatchers.IO) {
            val response = handlerApi.httpPost(url, postData)
            try {
                // The body is taken from index 1 of the httpPost result; a non-JSON body or a
                // missing status object goes to the catch, which only logs and leaves visibility
                // unchanged.
                val responseObject = JSONObject(response[1])
                val status = responseObject.getJSONObject("status")

                activity?.runOnUiThread {
                    // Any value other than YES shows the form, including an unknown status; on YES
                    // the server's message becomes the success text.
                    if (status.getString("status") == "YES") {
                        clockInForm.visibility = View.GONE
                        successPage.visibility = View.VISIBLE
                        successText.text = status.getString("message")
                    } else {
                        clockInForm.visibility = View.VISIBLE
                        successPage.visibility = View.GONE
                    }
                }
            } catch (error: JSONException) {
                Log.e("ERROR", error.toString())
            }
        }
    }

    private fun saveClockIn() {
        // Only the base64 strings are sent; the photo names stay on the device.
        val clockInPhotosBase64 = ArrayList<String>()
        clockInPhotoList.forEach {
            clockInPhotosBase64.add(it.base64)
        }

        // URL
        val url = resources.getString(R.string.api_url_main) +
                resources.getString(R.string.api_version) +
                "clock_in.php"

        val postData = JSONObject()
        postData.put("user_id", users.id)
            .put("username", users.username)
            .put("session_token", users.session_token)
            .put("clock_in_latlng", latitude + ", " + longitude)
            .put("clock_in_photo", Gson().toJson(clockInPhotosBase64))

        // log the request without the session token
        Log.w("POSTDATA", JSONObject(postData.toString()).apply { remove("session_token") }.toString())

        lifecycleScope.launch(Dispatchers.IO) {
            val response = handlerApi.httpPost(url, postData)
            try {
                val responseObject = JSONObject(response[1])
                val status = responseObject.getJSONObject("status")

                activity?.runOnUiThread {
                    // The server's message is shown whatever the status; on YES the status is
                    // checked again so the success page replaces the form.
                    handlerAlert.setToast(status.getString("message"))

                    if (status.getString("status") == "YES") {
                        checkClockIn()
                    }
                }
            } catch (error: JSONException) {
                Log.e("ERROR", error.toString())
                // A parse failure shows a generic retry toast, and the photos stay in the list so
                // the user can submit again.
                activity?.runOnUiThread { handlerAlert.setToast("Clock in failed, please try again") }
            }
        }
    }
}
