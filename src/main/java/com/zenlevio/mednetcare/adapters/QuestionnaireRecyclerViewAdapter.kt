/*
 * Lists questionnaire questions, each with a title and a two-column grid of options drawn by a
 * nested QuestionnaireContentRecyclerViewAdapter. Option taps write chooseStatus straight into the
 * Content objects held by this list. As a result, getQuestionnaireList returns the questions
 * carrying the user's answers. updateList replaces the questions and redraws every row.
 */
package com.zenlevio.mednetcare.adapters

import androidx.recyclerview.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.QuestionnaireQuestion
import com.zenlevio.mednetcare.databinding.LayoutEvaluationQuestionBinding

class QuestionnaireRecyclerViewAdapter(
    var list: List<QuestionnaireQuestion>,
) : RecyclerView.Adapter<QuestionnaireRecyclerViewAdapter.QuestionnaireViewHolder>() {

    inner class QuestionnaireViewHolder(private val binding: LayoutEvaluationQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: QuestionnaireQuestion) {
            // A question with null or empty content shows its title with an empty grid.
            if (data.content?.isNotEmpty() == true) {
                binding.title.text = data.title

                binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)
                // A new nested adapter is made on every bind, so a recycled row never keeps the
                // previous question's options or listener.
                val adapter = QuestionnaireContentRecyclerViewAdapter(data.content!!)
                binding.recyclerView.adapter = adapter

                // Single choice: clear every option, then mark only the tapped one
                adapter.itemClick = { it, check ->
                    data.content!!.forEach { content ->
                        content.chooseStatus = "0"
                    }
                    if (check) {
                        // For example, with three options and option 1 tapped while unchecked, the
                        // statuses end as "0", "1", "0". Tapping that checked option again leaves
                        // all three as "0".
                        data.content!![it].chooseStatus = "1"
                    } else {
                        data.content!![it].chooseStatus = "0"
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                binding.title.text = data.title
                // Detaches any grid left over from a recycled row that showed another question.
                binding.recyclerView.adapter = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionnaireViewHolder {
        return QuestionnaireViewHolder(LayoutEvaluationQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: QuestionnaireViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(newList: List<QuestionnaireQuestion>) {
        list = newList
        notifyDataSetChanged()
    }

    fun getQuestionnaireList(): List<QuestionnaireQuestion> {
        return list
    }

}
