/*
 * Binds comment cards from a list fixed at construction, copying each field straight into its text
 * view with no formatting. A tap passes the comment's action type and target to
 * MedCareAction.goAction.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.data.responses.NewestComment
import com.zenlevio.mednetcare.databinding.CardNewestCommentBinding
import com.zenlevio.mednetcare.objects.MedCareAction

/**
 * The newest comments on home: who wrote it about whom, when, the rating and the text.
 */
class HomeNewestCommentRecyclerViewAdapter(private val list: List<NewestComment>) :
    RecyclerView.Adapter<HomeNewestCommentRecyclerViewAdapter.CommentViewHolder>() {

    inner class CommentViewHolder(private val binding: CardNewestCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(data: NewestComment) {
            binding.textUserName.text = data.userName
            binding.textCaregiverName.text = data.caregiverName
            binding.textCommentDate.text = data.date
            binding.textGoodComment.text = data.commentRate
            binding.textComment.text = data.commentContent
            // The listener is replaced on each bind, so a reused card always acts for the comment
            // it now shows, and one without actionData does nothing.
            binding.root.setOnClickListener {
                data.actionData?.let { MedCareAction.goAction(it.actionType, it.actionTarget) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding = CardNewestCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
