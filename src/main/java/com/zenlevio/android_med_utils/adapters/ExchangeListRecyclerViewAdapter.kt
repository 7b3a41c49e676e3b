/*
 * Shows exchange vouchers as cards and lets the user select at most one. selectedPosition and
 * exchangeCode hold the selection across rebinds. A tap changes selectedPosition and rebinds every
 * item, and the rebind of the selected item writes its code into exchangeCode, which takeCode
 * returns. clearSelected resets both fields, while updateList swaps the data without touching the
 * selection.
 */
package com.zenlevio.android_med_utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.databinding.EventExchangeItemBinding
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageData
import com.zenlevio.data.responses.GetExchangeCodeInfoForAppVoucher
import timber.log.Timber

class ExchangeListRecyclerViewAdapter(
    private var list: List<GetExchangeCodeInfoForAppVoucher>,
    private var type: Int = 0
) :
    RecyclerView.Adapter<ExchangeListRecyclerViewAdapter.ExchangeViewHolder>() {
    //selectedPosition（被選擇的兌換券Position）、exchangeCode（被選擇的兌換券的Code）
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Empty when nothing is selected; it is set only while the selected item is being bound.
     */
    private var exchangeCode = ""

    fun updateList(updateList: List<GetExchangeCodeInfoForAppVoucher>) {
        list = updateList
        notifyDataSetChanged()
    }

    inner class ExchangeViewHolder(private val binding: EventExchangeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val image = binding.exchangeIcon

        fun onBind(data: GetExchangeCodeInfoForAppVoucher) {
            //兌換券圖片
            ImageUtil.loadImages(binding.root.context, listOf(LoadImageData(data.imgUrl, image)))

            //事件日期
            binding.exchangeDate.text = data.endDate

            //事件標題
            binding.exchangeTitle.text = data.codeName

            //事件ID
            binding.exchangeId.text = data.code

            //元件是否被選取
            val isSelected = bindingAdapterPosition == selectedPosition
            Timber.d("ExchangeViewHolder_onBind: layout position is $bindingAdapterPosition, selectPosition is $selectedPosition")
            Timber.d("ExchangeViewHolder_onBind: is selected $isSelected")

            //type 為 0 時才依選取狀態切換外框
            if (type == 0) {
                val background = if (isSelected) {
                    //套件名稱含 care 時使用橘色外框
                    if (binding.root.context.packageName.contains("care"))
                        R.drawable.cardview_border_orange_selected
                    else
                        R.drawable.cardview_border_blue_selected
                } else {
                    R.drawable.cardview_border_grey_unseleted
                }
                binding.cardMainLayout.background =
                    ContextCompat.getDrawable(binding.root.context, background)
            }

            // The code is taken at bind time, so after a tap takeCode shows the new choice only
            // once the rebind has run.
            if (isSelected) {
                exchangeCode = data.code
            }

            binding.root.setOnClickListener {
                // isSelected was captured at the last bind, and every selection change rebinds all
                // items, so it matches the current state. Example: with item 2 selected, tapping
                // item 4 sets selectedPosition to 4 and the rebind turns item 2 grey; tapping item
                // 4 again sets it back to NO_POSITION.
                val newSelectedPosition = if (isSelected) {
                    //取消該選擇
                    exchangeCode = ""
                    RecyclerView.NO_POSITION
                } else {
                    //選取指定選擇
                    bindingAdapterPosition
                }
                selectedPosition = newSelectedPosition
                // Refreshes every item so the previous selection also loses its border. The
                // callback then gets the item's code on both select and deselect.
                notifyItemRangeChanged(0, list.size)

                //回傳該項目的Code
                clickCallback?.invoke(data.code)
            }
        }
    }

    var clickCallback: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeViewHolder {
        val binding = EventExchangeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExchangeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExchangeViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Drops the selection without a click and resets the stored code at once, without waiting for
     * a rebind.
     */
    fun clearSelected() {
        selectedPosition = RecyclerView.NO_POSITION
        exchangeCode = ""
        notifyItemRangeChanged(0, list.size)
    }

    fun takeCode(): String = exchangeCode
}
