/*
 * Feeds a RecyclerView from a fixed list of PrescriptionFile. Each holder inflates
 * FragmentZoomImageAndDownloadDialogBinding and loads the file's data string into the
 * previewUrlPdf WebView. It shows progressBar until the page finishes loading. The download
 * callback is stored in the adapter and read only at click time, so setDownLoadClick may be called
 * before or after binding.
 */
package com.zenlevio.android_med_utils.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.recyclerview.widget.RecyclerView

import com.zenlevio.android_med_utils.databinding.FragmentZoomImageAndDownloadDialogBinding
import com.zenlevio.data.responses.PrescriptionFile

import timber.log.Timber

/**
 * One page per prescription file: the file's address shown in a web view, with a button that
 * hands the address to the download click.
 */
class PrescriptionRecyclerViewAdapter(private val list: List<PrescriptionFile>) :
    RecyclerView.Adapter<PrescriptionRecyclerViewAdapter.PrescriptionViewHolder>() {

    /**
     * Null until setDownLoadClick runs, so a tap before then does nothing.
     */
    private var downLoadClick: ((String) -> Unit)? = null

    fun setDownLoadClick(click: (url: String) -> Unit) {
        downLoadClick = click
    }

    inner class PrescriptionViewHolder(private val binding: FragmentZoomImageAndDownloadDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(data: PrescriptionFile) {
            Timber.d("PrescriptionRecyclerViewAdapter_onBind: type ${data.type}, url ${data.data}")
            binding.progressBar.visibility = View.VISIBLE
            // A new client is set on every bind. It hides the spinner when any page in this
            // WebView finishes loading.
            binding.previewUrlPdf.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressBar.visibility = View.GONE
                }
            }
            binding.previewUrlPdf.loadUrl(data.data)
            // The lambda captures this bind's data, so a recycled holder reports the file it
            // currently shows.
            binding.storeBtn.setOnClickListener {
                downLoadClick?.invoke(data.data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrescriptionViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = FragmentZoomImageAndDownloadDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrescriptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrescriptionViewHolder, position: Int) {
        holder.onBind(list[position])
    }

    override fun getItemCount(): Int = list.size
}
