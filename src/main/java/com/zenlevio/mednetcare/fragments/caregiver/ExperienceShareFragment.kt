/*
 * Shows the experience notes for a caregiver and, when isCaregiver() is true, lets the user add
 * notes from the menu or delete them by swiping. Notes are fetched through NoteViewModel for the
 * caregiverId argument, or for AboutUser.getCustomerId() when that argument is empty. The view
 * model's LiveData feeds the adapter and the loading state, and its like and delete success flags
 * trigger a refresh. Another screen can post a "refreshList" fragment result, either to reload the
 * list or to patch one note's like count and liked state from JSON.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.zenlevio.android_med_utils.di.getActivityUtilComponent
import com.zenlevio.android_med_utils.di.getNavigationComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.CarePersonExperienceRecyclerViewAdapter
import com.zenlevio.mednetcare.data.ClickLikeData
import com.zenlevio.mednetcare.databinding.FragmentExperienceShareBinding
import com.zenlevio.mednetcare.fragments.base.KeepViewBaseFragment
import com.zenlevio.mednetcare.utils.SwipeToDeleteCallBack
import com.zenlevio.mednetcare.viewmodels.NoteViewModel

import timber.log.Timber

class ExperienceShareFragment : KeepViewBaseFragment() {
    private lateinit var binding: FragmentExperienceShareBinding
    private val noteViewModel: NoteViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so it outlives view recreation; it starts
     * empty and is filled by the noteList observer.
     */
    internal val adapter = CarePersonExperienceRecyclerViewAdapter(ArrayList(), isCaregiver())
    /**
     * An empty value means no caregiver was passed, and getNoteList and refreshList then fall back
     * to the current customer's id.
     */
    private var caregiverId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key also leaves the id empty.
            caregiverId = it.getString("caregiverId", "")
        }
    }

    override fun rootView(): View {
        binding = FragmentExperienceShareBinding.inflate(layoutInflater)
        setRecyclerView()
        if (isCaregiver()) {
            setHasOptionsMenu(true)
            setSwipeCallback()
        }
        // Runs on each view creation, as the observers are attached in onViewCreated.
        getNoteList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getNoteObserve()
    }

    override fun onStart() {
        super.onStart()
        // A result may carry both keys: "refresh" set to true reloads the whole list, and a
        // non-empty "likeData" patches a single row.
        setFragmentResultListener("refreshList") { _, bundle ->
            val refreshResult = bundle.getBoolean("refresh", false)
            if (refreshResult) {
                getNoteList()
            }
            val jsonString = bundle.getString("likeData", "")
            if (jsonString != "") {
                Timber.d("json is $jsonString")
                val likeData: ClickLikeData? = if (jsonString.isNullOrEmpty()) {
                    Timber.w("JsonToData: the string is null ")
                    null
                } else {
                    try {
                        // Malformed JSON is logged and turned into null, so the list is left
                        // untouched.
                        Gson().fromJson(jsonString, ClickLikeData::class.java).also {
                            Timber.d("json newData is $it")
                        }
                    } catch (e: Exception) {
                        Timber.e("Json newData is null $e ")
                        null
                    }
                }
                likeData?.let {
                    val adapterList = adapter.getList()
                    // Rows are matched by note id, and nothing is updated or refreshed when no row
                    // matches. For example, likeData with noteId "n5", likeCount 3 and
                    // drawableLevel 1 gives row "n5" likeCount 3 and alreadyLiked "1".
                    val newResult = adapterList.firstOrNull { list ->
                        list.id == it.noteId
                    }
                    if (newResult != null) {
                        val index = adapterList.indexOf(newResult)
                        adapterList[index].apply {
                            this.likeCount = it.likeCount
                            this.alreadyLiked = it.drawableLevel.toString()
                        }
                        // The local patch shows at once, and refreshList then asks the view model
                        // to reload the notes.
                        adapter.updateList(adapterList)
                        refreshList()
                    }
                }
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view. Each noteList
     * emission replaces the adapter contents with a mutable copy.
     */
    private fun getNoteObserve() {
        noteViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        noteViewModel.noteList.observe(viewLifecycleOwner) {
            adapter.updateList(it.toMutableList())
        }
        noteViewModel.clickSuccess.observe(viewLifecycleOwner) {
            if (it) {
                refreshList()
            }
        }
        noteViewModel.deleteSuccess.observe(viewLifecycleOwner) {
            if (it) {
                refreshList()
            }
        }
    }

    private fun getNoteList() {
        // Both this method and refreshList pick the owner id the same way and differ only in which
        // view model call they make.
        if (caregiverId == "") {
            noteViewModel.getNoteList(AboutUser.getCustomerId())
        } else {
            noteViewModel.getNoteList(caregiverId)
        }
    }

    private fun refreshList() {
        if (caregiverId == "") {
            noteViewModel.refreshList(AboutUser.getCustomerId())
        } else {
            noteViewModel.refreshList(caregiverId)
        }
    }

    private fun clickGoodButton(noteId: String) {
        // Sends reaction type "1" for the note, with the current customer as the reacting user.
        noteViewModel.clickNoteReaction(noteId, "1", AboutUser.getCustomerId())
    }

    private fun setSwipeCallback() {
        val callBack = object : SwipeToDeleteCallBack(requireContext()) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // This is the swiped row's adapter position, which the dialog later uses to find
                // and remove the note.
                val position = viewHolder.absoluteAdapterPosition
                Timber.d("show position $position")
                showCheckDialog(position)
            }
        }
        val helper = ItemTouchHelper(callBack)
        helper.attachToRecyclerView(binding.recyclerView)
    }

    /**
     * Both buttons pass the list back to the adapter, so the swiped row is redrawn; on cancel the
     * list is unchanged and the row reappears.
     */
    internal fun showCheckDialog(position: Int) {
        val list = adapter.getList()
        getActivityUtilComponent().dialog().showCheckDialog(
            "刪除心得",
            "確定要刪除此心得?",
            "確定",
            "取消",
            {
                // take the swiped note's id before it leaves the list
                val noteId = list[position].id
                // The row is removed locally before the delete request is sent, and deleteSuccess
                // then triggers refreshList to resync.
                list.removeAt(position)
                noteViewModel.deleteNote(noteId)
                adapter.updateList(list)
            },
            {
                adapter.updateList(list)
            })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.add_experience_menu, menu)
        val item = menu.findItem(R.id.add_experience)
        // The title is tinted light blue across its full length, with span flags 0.
        val spannable = SpannableString("新增")
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.light_blue)
            ), 0, spannable.length, 0
        )
        item.title = spannable
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.add_experience -> {
                // Opens the edit screen with no bundle, unlike item clicks, which pass a "noteId".
                getNavigationComponent().navigation()
                    .popToDestination(R.id.experienceEditOrAddFragment, null, false)
                true
            }
            else -> false
        }
    }

    /** 設定recyclerView */
    private fun setRecyclerView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )
        // The adapter passes back the note with its changed like state and its position. The note
        // is written into the list so the UI updates before the reaction request is sent.
        adapter.noteCallback = { note, position ->
            val updateList = adapter.getList()
            updateList[position] = note
            adapter.updateList(updateList)
            clickGoodButton(note.id)
        }
        // The clicked note's id is handed to the edit screen as "noteId".
        adapter.itemClick = {
            getNavigationComponent().navigation().popToDestination(
                R.id.experienceEditOrAddFragment, bundleOf("noteId" to it), false
            )
        }
        binding.recyclerView.adapter = adapter
    }

}
