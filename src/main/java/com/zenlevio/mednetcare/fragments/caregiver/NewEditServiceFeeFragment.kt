/*
 * Lets a caregiver review and edit their service fees. It asks the shared view model for the
 * current fees, shows the hourly fees for each service type in a list, and keeps the extension
 * fees (overtime, infectious disease) in a field once they arrive. Choosing an item from the
 * overtime menu overwrites the overtime fee and name in that held object. The confirm button turns
 * the adapter's list and the held extensions into a fee request plus a list of service-type
 * selections and passes both to setCaregiverFee. If setServiceResult later reports false, a toast
 * is shown.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.data.requests.CaregiverFeeOthers
import com.zenlevio.data.requests.SetCaregiverFeeRequest
import com.zenlevio.data.requests.SetCaregiverFeeService
import com.zenlevio.data.requests.SetCaregiverServiceItemOnFeeServiceType
import com.zenlevio.data.responses.CaregiverFeeExtensions
import com.zenlevio.mednetcare.adapters.SetServiceFeeItemAdapter
import com.zenlevio.mednetcare.databinding.ContentInstructionLayoutBinding
import com.zenlevio.mednetcare.databinding.FragmentNewEditServiceFeeBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import timber.log.Timber

class NewEditServiceFeeFragment : MedCareBaseFragment() {

	/**
	 * Assigned in onCreateView; every later callback reads views through it.
	 */
	private lateinit var binding: FragmentNewEditServiceFeeBinding

	private lateinit var adapter: SetServiceFeeItemAdapter

	/**
	 * Set only by the extension observer. Both click handlers check isInitialized, because reading
	 * it before the first non-null emission throws UninitializedPropertyAccessException. The
	 * overtime menu changes its overTime object in place, and confirm sends those changes.
	 */
	private lateinit var caregiverFeeExtensions: CaregiverFeeExtensions

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		binding = FragmentNewEditServiceFeeBinding.inflate(layoutInflater)

		// Starts empty; the serviceFeeItem observer swaps in real data, and confirm reads
		// adapter.list back.
		adapter = SetServiceFeeItemAdapter(emptyList())

		// Triggers the fetch whose results feed serviceFeeItem and extensionServiceFeeItem
		// observed in onViewCreated.
		mednetcareViewModel.getCaregiverFee()

		return binding.root
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Observers use viewLifecycleOwner and are added once for each created view, so LiveData
		// drops them when the view is destroyed.
		mednetcareViewModel.setServiceResult.observe(viewLifecycleOwner) {
			// Only a false result is reported; a true result shows nothing.
			if (!it) {
				getAppUtilsComponent().toast().showToast("更新資訊失敗")
			}
		}

		mednetcareViewModel.extensionServiceFeeItem.observe(viewLifecycleOwner) {
			Timber.d("NewEditServiceFeeFragment_onViewCreated: get extension fee is $it")
			// A null emission keeps the previous value, or leaves the field uninitialized if
			// nothing has arrived yet.
			caregiverFeeExtensions = it ?: return@observe

			binding.addTimeMoneyTitle.text = caregiverFeeExtensions.overTime.feeName
		}

		mednetcareViewModel.serviceFeeItem.observe(viewLifecycleOwner) {
			Timber.d("NewEditServiceFeeFragment_onViewCreated: get service fee is $it")
			// Null lists are ignored, so the adapter keeps showing whatever list it had.
			adapter.updateList(it ?: return@observe)

		}

		binding.confirmEditBtn.setOnClickListener {
			if (!::caregiverFeeExtensions.isInitialized) {
				getAppUtilsComponent().toast().showToast("失敗")
				return@setOnClickListener
			}
			// 服務費用部分資料要送過去
			val currentList = adapter.list
			val currentServiceFeeList = mutableListOf<SetCaregiverFeeService>()
			val currentServiceTypeList = mutableListOf<SetCaregiverServiceItemOnFeeServiceType>()

			// Each service adds one fee entry for each hourFees element and exactly one type
			// entry. For example, two services with three and two hour fees give five fee entries
			// and two type entries.
			for (service in currentList) {

				for (hourFee in service.hourFees) {
					val serviceFee = hourFee.fee
					val hour = hourFee.hour
					val serviceTypeId = service.serviceTypeId

					val setCaregiverFeeService = SetCaregiverFeeService(serviceFee, hour, serviceTypeId)
					currentServiceFeeList.add(setCaregiverFeeService)
				}

				val isSelected = service.isSelected
				val serviceTypeId = service.serviceTypeId

				val setCaregiverServiceItemOnFeeServiceType = SetCaregiverServiceItemOnFeeServiceType(isSelected, serviceTypeId)
				currentServiceTypeList.add(setCaregiverServiceItemOnFeeServiceType)
			}
			// 要從 extension 區去撈資料
			val infectionFee = caregiverFeeExtensions.infectiousDisease.fee
			val overTimeFee = caregiverFeeExtensions.overTime.fee

			val caregiverOthers = CaregiverFeeOthers(infectionFee, overTimeFee)

			// The service-type selections are not part of this request; they go to setCaregiverFee
			// as a separate argument.
			val setCaregiverFeeRequest = SetCaregiverFeeRequest(caregiverOthers, currentServiceFeeList)

			mednetcareViewModel.setCaregiverFee(setCaregiverFeeRequest, currentServiceTypeList)

			Timber.d("NewEditServiceFeeFragment_onViewCreated: show adapter list is $currentList")

			Timber.d("NewEditServiceFeeFragment_onViewCreated: new service type is $currentServiceTypeList")
			Timber.d("NewEditServiceFeeFragment_onViewCreated: new data is $currentServiceFeeList")
			Timber.d("NewEditServiceFeeFragment_onViewCreated: new extension data is $caregiverFeeExtensions")

		}
	}

	override fun onStart() {
		super.onStart()
		// Runs on every start, so the layout manager, adapter and instruction callback are
		// reassigned each time rather than added again.
		setRecyclerView()

		binding.addTimeLayout.setOnClickListener {

			if (!::caregiverFeeExtensions.isInitialized){
				getAppUtilsComponent().toast().showToast("失敗")
				return@setOnClickListener
			}

			// Menu item ids are the option indices, but only the title is used to find the option
			// when an item is picked.
			val popMenu = PopupMenu(context, binding.addTimeMoneyTitle)

			val overTime = caregiverFeeExtensions.overTime

			overTime.options.forEachIndexed { index, optionX ->
				popMenu.menu.add(0, index, 0, optionX.name)
			}

			popMenu.show()

			popMenu.setOnMenuItemClickListener {
				// The option is matched by its displayed name. If two options share a name, the
				// first one wins; if none matches, data is null and the fee falls back to zero.
				val data = overTime.options.find { optionX ->
					optionX.name == it.title
				}

				Timber.d("NewEditServiceFeeFragment_onStart: update overtime fee is $data")

				binding.addTimeMoneyTitle.text = data?.name

				// Changes only the in-memory extensions object; the server sees this value only
				// after confirm is pressed.
				caregiverFeeExtensions.overTime.fee = data?.fee ?: 0
				caregiverFeeExtensions.overTime.feeName = data?.name ?: ""
				true
			}
		}
	}

	private fun setRecyclerView() {
		binding.serviceFeeItemRv.layoutManager =
			LinearLayoutManager(context, RecyclerView.VERTICAL, false)

		binding.serviceFeeItemRv.adapter = adapter

		// The adapter calls this with the tapped view and its service type id. Each tap builds a
		// new popup that closes on an outside touch.
		adapter.contentInstructionClick = { v, serviceTypeId ->
			Timber.d("NewEditServiceFeeFragment_setRecyclerView: content click")

			val insPopWindow = PopupWindow(requireContext())
			val inflater = LayoutInflater.from(requireContext())
			val contentInstructionBinding =
				ContentInstructionLayoutBinding.inflate(
					inflater, binding.root, false
				)

			when(serviceTypeId) {
				// Only ids 1, 2 and 3 set text; any other id shows the layout's default text.
				1 -> {
					contentInstructionBinding.title.text = "就醫陪診"
					contentInstructionBinding.secondTitle.text = "陪同照護者前往醫院，並以專業知識協助家人與醫師諮詢及紀錄醫囑等服務內容"
					contentInstructionBinding.content.text = ""
				}

				2 -> {
					contentInstructionBinding.title.text = "住院照護"
					contentInstructionBinding.secondTitle.text = "於指定醫院協助被照顧者，進行相關照護服務，包含以下內容："
					contentInstructionBinding.content.text = "日常協助（翻身拍背/ 輔具使用/ 活動）\n\n " +
							"身體清潔（擦澡/日常梳洗）\n\n 特殊灌食（鼻胃管等）\n\n 如廁協助（攙扶/協助清潔）\n\n " +
							"術後照顧（傷口護理）\n\n 疾病衛教（病人/家屬照護衛教）"
				}

				3 -> {
					contentInstructionBinding.title.text = "居家照護"
					contentInstructionBinding.secondTitle.text = "【居家照護】於指定居家場域協助被照顧者，進行相關照護服務，包含以下內容："
					contentInstructionBinding.content.text = "衛教指導（病人/ 家屬 衛教照護）\n\n " +
							"生理測量（紀錄生命徵象與血糖等）\n\n 身體照顧（攙扶/如廁/翻身/關節活動等）\n\n " +
							"膳食準備（協助備餐）"
				}
			}

			insPopWindow.isOutsideTouchable = true
			insPopWindow.isFocusable = true
			insPopWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			insPopWindow.contentView = contentInstructionBinding.root
			insPopWindow.showAsDropDown(v)

		}
	}
}
