/*
 * Hosts the login and register pages in a ViewPager under a tab strip, with a skip button that
 * navigates up. setFragment attaches a TabLayoutMediator that gives each tab a custom text view
 * chosen by position. It then adds LoginFragment and RegisterFragment to the adapter, in that
 * order, so their positions match the tab labels. When this fragment is destroyed it posts a
 * "refreshMainPage" fragment result so a listener elsewhere can reload.
 */
package com.zenlevio.mednetcare.fragments.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlevio.android_med_utils.adapters.BaseTabsAdapter
import com.zenlevio.mednetcare.databinding.FragmentLoginRegisterTabBinding
import com.zenlevio.mednetcare.databinding.LoginTabCustomTextBinding
import com.zenlevio.mednetcare.fragments.base.MedCareBaseFragment

class LoginRegisterTabFragment : MedCareBaseFragment() {

    private lateinit var binding: FragmentLoginRegisterTabBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentLoginRegisterTabBinding.inflate(layoutInflater)
        setFragment()
        binding.skip.setOnClickListener {
            findNavController().navigateUp()
        }
        return binding.root
    }

    private fun setFragment() {
        val baseTabsAdapter = BaseTabsAdapter(this)

        binding.viewPager.adapter = baseTabsAdapter
        // The mediator labels tabs only by position; any position other than 0 or 1 would get a
        // default tab with no custom view.
        TabLayoutMediator(
            binding.loginAndRegister,
            binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                when (position) {
                    0 -> {
                        val tabCustomTextBinding =
                            LoginTabCustomTextBinding.inflate(LayoutInflater.from(requireContext()))
                        tabCustomTextBinding.content.text = "登入"
                        tab.customView = tabCustomTextBinding.root
                    }
                    1 -> {
                        val tabCustomTextBinding =
                            LoginTabCustomTextBinding.inflate(LayoutInflater.from(requireContext()))
                        tabCustomTextBinding.content.text = "註冊"
                        tab.customView = tabCustomTextBinding.root

                    }
                }
            }).attach()
        // The order of add calls sets the page positions, so LoginFragment must stay first to
        // match tab 0 and the initial page selected below.
        baseTabsAdapter.add(LoginFragment())
        baseTabsAdapter.add(RegisterFragment())


        // Passing false selects page 0 directly, without the smooth-scroll animation.
        binding.viewPager.setCurrentItem(0, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, whether the user logged in, skipped, or left some other way,
        // so the listener receives refreshing=true each time.
        setFragmentResult("refreshMainPage", bundleOf("refreshing" to true))
    }



}
