/*
 * Row data with an Int image; groupBottomDivider is false when omitted.
 */
package com.zenlevio.mednetcare.data

data class CarePersonInfoData(
    val image  : Int,
    val title : String,
    val subTitle : String,
    val type : String,
    val groupBottomDivider: Boolean = false
)
