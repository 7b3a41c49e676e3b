/*
 * Gives each step its signed change in quantity: +1 or -1.
 */
package com.zenlevio.mednetcare.utils

enum class UpdateEvent(val quantity: Int) {
    ADD_ONE(1), MINUS_ONE(-1)
}
