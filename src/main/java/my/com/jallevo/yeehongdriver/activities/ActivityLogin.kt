package my.com.jallevo.yeehongdriver.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import my.com.jallevo.yeehongdriver.R
import my.com.jallevo.yeehongdriver.handlers.HandlerApi
import my.com.jallevo.yeehongdriver.profiles.Users

import org.json.JSONException
import org.json.JSONObject

class ActivityLogin : BaseActivity() {
    private lateinit var usernameLayout: TextInputLayout
    private lateinit var usernameInput: TextInputEditText
    private lateinit var passwordLayout: TextInputLayout
    private lateinit var passwordInput: TextInputEditText
    private lateinit var loginButton: MaterialButton
    private lateinit var session: SessionManager
    private val handlerApi = HandlerApi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        session = SessionManager(applicationContext)

        // A user kept from an earlier sign in goes straight to the main screen.
        if (session.IsLoggedIn()) {
            openMain()
            return
        }
        setContentView(R.layout.activity_login)

        //region Initialize Layouts
        usernameLayout = findViewById(R.id.username_layout)
        usernameInput = findViewById(R.id.username_input)
        passwordLayout = findViewById(R.id.password_layout)
        passwordInput = findViewById(R.id.password_input)
        loginButton = findViewById(R.id.login_button)
        //endregion

        loginButton.setOnClickListener {
            login()
        }
    }

    private fun login() {
        val username = usernameInput.text.toString().trim()
        val password = passwordInput.text.toString()

        // An empty field is marked on its layout and nothing is sent.
        usernameLayout.error = if (username.isEmpty()) "Please enter your username" else null
        passwordLayout.error = if (password.isEmpty()) "Please enter your password" else null
        if (username.isEmpty() || password.isEmpty()) {
            return
        }

        val url = resources.getString(R.string.api_url_main) +
                resources.getString(R.string.api_version) +
                "login.php"

        val postData = JSONObject()
        postData.put("username", username)
            .put("password", password)

        lifecycleScope.launch(Dispatchers.IO) {
            val response = handlerApi.httpPost(url, postData)
            try {
                val responseObject = JSONObject(response[1])
                val status = responseObject.getJSONObject("status")

                runOnUiThread {
                    if (status.getString("status") == "YES") {
                        val users = Gson().fromJson(responseObject.getJSONObject("data").toString(), Users::class.java)
                        session.CreateLoginSession(users)
                        openMain()
                    } else {
                        handlerAlert.setToast(status.getString("message"))
                    }
                }
            } catch (error: JSONException) {
                Log.e("ERROR", error.toString())
            }
        }
    }

    private fun openMain() {
        startActivity(Intent(this, ActivityMain::class.java))
        finish()
    }
}
