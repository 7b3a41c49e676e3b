/*
 * A spinner adapter that lists the given objects but keeps the first entry unselectable.
 */
package com.zenlevio.mednetcare.adapters

import android.content.Context
import android.widget.ArrayAdapter

class FilterSpinnerAdapter<T>(context: Context?, resource: Int, objects: List<T>?) :
    ArrayAdapter<Any>(context!!, resource, objects!!) {
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
