package my.com.jallevo.yeehongdriver.handlers

import android.content.Context
import android.widget.Toast

class HandlerAlert(private val context: Context) {
    fun setToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
