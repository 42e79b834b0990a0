package my.com.jallevo.yeehongdriver.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import my.com.jallevo.yeehongdriver.activities.BaseActivity
import my.com.jallevo.yeehongdriver.databinding.FragmentQrCodeBinding

/**
 * Shows the signed-in driver's id as a QR code.
 */
class QRCode : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentQrCodeBinding.inflate(inflater, container, false)
        val users = (activity as BaseActivity).user
        binding.qrCode.setImageBitmap(createQRCode(users.id))
        return binding.root
    }

    private fun createQRCode(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE)
        val pixels = IntArray(SIZE * SIZE) { i ->
            if (matrix.get(i % SIZE, i / SIZE)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888)
    }

    companion object {
        private const val SIZE = 512
    }
}
