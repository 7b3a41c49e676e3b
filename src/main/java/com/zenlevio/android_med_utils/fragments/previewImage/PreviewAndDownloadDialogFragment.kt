/*
 * Full-screen dialog that decodes a JSON array of PrescriptionFile from its "image_or_pdf_url"
 * argument, pages through the files with PrescriptionRecyclerViewAdapter and downloads a file when
 * the adapter reports its URL. onCreate fills passData before onCreateView builds the adapter from
 * it. Each download is queued with the system DownloadManager. A background thread then polls that
 * download's status and posts a toast on the UI thread once it succeeds or fails.
 */
package com.zenlevio.android_med_utils.fragments.previewImage

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlevio.android_med_utils.R
import com.zenlevio.android_med_utils.adapters.PrescriptionRecyclerViewAdapter
import com.zenlevio.android_med_utils.databinding.FragmentPreviewImageAndDownloadBinding
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.data.responses.PrescriptionFile
import timber.log.Timber

class PreviewAndDownloadDialogFragment(
) : DialogFragment() {

    private lateinit var binding: FragmentPreviewImageAndDownloadBinding

    /**
     * Stays empty when there are no arguments or the argument string is empty, so the pager then
     * shows no pages.
     */
    private var passData: List<PrescriptionFile>  = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullWidth_Dialog)
        if (arguments != null) {
            val url = arguments!!.getString("image_or_pdf_url", "")
            if (url.isNotEmpty()) {
                // Only a string starting with '[' is parsed; any other non-empty string throws,
                // and so does malformed JSON, which makes creating the fragment fail.
                if (url[0] == '[') {
                    val oldData: List<PrescriptionFile> =
                        try {
                            // The TypeToken carries the generic element type, so Gson builds
                            // PrescriptionFile objects instead of generic maps.
                            val type = object : TypeToken<List<PrescriptionFile>>() {}.type
                            Timber.d("type is :$type")
                            val newData = Gson().fromJson<List<PrescriptionFile>>(url, type)
                            Timber.d("list newData is $newData")
                            newData
                        } catch (e: Exception) {
                            throw e
                        }
                    passData = oldData
                } else {
                    Timber.e("containerToData: this is not a list or dictionary list string")
                    throw Exception("This is not a list string....")
                }
            }
        }
        Timber.d("PreviewAndDownloadDialogFragment_onCreate: get url is $passData")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreviewImageAndDownloadBinding.inflate(layoutInflater)
        binding.previewCancelButton.setOnClickListener {
            dismiss()
        }

        initViewPager()

        return binding.root
    }

    private fun initViewPager() {
        with(binding) {
            // The adapter gets the list as decoded in onCreate, and its download callback hands
            // back the URL of the chosen file.
            viewPager.adapter = PrescriptionRecyclerViewAdapter(passData).apply {
                setDownLoadClick { url ->
                    Timber.d("show download url $url")
                    downLoadImage(url)
                }
            }
        }
    }

    /**
     * Drops the title bar, stretches the window over the whole screen and clears the default
     * background so only the layout's own background shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    private fun downLoadImage(url: String) {
        val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val downloadUri = Uri.parse(url)
        // Title and saved file name are the text after the last '/'; for example,
        // ".../files/rx1.pdf" gives "rx1.pdf". With no '/', lastIndexOf returns -1 and the whole
        // URL is used.
        val request = DownloadManager.Request(downloadUri).apply {
            // Allowed over Wi-Fi or mobile data, but not while roaming.
            setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or
                    DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(url.substring(url.lastIndexOf("/") + 1)) //下載檔案的名字
                .setDescription("")
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    url.substring(url.lastIndexOf("/") + 1))
        }
        // The returned id restricts the status query below to this one download.
        val downloadId = downloadManager.enqueue(request)

        val query = DownloadManager.Query().setFilterById(downloadId)
        // Poll the download status until it finishes, then show the result
        Thread {
            var downloading = true
            while (downloading) {
                // Each pass opens a fresh cursor on this download's row and closes it before the
                // next pass.
                val cursor = downloadManager.query(query)
                // A download removed from the manager leaves no row to read, so polling stops.
                if (!cursor.moveToFirst()) {
                    cursor.close()
                    break
                }
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                // Pending, running and paused states keep the loop going; only success or failure
                // end it.
                if (status == DownloadManager.STATUS_SUCCESSFUL ||
                    status == DownloadManager.STATUS_FAILED) {
                    downloading = false
                    val msg = if (status == DownloadManager.STATUS_SUCCESSFUL)
                                 "下載成功"
                             else
                                 "下載失敗"
                    // The toast must be posted to the UI thread; it is skipped if the
                    // dialog was detached before the download finished.
                    activity?.runOnUiThread {
                        appUtilsComponent.toast().showToast(msg)
                    }
                }
                // Also runs on the final pass, so the cursor is closed after the status has been
                // read.
                cursor.close()
            }
        }.start()
    }



}
