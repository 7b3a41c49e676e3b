/*
 * Plain person record; image is an Int and every other field is a String.
 */
package com.zenlevio.mednetcare.data

data class CarePersonInfo(
    val image : Int,
    val name : String,
    val city : String,
    val price : String,
    val experience:String,
    val licenseStatus:String,
)
