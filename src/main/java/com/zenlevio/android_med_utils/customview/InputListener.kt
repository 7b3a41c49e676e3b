/*
 * Declares one callback that receives a String input.
 */
package com.zenlevio.android_med_utils.customview

interface InputListener {
    fun inputCallBack(input: String)
}
