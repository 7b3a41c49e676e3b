/*
 * Hosts the app's single-activity shell: it wires the navigation controller to the toolbar and the
 * bottom navigation bar, and it shows or hides both bars for each destination. It watches the
 * external images media store and shows one reusable alert whenever a new row's name or path
 * contains "screenshot". Notification events seen while started open either a two-button check
 * dialog or a list dialog, and each choice navigates to the web view fragment. A notification URL
 * carried on the launch or new intent is opened once, on reaching the home destination, and every
 * destination change refreshes the unread badge from stored ids.
 */
package com.zenlevio.mednetcare

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.FirebaseApp
import com.zenlevio.android_med_utils.activities.UIBaseActivity
import com.zenlevio.android_med_utils.di.getActivityUtilComponent
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.di.getNavigationComponent
import com.zenlevio.android_med_utils.di.initActivityLayerLayout
import com.zenlevio.android_med_utils.di.initNavigatorComponent
import com.zenlevio.android_med_utils.enums.AppFrom
import com.zenlevio.android_med_utils.objects.EventObserver
import com.zenlevio.android_med_utils.objects.KeyboardBuilder
import com.zenlevio.med_login_library.MedicalController
import com.zenlevio.med_login_library.objects.GetFirebaseNotification
import com.zenlevio.mednetcare.adapters.CustomNotificationRecyclerViewAdapter
import com.zenlevio.mednetcare.databinding.ActivityMainBinding
import com.zenlevio.mednetcare.databinding.CustomMoreButtonDialogLayoutBinding
import com.zenlevio.mednetcare.models.NotificationEvent
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.objects.ServiceEvents
import com.zenlevio.mednetcare.utils.MED_NET_CARE_NOTIFICATION_URL
import com.zenlevio.mednetcare.utils.MedCareType
import com.zenlevio.mednetcare.utils.UserType

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

class MainActivity: UIBaseActivity() {
    /**
     * Holds the type of the menu currently inflated into the bottom bar; -1 matches no UserType,
     * so the first switchBottomNavMenu call always inflates a menu.
     */
    private var mUserType = -1
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var mBottomNavView: BottomNavigationView
    private lateinit var navigationContainer: CardView
    private lateinit var mNavController: NavController
    /**
     * Created once in onCreate and reused for every screenshot detection, so repeated changes
     * reuse the same dialog instead of stacking new ones.
     */
    private lateinit var screenShotAlert: AlertDialog

