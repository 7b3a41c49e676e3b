/*
 * Which sources to offer: a camera choice, gallery, and PDF flags.
 */
package com.zenlevio.android_med_utils.callbacks

data class AvailableOption(val camera: AvailableCamera,val gallery:Boolean, val pdfFile:Boolean)
