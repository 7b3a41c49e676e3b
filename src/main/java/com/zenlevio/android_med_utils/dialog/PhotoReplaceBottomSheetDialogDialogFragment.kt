/*
 * Shows a bottom sheet that lets the user add files from the image picker, a PDF picker or
 * MedCameraActivity, and passes the chosen Uris back through a ShowUpListener. Callers build it
 * with getInstance, which sets the listener, and may pass arguments for the file provider
 * authority and square camera mode. Once the activity is created, click handlers are wired and
 * each option is shown or hidden according to the listener's availableOption(). A tap checks
 * runtime permissions first. A permission prompt resumes in onRequestPermissionsResult, and a
 * picker or camera result arrives in onActivityResult, which forwards the Uris and closes the
 * sheet.
 */
package com.zenlevio.android_med_utils.dialog

import android.Manifest
import android.app.Activity
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.callbacks.AvailableCamera
import com.zenlevio.android_med_utils.callbacks.ShowUpListener
import com.zenlevio.android_med_utils.camera.MedCameraActivity
import com.zenlevio.android_med_utils.camera.SHOOTING_MODE_ON_ACTIVITY
import com.zenlevio.android_med_utils.databinding.FragmentPhotoReplaceBottomSheetBinding
import com.zenlevio.android_med_utils.global_data.CAMERA_BRING_CAMERA_PHOTO_LIST
import com.zenlevio.android_med_utils.utils.SystemUtil
import timber.log.Timber

/**
 * Request codes for permission prompts and started activities. They must stay distinct so that
 * onRequestPermissionsResult and onActivityResult can tell the callers apart.
 */
private const val GO_TO_CAMERA_PERMISSION_CODE = 104

private const val PICK_IMAGE_FILE_PERMISSION_CODE = 103
private const val PICK_PDF_FILE_PERMISSION_CODE = 105

/**
 * Image and PDF picks both use this code, so onActivityResult handles their results the same way.
 */
private const val REQUEST_PICK_FILE_CODE = 102

private const val OPEN_CAMERA_ACTIVITY = 106

class PhotoReplaceBottomSheetDialogDialogFragment : BottomSheetDialogFragment() {

    /**
     * Only getInstance sets this. An instance built any other way, such as one the framework
     * recreates from saved state, is dismissed by optionWithMode.
     */
    private lateinit var mShowUpListener: ShowUpListener
    private lateinit var binding: FragmentPhotoReplaceBottomSheetBinding
    /**
     * optionWithMode copies this from AvailableCamera.GoCamera, and toCamera forwards it. It stays
     * 0 when the camera option is Nothing.
     */
    private var cameraShootingMode = 0
    /**
     * The provider_string argument can overwrite this. toCamera forwards it, and openUserDenyAfter
     * maps it to a package name.
     */
    private var providerString = "com.mgear.mednetapp.fileprovider"
    private var mIsSquare = false

