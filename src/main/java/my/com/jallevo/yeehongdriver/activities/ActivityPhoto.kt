package my.com.jallevo.yeehongdriver.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import my.com.jallevo.yeehongdriver.R
import my.com.jallevo.yeehongdriver.photoutils.DynamicImageView

class ActivityPhoto : BaseActivity() {
  private lateinit var imageView: DynamicImageView

  override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setContentView(R.layout.activity_photo)

      //region Initialize Layout
      val topAppBar = findViewById<Toolbar>(R.id.topAppBar)
      setSupportActionBar(topAppBar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
      imageView = findViewById(R.id.image_view)
      //endregion

      //region retrieve intent extras
      // Callers must put the encoded image under "ImageString"; a missing extra throws at the next
      // step.
      val imageStr = intent.extras?.getString("ImageString")
      //endregion

      //region set photo
      val image = handlerPhoto.convertStringToBitmap(imageStr!!)
      // If the string cannot be decoded, the view is left without an image.
      if (image != null) {
          imageView.setImageBitmap(image)
      }
      //endregion
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
      // The toolbar Up arrow behaves the same as Back.
      return if (item.itemId == android.R.id.home) {
          onBackPressed()
          true
      } else {
          super.onOptionsItemSelected(item)
      }
  }
}
