/*
 * Runs the driver's clock-out screen: it greets the user, captures photos with the camera, records
 * the last known location and posts them to the clock-out endpoint. onCreateView binds the views,
 * wires the photo adapter and camera launcher, then starts the location lookup and a server check
 * of whether the user has already clocked out. Each capture goes from the camera's output file
 * through saveImage, which rotates, compresses and base64-encodes it into the adapter, whose
 * change notice shows the submit button. saveClockOut sends the base64 list with the stored
 * coordinates, and on a YES status reruns checkClockOut, which swaps the form for the success or
 * alert page. imageUri is written to the saved instance state and read back, so a capture can
 * finish even after the fragment is recreated.
 */
package my.com.jallevo.yeehongdriver.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import my.com.jallevo.yeehongdriver.R
import my.com.jallevo.yeehongdriver.activities.BaseActivity
import my.com.jallevo.yeehongdriver.adapters.PhotoRecyclerViewAdapter
import my.com.jallevo.yeehongdriver.profiles.Photo
import my.com.jallevo.yeehongdriver.profiles.Users

import org.json.JSONException
import org.json.JSONObject

class ClockOutList : BaseFragment() {
    // Page greeting
    private lateinit var greeting: TextView
    private lateinit var username: TextView
    private lateinit var todayDate: TextView

    // Clock out form
    private lateinit var addPhotoButton: MaterialButton
    private lateinit var recyclerViewAdapter: PhotoRecyclerViewAdapter
    /**
     * This is the same list handed to the adapter, and saveClockOut reads it to build the upload.
     */
    private lateinit var clockOutPhotoList: ArrayList<Photo>
    private lateinit var recyclerView: RecyclerView
    private lateinit var submitButton: MaterialButton
    private lateinit var clockOutForm: ConstraintLayout

    // Success page
    private lateinit var successPage: ConstraintLayout
    private lateinit var successText: TextView
    private lateinit var alertPage: ConstraintLayout
    private lateinit var alertText: TextView

    // Location Services
    private var longitude: String = "0.000"
    private var latitude: String = "0.000"
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    // User's information
    private lateinit var users: Users

