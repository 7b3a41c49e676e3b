/*
 * Builds a menu from CarePersonInfoData rows. Each row loads its image with Glide and shows a
 * title, an optional subtitle and a divider whose height marks the end of a group. A tap is routed
 * by the row's type string: most codes open a screen through MedCareAction.goAction with a
 * MedCareType value, logout is left to the host through logOutClick, and two codes hand off to app
 * utilities to open mail or launch another app. Type strings that are not listed do nothing on
 * tap.
 */
package com.zenlevio.mednetcare.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.utils.dpInt
import com.zenlevio.mednetcare.data.CarePersonInfoData
import com.zenlevio.mednetcare.databinding.ItemNurseInfoBinding
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.utils.MedCareType
import timber.log.Timber

class CarePersonInfoRecyclerViewAdapter(private val list : List<CarePersonInfoData>) : RecyclerView.Adapter<CarePersonInfoRecyclerViewAdapter.InfoViewHolder>() {

    inner class InfoViewHolder(private val binding : ItemNurseInfoBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(data : CarePersonInfoData){
            Timber.d("InfoViewHolder_onBind: get data is $data")
            Glide.with(binding.root).load(data.image).into(binding.image)
            binding.title.text = data.title
            // A row with groupBottomDivider set gets a divider of dpInt(10), and any other row
            // gets dpInt(2); the layout params are replaced on every bind, so a recycled view
            // takes the height for its current row.
            binding.divider.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpInt(
                if (data.groupBottomDivider) 10 else 2
            ))
            // Subtitles that are empty or only whitespace are hidden with GONE, so the row
            // collapses to the title. Visibility is set in both branches because recycled views
            // keep their last state.
            if (data.subTitle.isNotEmpty() && !data.subTitle.isBlank()) {
                binding.subtitle.visibility = View.VISIBLE
                binding.subtitle.text = data.subTitle
            }else{
                binding.subtitle.visibility = View.GONE
            }

            binding.root.setOnClickListener {
                // Codes are matched as exact strings, so a value such as "01" matches no branch,
                // and the tap is ignored.
                when(data.type){
                    // 我的檔案
                    "0" -> MedCareAction.goAction(MedCareType.NewNormalPersonalProfilePage.type)
                    // 登出
                    "1" -> logOutClick?.invoke()
                    // 其他(與客服信箱連絡)
                    "2" -> getAppUtilsComponent().activityIntent().startOpenEmail("help@support.example")
                    // 試算您的股利
                    "3" -> MedCareAction.goAction(MedCareType.BenefitCalculatePage.type)
                    // 經驗心得分享
                    "4" -> MedCareAction.goAction(MedCareType.ExperienceSharePage.type)
                    // 編輯服務時間
                    "5" -> MedCareAction.goAction(MedCareType.EditServiceTimePage.type)
                    // 編輯服務項目
                    "6" -> MedCareAction.goAction(MedCareType.EditServicePage.type)
                    // 變更收款帳戶
                    "7" -> MedCareAction.goAction(MedCareType.ChangePaymentAccountPage.type)
                    // 服務示意圖
                    "8" -> MedCareAction.goAction(MedCareType.ServiceLocation.type)
                    // 患者清單
                    "9" -> MedCareAction.goAction(MedCareType.PatientListPage.type)
                    // 開啟另一個 App
                    "10" -> getAppUtilsComponent().openAnotherApp().openApp("com.mgear.mednetapp")
                    // 照護服務紀錄
                    "11" -> MedCareAction.goAction(MedCareType.CareRecordPage.type)
                    // 交易紀錄
                    "12" -> MedCareAction.goAction(MedCareType.TradeRecord.type)
                    // 編輯服務費
                    "13" -> MedCareAction.goAction(MedCareType.EditServiceFee.type)
                    // 我的兌換卷
                    "14" -> MedCareAction.goAction(MedCareType.ExchangeList.type)
                }
            }
        }

    }

    /**
     * Only code "1" uses this; if it is still null when that row is tapped, nothing happens.
     */
    var logOutClick : (()->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder = InfoViewHolder(ItemNurseInfoBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
