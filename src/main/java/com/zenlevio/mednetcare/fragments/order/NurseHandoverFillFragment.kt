/*
 * Loads, edits and saves the handover record for one service time, keyed by the
 * requirementListTimeId argument. The record fetched through FillInViewModel is held in record and
 * spread over three adapters: the finished items, one editable text for each entry in sections,
 * and the photos. Text edits write straight back into record through the section's property. The
 * save button sends record with the photo list and goes back on success. Photos are added from the
 * menu and removed by tapping them.
 */
package com.zenlevio.mednetcare.fragments.order

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.android_med_utils.di.activityUtilComponent
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.objects.FileManager
import com.zenlevio.data.responses.CaregiverHandoverRecordResult
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.CareRecordPictureRecyclerviewAdapter
import com.zenlevio.mednetcare.adapters.FillInRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.FinishedServiceItemRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentNurseHandoverFillBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.models.FillInData
import com.zenlevio.mednetcare.models.ImageData
import com.zenlevio.mednetcare.viewmodels.FillInViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The caregiver's handover record of one service: the finished service items, the written care
 * sections and the photos. New photos are uploaded on save; a tapped photo can be removed.
 */
class NurseHandoverFillFragment : MedCareBaseFragment() {
    private lateinit var binding: FragmentNurseHandoverFillBinding
    /**
     * Created in onCreateView because it needs a context; the photo conversion in the menu handler
     * uses it.
     */
    private lateinit var fm: FileManager
    private val fillInViewModel: FillInViewModel by viewModels()
    private var requirementListTimeId = ""
    /**
     * Starts as an empty record and is replaced by the fetched one; the save button sends whatever
     * it holds at that moment.
     */
    private var record = CaregiverHandoverRecordResult()
    private val checkAdapter = FinishedServiceItemRecyclerViewAdapter(emptyList())
    private val fillAdapter = FillInRecyclerViewAdapter(emptyList())
    /**
     * The adapters are built once with the fragment and get their data from showRecord.
     */
    private val picAdapter = CareRecordPictureRecyclerviewAdapter(emptyList(), lifecycleScope)

    // The written sections in screen order, as CareRecordDetailFragment shows them.
    private val sections = listOf(
        "生理數值量測" to CaregiverHandoverRecordResult::physiologicalMeasurement,
        "身體清潔照護" to CaregiverHandoverRecordResult::bodyCleaningCare,
        "日常生活起居照護" to CaregiverHandoverRecordResult::dailyLifeCare,
        "膳食及給藥照護" to CaregiverHandoverRecordResult::dietDrugCare,
        "身體傷口及管路照護" to CaregiverHandoverRecordResult::others,
        "交代家屬的事情" to CaregiverHandoverRecordResult::messageCaregiverToUser,
        "主治醫師的醫囑" to CaregiverHandoverRecordResult::messageDoctorToUser,
        "用藥安全須知叮嚀 " to CaregiverHandoverRecordResult::medicationInstructions
    )

    /**
     * Shared by every save click and attached to the LiveData that each saveData call returns.
     */
    private val saveObserver = Observer<Boolean> {
        if (it) findNavController().navigateUp() else appUtilsComponent.toast().showToast("儲存失敗")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            requirementListTimeId = it.getString("requirementListTimeId", "")
        }
        // Lets onCreateOptionsMenu run, which adds the add-photo menu item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNurseHandoverFillBinding.inflate(layoutInflater)
        fm = FileManager(requireContext())
        setRecyclerView()
        fillInViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        fillInViewModel.getHandOverData(requirementListTimeId).observe(viewLifecycleOwner) {
            showRecord(it)
        }
        binding.saveBtn.setOnClickListener {
            fillInViewModel.saveData(requirementListTimeId, record, picAdapter.getImageList())
                .observe(viewLifecycleOwner, saveObserver)
        }
        return binding.root
    }

    private fun setRecyclerView() {
        binding.checkItemsRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.checkItemsRv.adapter = checkAdapter
        binding.fillInRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.fillInRv.adapter = fillAdapter
        // Row pos in the text list is entry pos of sections, so that property reference stores the
        // typed text on record. For example, editing row 3 sets dietDrugCare.
        fillAdapter.textChanged = { pos, text -> sections[pos].second.set(record, text) }
        binding.pictureUploadRv.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.pictureUploadRv.adapter = picAdapter
        picAdapter.imageClick = { pos -> askToRemove(pos) }
    }

    private fun showRecord(result: CaregiverHandoverRecordResult) {
        Timber.d("NurseHandoverFillFragment_showRecord: $result")
        record = result
        // Null lists from the server become empty lists, so the adapters always receive a list.
        checkAdapter.updateList(result.finishedServiceItems ?: listOf())
        fillAdapter.updateList(sections.map { (title, field) ->
            FillInData(title, field.get(result) ?: "", "請填寫$title", true, true)
        })
        picAdapter.refreshList((result.othersImages ?: listOf()).map {
            // Stored photos keep their server id and have an empty Base64 string. New ones get an
            // empty id, and that empty id is how askToRemove tells them apart.
            ImageData(Uri.parse(it.imgPath), "", it.id)
        })
    }

    // A photo already on the server is deleted there at once; a new one is only dropped.
    private fun askToRemove(pos: Int) {
        activityUtilComponent.dialog().showCheckDialog("交接紀錄", "確定要刪除這張照片嗎？", "確定", "取消", {
            val image = picAdapter.getImageList()[pos]
            if (image.id.isNotEmpty()) fillInViewModel.removeImageData(image.id)
            // List minus drops the first entry equal to the picked image, and the adapter receives
            // what remains.
            picAdapter.refreshList(picAdapter.getImageList() - image)
        }, {})
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_experience_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every other item goes to the default handling; only add_experience opens the picker.
        if (item.itemId != R.id.add_experience) return super.onOptionsItemSelected(item)
        uploadImage { uris ->
            lifecycleScope.launch {
                // Each picked image is converted to Base64 before it is added, and its empty id
                // marks it as not yet on the server.
                val added = uris.map { ImageData(it, fm.convertToBase64(it), "") }
                picAdapter.refreshList(picAdapter.getImageList() + added)
            }
        }
        return true
    }
}
