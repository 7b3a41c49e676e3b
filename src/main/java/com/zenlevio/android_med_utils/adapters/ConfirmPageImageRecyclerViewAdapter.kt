/*
 * Shows upload images as cards, gives newly added ones a delete button, and opens a full-screen
 * preview of the whole list on tap. The host reacts to deleteClick and then calls removeItem,
 * while addItem appends a new image from a Uri. The context captured in onCreateViewHolder is used
 * for image loading and must be an AppCompatActivity for the preview to open.
 */
package com.zenlevio.android_med_utils.adapters

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.databinding.ConfirmImageCardBinding
import com.zenlevio.android_med_utils.fragments.previewImage.PreviewDialogFragment
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.data.normal.UploadImageData

class ConfirmPageImageRecyclerViewAdapter(
    var list: MutableList<UploadImageData>
) : RecyclerView.Adapter<ConfirmPageImageRecyclerViewAdapter.UploadImageViewHolder>() {
    private lateinit var mContext: Context

    /**
     * One dialog instance is reused for every preview, and its isAdded check stops a second show
     * while it is open.
     */
    private val viewPagerFragment = PreviewDialogFragment()

    inner class UploadImageViewHolder(private val binding: ConfirmImageCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val image: ImageView = binding.uploadImage

        fun onBind(data: UploadImageData) {
            //新加入的圖片才顯示關閉按鈕
            binding.closeBtnLayout.visibility = if (data.isNewAdd) View.VISIBLE else View.GONE

            //圖片
            ImageUtil.loadImages(mContext, listOf(LoadImageData(data.image, image)))

            binding.delBtn.setOnClickListener {
                // Reports the position only; the card is removed only when the host calls
                // removeItem.
                deleteClick?.invoke(layoutPosition)
            }
            binding.root.setOnClickListener {
                if (viewPagerFragment.isAdded) return@setOnClickListener
                // The preview gets every image in the list as a string, plus the tapped position,
                // under the keys imageList and position.
                val imageList = arrayListOf<String>()
                list.forEach {
                    imageList.add("${it.image}")
                }
                val bundle = Bundle().apply {
                    this.putStringArrayList("imageList", imageList)
                    this.putInt("position", layoutPosition)
                }
                viewPagerFragment.arguments = bundle
                // showNow commits at once, so isAdded is already true if a second tap arrives
                // quickly.
                viewPagerFragment.showNow(
                    (mContext as AppCompatActivity).supportFragmentManager,
                    "viewPager"
                )
            }
        }
    }

    var deleteClick: ((Int) -> Unit)? = null
    var previewClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadImageViewHolder {
        mContext = parent.context
        val binding = ConfirmImageCardBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return UploadImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UploadImageViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    fun updateList(newList: MutableList<UploadImageData>) {
        // The adapter keeps this list object itself, so addItem and removeItem also change the
        // caller's list.
        list = newList
        notifyDataSetChanged()
    }

    fun addItem(item: Uri) {
        val data = UploadImageData(image = item, isNewAdd = true)
        list.add(data)
        notifyItemInserted(list.size - 1)
    }

    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = list.size
}
