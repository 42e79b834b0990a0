package my.com.jallevo.yeehongdriver

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson

import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.concurrent.thread

import kotlinx.coroutines.job

import my.com.jallevo.yeehongdriver.activities.ActivityMain
import my.com.jallevo.yeehongdriver.activities.SessionManager
import my.com.jallevo.yeehongdriver.handlers.HandlerApi
import my.com.jallevo.yeehongdriver.profiles.Users

import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs stubs/api/server.py at the address the app's strings name, fresh for each test. */
class ApiServer : ExternalResource() {
    private lateinit var process: Process
    private val log = CopyOnWriteArrayList<String>()

    override fun before() {
        val port = URL(app().getString(R.string.api_url_main)).port.toString()
        process = ProcessBuilder("python3", "stubs/api/server.py", "--port", port).redirectErrorStream(true).start()
        val reader = process.inputStream.bufferedReader()
        val first = reader.readLine()
        check(first != null && first.startsWith("listening")) { "API stub did not start: $first" }
        thread(isDaemon = true) { runCatching { reader.forEachLine { log.add(it) } } }
        // FileProvider keeps the first test's roots; each test has its own files dir.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    public override fun after() {
        process.destroy()
        process.waitFor()
    }

    /** Holds the stub's replies, as a slow network would, until [resume]. */
    fun pause() = signal("STOP")

    fun resume() = signal("CONT")

    private fun signal(name: String) = ProcessBuilder("kill", "-$name", process.pid().toString()).start().waitFor()

    /** The fields of each request that reached this endpoint, as the stub logged them. */
    fun requests(endpoint: String): List<JSONObject> =
        log.filter { it.startsWith("$endpoint ") }.map { JSONObject(it.substringAfter(' ')) }
}

fun app() = RuntimeEnvironment.getApplication()

fun api(endpoint: String) = app().getString(R.string.api_url_main) + app().getString(R.string.api_version) + endpoint

/** Signs in through the API and keeps the user as the login screen does. */
fun signIn(username: String = "ali", password: String = "ali123"): Users {
    val reply = JSONObject(HandlerApi().httpPost(api("login.php"), JSONObject().put("username", username).put("password", password))[1])
    val user = Gson().fromJson(reply.getJSONObject("data").toString(), Users::class.java)
    SessionManager(app()).CreateLoginSession(user)
    return user
}

/** Runs the main looper until the condition holds, while work on other threads ends. */
fun waitUntil(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    shadowOf(Looper.getMainLooper()).idle()
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

/** Taps Take Photo and plays the camera app: writes a JPEG of that size to the given uri. */
fun takePhoto(activity: Activity, width: Int = 64, height: Int = 48) {
    activity.findViewById<View>(R.id.take_photo_button).performClick()
    val request = shadowOf(activity).nextStartedActivityForResult.intent
    val uri = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
    activity.contentResolver.openOutputStream(uri)!!.use {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }
    shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Takes a photo, which shows the submit button, submits it and waits for the success page. */
fun submitPhoto(activity: Activity) {
    takePhoto(activity)
    check(activity.visible(R.id.submit_button)) { "no submit button after a photo" }
    activity.findViewById<View>(R.id.submit_button).performClick()
    waitUntil("the success page") { activity.visible(R.id.success_page) }
}

/** Gives the device a last known GPS location. */
fun setDeviceLocation(latitude: Double, longitude: Double) {
    val manager = app().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
        Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude })
}

/** Clocks the user in through the API as the Clock In screen does, with one photo. */
fun clockIn(user: Users) = HandlerApi().httpPost(api("clock_in.php"), JSONObject()
    .put("user_id", user.id).put("username", user.username).put("session_token", user.session_token)
    .put("clock_in_latlng", "1.0, 2.0").put("clock_in_photo", "[\"photo\"]"))

/** Opens the screen while the stub holds its reply, closes the app, then lets the reply come: nothing may crash. */
fun leaveBeforeTheReply(server: ApiServer, item: Int) {
    val crashes = CopyOnWriteArrayList<Throwable>()
    val previous = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, error -> crashes.add(error) }
    signIn()
    server.pause()
    val controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
    controller.get().findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
    shadowOf(Looper.getMainLooper()).idle()
    val work = controller.get().fm.findFragmentById(R.id.fragment_container)!!.lifecycleScope.coroutineContext.job
    controller.pause().stop().destroy()
    server.resume()
    waitUntil("the reply") { work.children.none() }
    Thread.setDefaultUncaughtExceptionHandler(previous)
    check(crashes.isEmpty()) { "crashed: $crashes" }
}

/** Opens the main screen and picks the drawer item. */
fun openScreen(item: Int): ActivityMain {
    val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
    main.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(item, 0)
    shadowOf(Looper.getMainLooper()).idle()
    return main
}
