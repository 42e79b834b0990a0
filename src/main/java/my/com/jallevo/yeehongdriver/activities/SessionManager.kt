package my.com.jallevo.yeehongdriver.activities

import android.content.Context

import com.google.gson.Gson

import my.com.jallevo.yeehongdriver.profiles.Users

/**
 * Keeps the signed-in user in SharedPreferences between launches.
 */
class SessionManager(context: Context) {
    private val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun CreateLoginSession(user: Users) {
        pref.edit().putString(KEY_USER, Gson().toJson(user)).apply()
    }

    fun IsLoggedIn(): Boolean {
        return pref.contains(KEY_USER)
    }

    // With no user kept, every field of the returned user is empty.
    fun GetUserDetails(): Users {
        return Gson().fromJson(pref.getString(KEY_USER, null) ?: "{}", Users::class.java)
    }

    fun LogoutUser() {
        pref.edit().clear().apply()
    }

    companion object {
        private const val PREF_NAME = "session"
        private const val KEY_USER = "user"
    }
}
