/*
 * Builds the account menu screen and reacts to logout. When the view is created, the list gets its
 * vertical layout and adapter, and the logout observer is registered. The rows come from dataList,
 * chosen by whether the current identity is a caregiver: non-caregivers get seven rows and
 * caregivers get six. The logout row's click calls authViewModel.logOut. The isLogOut observer
 * then posts a "refreshMainPage" fragment result and goes to the home page when the value is true.
 * onStart loads the avatar as a circle with a default head drawable on failure, and makes the
 * image container open the profile page.
 */
package com.zenlevio.mednetcare.fragments.caregiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlevio.android_med_utils.utils.ImageUtil
import com.zenlevio.data.normal.LoadImageCustomErrorData
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.CarePersonInfoRecyclerViewAdapter
import com.zenlevio.mednetcare.data.CarePersonInfoData
import com.zenlevio.mednetcare.databinding.FragmentCarePersonDataBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.objects.MedCareUser
import com.zenlevio.mednetcare.utils.MedCareType
import com.zenlevio.mednetcare.viewmodels.MedNetCareAuthViewModel
import timber.log.Timber

class CarePersonDataFragment : MedCareBaseFragment(){

    /**
     * Assigned only in onCreateView, and onStart reads it, so onStart depends on the view having
     * been created first.
     */
    private lateinit var binding : FragmentCarePersonDataBinding
    /**
     * viewModels() scopes the ViewModel to this fragment, so logOut and isLogOut go through the
     * same instance.
     */
    private val authViewModel : MedNetCareAuthViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no container, so the root is not
        // attached here.
        binding = FragmentCarePersonDataBinding.inflate(layoutInflater)
        setRecyclerView()
        logOutObserve()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A single load request: if the identity's avatar fails to load, the view shows
        // R.drawable.ic_default_head instead.
        ImageUtil.loadCircleImagesWithCustomError(requireContext(),
            listOf(LoadImageCustomErrorData(MedCareUser.getIdentity().userAvatar, binding.userAvatar, R.drawable.ic_default_head)))

        // Reassigned on every onStart, and each assignment replaces the previous listener.
        binding.myImageContainer.setOnClickListener {
            MedCareAction.goAction(MedCareType.NewNormalPersonalProfilePage.type, "")
        }
    }

    private fun logOutObserve(){
        // Tied to the view lifecycle, so updates stop arriving once the view is destroyed.
        authViewModel.isLogOut.observe(viewLifecycleOwner) {
            Timber.d("isLogOut is $it")
            // Only a true value acts; false is logged and ignored.
            if (it){
                // The result goes out before navigation, so a listener registered for
                // "refreshMainPage" receives refreshing = true.
                setFragmentResult("refreshMainPage", bundleOf("refreshing" to true))
                MedCareAction.goAction(MedCareType.HomeWithInclusivePage.type, "")
            }
        }
    }

    private fun setRecyclerView(){
        binding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }

        // The list is built once, when the view is created, so a change in caregiver status shows
        // only after the view is recreated.
        val adapter = CarePersonInfoRecyclerViewAdapter(dataList())
        // The row only triggers the ViewModel call; refreshing and navigation happen in the
        // isLogOut observer.
        adapter.logOutClick = {
            authViewModel.logOut()
        }

        binding.recyclerView.adapter = adapter
    }


    /**
     * Each row takes a drawable, a label, an empty third string and a code string, and some rows
     * add a fifth argument of true. Both branches end with the same three rows, coded "2", "10"
     * and "1".
     */
    private fun dataList(): List<CarePersonInfoData> {
        return if (!MedCareUser.getIdentity().isCaregiver) {
            listOf(
                CarePersonInfoData(
                    R.drawable.ic_group,
                    "被照護者資料",
                    "",
                    "9"
                ),
                CarePersonInfoData(
                    R.drawable.ic_purchase_ist,
                    "交易紀錄",
                    "",
                    "12"
                ),

                CarePersonInfoData(
                    R.drawable.ic_description,
                    "我的照護紀錄",
                    "",
                    "11"
                ),
                CarePersonInfoData(
                    R.drawable.ic_med_net,
                    "我的兌換卷",
                    "",
                    "14",
                    true
                ),

                CarePersonInfoData(
                    R.drawable.ic_mail,
                    "聯絡支援團隊",
                    "",
                    "2"
                ),

                CarePersonInfoData(
                    R.drawable.ic_med_net,
                    "前往醫聯網",
                    "",
                    "10",
                    true
                ),

                CarePersonInfoData(
                    R.drawable.ic_icon_logout,
                    "登出",
                    "",
                    "1"
                )
            )
        } else {
            // The caregiver branch replaces the first four rows with three of its own, so it has
            // six rows against seven.
            listOf(
                CarePersonInfoData(
                    R.drawable.ic_icon_honest,
                    "我的服務項目",
                    "",
                    "13"
                ),

                CarePersonInfoData(
                    R.drawable.ic_icon_date,
                    "我可預約的時段",
                    "",
                    "5"
                ),

                CarePersonInfoData(
                    R.drawable.ic_location,
                    "我可服務的區域",
                    "",
                    "8",
                    true
                ),

                CarePersonInfoData(
                    R.drawable.ic_mail,
                    "聯絡支援團隊",
                    "",
                    "2"
                ),
                CarePersonInfoData(
                    R.drawable.ic_med_net,
                    "前往醫聯網",
                    "",
                    "10",
                    true
                ),

                CarePersonInfoData(
                    R.drawable.ic_icon_logout,
                    "登出",
                    "",
                    "1"
                )

            )
        }
    }
}
