/*
 * A Room type converter that stores NewUserInformation as JSON text, built with dataToJSON and
 * read back with Gson. A null object is written as an empty string, and stringToList turns an
 * empty or null column back into null, so null survives the round trip. Malformed JSON is logged
 * and read as null instead of throwing.
 */
package com.zenlevio.android_med_utils.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.data.users.NewUserInformation
import timber.log.Timber

class NewUserInfoConverter {

    @TypeConverter
    fun stringToList(data: String?): NewUserInformation? {
        // An empty string is exactly what listToString writes for null, so this check restores
        // null.
        if (data.isNullOrEmpty()) return null

        Timber.d("json is $data")
        return if (data.isNullOrEmpty()) {
            Timber.w("JsonToData: the string is null ")
            null
        } else {
            try {
                val newData = Gson().fromJson(data, NewUserInformation::class.java)
                Timber.d("json newData is $newData")
                newData
            } catch (e: Exception) {
                Timber.e("Json newData is null $e ")
                null
            }
        }
    }

    @TypeConverter
    fun listToString(data: NewUserInformation?): String {
        // A non-null value is serialized. A null value falls through the elvis operator and is
        // stored as "".
        return data?.let {
            dataToJSON(it)
        } ?: ""
    }
}
