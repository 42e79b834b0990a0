package my.com.jallevo.yeehongdriver.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import my.com.jallevo.yeehongdriver.activities.ActivityPhoto
import my.com.jallevo.yeehongdriver.databinding.ListPhotoBinding
import my.com.jallevo.yeehongdriver.handlers.HandlerPhoto
import my.com.jallevo.yeehongdriver.profiles.Photo

/**
 * Thumbnails of the taken photos; a tap opens the photo full screen.
 */
class PhotoRecyclerViewAdapter(
    private val ctx: Context,
    private val activity: Activity?,
    private val photoList: ArrayList<Photo>
) : RecyclerView.Adapter<PhotoRecyclerViewAdapter.ViewHolder>() {

    private val handlerPhoto = HandlerPhoto(ctx)

    class ViewHolder(val binding: ListPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    fun addPhoto(photo: Photo) {
        photoList.add(photo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListPhotoBinding.inflate(LayoutInflater.from(ctx), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val photo = photoList[position]
        holder.binding.imageThumbnail.setImageBitmap(handlerPhoto.convertStringToBitmap(photo.base64))
        holder.binding.imageThumbnail.setOnClickListener {
            val intent = Intent(activity, ActivityPhoto::class.java)
            intent.putExtra("ImageString", photo.base64)
            activity?.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return photoList.size
    }
}
