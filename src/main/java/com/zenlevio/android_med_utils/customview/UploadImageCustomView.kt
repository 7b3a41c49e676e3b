/*
 * A titled three-column image grid where the user adds, deletes and previews photos, with the
 * current images reported to an AddPhotoListener. Construction inflates the layout, fills the
 * title and count from XML attributes, and wires a photo-source bottom sheet and the adapter's
 * click handlers. Every change goes through the shared imageList, whose first entry holds an empty
 * Uri, and every list handed out filters such entries away. setOnAddPhotoListener must be called
 * before any click or pick, because callbacks, options and the fragment manager all come from that
 * listener.
 */
package com.zenlevio.android_med_utils.customview

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.adapters.UploadImageAdapter
import com.zenlevio.android_med_utils.callbacks.AddPhotoListener
import com.zenlevio.android_med_utils.callbacks.AvailableOption
import com.zenlevio.android_med_utils.callbacks.ShowUpListener
import com.zenlevio.android_med_utils.databinding.UploadImageCustomLayoutBinding
import com.zenlevio.android_med_utils.dialog.PhotoReplaceBottomSheetDialogDialogFragment
import com.zenlevio.android_med_utils.fragments.previewImage.PreviewDialogFragment
import com.zenlevio.android_med_utils.utils.randomName
import com.zenlevio.data.normal.UploadImageData
import timber.log.Timber

class UploadImageCustomView: ConstraintLayout {
    private lateinit var binding: UploadImageCustomLayoutBinding
    private lateinit var title: TextView
    private lateinit var count: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * lateinit: any pick, delete, option query or dialog show before setOnAddPhotoListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: AddPhotoListener
    private lateinit var photoReplace: PhotoReplaceBottomSheetDialogDialogFragment
    /**
     * Starts with one entry whose Uri text is empty; it stays in the list, and outward lists drop
     * every entry whose Uri text is empty.
     */
    private var imageList = mutableListOf<UploadImageData>(UploadImageData(Uri.parse("")))
    private val glm = GridLayoutManager(context, 3)
    /**
     * The adapter gets this same list object, and deleteClick removes from it directly before
     * notifying the adapter.
     */
    private val adapter = UploadImageAdapter(imageList)
    /**
     * One preview dialog instance is reused, and each preview replaces its arguments before
     * showing it.
     */
    private val viewPagerFragment = PreviewDialogFragment()

    constructor(context: Context): this(context, null)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)
    /**
     * initView runs here, so all three constructors share the same setup.
     */
    constructor(context: Context, set: AttributeSet?, defStyleAttr: Int): super(context, set) {
        initView(context, set)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.upload_image_custom_layout, this, true)
        // Must run before the attributes are read, because title and count only exist once the
        // binding is inflated.
        initItems()
        val obtain = context.theme.obtainStyledAttributes(attrs,
            R.styleable.CustomUpLoadImageView, 0, 0)
        // recycle sits in finally so the TypedArray is released even if reading throws.
        try {
            title.text = obtain.getString(R.styleable.CustomUpLoadImageView_title)
            count.text = obtain.getString(R.styleable.CustomUpLoadImageView_count)
        } finally {
            obtain.recycle()
        }
        // Storage and camera picks both feed the same add-and-report path, and availableOption
        // defers to the listener each time it is asked.
        photoReplace = PhotoReplaceBottomSheetDialogDialogFragment.getInstance(object: ShowUpListener{
            override fun getStorageFiles(photo: List<Uri>) {
                Timber.d("UploadImageCustomView_getFiles: get files is $photo")
                addPhotoAndCallback(photo)
            }

            override fun getCameraPhotoFiles(photo: List<Uri>) {
                Timber.d("UploadImageCustomView_getCameraPhotoFiles: get photos $photo")
                addPhotoAndCallback(photo)
            }

            override fun availableOption(): AvailableOption {
                return mListener.availableOption()
            }
        })
        setRecyclerView()
        invalidate()
        requestLayout()
    }

    private fun addPhotoAndCallback(photo: List<Uri>) {
        photo.forEach {
            adapter.addPhoto(it)
        }
        // Reports the whole current list minus empty-Uri entries, not just the photos just added.
        mListener.imageCallBack(imageList.filter { it.image.toString() != "" }.toMutableList())
    }

    private fun initItems() {
        title = binding.title
        recyclerView = binding.imageRecyclerView
        count = binding.count
    }

    fun setTitle(str: String) {
        title.text = str
    }

    fun setOnAddPhotoListener(listener: AddPhotoListener) {
        mListener = listener
    }

    private fun getSFM(): FragmentManager {
        val sfm = mListener.setFragmentActivity().supportFragmentManager
        Timber.d("UploadImageCustomView_getSFM: get fragment manager is $sfm")
        return sfm
    }

    private fun setRecyclerView() {
        recyclerView.layoutManager = glm
        // randomName(5) supplies a fresh tag each time a dialog is shown.
        adapter.addClick = {
            photoReplace.show(getSFM(), randomName(5))
        }
        // The index counts the placeholder in imageList; after removal the grid is fully refreshed
        // and the listener gets the filtered list.
        adapter.deleteClick = {
            imageList.removeAt(it)
            Timber.d("show after delete list $imageList")
            adapter.notifyDataSetChanged()
            mListener.imageCallBack(imageList.filter { it.image.toString() != "" }.toMutableList())
        }
        // Subtracts one because the filtered list lacks the placeholder that starts at index 0 of
        // imageList, so position 2 opens image index 1.
        adapter.previewClick = {
            val list = ArrayList<String>()
            for (data in imageList.filter { it.image.toString() != "" }) {
                list.add(data.image.toString())
            }
            val bundle = Bundle()
            bundle.putStringArrayList("imageList", list)
            bundle.putInt("position", it-1)
            viewPagerFragment.arguments = bundle
            viewPagerFragment.show(getSFM(), randomName(5))
        }
        recyclerView.adapter = adapter
    }

    /**
     * filter returns a new list, so callers cannot change the view's imageList through the result.
     */
    fun getImageList(): List<UploadImageData> {
        return imageList.filter { it.image.toString() != "" }
    }
}
