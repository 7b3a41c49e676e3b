/*
 * Runs note operations for the UI: saving, listing, loading detail, deleting, publishing, reacting
 * and editing notes. Each public method builds a bearer token from userAccessToken(), calls the
 * matching MedNetCareModel method inside a coroutine, and reports the result through a private
 * MutableLiveData exposed as read-only LiveData. Results are posted with postValue, so observers
 * receive them on the main thread. List and detail loading come in pairs: the get variants run
 * through launchDataLoad, while the refresh variants launch directly on viewModelScope with the
 * same request and posting rules.
 */
package com.zenlevio.mednetcare.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlevio.android_med_utils.viewmodels.NewAuthBaseViewModel
import com.zenlevio.data.requests.ClickNoteReactionRequest
import com.zenlevio.data.requests.DeletedNoteRequest
import com.zenlevio.data.requests.EditNoteRequest
import com.zenlevio.data.requests.GetNoteDetailRequest
import com.zenlevio.data.requests.SaveNoteRequest
import com.zenlevio.data.requests.SetNotePublishedRequest
import com.zenlevio.data.responses.Note
import com.zenlevio.data.responses.NoteDetail
import com.zenlevio.mednetcare.models.MedNetCareModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NoteViewModel : NewAuthBaseViewModel() {
    private val model = MedNetCareModel()

    /**
     * Both saveNote and editNote write here, so an observer sees the outcome of whichever finished
     * last.
     */
    private val _saveSuccess = MutableLiveData<Boolean>()
    val saveSuccess: LiveData<Boolean> = _saveSuccess

    /**
     * Holds the last non-empty list, because failed or empty loads never overwrite it.
     */
    private val _noteList = MutableLiveData<List<Note>>()
    val noteList: LiveData<List<Note>> = _noteList

    private val _firstInNoteList = MutableLiveData<List<Note>>()
    val firstNoteList: LiveData<List<Note>> = _firstInNoteList

    private val _clickSuccess = MutableLiveData<Boolean>()
    val clickSuccess: LiveData<Boolean> = _clickSuccess

    private val _noteDetail = MutableLiveData<NoteDetail>()
    val noteDetail: LiveData<NoteDetail> = _noteDetail

    private val _deleteSuccess = MutableLiveData<Boolean>()
    val deleteSuccess: LiveData<Boolean> = _deleteSuccess


    fun saveNote(
        image: String,
        content: String,
        isPublic: Int
    ) = launchDataLoad {
        // The token string is rebuilt on every call, so an access token abc becomes "Bearer abc".
        val token = "Bearer ${userAccessToken()}"
        // The single image path is wrapped as a one-element images list.
        val response = model.saveNote(
            token,
            SaveNoteRequest(
                images = listOf(image),
                userPublished = isPublic, noteContent = content
            )
        )
        // A null response makes the safe call yield null, which is not "1", so a missing response
        // posts false just like any other code.
        if (response?.successCode == "1") {
            _saveSuccess.postValue(true)
        } else {
            _saveSuccess.postValue(false)
        }
    }

    fun getNoteList(
        caregiverId: String
    ) = launchDataLoad {
        val token = "Bearer ${userAccessToken()}"
        val response = model.getNoteList(token, caregiverId)
        // isNullOrEmpty covers a null response, a null notes field and an empty list, and in all
        // three cases nothing is posted.
        if (!response?.notes.isNullOrEmpty()) {
            _noteList.postValue(response?.notes)
        }
    }

    /**
     * Same request and posting rule as getNoteList, but launched directly on viewModelScope
     * instead of through launchDataLoad.
     */
    fun refreshList(
        caregiverId: String
    ) = viewModelScope.launch {
        val token = "Bearer ${userAccessToken()}"
        val response = model.getNoteList(token, caregiverId)
        if (!response?.notes.isNullOrEmpty()) {
            _noteList.postValue((response?.notes))
        }
    }

    fun getNoteDetail(
        noteId: String,
        customerId: String
    ) = launchDataLoad {
        val token = "Bearer ${userAccessToken()}"
        val request = GetNoteDetailRequest(
            noteId = noteId,
            watchUserId = customerId
        )
        val response = model.getNoteDetail(token, request)
        // After the safe-call comparison succeeds, response is smart-cast to non-null, so
        // response.noteDetail needs no safe call. A detail is posted only when the code is "1" and
        // the body actually carries one.
        if (response?.successCode == "1" && response.noteDetail != null) {
            _noteDetail.postValue(response.noteDetail)
        }
    }

    /**
     * Mirrors getNoteDetail, but launches straight on viewModelScope.
     */
    fun refreshNoteDetail(
        noteId: String,
        customerId: String
    ) = viewModelScope.launch {
        val token = "Bearer ${userAccessToken()}"
        val request = GetNoteDetailRequest(
            noteId = noteId,
            watchUserId = customerId
        )
        val response = model.getNoteDetail(token, request)
        if (response?.successCode == "1" && response.noteDetail != null) {
            _noteDetail.postValue(response.noteDetail)
        }
    }

    fun deleteNote(
        noteId: String
    ) = viewModelScope.launch {
        val token = "Bearer ${userAccessToken()}"
        val request = DeletedNoteRequest(noteId = noteId)
        val response = model.deleteNote(token, request)
        // Failure posts false instead of leaving deleteSuccess unchanged, so observers can react
        // to both outcomes.
        if (response?.successCode == "1") {
            _deleteSuccess.postValue(true)
        } else {
            _deleteSuccess.postValue(false)
        }
    }
    fun setNotePublished(
        needPublish: String,
        noteId: String
    ) = launchDataLoad {
        val token = "Bearer ${userAccessToken()}"
        val request = SetNotePublishedRequest(
            noteId = noteId,
            needPublish = needPublish
        )
        val response = model.setNotePublished(token, request)
    }

    fun clickNoteReaction(
        noteId: String,
        reactionId: String,
        customerId: String,
    ) = viewModelScope.launch {
        val token = "Bearer ${userAccessToken()}"
        // The arguments are positional, so their order must match the ClickNoteReactionRequest
        // constructor: note, reaction, then customer.
        val request = ClickNoteReactionRequest(noteId, reactionId, customerId)
        val response = model.clickNoteReaction(token, request)
        if (response?.successCode == "1") {
            _clickSuccess.postValue(true)
        } else {
            _clickSuccess.postValue(false)
        }
    }

    /**
     * Unlike the other methods, this returns Unit, discarding whatever launchDataLoad returns.
     */
    fun editNote(
        noteId: String,
        imageUpdate: String,
        content: String,
        images: List<String>
    ) {
        launchDataLoad {
            val token = "Bearer ${userAccessToken()}"
            // userPublished is sent as 1 on every edit, whatever the caller intends.
            val request = EditNoteRequest(
                imageNeedUpdated = imageUpdate,
                images = images,
                noteId = noteId,
                noteContent = content,
                userPublished = 1
            )
            val response = model.editNote(token, request)
            // The result goes to saveSuccess, the same stream saveNote uses.
            if (response?.successCode == "1") {
                _saveSuccess.postValue(true)
            } else {
                _saveSuccess.postValue(false)
            }
        }
    }
}
