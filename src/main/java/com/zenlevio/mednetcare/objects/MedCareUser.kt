/*
 * Keeps the current user's avatar, name and caregiver flag in memory; setUserInfoIdentity must run
 * before getIdentity, which otherwise logs and throws.
 */
package com.zenlevio.mednetcare.objects

import com.zenlevio.mednetcare.models.MedNetCareUserInfo
import timber.log.Timber.Forest.e

object MedCareUser {
    private lateinit var medCareUserInfo: MedNetCareUserInfo

    @JvmStatic
    fun setUserInfoIdentity(avatar: String, name:String, isCaregiver: Boolean){
        // Each call replaces the whole record.
        medCareUserInfo = MedNetCareUserInfo(avatar, name, isCaregiver)
    }

    @JvmStatic
    fun getIdentity(): MedNetCareUserInfo {
        return if(::medCareUserInfo.isInitialized){
            medCareUserInfo
        } else{
            e("MedCareUser_getIdentity: info is not initialize")
            throw Throwable()
        }
    }
}
