/*
 * Contract for a photo picker's caller: it supplies the host activity and allowed sources, and
 * gets UploadImageData results.
 */
package com.zenlevio.android_med_utils.callbacks

import androidx.fragment.app.FragmentActivity
import com.zenlevio.data.normal.UploadImageData

interface AddPhotoListener {
     fun imageCallBack(data:List<UploadImageData>)
     fun setFragmentActivity():FragmentActivity
     fun availableOption():AvailableOption
}
