/*
 * Shows caregivers in two lists, a horizontal popular row and a vertical list of everyone
 * matching, both rebuilt from the view model's caregiverRows whenever it emits. rootView inflates
 * the binding and wires the booking button and the search bar. The booking button asks a
 * logged-out user to log in through a dialog, and otherwise goes to the filter screen. A submitted
 * search is checked for special characters and for length before it is passed to popularAndSearch,
 * which onStart also calls with an empty query. Only rootView assigns binding, and the observers
 * in onViewCreated read it, so rootView has to run first.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import com.zenlevio.android_med_utils.di.activityUtilComponent
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.objects.EventObserver
import com.zenlevio.android_med_utils.utils.checkHasSpecialCharacter
import com.zenlevio.data.responses.CaregiverV2
import com.zenlevio.mednetcare.MainActivity
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.CaregiverListType2V2RecyclerviewAdapter
import com.zenlevio.mednetcare.adapters.CaregiverListV2RecyclerviewAdapter
import com.zenlevio.mednetcare.databinding.FragmentAllNurseListBinding
import com.zenlevio.mednetcare.fragments.base.KeepViewBaseFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import timber.log.Timber

class AllNurseListFragment : KeepViewBaseFragment() {

    /**
     * binding
     */
    private lateinit var binding: FragmentAllNurseListBinding

    /**
     * Assigns binding, which onViewCreated's observers and the list setters read later.
     */
    override fun rootView(): View {

        binding = FragmentAllNurseListBinding.inflate(layoutInflater)
        // 設定立即預約
	    binding.enterCondition.setOnClickListener {
		    // 設定是否已登入
		    if (!AboutUser.getUserInformation().isLogin){
			    // 尚未登入
			    activityUtilComponent.dialog().showCheckDialog(
					    // title
					    "照護平台",
					    // content
					    "此功能需要登入",
					    // ok button text
					    "登入",
					    // cancel button text
					    "返回",
					    // call back
					    {
						    // 前往登入平台
						    navigationComponent.navigation().popToTargetAndNavigateToDestination(
								    // popUpTo 的 id
								    navigationId = R.id.loginRegisterTabFragment,
								    // 跳到欲検視的目錄的 id
								    targetId = R.id.homeFragment,
								    // navigation args
								    navigationArgs = null,
								    inclusive = false
						    )
					    },{

					  }
			    )
			    // Stops here, so a logged-out user sees only the dialog and is never also sent to
			    // the filter screen; the dialog's cancel callback does nothing.
			    return@setOnClickListener
		    }

			// 導到 filter service fragment
		    navigationComponent.navigation().popToDestination(
				    destinationId = R.id.filterServiceFragment,
				    argBundle = null,
				    popUpInclusive = false
		    )

        }
        // setOnQueryTextListener holds a single listener, so each rebuild of the view replaces the
        // earlier one instead of stacking.
        setSearchEvent()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 設定 title
        (requireActivity() as MainActivity).supportActionBar?.title = "護理人員列表"

        // An empty query loads the default lists on every start.
        getViewModel().popularAndSearch("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are added once for each created view, tied to the view lifecycle so they are
        // dropped when the view goes.
        getViewModel().progressCtrl.observe(viewLifecycleOwner, EventObserver {
            startLoading(it)
        })

        // Every emission creates new adapters for both lists rather than updating the existing
        // ones in place.
        getViewModel().caregiverRows.observe(viewLifecycleOwner, Observer { caregiverRows ->
            binding.topTitle.text = caregiverRows.popular.name
            binding.bottomTitle.text = caregiverRows.all.name
            setAllPeople(caregiverRows.all.caregivers)
            setPopular(caregiverRows.popular.caregivers)
        })
    }

    /**
     * 設定搜尋
     */
    private fun setSearchEvent() {

        binding.searchBar.apply {
            // Keeps the search field expanded, so the query box shows without tapping the icon
            // first.
            setIconifiedByDefault(false)
            queryHint = "請輸入照護人員姓名"
            check {
                Timber.d("AllNurseListFragment_setSearchEvent: get query is $it")

                // The checks run in order: special characters first, then length. Either failure
                // shows a toast and leaves the current lists unchanged; for example, a
                // 31-character name is rejected and a 30-character one passes.
                if (it.toString().checkHasSpecialCharacter()) {
                    appUtilsComponent.toast().showToast("請避免輸入特殊符號")
                    return@check
                }

                if (it.toString().length > 30) {
                    appUtilsComponent.toast().showToast("請避免輸入超過30個字")
                    return@check
                }

                // Only text that passes both checks reaches popularAndSearch, the same call
                // onStart makes with an empty query.
                getViewModel().popularAndSearch(it.toString())
            }
        }
    }

    /**
     * 監聽 search 列
     */
    private fun SearchView.check(
        callback: (CharSequence) -> Unit
    ) {
        this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // A null query becomes an empty string, so the callback never gets null. Returning
            // false lets SearchView still run its default submit handling.
            override fun onQueryTextSubmit(query: String?): Boolean {
                callback(query ?: "")
                return false
            }

            // Typing alone never starts a search; only a submit does.
            override fun onQueryTextChange(newText: String?): Boolean {
                /* no op */
                return false
            }
        })
    }

    /**
     * 設定 [大家都在看]
     */
    private fun setPopular(data: List<CaregiverV2>) {
        // The layout manager and adapter are both replaced on every emission.
        binding.newJoinRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.newJoinRecyclerView.adapter = CaregiverListV2RecyclerviewAdapter(data)
    }

    /**
     * 設定 [所有護理人員]
     */
    private fun setAllPeople(data: List<CaregiverV2>) {
        // An empty result hides the list and shows the not-found text. The adapter below is still
        // set, with the empty list.
        if (data.isEmpty()) {
            // 隱藏 recycler view
            binding.allPeopleRecyclerView.visibility = View.GONE
            // 出現找不到的文字
            binding.cannotFoundText.visibility = View.VISIBLE
        } else {
            // 顯示 recycler view
            binding.allPeopleRecyclerView.visibility = View.VISIBLE
            // 隱藏找不到的文字
            binding.cannotFoundText.visibility = View.GONE
        }


        // A one-column grid lays the items out as a plain vertical list.
        binding.allPeopleRecyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        binding.allPeopleRecyclerView.adapter = CaregiverListType2V2RecyclerviewAdapter(data)
    }

}
