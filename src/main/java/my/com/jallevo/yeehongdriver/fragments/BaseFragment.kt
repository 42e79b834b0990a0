package my.com.jallevo.yeehongdriver.fragments

import android.content.Context

import androidx.fragment.app.Fragment

import my.com.jallevo.yeehongdriver.handlers.HandlerAlert
import my.com.jallevo.yeehongdriver.handlers.HandlerApi
import my.com.jallevo.yeehongdriver.handlers.HandlerPhoto

/**
 * What every drawer screen shares: its context and the handlers.
 */
open class BaseFragment : Fragment() {
    val ctx: Context
        get() = requireContext()
    val handlerApi = HandlerApi()
    val handlerPhoto by lazy { HandlerPhoto(ctx) }
    val handlerAlert by lazy { HandlerAlert(ctx) }
}
