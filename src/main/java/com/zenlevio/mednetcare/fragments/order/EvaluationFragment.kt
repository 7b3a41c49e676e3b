/*
 * Shows an evaluation questionnaire for one service record, whose id comes from the "requireId"
 * argument, and sends the user's answers back. The view model loads the questionnaire, and its
 * LiveData drives the loading indicator, the question list and the caregiver header. Pressing the
 * check button builds one upload request from the adapter's list, the rounded star rating and the
 * typed advice. A true upload result pops this screen off the navigation stack.
 */
package com.zenlevio.mednetcare.fragments.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageCustomErrorData
import com.zenlevio.data.requests.UploadQuestionData
import com.zenlevio.data.requests.UploadQuestionnaireRequest
import com.zenlevio.data.responses.QuestionnaireResult
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.QuestionnaireRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentEvaluationBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.QuestionnaireViewModel
import kotlin.math.roundToInt
import timber.log.Timber

class EvaluationFragment : MedCareBaseFragment() {
    private val adapter = QuestionnaireRecyclerViewAdapter(listOf())
    private val questionViewModel: QuestionnaireViewModel by viewModels()
    private lateinit var binding: FragmentEvaluationBinding
    /**
     * Stays empty when no "requireId" argument is given, and is passed unchanged to both the fetch
     * and the upload.
     */
    private var requirementTimeListId:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            requirementTimeListId = it.getString("requireId", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates without attaching to the container, and returns the root for the fragment to
        // attach.
        binding = FragmentEvaluationBinding.inflate(layoutInflater)
        setRecyclerView()
        dataObserve()
        return binding.root
    }

    /* Life-cycle Events */
    override fun onStart() {
        super.onStart()
        // Fetches on start only until the questionnaire has loaded, so returning to this screen
        // keeps the current list.
        if (questionViewModel.questionnaireData.value == null)
            questionViewModel.getQuestionnaire(requirementTimeListId)
        // Set again on every start, replacing the earlier listener, so one click still sends one
        // upload.
        binding.checkButton.setOnClickListener {
           uploadEvaluation()
        }
    }

    private fun uploadEvaluation() {
        // The question list is whatever the adapter holds at click time; an unloaded questionnaire
        // sends the empty initial list.
        val data = UploadQuestionData(
            question = adapter.list,
            requirementListTimeID = requirementTimeListId,
            starVaiue = binding.ratingbar.rating.roundToInt().toString(),
            userComment = binding.advice.text.toString()
        )
        questionViewModel.uploadQuestionnaire(UploadQuestionnaireRequest(data))

    }

    private fun dataObserve() {
        questionViewModel.progressCtrl.observe(viewLifecycleOwner) {
            startLoading(it)
        }
        questionViewModel.questionnaireData.observe(viewLifecycleOwner) {
            showQuestionnaireResult(it)
        }
        questionViewModel.uploadSuccess.observe(viewLifecycleOwner){
            // A false result leaves the user on this screen.
            if (it)
                findNavController().navigateUp()
        }

    }

    private fun showQuestionnaireResult(result: QuestionnaireResult) {
        Timber.d("show questionnaire result $result")
        result.question?.let {
            // A null or empty question list leaves the adapter's list and the advice title as they
            // were.
            if (it.isNotEmpty()) {
                adapter.updateList(it)
                // With 3 questions, id starts at 4 and becomes 5 after the increment, so the title
                // reads "5.".
                var id = it.size + 1
                id++
                binding.adviceTitle.text = "${id}.您對醫聯網照護服務平台的建議"
            }
        }
        // Runs even when the question list is missing, so the caregiver details still show.
        setOrderInfo(result)
    }

    private fun setOrderInfo(data: QuestionnaireResult?){
        if (data == null) return
        // Falls back to the default head drawable when the caregiver avatar fails to load.
        ImageUtil.loadImagesWithCustomError(requireContext(),listOf(
            LoadImageCustomErrorData(data.caregiverAvater,binding.image,R.drawable.ic_default_head)
        ))
        binding.careGiverName.text = data.caregiverName
        binding.itemName.text = data.serviceItems
        binding.recordDate.text = data.serviceTime
    }

    private fun setRecyclerView(){
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        binding.recyclerView.adapter = adapter
    }
}
