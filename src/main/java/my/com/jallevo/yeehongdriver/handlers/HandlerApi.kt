package my.com.jallevo.yeehongdriver.handlers

import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

class HandlerApi {
    /**
     * Posts the JSON to the url and waits for the reply: [0] is the HTTP code and [1] the body.
     * A failed request gives code "0" and the error's text, which is not JSON, as the body.
     */
    fun httpPost(url: String, data: JSONObject): Array<String> {
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.connectTimeout = TIMEOUT
            connection.readTimeout = TIMEOUT
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(data.toString().toByteArray()) }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader()?.use { it.readText() } ?: ""
            connection.disconnect()
            arrayOf(code.toString(), body)
        } catch (error: Exception) {
            arrayOf("0", error.toString())
        }
    }

    companion object {
        private const val TIMEOUT = 15000
    }
}
