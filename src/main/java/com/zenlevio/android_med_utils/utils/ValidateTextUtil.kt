package com.zenlevio.android_med_utils.utils

import java.util.regex.Pattern

object ValidateTextUtil {
    // this function support `number`, `English` and `Traditional Chinese`.
    fun normalChinese(
        mostCount: Int,
        matchText: String
    ): Pair<String, Boolean> {
        // at most `mostCount` characters.
        val nameStart = Pattern.compile("^.{0,$mostCount}\$")
        // letters, digits and CJK characters only.
        val specialChar = Pattern.compile("^[a-zA-Z0-9\\u4E00-\\u9FFF]*$")

        // The length check runs first, so text that is too long and has symbols reports only the
        // length message.
        return if (!nameStart.matcher(matchText).matches()) {
            Pair("輸入字元超過${mostCount}個字，無法送出", false)
        } else if(!specialChar.matcher(matchText).matches()){
            Pair("請勿包含任何特殊字元", false)
        }else{
            // Empty input passes both patterns.
            Pair("", true)
        }
    }
}
