/*
 * Maps each user kind to an integer code: Normal is 0, Caregiver is 1.
 */
package com.zenlevio.mednetcare.utils

enum class UserType(val type: Int) {
    Normal(0),
    Caregiver(1);
}
