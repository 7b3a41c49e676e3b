package com.zenlevio.android_med_utils.enums

//APP來源
//當你要新增新的APP請往此處新增Type類型
enum class AppFrom(type: String) {

    /**
     * The type string is a constructor parameter only, not a property, so it cannot be read back
     * from an entry.
     */
    MednetApp("1"),//MED-NET
    MednetCareApp("2"),//MED-NET CARE
    None("999")
}
