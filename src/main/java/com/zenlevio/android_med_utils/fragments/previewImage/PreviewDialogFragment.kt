/*
 * Full-screen dialog that pages through the image strings in its "imageList" argument with
 * ImagePreviewAdapter, starting at the "position" argument. It shows a "current/total" counter.
 * initIndicator sets the counter first, and a page callback keeps it in step with the selected
 * page.
 */
package com.zenlevio.android_med_utils.fragments.previewImage

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.adapters.ImagePreviewAdapter
import com.zenlevio.android_med_utils.databinding.FragmentPreviewImageDialogBinding
import timber.log.Timber

class PreviewDialogFragment : DialogFragment() {

    internal lateinit var binding: FragmentPreviewImageDialogBinding

    /**
     * Replaced by the argument list whenever arguments are set.
     */
    internal var arrayList = ArrayList<String>()

    private var position = 0

    private lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullWidth_Dialog)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentPreviewImageDialogBinding.inflate(layoutInflater)
        binding.previewCancelButton.setOnClickListener {
            dismiss()
        }
        arguments?.let {
            // When arguments are set, they must hold "imageList"; a missing list makes this cast
            // throw.
            arrayList = it.getStringArrayList("imageList")as ArrayList<String>
            position = it.getInt("position",0)
        }

        Timber.d("show preview image position $position")

        viewPager = binding.previewViewPager
        // Shows the starting counter; for example, position 2 with five images gives "3/5".
        initIndicator()
       setAdapter()

        return binding.root

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun initIndicator() {
        binding.imageCount.text ="${position + 1}/${arrayList.size}"
    }
    private fun setAdapter() {
        viewPager.adapter = ImagePreviewAdapter(arrayList)

        // Deferred with post until the pager has been laid out. The jump to the starting page
        // happens before the callback is registered, which is why the counter was already set by
        // initIndicator.
        viewPager.post {
            viewPager.setCurrentItem(position,true)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // This parameter shadows the field, so the field keeps the starting index while
                // the counter follows the selected page.
                override fun onPageSelected(position: Int) {
                    binding.imageCount.text = "${position + 1}/${arrayList.size}"
                }
            })

        }
    }

    private fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Int {
        return (dp * displayMetrics.density).toInt()
    }
}
