/*
 * Shows one care record: caregiver and reservation header, a list of filled-in care notes, and a
 * three-column picture grid. onCreate reads the record id from the arguments, and onCreateView
 * builds the RecyclerViews and attaches observers. onStart asks the view model for the detail
 * data, so the fetch runs again each time the fragment starts. When detailData arrives, it fills
 * the header, pushes eight fixed rows into fillAdapter and pushes the image list into picAdapter.
 * Tapping a picture opens a single shared preview dialog at that index.
 */
package com.zenlevio.mednetcare.fragments.users

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zenlevio.android_med_utils.fragments.previewImage.PreviewDialogFragment
import com.zenlevio.mednetcare.adapters.CareRecordPictureRecyclerviewAdapter
import com.zenlevio.mednetcare.adapters.FillInRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentCareRecordDetailBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.models.FillInData
import com.zenlevio.mednetcare.models.ImageData
import com.zenlevio.mednetcare.viewmodels.CareRecordViewModel

class CareRecordDetailFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentCareRecordDetailBinding

    private val recordViewModel: CareRecordViewModel by viewModels()
    /**
     * Stays "300" when the fragment has no arguments or the requirementListTimeId key is absent.
     */
    private var requirementListId = "300"
    private val fillAdapter = FillInRecyclerViewAdapter(emptyList())
    /**
     * The two adapters and the dialog start empty and are created once per fragment instance. They
     * outlive any recreated view, and later data arrives through updateList and refreshList.
     */
    private val picAdapter = CareRecordPictureRecyclerviewAdapter(emptyList(), lifecycleScope, false)
    private val previewDialog = PreviewDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            requirementListId = it.getString("requirementListTimeId", "300")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCareRecordDetailBinding.inflate(layoutInflater)
        setRecyclerView()
        dateObserve()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Because it is in onStart rather than onCreate, returning from the background or from the
        // preview dialog's host reloads the record.
        recordViewModel.getDetailData(requirementListId)
    }

    private fun setRecyclerView() {
        binding.fillInRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.fillInRv.adapter = fillAdapter
        binding.pictureUploadRv.layoutManager = GridLayoutManager(requireContext(), 3)
        // Tapping a picture opens the preview dialog at that position
        picAdapter.imageClick = { pos ->
            val imageList = ArrayList<String>()
            for (data in picAdapter.getImageList()) {
                // Collects the URLs in the adapter's own order, so pos from the click indexes the
                // same image in the dialog's list.
                imageList.add(data.imageUrl.toString())
            }
            previewDialog.arguments = bundleOf("imageList" to imageList, "position" to pos)
            if (!previewDialog.isAdded) previewDialog.showNow(requireActivity().supportFragmentManager, "previewImage")
        }
        binding.pictureUploadRv.adapter = picAdapter
    }

    private fun dateObserve() {
        recordViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        recordViewModel.detailData.observe(viewLifecycleOwner) { result ->
            binding.careGiverName.text = result.caregiver
            binding.userName.text = result.patient
            binding.reservationTime.text = result.orderTime
            binding.reservationItem.text = result.serviceItems
            binding.reservationPlace.text = result.hospital
            // circleCrop renders the avatar as a circle inside the ImageView.
            Glide.with(requireContext()).load(result.caregiverAvater).circleCrop().into(binding.careGiverImage)
            // Row order and labels are fixed here, and each null field becomes an empty string, so
            // all eight rows always appear, even blank.
            val list = listOf(
                FillInData("生理數值量測", result.physiologicalMeasurement ?: "", "", false, false),
                FillInData("身體清潔照護", result.bodyCleaningCare ?: "", "", false, false),
                FillInData("日常生活起居照護", result.dailyLifeCare ?: "", "", false, false),
                FillInData("膳食及給藥照護", result.dietDrugCare ?: "", "", false, false),
                FillInData("身體傷口及管路照護", result.others ?: "", "", false, false),
                FillInData("交代家屬的事情", result.messageCaregiverToUser ?: "", "", false, false),
                FillInData("主治醫師的醫囑", result.messageDoctorToUser ?: "", "", false, false),
                FillInData("用藥安全須知叮嚀 ", result.medicationInstructions ?: "", "", false, false)
            )
            fillAdapter.updateList(list)
            // A null image list gives an empty grid. Each entry keeps its server id and turns
            // imgPath into a Uri for loading.
            val images = (result.othersImages ?: emptyList()).map {
                ImageData(Uri.parse(it.imgPath), "", it.id)
            }
            picAdapter.refreshList(images)
        }
    }
}
