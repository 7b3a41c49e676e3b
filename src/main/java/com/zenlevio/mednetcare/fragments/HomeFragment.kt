/*
 * Drives the app's home screen: it asks HomePageViewModel for main-page data and rebuilds the
 * greeting, avatar, caregiver badge, card list, header banner and today's reservation panel from
 * each result. The same result also sets the shared MedCareUser identity and picks the activity's
 * bottom menu. When the user is logged in, it can block the screen with a dialog until the phone
 * number or basic profile is filled in. Each onStart redraws the week calendar, starts banner
 * auto-rotation, listens for refresh requests, shows a pending "sent" toast and handles a deep
 * link left on the activity intent.
 */
package com.zenlevio.mednetcare.fragments

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.di.navigationComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.objects.EventObserver
import com.zenlevio.data.responses.HeadBannerData
import com.zenlevio.data.responses.MainPageV2CardType
import com.zenlevio.data.responses.MainPageV2Result
import com.zenlevio.mednetcare.MainActivity
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.adapters.HomeHeaderBannerRecyclerViewAdapter
import com.zenlevio.mednetcare.adapters.HomeRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.DebugSettingDialogBinding
import com.zenlevio.mednetcare.databinding.FragmentHomeBinding
import com.zenlevio.mednetcare.fragments.base.KeepViewBaseFragment
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.objects.MedCareUser
import com.zenlevio.mednetcare.utils.MedCareType
import com.zenlevio.mednetcare.utils.UserType
import com.zenlevio.mednetcare.viewmodels.HomePageViewModel
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar
import java.util.Locale
import kotlin.system.exitProcess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeFragment : KeepViewBaseFragment() {
    /**
     * One dialog instance is shared by the missing-phone and missing-profile prompts, so whichever
     * prompt is set up last decides the title, message and button it shows.
     */
    private lateinit var dialog: AlertDialog
    private lateinit var binding: FragmentHomeBinding
    private lateinit var calendarView: MaterialCalendarView
    /**
     * Set by a card's email click in setAdapter and read in onStart, so the thank-you toast
     * appears once when the screen next starts, then the flag is cleared.
     */
    private var isSend = false
    /**
     * Kept as a single instance because the auto-scroll loop in onStart reads its headerList size
     * to know when to wrap.
     */
    private val headerAdapter = HomeHeaderBannerRecyclerViewAdapter(listOf())
    private var toReleaseCount = 5

    private val homePageViewModel: HomePageViewModel by viewModels()

    /**
     * Inflates the layout, sets the list's layout manager before any adapter arrives, and starts
     * the first data request. The result comes back through mainPageV2Data, which is observed in
     * onViewCreated.
     */
    override fun rootView(): View {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        binding.logIn.setOnClickListener {
            MedCareAction.goAction(MedCareType.LoginAndRegisterTabsPage.type, "")
        }
        setRecyclerView()
        setDebugMode()
        // The same argument 2 is sent again when a refresh result arrives in onStart.
        homePageViewModel.getMainPageV2(2)

        binding.avatarUser.setOnClickListener {
            MedCareAction.goAction(MedCareType.NewNormalPersonalProfilePage.type, "")
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before mainPageObserve registers, because LiveData can deliver a stored
        // value straight away and the observer may then use this dialog.
        dialog = MaterialAlertDialogBuilder(requireContext()).create()
        mainPageObserve()
    }

    /**
     * Runs each time the fragment becomes visible, so the work below (calendar labels, refresh
     * listener, banner loop, deep-link check) is set up again on every return to this screen.
     */
    override fun onStart() {
        super.onStart()
        Timber.d("homeFragment onStart")

        //初始化
        setCalendarView()

        homePageViewModel.progressCtrl.observe(viewLifecycleOwner, EventObserver { msg ->
            startLoading(msg)
        })

        //跟新頁面接收
        setFragmentResultListener("refreshMainPage") { _, bundle ->
            val refresh = bundle.getBoolean("refreshing", false)
            Timber.d("get refresh message is $refresh")
            if (refresh) {
                homePageViewModel.getMainPageV2(2)
            }
        }
        //設置自動輪播
        lifecycleScope.launch {
            delay(3000)
            while (isResumed) {
                var currentIndex = binding.viewPager.currentItem
                //對比
                Timber.d("head banner currentItem is $currentIndex")
                if (currentIndex == headerAdapter.headerList.size -1) {
                    binding.viewPager.setCurrentItem(0,true)
                } else {
                    currentIndex += 1
                    binding.viewPager.setCurrentItem(currentIndex,true)
                }
                delay(3000)
            }
        }

        if (isSend) {
            appUtilsComponent.toast().showToast("您的建議內容已寄出，感謝您！")
            isSend = false
        }

        // Handles any deep link 100 ms after start, from inside the lifecycle scope.
        lifecycleScope.launch {
            delay(100)
            openOutsideUrl()
        }
    }

    private fun mainPageObserve() {
        // Each emission is a pair of the page result and a login-success flag; the flag selects
        // the greeting and whether the completeness dialogs are shown.
        homePageViewModel.mainPageV2Data.observe(viewLifecycleOwner, Observer { (result, success) ->
            Timber.d("HomeFragment_mainPageObserve: Get show result $result")
            // Saves avatar, name and caregiver flag to MedCareUser before the later getIdentity()
            // checks read them back.
            MedCareUser.setUserInfoIdentity(
                result.userAvatar,
                result.userName,
                result.isCaregiver == "1"
            )
            //待會要知道用戶資料完不完整所設置的變數
            val lastName = AboutUser.userInformation.profile?.last_name
            val firstName = AboutUser.userInformation.profile?.first_name
            val gender = AboutUser.userInformation.profile?.gender
            val birthday = AboutUser.userInformation.profile?.birthday
            val cellphone = AboutUser.userInformation.profile?.cellphone

            checkIdentity(result.isCaregiver)

            //檢查有集合
            if (result.mainPageCardTypes.isNotEmpty()) {
                setAdapter(result.mainPageCardTypes)
                setHeaderBanner(result.headBanner)
                //設置使用者資料
                setUserInfo(result, success)
            }
            Timber.d("show today reservation ${result.serviceDateWithCards}")
            // Shows the reservation info when today has service entries, otherwise the status
            // view; the two views are never visible together.
            if (result.serviceDateWithCards.isNotEmpty()) {
                binding.reservationInclude.reservationInfo.isVisible = true
                binding.reservationInclude.reservationStatus.isGone = true
            } else {
                binding.reservationInclude.reservationInfo.isGone = true
                binding.reservationInclude.reservationStatus.isVisible = true
            }
            if (success) {
                //照護者缺少電話時先要求補填電話
                if (cellphone.isNullOrEmpty() && MedCareUser.getIdentity().isCaregiver) {
                    dialog.apply {
                        setCancelable(false)
                        setTitle("電話號碼缺漏")
                        setMessage("請完整填寫電話以使用完整服務")
                        setButton(DialogInterface.BUTTON_POSITIVE, "確定") { _, _ ->
                            navigationComponent.navigation().popToDestination(
                                R.id.typePhoneNumberFragment,
                                bundleOf("fromUpdate" to true),
                                false
                            )
                            dismiss()
                        }
                    }
                    // Guards against calling show() again when new data arrives while the prompt
                    // is already open.
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                    return@Observer
                } else {
                    // Name and birthday count as missing when null or empty, gender only when
                    // null. Cellphone is not part of this check.
                    if (lastName.isNullOrEmpty() || firstName.isNullOrEmpty() || gender == null || birthday.isNullOrEmpty()) {
                        dialog.apply {
                            setCancelable(false)
                            setTitle("資料補齊")
                            setMessage("請完整填寫基本資料以使用完整服務")
                            setButton(DialogInterface.BUTTON_POSITIVE, "確定") { _, _ ->
                                navigationComponent.navigation().popToDestination(
                                    R.id.updateProfileFragment,
                                    null,
                                    false
                                )
                                dismiss()
                            }
                        }
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                    }
                }
            }

            //設置顯示
            if (!MedCareUser.getIdentity().isCaregiver) {
                (requireActivity() as MainActivity).showSearchHint()
            }
        })
    }

    /**
     * Attaches the shared adapter and loads the new list into it. Swiping is turned off, so only
     * the auto-scroll loop in onStart changes pages.
     */
    private fun setHeaderBanner(headBanner: List<HeadBannerData>) {
        binding.viewPager.adapter = headerAdapter
        headerAdapter.updateList(headBanner)
        binding.viewPager.isUserInputEnabled = false

        // The empty tab setup gives one indicator dot per banner page, tied to the pager.
        TabLayoutMediator(binding.tabIndicator, binding.viewPager) { tabitem, position ->

        }.attach()
        // With 0 or 1 banner the dots are hidden; INVISIBLE keeps their space in the layout.
        if (headBanner.size < 2) {
            binding.tabIndicator.visibility = View.INVISIBLE
        } else {
            binding.tabIndicator.visibility = View.VISIBLE
        }
    }

    /**
     * Only the string "1" counts as caregiver. Null or any other value gives the normal menu and
     * hides the badge.
     */
    private fun checkIdentity(caregiver: String?) {
        Timber.d("HomeFragment_checkIdentity: check caregiver identity is $caregiver")
        val newType = if (caregiver == "1") {
            binding.isCareGiver.isVisible = true
            UserType.Caregiver
        } else {
            binding.isCareGiver.isGone = true
            UserType.Normal
        }
        (requireActivity() as MainActivity).switchBottomNavMenu(newType)
    }

    /**
     * Logged-in users see their name and their avatar, cropped to a circle. Otherwise a fixed
     * greeting, the login button and the default head image are shown.
     */
    private fun setUserInfo(data: MainPageV2Result, loginSuccess: Boolean) {
        if (loginSuccess) {
            binding.textGreeting.text = "您好，${data.userName}"
            Glide.with(requireContext())
                .load(data.userAvatar)
                .placeholder(R.drawable.ic_default_head)
                .circleCrop()
                .into(binding.avatarUser)
            binding.logIn.isGone = true
        } else {
            binding.textGreeting.text = "您好，您尚未登入"
            binding.logIn.isVisible = true
            Glide.with(requireContext())
                .load(R.drawable.ic_default_head)
                .placeholder(R.drawable.ic_default_head)
                .into(binding.avatarUser)
        }
    }

    private fun setDebugMode() {
        binding.textGreeting.setOnClickListener {
        }
    }

    /**
     * Sets each weekday header to black with a Chinese label, turns off month paging and hides the
     * top bar, so only the current month is shown.
     */
    private fun setCalendarView() {
        calendarView = binding.calendarViewInclude.calendarView
        binding.calendarViewInclude.weekTitle.sunday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarViewInclude.weekTitle.sunday.text = "週日"
        binding.calendarViewInclude.weekTitle.monday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarViewInclude.weekTitle.monday.text = "週一"
        binding.calendarViewInclude.weekTitle.tuesday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarViewInclude.weekTitle.tuesday.text = "週二"
        binding.calendarViewInclude.weekTitle.wednesday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarViewInclude.weekTitle.wednesday.text = "週三"
        binding.calendarViewInclude.weekTitle.thursday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarViewInclude.weekTitle.thursday.text = "週四"
        binding.calendarViewInclude.weekTitle.friday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarViewInclude.weekTitle.friday.text = "週五"
        binding.calendarViewInclude.weekTitle.saturday.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorBlack
            )
        )
        binding.calendarViewInclude.weekTitle.saturday.text = "週六"
        calendarView.setPagingEnabled(false)

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH)
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH is zero-based, so March gives 2; adding 1 passes month 3 to
        // CalendarDay.from.
        calendarView.setSelectedDate(CalendarDay.from(currentYear, currentMonth + 1, currentDay))
        calendarView.topbarVisible = false
    }

    private fun setRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    /**
     * Builds a new adapter for each non-empty list; null or empty input keeps the current adapter.
     */
    private fun setAdapter(data: List<MainPageV2CardType>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        binding.recyclerView.adapter = HomeRecyclerViewAdapter(data).apply {
            // The email callback only raises isSend; the toast is shown in onStart, not at the
            // moment of the click.
            emailClick = {
                isSend = true
            }
        }
    }

    private fun restartApp() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        requireContext().startActivity(intent)
        exitProcess(0)
    }

    /**
     * Reads the link URI from MainActivity's intent and hands its action type and target to
     * MedCareAction.goAction.
     */
    private fun openOutsideUrl() {
        val uri = (requireActivity() as MainActivity).intent.data
        Timber.d("HomeFragment_openOutsideUrl: get uri is $uri")
        if (uri != null && uri != Uri.EMPTY) {
            // The whole URI is lowercased before parsing, so query keys and values match in any
            // case. For example "?ActionType=Page&ActionTarget=AB" gives "page" and "ab".
            val newUrl = Uri.parse(uri.toString().lowercase(Locale.ROOT))
            Timber.d("HomeFragment_openOutsideUrl: new url is $newUrl")
            val actionType = newUrl.getQueryParameter("actiontype")
            val actionTarget = newUrl.getQueryParameter("actiontarget")
            // Resetting the intent data to Uri.EMPTY makes the check above fail on later starts,
            // so the same link does not run twice.
            requireActivity().intent.data = Uri.EMPTY
            // A missing parameter reaches goAction as null.
            MedCareAction.goAction(actionType, actionTarget)
        }
    }

    private fun showDebugDialog() {
        val switchState = appUtilsComponent.storage().dataLoad("debug_api_switch")
        val binding = DebugSettingDialogBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(requireContext()).create()
        var refreshToken = ""
        if (switchState == null) {
            binding.modeChange.isChecked = false
        } else {
            if ((switchState as Int) == 1) {
                binding.modeChange.isChecked = true
            } else {
                binding.modeChange.isChecked = false
            }
        }
        binding.refreshTokenEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    refreshToken = s.toString()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.changeButton.setOnClickListener {
            val switchText = binding.modeChange.isChecked
            if (switchText) {
                appUtilsComponent.storage().dataSave("debug_api_switch", 1)
            } else {
                appUtilsComponent.storage().dataSave("debug_api_switch", 0)
            }
            if (refreshToken.isNotEmpty()) {
                appUtilsComponent.storage().dataSave("Refresh_token_qwedcxzas", refreshToken)
            }
            restartApp()
        }
        dialog.setView(binding.root)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