    override fun whereAppFrom(): Int = 1
    override fun getRootLayout(): View {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The binding is lateinit and assigned only in getRootLayout, so the code after super.onCreate
     * relies on that having already run; otherwise the first binding access throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseApp.initializeApp(applicationContext)

        mBottomNavView = binding.bottomNavigation
        navigationContainer = binding.navigationContainer
        // The non-null assertion throws if the inflated layout has no fragment with this id.
        val navHost = supportFragmentManager.findFragmentById(R.id.my_nav_main_fragment)!!
        mNavController = navHost.findNavController()
        // This must run before any call to getNavigationComponent, such as in
        // notificationOpenWebView or the notification dialogs, because those navigate through the
        // controller registered here.
        initNavigatorComponent(navController = mNavController)
        setSupportActionBar(binding.toolbar)

        MedicalController.setInitialize()
        initActivityLayerLayout(null, loadingView)

        // Built from the whole graph, so only the graph's start destination counts as top level.
        // The fallback listener returns false, which lets onSupportNavigateUp fall through to the
        // superclass when the controller cannot go up.
        appBarConfiguration = AppBarConfiguration.Builder(mNavController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }.build()

        navigationAction()
        navBottomBar()
        GetFirebaseNotification.getRegisterToken(AppFrom.MednetCareApp)

        screenShotAlert = MaterialAlertDialogBuilder(this, R.style.CustomAlertDialog).create()
        // Registered with notifyForDescendants true, so changes to individual image rows under
        // this URI are reported too. It is unregistered in onDestroy.
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, contentObserver)
    }

    override fun onDestroy() {
        contentResolver.unregisterContentObserver(contentObserver)
        super.onDestroy()
    }

    /**
     * The handler on the main looper makes onChange run on the UI thread, where the alert can be
     * shown directly. The property is set during construction, so it exists before onCreate
     * registers it.
     */
    private val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            Timber.d("show screen shot uri $uri")
            // When storage reading is not granted, no rows are queried and the alert is shown for
            // any image change. When it is granted, the row's name or path decides.
            val checkStoragePermission = ActivityCompat.checkSelfPermission(
                this@MainActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
            Timber.d("show storage permission $checkStoragePermission")
            if (checkStoragePermission!= PackageManager.PERMISSION_GRANTED){
                showScreenshotAlert()
            }else{
                // RELATIVE_PATH exists only from Android Q (API 29). Older versions read the
                // absolute DATA path instead, so each branch queries only the column its platform
                // provides.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){//Android Q以上
                    Timber.d("version above android Q")
                    uri?.let {
                        queryRelativeDataColumn(it)
                    }
                }else{//Android Q以下
                    Timber.d("version below android Q")
                    uri?.let {
                        queryDataColumn(it)
                    }
                }
            }
        }
    }

    /**
     * Queries the changed URI for its display name and relative path. Each row whose name or path
     * contains "screenshot", in any case, triggers the alert. For example, a row with path
     * "Pictures/Screenshots/" matches even though its name does not.
     */
    private fun queryRelativeDataColumn(uri: Uri) {
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.RELATIVE_PATH
        )
        // A null cursor skips the whole check. The use block closes the cursor even if a row read
        // throws.
        val cursor = contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
            val displayColumn = it.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val relativeColumn = it.getColumnIndex(MediaStore.Files.FileColumns.RELATIVE_PATH)
            Timber.d("show relative column $relativeColumn,display column $displayColumn")
            while (it.moveToNext()) {
                val displayFileName = it.getString(displayColumn)
                val relativeFilePath = it.getString(relativeColumn)
                Timber.d("show file name $displayFileName,file relative path $relativeFilePath")
                // Non-short-circuit or. A null DISPLAY_NAME or RELATIVE_PATH from the cursor counts
                // as no match.
                if ((displayFileName?.contains("screenshot", true) == true) or (relativeFilePath?.contains("screenshot", true) == true)) {
                    showScreenshotAlert()
                }
            }
        }
    }

    /**
     * Handles versions before Q by matching "screenshot", case-insensitively, anywhere in the
     * absolute DATA path of each returned row.
     */
    private fun queryDataColumn(uri: Uri) {
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        val cursor = contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
            val column = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            while (it.moveToNext()) {
                val filePath = it.getString(column)
                Timber.d("show path is $filePath")
                if (filePath.contains("screenshot", true)) {
                    showScreenshotAlert()
                }
            }
        }
    }

    /**
     * The button and message are set again on each call before the alert is shown. The isShowing
     * check keeps a second match, from another row or another change, from calling show on an
     * alert that is already visible.
     */
    private fun showScreenshotAlert(){
        screenShotAlert.setButton(DialogInterface.BUTTON_POSITIVE, "確定"){_,_ ->
            screenShotAlert.dismiss()
        }
        screenShotAlert.setMessage("偵測到螢幕截圖")
        if (!screenShotAlert.isShowing){
            screenShotAlert.show()
        }
    }

    /**
     * Loads the image as a 100 by 100 circle-cropped bitmap and uses it as the icon of the
     * action_info item in the bottom bar.
     */
    fun setIcon(imageUrl: String, isCaregiver: Boolean) {
        Timber.d("imageUrl is $imageUrl,isCaregiver is $isCaregiver")
        Glide
            .with(this)
            .asBitmap()
            .load(imageUrl)
            .circleCrop()
            .into(object : CustomTarget<Bitmap>(100, 100) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.bottomNavigation.menu.findItem(R.id.action_info).icon = BitmapDrawable(resources, resource)
                    // Clearing the tint list keeps the bar's tint from recoloring the photo. It
                    // also removes the tint from every other item in the bar.
                    binding.bottomNavigation.itemIconTintList = null
                }

                // Nothing holds the bitmap except the menu item, so there is nothing to release
                // when Glide clears the load.
                override fun onLoadCleared(placeholder: Drawable?) {
                    Timber.d("do nothing")
                }
            })
    }

    /**
     * Observing here ties delivery to this activity's lifecycle, so events are shown only while
     * the activity is at least started.
     */
    override fun onStart() {
        super.onStart()

        ServiceEvents.serviceMessagingEvent.observe(
            this, EventObserver { event: NotificationEvent ->
                Timber.d("MainActivity_onEvent: get bus event is $event")
                when{
                    // A null or empty button list selects the simple confirm and cancel dialog.
                    // Any other list selects the custom layout with one row per button, which is
                    // why the list is asserted non-null in the other branch.
                    event.buttonList.isNullOrEmpty() -> {
                        getActivityUtilComponent().dialog().showCheckDialog(
                            title = event.title,
                            message = event.content,
                            positiveBtnTEXT = "確認",
                            negativeBtnTEXT = "取消",
                            doInPositive = {
                                Timber.d("Do positive thing")
                                if (event.url.isNotEmpty()) {
                                    Timber.d("MainActivity_onStart: get message is ${event.url}")
                                    // Navigates only when the event has a non-empty URL. Otherwise
                                    // the positive button just closes the dialog.
                                    getNavigationComponent().navigation().popToDestination(
                                        destinationId = R.id.webViewFragment,
                                        argBundle = bundleOf("url" to event.url),
                                        popUpInclusive = false
                                    )
                                }
                            },
                            doNegative = { Timber.d("Do negative thing") }
                        )
                    }
                    else -> {
                        val dialog = MaterialAlertDialogBuilder(this, R.style.CustomAlertDialog).create()
                        val dialogBinding = CustomMoreButtonDialogLayoutBinding.inflate(layoutInflater)
                        dialogBinding.run {
                            title.text = event.title
                            content.text = event.content
                            recyclerView.layoutManager = LinearLayoutManager(this@MainActivity, LinearLayoutManager.VERTICAL, false)
                            recyclerView.adapter = CustomNotificationRecyclerViewAdapter(event.buttonList!!).apply {
                                // Each row click opens that button's own URL in the web view and
                                // then dismisses the dialog it belongs to, captured from the
                                // enclosing branch.
                                itemClick = { dto ->
                                    getNavigationComponent().navigation().popToDestination(
                                        destinationId = R.id.webViewFragment,
                                        argBundle = bundleOf("url" to dto.url),
                                        popUpInclusive = false
                                    )
                                    dialog.dismiss()
                                }
                            }
                            recyclerView.addItemDecoration(DividerItemDecoration(this@MainActivity, DividerItemDecoration.VERTICAL))
                        }
                        dialog.setView(dialogBinding.root)
                        if (!dialog.isShowing) {
                            dialog.show()
                        }
                    }
                }
            })
    }

    /**
     * Hooks the toolbar to the controller and decides the bars for each destination. Destinations
     * not listed keep whatever bar state the previous destination left.
     */
    private fun navigationAction() {
        NavigationUI.setupActionBarWithNavController(this, mNavController)
        mNavController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // The flags passed to hideBar mean hide: true hides the bar. Here both the action
                // bar and the bottom bar are hidden.
                R.id.welcomeFragment -> hideBar(actionBar = true, navigationBar = true)

                R.id.instructionTabFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.typePhoneNumberFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.chooseNeedsPersonFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.fillInNeedFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.confirmNeedsFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.chooseServiceFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.confirmReservationFragment -> hideBar(actionBar = false, navigationBar = true)

                // Home shows only the bottom bar, marks its home item checked, and is the single
                // place where a pending notification URL is opened.
                R.id.homeFragment -> {
                    hideBar(actionBar = true, navigationBar = false)
                    mBottomNavView.menu.findItem(R.id.action_home).isChecked = true
                    notificationOpenWebView()
                }

                R.id.messageValidationFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.updateProfileFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.experienceShareFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.leadPageFragment -> hideBar(actionBar = true, navigationBar = true)

                // Both flags are false, so this destination shows the action bar and the bottom
                // bar together.
                R.id.matchesMainFragment -> hideBar(actionBar = false, navigationBar = false)

                R.id.evaluationFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.webViewFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.loginRegisterTabFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.editCellphoneFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.editCellphoneVerifyMessageFragment -> hideBar(
                    actionBar = false,
                    navigationBar = true
                )

                R.id.experienceEditOrAddFragment -> hideBar(actionBar = false, navigationBar = true)

                // Positional call equal to title "", actionBar true and navigationBar true, which
                // hides both bars.
                R.id.infectionDiseaseIntroFragment -> hideBar("", true, true)

                R.id.selectHospitalFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.fillInHomeCareFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.verifyCarePersonFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.serviceAreasFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.editServiceFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.editServiceTimeFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.benefitCalculateFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.carePersonProfileFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.allNurseListFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.carePersonServiceDetailFragment -> hideBar(
                    actionBar = false,
                    navigationBar = true
                )

                R.id.careGiverTakeOrderFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.careRecordDetailFragment -> hideBar(actionBar = false, navigationBar = true)

                // Shows the bottom bar with action_info checked, so the bar matches this
                // destination even when it was reached by navigation and not by a bar tap.
                R.id.carePersonDataFragment -> {
                    hideBar(actionBar = true, navigationBar = false)
                    mBottomNavView.menu.findItem(R.id.action_info).isChecked = true
                }

                R.id.normalPersonProfileFragment -> hideBar(
                    actionBar = false,
                    navigationBar = true
                )

                R.id.reservationRecordTabsFragment -> hideBar(
                    actionBar = false,
                    navigationBar = false
                )

                R.id.careRecordChildFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.changePaymentAccountFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.newEditServiceFeeFragment -> hideBar(title = "編輯服務項目", actionBar = false, navigationBar = true)

                R.id.caregiverQAListFragment -> hideBar(
                    title = "照護者常見問題",
                    actionBar = false,
                    navigationBar = true
                )

                R.id.newEditServiceTimeFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.exchangeDetailFragment -> hideBar(actionBar = true, navigationBar = true)

                R.id.exchangeMainFragment -> hideBar(title = "我的兌換卷", actionBar = false, navigationBar = true)

                R.id.tradeDetailFragment -> hideBar(actionBar = false, navigationBar = true)

                R.id.newNormalPersonProfileFragment ->  hideBar(actionBar = false, navigationBar = true)
            }

            // Runs after every destination change, whether or not the destination was listed
            // above, so the badge is refreshed on each screen switch.
            checkHasNewMessage()
        }
    }

    /**
     * Reads the stored id list under "savedIdArray". No stored value clears the indicator. A value
     * that is not a String fails the cast, is printed, and leaves the badge as it was.
     */
    private fun checkHasNewMessage(){
        val counter = getAppUtilsComponent().storage().dataLoad("savedIdArray")
        if (counter != null){
            try {
                val ids = counter as String
                Timber.d("show array string $ids")
                val idList = ids.split(",").toMutableList()
                if (idList.isNotEmpty()){
                    addIndicatorOnMenu()
                }else{
                    removeIndicatorOnMenu()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }else{
            removeIndicatorOnMenu()
        }
    }

    /**
     * Rebuilds the bottom menu only when the user type differs from the one already shown. Type 0
     * shows the image and the standard menu, and type 1 hides it and uses the caregiver menu. Any
     * other type clears the menu and inflates nothing.
     */
    fun switchBottomNavMenu(userType: UserType) {
        if (mUserType != userType.type) {
            mUserType = userType.type
            mBottomNavView.menu.clear()
            when(mUserType) {
                0 -> {
                    binding.image.visibility = View.VISIBLE
                    mBottomNavView.inflateMenu(R.menu.bottom_navigation_menu)
                }

                1 -> {
                    binding.image.visibility = View.GONE
                    mBottomNavView.inflateMenu(R.menu.care_giver_bottom_navigation_menu)
                }
            }
        }
    }

    /**
     * actionBar true hides the action bar. False shows it with the up arrow and sets the title,
     * which defaults to an empty string. navigationBar works the same way, through the container
     * that wraps the bottom bar.
     */
    private fun hideBar(title: String = "", actionBar: Boolean, navigationBar: Boolean) {

        if (!actionBar) {
            supportActionBar?.show()
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = title
        } else {
            supportActionBar?.hide()
        }

        if (!navigationBar) {
            navigationContainer.visibility = View.VISIBLE
        } else {
            navigationContainer.visibility = View.GONE
        }
    }

    /**
     * Hides the keyboard before leaving the screen, then tries the controller's up navigation. If
     * that returns false, the superclass handles it.
     */
    override fun onSupportNavigateUp(): Boolean {
        KeyboardBuilder.hideKeyboard(this)
        return NavigationUI.navigateUp(mNavController, appBarConfiguration) || super.onSupportNavigateUp()
    }

    private fun navBottomBar() {
        Timber.d("Set bottom navigation bar ok.")
        // Each known item triggers its navigation action and is checked by hand through the menu.
        // An unknown id sets its own item unchecked.
        mBottomNavView.setOnNavigationItemSelectedListener { item ->
            mBottomNavView.menu.findItem(item.itemId).isChecked = when (item.itemId) {
                R.id.action_confirm -> {
                    MedCareAction.goAction(MedCareType.ReservationRecordTabsWaitProcessPage.type, "")
                    true
                }

                R.id.action_home -> {
                    Timber.d("Bottom button 'Home'")

                    MedCareAction.goAction(MedCareType.HomeWithInclusivePage.type, "")
                    true
                }

                R.id.action_record -> {
                    Timber.d("Bottom button 'records'")
                    MedCareAction.goAction(MedCareType.ReservationRecordTabsOKPage.type, "")
                    true
                }

                R.id.action_info -> {
                    MedCareAction.goAction(MedCareType.CarePersonDataInclusivePage.type, "")
                    true
                }

                R.id.action_search -> {
                    MedCareAction.goAction(MedCareType.AllNurseListPage.type, "")
                    true
                }

                R.id.action_how_to_use -> {
                    MedCareAction.goAction(MedCareType.UserHowToUsePage.type, "")
                    true
                }

                else -> false
            }

            // Returning false stops the view from applying the selection itself, so the checked
            // state comes only from the isChecked assignment above and from the destination
            // listener.
            false
        }
    }

    /**
     * Clears focus and hides the keyboard when a press starts outside the focused EditText. The
     * event is still passed to super in every case, so taps keep reaching their views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val currentFocusView: View? = currentFocus
        val eventDuration = ev?.eventTime?.minus(ev.downTime)
        Timber.d("Got event duration: $eventDuration")

        ev?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    Timber.d("This is mouse ${it.action}.....")
                    if (currentFocusView is EditText) {
                        val rect = Rect()
                        // Raw coordinates are screen-based, and the global visible rect is in
                        // window coordinates. For example, a focused field spanning y 200 to 260
                        // does not contain a touch at y 400, so the keyboard is hidden.
                        currentFocusView.getGlobalVisibleRect(rect)
                        if (!rect.contains(
                                it.rawX.toInt(),
                                it.rawY.toInt()
                            )
                        ) { // 這是在點擊非 EditText 區域時觸發
                            currentFocusView.clearFocus()

                            val imm =
                                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(
                                currentFocusView.windowToken,
                                0
                            ) // 隱藏鍵盤
                        }
                    }

                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Opens a URL delivered with the current intent, at most once. A zero flag value is taken as
     * already handled, and after a URL is used the flags are reset to 0 so that returning to home
     * does not reopen it.
     */
    private fun notificationOpenWebView() {
        Timber.d("MainActivity_notificationOpenWebView: open web view with notification")
        val intentFlag = intent.flags
        Timber.d("get intent flag $intentFlag")
        val hexIntentFlag = Integer.toHexString(intentFlag)
        Timber.d("MainActivity_notificationOpenWebView: get hex intent flags is $hexIntentFlag")
        Timber.d("MainActivity_notificationOpenWebView: intent flag is $intentFlag")

        if (intentFlag == 0) {
            Timber.d("MainActivity_notificationOpenWebView: intent flag is zero")
            return
        }

        val url = intent.getStringExtra(MED_NET_CARE_NOTIFICATION_URL)
        Timber.d("MainActivity_notificationOpenWebView: get url is $url")

        if (url.isNullOrEmpty()) {
            Timber.d("MainActivity_notificationOpenWebView: Got intent url is empty......")
            return
        }

        // Zeroing the flags before navigating marks this intent as consumed. The next pass through
        // home then exits at the flag check above.
        intent.flags = 0
        getNavigationComponent().navigation().popToDestination(
            destinationId = R.id.webViewFragment,
            argBundle = bundleOf("url" to url),
            popUpInclusive = false
        )
    }

    /**
     * Replacing the stored intent lets notificationOpenWebView read the newest notification's URL
     * and flags, instead of the ones from the original launch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val uri = intent?.data
        setIntent(intent)
        Timber.d("MainActivity got new uri $uri")
    }

    /**
     * Targets whatever item sits at index 1 of the current menu. When the menu has fewer than two
     * items, getItem throws and only the error is logged.
     */
    private fun addIndicatorOnMenu() {
        try {
            val badgeIcoId = binding.bottomNavigation.menu.getItem(1).itemId
            val indicator = binding.bottomNavigation.getOrCreateBadge(badgeIcoId)
            indicator.backgroundColor = ContextCompat.getColor(this, R.color.light_blue)
        }catch (e: Exception){
            Timber.e("add indicator to navigation item got error $e")
        }
    }

    /**
     * Keeps the badge on the same index-1 item but makes its background transparent, so it is
     * hidden by color rather than removed.
     */
    private fun removeIndicatorOnMenu(){
        try {
            val badgeIcoId = binding.bottomNavigation.menu.getItem(1).itemId
            val indicator = binding.bottomNavigation.getOrCreateBadge(badgeIcoId)
            indicator.backgroundColor = ContextCompat.getColor(this, R.color.transparent)
        }catch (e: Exception){
            Timber.e("add indicator to navigation item got error $e")
        }
    }

    /**
     * Fades the hint in over 500 ms, waits 2000 ms from the start of that fade, then fades it out
     * over 500 ms, so it stays fully visible for about 1.5 s. The coroutine is cancelled with the
     * activity's lifecycle scope.
     */
    fun showSearchHint() {
        lifecycleScope.launch {
            binding.searchHint.animate().alpha(1.0f).duration = 500
            delay(2000)
            binding.searchHint.animate().alpha(0f).setDuration(500)
        }
    }
}
