/*
 * Shows related products two to a row: each RelatedCardData fills one row, and the view holder
 * runs the same setView steps for item1 into the left card views and for item2 into the right
 * ones. Each card loads its image, name, channel and optional discount price, and a tap on it
 * passes the item's action to MedTypeAction.goAction.
 */
package com.zenlevio.android_med_utils.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.databinding.MostRelatedItemLayoutBinding
import com.zenlevio.android_med_utils.global_data.RelatedCardData
import com.zenlevio.android_med_utils.objects.MedTypeAction
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.data.responses.RecommendProductData
import java.text.DecimalFormat

class MostRelatedToYouRecyclerViewAdapter(private val list: List<RelatedCardData>): RecyclerView.Adapter<MostRelatedToYouRecyclerViewAdapter.RelatedViewHolder>(){

    /**
     * Reassigned on every onCreateViewHolder, so it holds the layout inflated most recently, not
     * one tied to a given row.
     */
    private lateinit var binding: MostRelatedItemLayoutBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedViewHolder {
        binding = MostRelatedItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RelatedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RelatedViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the position it was created for.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class RelatedViewHolder(binding: MostRelatedItemLayoutBinding): RecyclerView.ViewHolder(binding.root){
        private val card1 = binding.card1
        private val card2 = binding.card2
        private val itemImage1 = binding.healthCheckImage
        private val itemImage2 = binding.healthCheckImage2
        private val itemName1 = binding.healthCheckName
        private val itemName2 = binding.healthCheckName2
        private val channel1 = binding.healthCheckLocation
        private val channel2 = binding.healthCheckLocation2
        private val price1 = binding.price1
        private val price2 = binding.price2

        fun onBind(data: RelatedCardData){
            setView(data.item1, card1, itemImage1, itemName1, channel1, price1)
            setView(data.item2, card2, itemImage2, itemName2, channel2, price2)

            binding.root.setOnClickListener {

            }
        }

        /**
         * Fills one card of the row; onBind calls it once per card so both halves follow the same
         * rules.
         */
        private fun setView(data: RecommendProductData, card: CardView, image: ImageView, name: TextView, channel: TextView, price: TextView){
            // A card without an action is hidden but keeps its space
            if (data.action == null){
                card.visibility = View.INVISIBLE
            }else{
                card.visibility = View.VISIBLE
            }
            ImageUtil.loadImages(binding.root.context, listOf(LoadImageData(data.image, image)))
            name.text = data.name
            channel.text = data.channelName
            val formatter = DecimalFormat("#,###")
            // With no discount price the text is left untouched, so it keeps whatever the layout
            // or an earlier bind set.
            if (!data.discountPrice.isNullOrEmpty()){
                // Formatted with grouping and no decimals, e.g. "12500" becomes NTD12,500; a
                // string that is not a number makes toFloat throw NumberFormatException.
                price.text = "NTD" + formatter.format(data.discountPrice?.toFloat())
            }
            card.setOnClickListener {
                // With no action both arguments are null, since actionType and actionTarget are
                // read through safe calls.
                MedTypeAction.goAction(data.action?.actionType?.toInt(), data.action?.actionTarget)
            }
        }

    }


}
