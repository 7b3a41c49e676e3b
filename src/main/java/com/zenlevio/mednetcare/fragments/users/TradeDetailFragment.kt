/*
 * Asks TradeViewModel for the order records as soon as the view is created. It then observes the
 * loading state and the record list, and hides the list area when there are no records. With more
 * than five records, the adapter gets only the first five until the toggle button switches to the
 * full list and back. A second button opens a bottom sheet of notice items.
 */
package com.zenlevio.mednetcare.fragments.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.zenlevio.data.responses.GetOrderRecordResult
import com.zenlevio.mednetcare.adapters.TradeListRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.FragmentTradeDetailBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.viewmodels.TradeViewModel

class TradeDetailFragment : MedCareBaseFragment() {

    private lateinit var binding: FragmentTradeDetailBinding
    /**
     * When false, the adapter holds only the first five records; the showAll button flips it.
     */
    private var showAll = false

    private val tradeViewModel:TradeViewModel by viewModels()
    /**
     * Built once, with an empty list; the orderList observer and the toggle fill it through
     * updateList.
     */
    private val adapter = TradeListRecyclerViewAdapter(emptyList())
    /**
     * Holds the most recent non-empty result. A null or empty result leaves the earlier value in
     * place.
     */
    private var dataList:List<GetOrderRecordResult> = emptyList()

    /**
     * A single instance that is reused on each tap, which is why the click handler checks isAdded.
     */
    private val noticeDialog = NoticeItemBottomSheetFragment()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentTradeDetailBinding.inflate(layoutInflater)

        getOrder()
        orderObserve()
        setRecyclerView()
        setShowEvent()


        return binding.root
    }

    private fun setShowEvent(){

        // Runs once in onCreateView, before any orderList result arrives, so dataList is still
        // empty here and the button starts invisible; the records observer shows it once more
        // than five records arrive.
        if(dataList.size > 5) {
            binding.showAll.visibility = View.VISIBLE
        } else {
            binding.showAll.visibility = View.INVISIBLE
        }

        binding.showAll.setOnClickListener {

            // This guard keeps subList(0,5) from running on a list with fewer than five records,
            // where it would throw.
            if(dataList.size < 5) return@setOnClickListener

            // For example, with 12 records the first tap shows all 12 and the second goes back to
            // the first five.
            showAll = !showAll

            if(showAll){
                binding.showAll.text = "顯示部分紀錄"
                adapter.updateList(dataList)
            } else {
                binding.showAll.text = "顯示所有紀錄"
                adapter.updateList(dataList.subList(0,5))
            }

        }

        binding.showNoticeItem.setOnClickListener {
            if (noticeDialog.isAdded) return@setOnClickListener
            // showNow commits at once, so isAdded is already true if a second tap comes quickly.
            noticeDialog.showNow(requireActivity().supportFragmentManager,"show notice")
        }

    }

    private fun setRecyclerView(){
        binding.recyclerView.layoutManager = verticalLinearLayoutManager
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(),
        DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = adapter
    }

    private fun orderObserve(){
        tradeViewModel.progressCtrl.observe(viewLifecycleOwner){
            startLoading(it)
        }

        tradeViewModel.orderList.observe(viewLifecycleOwner){
            // The visible views switch between hasRecordGroup and noRecord.
            if(it == null || it.isEmpty()){
                binding.hasRecordGroup.visibility = View.GONE
                binding.noRecord.visibility = View.VISIBLE
                return@observe
            }
            binding.hasRecordGroup.visibility = View.VISIBLE
            binding.noRecord.visibility = View.GONE

            dataList = it
            // This is checked again here because setShowEvent ran before any records existed.
            binding.showAll.visibility = if (dataList.size > 5) View.VISIBLE else View.INVISIBLE

            // With exactly five records, subList(0,5) is the whole list.
            if(dataList.size >= 5) {
                adapter.updateList(dataList.subList(0,5))
            } else {
                adapter.updateList(dataList)
            }


        }
    }

    private fun getOrder(){
        tradeViewModel.getOrderRecord()
    }

}
