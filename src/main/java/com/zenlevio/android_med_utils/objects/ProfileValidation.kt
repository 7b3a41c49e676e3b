/*
 * Checks profile form fields given at construction and shows each result on a Material
 * TextInputLayout. Each suspend check switches to the main dispatcher, sets the layout's error
 * text or clears it with null, and returns whether the field passed, so callers can run checks in
 * any order and combine the booleans. Name checks need a non-empty value, only allowed characters
 * and at most 20 chars, while gender and birthday only need to be present.
 */
package com.zenlevio.android_med_utils.objects

import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ProfileValidation(private val lastName: String,
                        private val firstName: String,
                        private val gender: String,
                        private val birthday: String,
                        private val cellphone: String) {

    /**
     * Matches the whole string against ASCII letters, digits and CJK ideographs U+4E00–U+9FFF; the
     * * also accepts empty text, which the earlier emptiness check rules out.
     */
    val patternCharacter: Pattern = Pattern.compile("^[a-zA-Z0-9\\u4E00-\\u9FFF]*$")

    suspend fun validateLastName(textInputLayout: TextInputLayout): Boolean {
        // A view's error text is set here, and Android views must be changed on the main thread,
        // hence the switch.
        return withContext(Dispatchers.Main) {
            Timber.d("validate email start")
            // The literal text "null" counts as an empty field. The order of checks decides which
            // message shows: "a@b" fails the character check, and 21 plain letters fail the length
            // check.
            return@withContext if(lastName.isNotEmpty() && lastName != "null") {
                if(patternCharacter.matcher(lastName).matches()) {
                    // length counts UTF-16 units, and each ideograph in this range is one unit, so
                    // 20 Chinese characters still pass.
                    if (lastName.length > 20) {
                        textInputLayout.error = "最多可以輸入20字"
                        false
                    } else {
                        textInputLayout.error = null
                        true
                    }
                } else {
                    textInputLayout.error = "請勿輸入特殊符號"
                    false
                }
            } else {
                textInputLayout.error = "請填入姓"
                false
            }
        }
    }

    suspend fun validateFirstName(textInputLayout: TextInputLayout): Boolean {
        return withContext(Dispatchers.Main) {
            Timber.d("validate first name start")
            return@withContext if(firstName.isNotEmpty() && firstName != "null") {
                if(patternCharacter.matcher(firstName).matches()) {
                    if (firstName.length > 20) {
                        textInputLayout.error = "最多可以輸入20字"
                        false
                    } else {
                        textInputLayout.error = null
                        true
                    }
                } else {
                    textInputLayout.error = "請勿輸入特殊符號"
                    false
                }
            } else {
                textInputLayout.error = "請填入名"
                false
            }
        }
    }

    suspend fun validateGender(textInputLayout: TextInputLayout): Boolean {
        return withContext(Dispatchers.Main) {
            Timber.d("validate gender start")
            // Only presence is checked: any non-empty value other than "null" passes, with no
            // format rule.
            if(gender.isNotEmpty() && gender != "null") {
                textInputLayout.error = null
                true
            } else {
                textInputLayout.error = "請填入性別"
                false
            }
        }
    }

    suspend fun validateBirthday(textInputLayout: TextInputLayout): Boolean {
        return withContext(Dispatchers.Main) {
            Timber.d("validate birthday start")
            if(birthday.isNotEmpty() && birthday != "null") {
                textInputLayout.error = null
                true
            } else {
                textInputLayout.error = "請填入生日"
                false
            }
        }
    }
}
