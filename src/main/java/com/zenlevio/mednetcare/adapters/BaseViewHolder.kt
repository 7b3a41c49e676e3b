/*
 * Base holder whose onBind fills its view from one item of T.
 */
package com.zenlevio.mednetcare.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun onBind(data: T)
}
