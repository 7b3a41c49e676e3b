/*
 * Lets a user view one note and, for caregivers, write or edit its text and single image, then
 * save it. onCreate reads the note id from the arguments and asks NoteViewModel for that note's
 * detail. onCreateView sets the click handlers, adjusts the views to the user's role, and
 * subscribes to the view model's progress, detail and save results. Picking or removing an image
 * updates imageBase64 and imageUpdate. The save menu item passes these to saveNote when noteId is
 * empty, or to editNote otherwise. Like taps and successful saves both report to the previous
 * screen through the "refreshList" fragment result.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.objects.FileManager
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.data.responses.NoteDetail
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.data.ClickLikeData
import com.zenlevio.mednetcare.databinding.FragmentExperienceEditOrAddBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.NoteViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

class ExperienceEditOrAddFragment : MedCareBaseFragment() {

    private val noteViewModel: NoteViewModel by viewModels()

    lateinit var binding: FragmentExperienceEditOrAddBinding

    lateinit var fm: FileManager

    /**
     * Stays empty when there is no "noteId" argument, and an empty value makes uploadOrEditNote
     * call saveNote instead of editNote.
     */
    private var noteId = ""

    /**
     * Starts as "0" and becomes "1" once an image is picked or cancelled. It is passed to editNote
     * as a string flag together with the image list.
     */
    var imageUpdate = "0"

    /**
     * Holds base64 data from a picked image, or the existing image's path after the detail loads,
     * or an empty string after cancel. Each form goes to the view model unchanged.
     */
    var imageBase64 = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            noteId = it.getString("noteId", "")
            Timber.d("show note id $noteId")
        }
        // The request is made even when noteId is empty, so a new note also passes through
        // setNoteDetail when the view model posts a result.
        noteViewModel.getNoteDetail(noteId, AboutUser.getCustomerId())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Bound here, so binding and fm can only be used from this point on, and the handlers and
        // observers below rely on them.
        binding = FragmentExperienceEditOrAddBinding.inflate(layoutInflater)
        fm = FileManager(requireContext())
        setOnClickEvent()
        checkIdentity()

        uploadObserve()
        dataObserve()
        return binding.root
    }

    /**
     * Caregivers get the save menu and a hidden like row. Other users get a read-only text field,
     * no image add or cancel controls, and a visible like row. INVISIBLE keeps the row's layout
     * space, while GONE removes it.
     */
    private fun checkIdentity() {
        when (isCaregiver()) {
            true -> {
                setHasOptionsMenu(true)
                binding.likeContainer.visibility = View.INVISIBLE
            }
            else -> {
                binding.cancelImage.visibility = View.GONE
                binding.addImageContainer.visibility = View.GONE
                binding.content.isEnabled = false
                binding.likeContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun setOnClickEvent() {
        binding.addImage.setOnClickListener {

            // The picker callback delivers a list, and only its first entry is shown and
            // converted.
            uploadImage {
                ImageUtil.loadImages(
                    requireContext(),
                    imageViews = listOf(
                        LoadImageData(
                        it[0],
                        binding.uploadImage
                    )
                    ))

                // The conversion runs in lifecycleScope, so the visibility changes below happen
                // without waiting for it.
                lifecycleScope.launch {
                    imageBase64 = fm.convertToBase64(it[0])

                }

                binding.imageDisplay.visibility = View.VISIBLE
                binding.addImageContainer.visibility = View.GONE
                imageUpdate = "1"

            }
        }

        binding.cancelImage.setOnClickListener {
            binding.imageDisplay.visibility = View.GONE
            binding.addImageContainer.visibility = View.VISIBLE
            imageUpdate = "1"
            imageBase64 = ""

        }

        binding.goodImage.setOnClickListener {
            // The drawable level stands for the liked state: 0 means not liked, and any other
            // level means liked. For example, level 0 with count "3" becomes level 1 and "4", and
            // a second tap gives level 0 and "3". The count is never lowered below 0.
            val nowImageLevel = binding.goodImage.drawable.level
            val nowGoodCount = binding.goodCount.text.toString()
            Timber.d("drawable level is $nowImageLevel")
            when (nowImageLevel) {
                0 -> {
                    binding.goodImage.setImageLevel(1)
                    binding.goodCount.text = (nowGoodCount.toInt()+1).toString()
                }
                else -> {
                    binding.goodImage.setImageLevel(0)
                    if (nowGoodCount.toInt() != 0){
                        binding.goodCount.text = (nowGoodCount.toInt()-1).toString()
                    }

                }
            }
            // Sent after the local toggle, with reaction type "1", for both like and unlike.
            noteViewModel.clickNoteReaction(noteId, "1", AboutUser.getCustomerId())

            // Reads the toggled values back so the list screen receives exactly what is now shown,
            // serialized as JSON under "likeData".
            val clearImageLevel = binding.goodImage.drawable.level
            val clearGoodCount = binding.goodCount.text.toString()
            setFragmentResult(
                "refreshList",
                bundleOf("likeData" to dataToJSON(ClickLikeData(noteId, clearImageLevel, clearGoodCount)))
            )
        }
    }

    private fun dataObserve() {
        noteViewModel.progressCtrl.observe(viewLifecycleOwner,{
            startLoading(it)
        })

        noteViewModel.noteDetail.observe(viewLifecycleOwner, {
            setNoteDetail(it)
        })
    }

    private fun setNoteDetail(data: NoteDetail?) {
        // A null detail closes the screen and shows an error toast.
        if (data == null) {
            findNavController().navigateUp()
            appUtilsComponent.toast().showToast("資料錯誤請稍後再試")
        } else {
            // With no image, only caregivers see the add control. With an image, caregivers get
            // the whole display, including cancel, while other users get only the image view.
            if (data.noteImages.isNullOrEmpty()) {
                if (isCaregiver()) {
                    binding.addImageContainer.visibility = View.VISIBLE
                } else {
                    binding.addImageContainer.visibility = View.GONE
                }
                binding.imageDisplay.visibility = View.GONE
            } else {
                if (isCaregiver()) {
                    binding.imageDisplay.visibility = View.VISIBLE
                } else {
                    binding.uploadImage.visibility = View.VISIBLE
                }
                Glide.with(requireContext())
                    .load(data.noteImages!![0].path)
                    .into(binding.uploadImage)

                // Stores the path rather than base64, so an edit that leaves the image alone
                // resends this path in editNote's list with imageUpdate still "0".
                imageBase64 = data.noteImages!![0].path.toString()
            }

            binding.content.setText(data.noteContent)

            // The like count is the number of reactions, and a null list gives 0. The icon level
            // comes from watchUserAlreadyReaction, which defaults to "0" when null.
            val goodList = data.noteReactions ?: emptyList()
            binding.goodCount.text = goodList.size.toString()
            binding.goodImage.setImageLevel((data.watchUserAlreadyReaction ?: "0").toInt())
        }

    }

    private fun uploadObserve() {
        noteViewModel.progressCtrl.observe(viewLifecycleOwner,{
            startLoading(it)
        })

        noteViewModel.saveSuccess.observe(viewLifecycleOwner,{
            // Only true acts. The list screen gets "refresh" under the same "refreshList" key that
            // the like taps use, and then this screen pops.
            when (it) {
                true -> {
                    setFragmentResult("refreshList", bundleOf("refresh" to true))
                    findNavController().navigateUp()
                }
                else -> {

                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_experience_menu, menu)
        val saveOption = menu.findItem(R.id.add_experience)
        val s = SpannableString("存檔")
        // The span runs from 0 to the title's length, so the whole save title is tinted
        // light_blue.
        s.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.light_blue
                )
            ), 0, s.length, 0
        );

        saveOption.title = s
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.add_experience -> {
                // save a new note, or update the opened one
                uploadOrEditNote()
                true
            }
            else -> false
        }
    }

    private fun uploadOrEditNote() {
        // Empty text blocks saving with a toast, but whitespace-only text passes this check.
        if (binding.content.text.toString().isEmpty()) {
            appUtilsComponent.toast().showToast("請輸入心得")
        } else {
            // saveNote gets the image, the content and a fixed 1. editNote gets the id, the
            // imageUpdate flag and a one-item list, which holds "" after a cancel.
            when (noteId == "") {
                true -> {
                    noteViewModel.saveNote(
                        imageBase64,
                        binding.content.text.toString(),
                        1
                    )
                }
                else -> {
                    noteViewModel.editNote(
                        noteId,
                        imageUpdate,
                        binding.content.text.toString(),
                        listOf(imageBase64)
                    )
                }
            }
        }
    }
}
