/*
 * Result sink: onSuccess gets the typed value, onFailed gets message and code.
 */
package com.zenlevio.med_login_library.interfaces

interface MedicalCallback<T> {
    fun onSuccess(callback: T)
    fun onFailed(message: String, code : Int)
}