    // Camera method
    private lateinit var imageUri: Uri
    /**
     * The callback reads imageUri, so takePhoto must set imageUri before it launches the camera.
     */
    private lateinit var cameraActivityLauncher : ActivityResultLauncher<Intent>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_clock_out, null)
        // The camera may outlive this process; its photo is read from the uri kept before.
        savedInstanceState?.getParcelable<Uri>(IMAGE_URI)?.let { imageUri = it }

        // Get current user information.
        users = (activity as BaseActivity).user

        // Function of greeting
        greeting = view.findViewById(R.id.greeting)
        username = view.findViewById(R.id.username)
        todayDate = view.findViewById(R.id.date)

        // Function of clock out form and submit
        addPhotoButton = view.findViewById(R.id.take_photo_button)
        recyclerView = view.findViewById(R.id.recycler_view)
        submitButton = view.findViewById(R.id.submit_button)
        clockOutForm = view.findViewById(R.id.clock_out_form)

        // Function of success page
        successPage = view.findViewById(R.id.success_page)
        successText = view.findViewById(R.id.success_title)

        // Function of alert page
        alertPage = view.findViewById(R.id.alert_page)
        alertText = view.findViewById(R.id.alert_title)

        // Function of Location services
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ctx)

        // Initialize the clock out photo list
        clockOutPhotoList = ArrayList()

        // Initialize Recycler View
        recyclerViewAdapter = PhotoRecyclerViewAdapter(ctx, activity, clockOutPhotoList)
        recyclerView.layoutManager = GridLayoutManager(ctx,2)
        recyclerView.adapter = recyclerViewAdapter

        // Camera Activity Function
        // Launch Activity Function
        cameraActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == Activity.RESULT_OK) {
                saveImage(imageUri)
            }else if(it.resultCode == Activity.RESULT_CANCELED){
                // A cancelled capture adds no photo and sets the host activity's result to
                // RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK)
            }
        }

        // Greeting based on current time
        val currentDate = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = dateFormat.format(currentDate)
        val calendar = Calendar.getInstance()

        // Hour 11 gives "Good Morning,", hour 12 "Good Afternoon," and hour 18 falls to the else
        // branch, "Good Evening,".
        when (calendar.get(Calendar.HOUR_OF_DAY)) {
            in 0..11 -> greeting.text = "Good Morning,"
            in 12..17 -> greeting.text = "Good Afternoon,"
            else -> greeting.text = "Good Evening,"
        }

        // Fill up the the greeting section
        username.text = users.full_name
        todayDate.text = "Date: $formattedDate"

        // Execute get current location function
        getCurrentLocation()

        // Execute Check Clock Out Function
        checkClockOut()

        // Button to take photo
        addPhotoButton.setOnClickListener {
            takePhoto()
        }

        // Only onChanged is overridden, which fires for the notifyDataSetChanged call in
        // saveImage; item-range notifications such as inserts would not reach
        // updateSubmitButtonVisibility.
        recyclerViewAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                updateSubmitButtonVisibility()
            }
        })

        // Sets the starting state: with the list still empty the submit button begins hidden.
        updateSubmitButtonVisibility()

        // Button to submit clock out
        submitButton.setOnClickListener {
            saveClockOut()
        }

        // Return the view to fragment
        return view
    }

    // Update the button visibility
    private fun updateSubmitButtonVisibility() {
        // With zero photos the button is GONE, so nothing can be submitted; after the first
        // capture itemCount is 1 and it becomes VISIBLE.
        if (recyclerViewAdapter.itemCount > 0) {
            submitButton.visibility = View.VISIBLE
            Log.d("Visibility", "Submit Button Visible")
        } else {
            submitButton.visibility = View.GONE
            Log.d("Visibility", "Submit Button Gone")
            Log.d("Item Count", recyclerViewAdapter.itemCount.toString())
        }
    }

    // Take photo function
    private fun takePhoto() {
        // Create a temporary file for the captured photo
        val imagePath = requireActivity().filesDir

        // Every capture reuses one fixed file name in internal storage; any leftover from an
        // earlier capture is deleted first so the camera writes into a fresh empty file.
        val newFile = File(imagePath, "clock_in.jpg")

        if(newFile.exists()){
            newFile.delete()
        }
        newFile.createNewFile()

        // The authority from R.string.file_provider must match a FileProvider declared in the
        // manifest, or getUriForFile throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(ctx, getString(R.string.file_provider), newFile)

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT the camera app writes the full-size image into that file instead of
        // returning a thumbnail, which is why saveImage reads from the uri.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        cameraActivityLauncher.launch(cameraIntent)
    }


    // Adapter method to show result
    private fun saveImage(uri: Uri) {
        // Compressed the image and get the file name
        val rotatedBitmap = handlerPhoto.rotateImage(uri)
        val compressedBitmap = handlerPhoto.compressImage(rotatedBitmap)
        val base64String = handlerPhoto.convertBitmapToString(compressedBitmap)
        // The photo's name is the string form of the ICU Calendar taken at the moment of saving.
        val fileName = android.icu.util.Calendar.getInstance().toString()

        // Create a new Photo object
        val newPhoto = Photo(fileName, base64String!!)

        Log.d("Test", base64String)

        // Adding and then notifying the whole data set fires the observer from onCreateView, which
        // re-evaluates the submit button.
        recyclerViewAdapter.addPhoto(newPhoto)
        recyclerViewAdapter.notifyDataSetChanged()

        // Clean up: Delete the temporary file
        val imagePath = requireActivity().filesDir
        // This is the same fixed file takePhoto created; once encoded, only the base64 copy is
        // kept in the list.
        val newFile = File(imagePath, "clock_in.jpg")

        if(newFile.exists()){
            newFile.delete()
        }
    }


    // Check whether GPS or network location is enabled
    private fun isLocationEnabled(): Boolean {
        // Returns true when either provider is on, so network-only location is enough to proceed.
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER)
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation(){

        // The order is permissions first, then location services, then the last known fix; a
        // missing permission requests it and a disabled service opens the location settings
        // screen.
        if (checkPermissions()){
            if(isLocationEnabled()){
                if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION)
                    !=PackageManager.PERMISSION_GRANTED){
                    requestPermission()
                        return
                }

                fusedLocationProviderClient.lastLocation.addOnCompleteListener{task ->
                    val location = if (task.isSuccessful) task.result else null

                    // With no last known location, or one that could not be read, zeros are stored
                    // so the clock out can still be sent.
                    if(location == null){
                        latitude = "0.000000"
                        longitude = "0.000000"
                    }else{
                        location.apply{
                            this@ClockOutList.latitude = this.latitude.toString()
                            this@ClockOutList.longitude = this.longitude.toString()
                        }
                    }
                }
            }else{
                Toast.makeText(ctx, "Turn on location", Toast.LENGTH_SHORT).show()

                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        }else{
            requestPermission()
        }
    }

    private fun requestPermission(){
        // Coarse is listed first, so its result arrives as grantResults[0] in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(requireActivity(), arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_REQUEST_ACCESS_LOCATION)
    }

    private fun checkPermissions():Boolean{
        // Both coarse and fine must be granted; coarse alone returns false.
        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) ==PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) ==PackageManager.PERMISSION_GRANTED){
            return true
        }

        return false

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if(requestCode == PERMISSION_REQUEST_ACCESS_LOCATION){
            // Only the first result, coarse location, is checked here, and getCurrentLocation then
            // rechecks both permissions itself.
            if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(ctx, "Granted", Toast.LENGTH_SHORT).show()
                getCurrentLocation()
            }else{
                Toast.makeText(ctx, "Denied", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun checkClockOut(){
        // The endpoint is the main API url, then the version segment, then the script name, all
        // joined as plain strings.
        val urlstr = resources.getString(R.string.api_url_main) + resources.getString(R.string.api_version) + "check_clock_out.php"

        val postObject = JSONObject()
        postObject.put("user_id", users.id)
        postObject.put("username", users.username)
        postObject.put("session_token", users.session_token)

        // Log the request without the session token
        Log.w("POSTDATA", JSONObject(postObject.toString()).apply { remove("session_token") }.toString())

        // The request runs on the IO dispatcher inside the fragment's lifecycle, and the view
        // updates are posted back to the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val responsephp = handlerApi.httpPost(urlstr, postObject)
            // Element 1 of the returned array is parsed as the JSON body; a body that isn't JSON,
            // or has no status object, is only logged.
            val jsonstr = responsephp[1]

            try {
                val dataObject = JSONObject(jsonstr)
                val status = dataObject.getJSONObject("status")

                activity?.runOnUiThread {
                    // "YES" means already clocked out and shows the success page; "NO_IN" shows
                    // the alert page with the server message; any other status keeps the form
                    // visible.
                    if(status.getString("status") == "YES"){
                        clockOutForm.visibility = View.GONE
                        successPage.visibility = View.VISIBLE

                        successText.text = status.getString("message")
                    }else if(status.getString("status") == "NO_IN"){
                        clockOutForm.visibility = View.GONE
                        alertPage.visibility = View.VISIBLE

                        alertText.text = status.getString("message")
                    }else{
                        clockOutForm.visibility = View.VISIBLE
                        successPage.visibility = View.GONE
                    }
                }
            } catch (e: JSONException) {
                Log.e("ERROR",e.toString())
            }
        }
    }

    private fun saveClockOut(){
        // Only the base64 strings are sent; each photo's name stays on the device.
        val PhotoBase64Array: ArrayList<String?> = ArrayList()

        for(photo in clockOutPhotoList){
            PhotoBase64Array.add(photo.base64)
        }

        val urlstr = resources.getString(R.string.api_url_main) + resources.getString(R.string.api_version) + "clock_out.php"

        val postObject = JSONObject()
        postObject.put("user_id", users.id)
        postObject.put("username", users.username)
        postObject.put("session_token", users.session_token)
        // For a fix of 3.1390, 101.6869 this sends "3.139, 101.6869", since Double.toString drops
        // the trailing zero; with no fix it sends "0.000000, 0.000000".
        postObject.put("clock_out_latlng", "$latitude, $longitude")
        // Gson turns the list into a JSON array string, which is then nested as a plain string
        // value, so two photos become one string of the form ["...","..."].
        postObject.put("clock_out_photo", Gson().toJson(PhotoBase64Array))

        // Log the request without the session token
        Log.w("POSTDATA", JSONObject(postObject.toString()).apply { remove("session_token") }.toString())

        lifecycleScope.launch(Dispatchers.IO) {
            val responsephp = handlerApi.httpPost(urlstr, postObject)
            val jsonstr = responsephp[1]

            try {
                val dataObject = JSONObject(jsonstr)
                val status = dataObject.getJSONObject("status")

                activity?.runOnUiThread {
                    handlerAlert.setToast(status.getString("message"))

                    if(status.getString("status") == "YES"){
                        // Rechecking on success lets the server's status decide which page
                        // replaces the form.
                        checkClockOut()
                    }
                }
            } catch (e: JSONException) {
                Log.e("ERROR",e.toString())
                // activity is null once the fragment is detached, and then no toast is shown.
                activity?.runOnUiThread { handlerAlert.setToast("Clock out failed, please try again") }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // imageUri is lateinit and stays unset until the first capture, so reading it unguarded
        // would throw UninitializedPropertyAccessException.
        if (::imageUri.isInitialized) outState.putParcelable(IMAGE_URI, imageUri)
    }

    companion object{
        /**
         * Request code that onRequestPermissionsResult matches to pick out the location permission
         * result.
         */
        private const val PERMISSION_REQUEST_ACCESS_LOCATION = 100
        /**
         * Bundle key under which imageUri is saved and restored across recreation.
         */
        private const val IMAGE_URI = "imageUri"
        const val TAG = "Clock Out"

    }
}