    /**
     * The camera path needs all three permissions, including both storage ones. If any one is
     * missing, the prompt is shown.
     */
    private val cameraPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    )

    private val filePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //全透過状態列を作らせるために Style を変える
        setStyle(STYLE_NORMAL, R.style.Dialog_With_Status_Transparent_Bar)
        // These keys match the extra names that toCamera puts on the camera intent. Without
        // arguments, the field defaults stay.
        arguments?.let {
            providerString = it.getString("provider_string", "com.mgear.mednetapp.fileprovider")
            mIsSquare = it.getBoolean("cam_is_square",false)
        }
        Timber.d("PhotoReplaceBottomSheetDialogDialogFragment_onCreateView: get provider string is $providerString")
        Timber.d("PhotoReplaceBottomSheetDialogDialogFragment_onCreateView: is square $mIsSquare")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPhotoReplaceBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Buttons are wired before optionWithMode runs, and optionWithMode may dismiss the sheet
        // at once when no listener was set.
        setClickButton()
        optionWithMode()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own background and corners show
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), android.R.color.transparent))
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }


    private fun optionWithMode() {
        // If no listener was set, nothing could receive results, so the sheet closes before it
        // reads availableOption().
        if (!::mShowUpListener.isInitialized) {
            dismiss()
            return
        }
        // Each option flag toggles its row together with the separator beside it. For example,
        // gallery = false hides both toAlbum and separate2.
        val isEnablePickPhoto = mShowUpListener.availableOption().gallery
        val isEnablePickPdf = mShowUpListener.availableOption().pdfFile
        binding.apply {
            toAlbum.visibility = if (isEnablePickPhoto) View.VISIBLE else View.GONE
            separate2.visibility = if (isEnablePickPhoto) View.VISIBLE else View.GONE
            pdfAlbum.visibility = if (isEnablePickPdf) View.VISIBLE else View.GONE
            separate3.visibility = if (isEnablePickPdf) View.VISIBLE else View.GONE
        }
        // Only GoCamera carries a shooting mode. Nothing hides the camera row and leaves
        // cameraShootingMode at its previous value.
        when (val isEnableToCamera = mShowUpListener.availableOption().camera) {
            is AvailableCamera.GoCamera -> {
                binding.apply {
                    toCamera.visibility = View.VISIBLE
                    separate1.visibility = View.VISIBLE
                }
                cameraShootingMode = isEnableToCamera.shootingMode
            }
            is AvailableCamera.Nothing -> {
                binding.apply {
                    toCamera.visibility = View.GONE
                    separate1.visibility = View.GONE
                }
            }
        }
    }

    private fun setClickButton() {
        binding.apply {
            toAlbum.setOnClickListener {
                picConfirm()
            }
            toCamera.setOnClickListener {
                cameraConfirm()
            }
            pdfAlbum.setOnClickListener {
                pdfConfirm()
            }
            cancel.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun picConfirm(){
        // When any permission is missing, the pick resumes later in onRequestPermissionsResult
        // under this request code. Otherwise the picker opens directly.
        if(!SystemUtil.hasPermissions(requireContext(), filePermissions)) {
            requestPermissions(filePermissions, PICK_IMAGE_FILE_PERMISSION_CODE)
        } else {
            getLocalFiles()
        }
    }

    private fun pdfConfirm(){
        if(!SystemUtil.hasPermissions(requireContext(), filePermissions)) {
            requestPermissions(filePermissions, PICK_PDF_FILE_PERMISSION_CODE)
        } else {
            getPdfFiles()
        }
    }

    private fun cameraConfirm(){
        if(!SystemUtil.hasPermissions(requireContext(), cameraPermissions)) {
            requestPermissions(cameraPermissions, GO_TO_CAMERA_PERMISSION_CODE)
        } else {
            toCamera()
        }
    }

    private fun getLocalFiles(){
        getTypeFile("image/*")
    }

    private fun getPdfFiles(){
        getTypeFile("application/pdf")
    }

    private fun getTypeFile(fileType: String) {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content that can be opened as a
        // stream, filtered by the given MIME type.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = fileType
        startActivityForResult(intent, REQUEST_PICK_FILE_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        Timber.d("PhotoReplaceBottomSheetDialogDialogFragment_onRequestPermissionsResult: get request code is $requestCode")
        Timber.d("PhotoReplaceBottomSheetDialogDialogFragment_onRequestPermissionsResult: get permissions is $permissions")
        when(requestCode){
            PICK_IMAGE_FILE_PERMISSION_CODE -> {
                // A result of 0 is PackageManager.PERMISSION_GRANTED, so one denied permission
                // sends the user to openUserDenyAfter. An empty grantResults array counts as all
                // granted, because all() is true on an empty array.
                val isAllGranted = grantResults.all {
                    it == 0
                }
                Timber.d("PhotoReplaceBottomSheetDialogDialogFragment_onRequestPermissionsResult: pick file granted is $isAllGranted")
                if(!isAllGranted){
                    openUserDenyAfter()
                } else {
                    getLocalFiles()
                }
            }
            PICK_PDF_FILE_PERMISSION_CODE -> {
                val isAllGranted = grantResults.all {
                    it == 0
                }
                Timber.d("PhotoReplaceBottomSheetDialogDialogFragment_onRequestPermissionsResult: pick file granted is $isAllGranted")
                if(!isAllGranted){
                    openUserDenyAfter()
                } else {
                    getPdfFiles()
                }
            }
            GO_TO_CAMERA_PERMISSION_CODE -> {
                val isAllGranted = grantResults.all {
                    it == 0
                }
                Timber.d("PhotoReplaceBottomSheetDialogDialogFragment_onRequestPermissionsResult: camera granted is $isAllGranted")
                if(!isAllGranted){
                    openUserDenyAfter()
                } else {
                    toCamera()
                }
            }
        }
    }

    private fun toCamera(){
        Timber.d("PhotoReplaceBottomSheetDialogDialogFragment_toCamera: go to camera")
        // The extras use the same keys as this fragment's arguments, so the camera gets the same
        // provider authority and square flag.
        val intent = Intent(requireContext(), MedCameraActivity::class.java).apply {
            putExtra(SHOOTING_MODE_ON_ACTIVITY, cameraShootingMode)
            putExtra("provider_string", providerString)
            putExtra("cam_is_square", mIsSquare)
        }
        startActivityForResult(intent, OPEN_CAMERA_ACTIVITY)
    }


    /**
     * The package is derived from the provider authority, for example
     * "com.zenlevio.doctorwise.fileprovider" gives "com.zenlevio.doctorwise". Any unknown authority
     * falls back to the mednetapp package.
     */
    private fun openUserDenyAfter() {
        // Map the file provider authority to the package of its app
        val packageName = when (providerString) {
            "com.mgear.mednetapp.fileprovider" -> "com.mgear.mednetapp"
            "com.zenlevio.doctorwise.fileprovider" -> "com.zenlevio.doctorwise"
            "com.zenlevio.mednetcare.fileprovider" -> "com.zenlevio.mednetcare"
            else -> "com.mgear.mednetapp"
        }
        Timber.d("package name is $packageName")
        SystemUtil.userDenyAfterRequest(requireActivity() as Activity, packageName)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("Got result request code is $requestCode, result code is $resultCode")
        when(requestCode){
            REQUEST_PICK_FILE_CODE -> {
                Timber.d("PhotoReplaceBottomSheetFragment_onActivityResult: data $data")
                // A cancelled pick only logs and leaves the sheet open for another choice. Any
                // other result code is ignored.
                when {
                    resultCode == RESULT_OK -> {
                        // A successful pick that returns no data intent does nothing, and the
                        // sheet stays open.
                        if (data != null) {
                            // clipData is checked first because a picker can return several items
                            // there. Items with a null Uri are skipped, so the list can be shorter
                            // than itemCount.
                            if (data.clipData != null) {
                                val fileList = arrayListOf<Uri>()
                                for (i in 0 until data.clipData?.itemCount!!) {
                                    val file = data.clipData?.getItemAt(i)?.uri
                                    Timber.d("PhotoReplaceBottomSheetDialogDialogFragment_onActivityResult: 1 get file path is $file")
                                    file?.let {
                                        fileList.add(it)
                                    }
                                }
                                mShowUpListener.getStorageFiles(fileList)

                            } else if (data.data != null) {
                                val imageUri = data.data
                                Timber.d("PhotoReplaceBottomSheetFragment_onActivityResult: 2 Get image path is $imageUri")
                                imageUri?.let {
                                    mShowUpListener.getStorageFiles(listOf(imageUri))
                                }
                            }
                            // The sheet is dismissed after either branch, even when neither
                            // clipData nor data held a Uri and the listener received nothing.
                            dismiss()
                        }
                    }
                    resultCode == RESULT_CANCELED ->{
                        Timber.d("PhotoReplaceBottomSheetDialogDialogFragment_onActivityResult: pick file activity action cancelled")
                    }
                }
            }
            OPEN_CAMERA_ACTIVITY -> {
                when(resultCode){
                    RESULT_OK -> {
                        data?.let {
                            // The camera activity returns its photos as a Uri ArrayList under
                            // CAMERA_BRING_CAMERA_PHOTO_LIST. The listener receives a read-only
                            // copy, and then the sheet closes.
                            val list = data.getParcelableArrayListExtra<Uri>(CAMERA_BRING_CAMERA_PHOTO_LIST) as ArrayList<Uri>
                            Timber.d("PhotoReplaceBottomSheetDialogDialogFragment_onActivityResult: get list uri is $list")
                            mShowUpListener.getCameraPhotoFiles(list.toList())
                            dismiss()
                        }
                    }
                    RESULT_CANCELED -> {
                        Timber.d("PhotoReplaceBottomSheetDialogDialogFragment_onActivityResult: camera action cancelled")
                    }
                }
            }
        }
    }

    companion object {

        /**
         * This is the only place the listener is attached, so callers should create the sheet
         * through this factory.
         */
        fun getInstance(showUpListener: ShowUpListener): PhotoReplaceBottomSheetDialogDialogFragment {
            return PhotoReplaceBottomSheetDialogDialogFragment().apply {
                mShowUpListener = showUpListener
            }
        }
    }
}
