package my.com.jallevo.yeehongdriver.profiles

/**
 * The signed-in driver, as the login API returns it and SessionManager keeps it.
 */
data class Users(
    val id: String = "",
    val username: String = "",
    val session_token: String = "",
    val full_name: String = "",
    val contact_no: String = ""
)
