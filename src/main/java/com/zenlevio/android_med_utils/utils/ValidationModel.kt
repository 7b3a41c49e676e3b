/*
 * Validates email, phone and password input, writing the outcome as the error text on a
 * TextInputLayout. Each suspend function switches to the main dispatcher, returns false without
 * touching any view when the layout is null, and otherwise runs its checks in a fixed order
 * (missing, then pattern, then length) and stops at the first failure. A success clears the error
 * and returns true. Both password checks use one shared pattern, and the confirmation check only
 * compares two strings.
 */
package com.zenlevio.android_med_utils.utils

import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ValidationModel {
    /**
     * Android's built-in address pattern decides the email format, and the length limit is checked
     * separately after it.
     */
    private var EMAIL_PATTERN: Pattern = Patterns.EMAIL_ADDRESS
    private var PHONE_PATTERN: Pattern = Patterns.PHONE
    // At least one digit and one letter, no whitespace
    private val PASSWORD_PATTERN: Pattern =
        Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(?=\\S+$).{1,}$")

    suspend fun validateEmail(textInputLayout: TextInputLayout?, email: String?): Boolean =
        withContext(Dispatchers.Main) {
            Timber.d("validate email start")
            if (textInputLayout == null) return@withContext false
            var isVerified = false
            // The literal text "null" is treated like a null or empty value, so a stringified null
            // still gets the missing-input message.
            if (null == email || email.isEmpty() || email == "null") {
                textInputLayout.error = "請填入Email"
            } else if (!EMAIL_PATTERN.matcher(email).matches()) {
                textInputLayout.error = "請輸入正確的格式"
            } else if (email.length > 319) {
                textInputLayout.error = "Email不符合規定長度"
            } else {
                textInputLayout.error = null
                isVerified = true
            }
            return@withContext isVerified
        }

    suspend fun validatePhone(textInputLayout: TextInputLayout?, phone: String?): Boolean =
        withContext(Dispatchers.Main) {
            Timber.d("validate phone start")
            if (textInputLayout == null) return@withContext false
            var isVerified = false
            if (null == phone || phone.isEmpty()) {
                textInputLayout.error = "請填入手機門號"
            } else if (!PHONE_PATTERN.matcher(phone).matches()) {
                textInputLayout.error = "手機門號不正確"
            } else if (phone.length <= 10 && phone.length >= 10) {
                textInputLayout.error = null
                isVerified = true
            } else {
                textInputLayout.error = "手機門號不正確"
            }
            return@withContext isVerified
        }

    suspend fun validatePassword(textInputLayout: TextInputLayout?, password: String?): Boolean =
        withContext(Dispatchers.Main) {
            Timber.d("validate password start")
            if (textInputLayout == null) return@withContext false
            var isVerified = false
            // No minimum length applies here, because the pattern needs only one digit and one
            // letter with no whitespace, so "a1" passes.
            if (null == password || password.isEmpty() || password == "null") {
                textInputLayout.error = "請填入密碼"
            } else if (!PASSWORD_PATTERN.matcher(password).matches()) {
                textInputLayout.error = "請輸入正確的格式"
            } else {
                textInputLayout.error = null
                isVerified = true
            }
            return@withContext isVerified
        }

    suspend fun validatePasswordWithMinValue(
        textInputLayout: TextInputLayout?,
        password: String?
    ): Boolean = withContext(Dispatchers.Main) {
        Timber.d("validate password start")
        if (textInputLayout == null) return@withContext false
        var isVerified = false
        if (null == password || password.isEmpty() || password == "null") {
            textInputLayout.error = "請填入密碼"
        } else if (!PASSWORD_PATTERN.matcher(password).matches()) {
            textInputLayout.error = "請輸入正確的格式"
        } else if (password.length < 8) {
            textInputLayout.error = "密碼長度需大於8"
        } else {
            textInputLayout.error = null
            isVerified = true
        }
        return@withContext isVerified
    }

    suspend fun validateConfirmedPassword(
        textInputLayout: TextInputLayout?,
        password: String?,
        confirmedPassword: String?
    ): Boolean = withContext(Dispatchers.Main) {
        Timber.d("ValidationModel_validateConfirmedPassword: confirm password")
        if (textInputLayout == null) return@withContext false
        var isVerified = false
        // This is plain equality only, so this check alone accepts two nulls or two empty strings.
        if (password != confirmedPassword) {
            textInputLayout.error = "請在確認一次密碼"
        } else {
            textInputLayout.error = null
            isVerified = true
        }
        return@withContext isVerified
    }
}
