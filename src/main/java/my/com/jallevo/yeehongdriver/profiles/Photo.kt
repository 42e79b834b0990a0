package my.com.jallevo.yeehongdriver.profiles

/**
 * A taken photo, kept as a base64 JPEG until it is submitted.
 */
data class Photo(val name: String, val base64: String)
