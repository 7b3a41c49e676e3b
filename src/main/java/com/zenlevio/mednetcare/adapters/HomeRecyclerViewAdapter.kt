/*
 * Shows a home screen as a list of mixed cards, where each MainPageV2CardType item picks one of
 * seven layouts by its numeric type. onCreateViewHolder turns that number into a binding and a
 * holder. onBindViewHolder casts the holder back by the same number and passes it the item. Most
 * holders fill a nested RecyclerView with a child adapter built from one of the item's lists, and
 * some cards navigate or run a MedCareAction on click. mContext holds the context of the last
 * parent passed to onCreateViewHolder, and ShortcutsViewHolder reads it while binding.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.di.getNavigationComponent
import com.zenlevio.data.responses.MainPageV2CardType
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.databinding.LayoutCaregiverListInfoBinding
import com.zenlevio.mednetcare.databinding.LayoutCaregiverListInfoV2Binding
import com.zenlevio.mednetcare.databinding.LayoutGiveAdviceBinding
import com.zenlevio.mednetcare.databinding.LayoutHomeBannerBinding
import com.zenlevio.mednetcare.databinding.LayoutMatchSuccessListBinding
import com.zenlevio.mednetcare.databinding.LayoutNewestCommentListBinding
import com.zenlevio.mednetcare.databinding.LayoutShortcutsCardBinding
import com.zenlevio.mednetcare.objects.MedCareAction
import timber.log.Timber

class HomeRecyclerViewAdapter(private val list: List<MainPageV2CardType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var mContext: Context

    /**
     * Derives the id from the item's hashCode, so two items with the same hashCode get the same
     * id.
     */
    override fun getItemId(position: Int): Long {
        return list[position].hashCode().toLong()
    }

    // The card type arrives as a numeric string and doubles as the view type.
    override fun getItemViewType(position: Int): Int {
        // toInt throws NumberFormatException for a non-numeric type. A numeric type outside 0..6,
        // such as "7", parses but then makes onCreateViewHolder throw.
        return list[position].type.toInt()
    }

    /**
     * Each number here must match a case in onBindViewHolder. For example, type "3" builds a
     * MatchSuccessViewHolder here and is cast back to one there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Overwritten on every creation. ShortcutsViewHolder reads it when it binds.
        mContext = parent.context
        return when (viewType){
            0 -> {
                val binding = LayoutCaregiverListInfoBinding.inflate(LayoutInflater.from(mContext), parent, false)
                CarePersonViewHolder(binding)
            }

            1 -> {
                val binding = LayoutNewestCommentListBinding.inflate(LayoutInflater.from(mContext), parent, false)
                CommentViewHolder(binding)
            }

            2 -> {
                val binding = LayoutHomeBannerBinding.inflate(LayoutInflater.from(mContext), parent, false)
                HomeBannerViewHolder(binding)
            }

            3 -> {
                val binding = LayoutMatchSuccessListBinding.inflate(LayoutInflater.from(mContext), parent, false)
                MatchSuccessViewHolder(binding)
            }

            4 -> {
                val binding = LayoutGiveAdviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdviceViewHolder(binding)
            }

            5 -> {
                val binding = LayoutCaregiverListInfoV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                NewCarePersonViewHolder(binding)
            }

            6 -> {
                val binding = LayoutShortcutsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ShortcutsViewHolder(binding)
            }

            else -> throw RuntimeException("The type has not to be $viewType, please check")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = list[position]
        // itemViewType is the type the holder was created for, so each cast matches the holder
        // built in onCreateViewHolder.
        when(holder.itemViewType){
            0 -> (holder as CarePersonViewHolder).onBind(data)
            1 -> (holder as CommentViewHolder).onBind(data)
            2 -> (holder as HomeBannerViewHolder).onBind(data)
            3 -> (holder as MatchSuccessViewHolder).onBind(data)
            // The advice card takes no data from the item.
            4 -> (holder as AdviceViewHolder).onBind()
            5 -> (holder as NewCarePersonViewHolder).onBind(data)
            6 -> (holder as ShortcutsViewHolder).onBind(data)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CarePersonViewHolder(private val binding: LayoutCaregiverListInfoBinding): RecyclerView.ViewHolder(binding.root){

        fun onBind(data: MainPageV2CardType){
            // The layout manager is set again on every bind, which gives the card a horizontal
            // scrolling strip.
            binding.caregiverListRv.layoutManager = object: LinearLayoutManager(binding.root.context,RecyclerView.HORIZONTAL, false){
            }
            // A new child adapter is made only when the caregiver list is non-null and non-empty.
            if (!data.caregiverIntroDatas.isNullOrEmpty()){
                binding.caregiverListRv.adapter = HomeCarePersonListRecyclerviewAdapter(data.caregiverIntroDatas)
            }
            binding.textFindMoreCaregiver.setOnClickListener {
                // Both caregiver cards send the user to allNurseListFragment through the
                // navigation component.
                getNavigationComponent().navigation().popToDestination(R.id.allNurseListFragment,null,false)
            }
        }
    }

    inner class NewCarePersonViewHolder(private val binding: LayoutCaregiverListInfoV2Binding): RecyclerView.ViewHolder(binding.root){

        fun onBind(data: MainPageV2CardType){
            binding.textCaregiverListTitle.text = data.title
            binding.caregiverListRv.layoutManager = object: LinearLayoutManager(binding.root.context,RecyclerView.HORIZONTAL, false){
            }
            // Unlike the first caregiver card, this one installs a new adapter on every bind
            // without checking the list.
            binding.caregiverListRv.adapter = CaregiverListV2RecyclerviewAdapter(data.caregivers)
            binding.moreTitle.setOnClickListener {
                getNavigationComponent().navigation().popToDestination(R.id.allNurseListFragment,null,false)
            }
        }
    }

    /**
     * Declared inner so it can read the adapter's mContext for its grid.
     */
    inner class ShortcutsViewHolder(private val binding: LayoutShortcutsCardBinding): RecyclerView.ViewHolder(binding.root){

        fun onBind(data: MainPageV2CardType){
            Timber.d("ShortcutsViewHolder_onBind: get data is ${data.shortcuts}")
            // Lays the shortcuts out as a vertical grid of three columns.
            binding.shortcutRv.layoutManager = GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false)
            binding.shortcutRv.adapter = ShortcutsRecyclerViewAdapter(data.shortcuts)
        }
    }

    inner class CommentViewHolder(private val binding: LayoutNewestCommentListBinding): RecyclerView.ViewHolder(binding.root){

        fun onBind(data: MainPageV2CardType){
            binding.commentListRv.layoutManager = LinearLayoutManager(binding.root.context,RecyclerView.HORIZONTAL, false)
            if (!data.newestComments.isNullOrEmpty()){
                binding.commentListRv.adapter = HomeNewestCommentRecyclerViewAdapter(data.newestComments)
            }
        }
    }

    inner class HomeBannerViewHolder(private val binding: LayoutHomeBannerBinding): RecyclerView.ViewHolder(binding.root){

        fun onBind(data: MainPageV2CardType){
            binding.textHowToUseTitle.text = data.title
            // Glide loads the banner from bannerUrl into the image view, using the row's own
            // context.
            Glide.with(binding.root.context).load(data.bannerUrl).into(binding.image)
            binding.root.setOnClickListener {
                // The whole banner is clickable and passes actionType and actionTarget from
                // actionData to MedCareAction.goAction.
                MedCareAction.goAction(data.actionData.actionType,data.actionData.actionTarget)
            }
        }
    }

    inner class MatchSuccessViewHolder(private val binding: LayoutMatchSuccessListBinding): RecyclerView.ViewHolder(binding.root){

        fun onBind(data: MainPageV2CardType){
            binding.textMatchSuccListTitle.text = data.title
            binding.matchSuccListRv.layoutManager = LinearLayoutManager(binding.root.context,RecyclerView.VERTICAL, false)
            // A null or empty match list hides matchListContainer instead of showing an empty
            // list.
            if (!data.platformMatches.isNullOrEmpty()) {
                binding.matchSuccListRv.adapter = MatchSuccessRecyclerViewAdapter(data.platformMatches)
            } else {
                binding.matchListContainer.visibility = View.GONE
            }
        }
    }

    inner class AdviceViewHolder(private val binding: LayoutGiveAdviceBinding): RecyclerView.ViewHolder(binding.root){

        fun onBind(){
            binding.send.setOnClickListener {
                // Runs the optional callback first, then opens email to the support address. When
                // emailClick is null, only the email step runs.
                emailClick?.invoke()
                getAppUtilsComponent().activityIntent().startOpenEmail("care@support.example")
            }
        }
    }

    /**
     * Read at click time, not at bind time, so a callback set after binding still takes effect.
     */
    var emailClick: (() -> Unit)? = null
}
