/*
 * Holds a user's avatar, name and caregiver flag, all mutable after construction.
 */
package com.zenlevio.mednetcare.models

data class MedNetCareUserInfo(
    var userAvatar: String,
    var userName: String,
    var isCaregiver: Boolean
)
