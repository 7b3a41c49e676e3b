/*
 * A Room type converter that stores DeviceDetail as JSON text: listToString serializes it with
 * dataToJSON, and stringToList parses it back with Gson. A null or empty column reads as null. A
 * parse failure is logged and also returns null, so a bad row does not throw while it is read.
 */
package com.zenlevio.android_med_utils.dao.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.zenlevio.android_med_utils.utils.dataToJSON
import com.zenlevio.data.normal.DeviceDetail
import timber.log.Timber

class DeviceDetailConverter {

    @TypeConverter
    fun stringToList(data: String?): DeviceDetail? {
        if (data.isNullOrEmpty()) return null

        Timber.d("json is $data")
        return if (data.isNullOrEmpty()) {
            Timber.w("JsonToData: the string is null ")
            null
        } else {
            try {
                // A new Gson instance is built on every call, and any exception from it is caught
                // below.
                val newData = Gson().fromJson(data, DeviceDetail::class.java)
                Timber.d("json newData is $newData")
                newData
            } catch (e: Exception) {
                Timber.e("Json newData is null $e ")
                null
            }
        }
    }

    @TypeConverter
    fun listToString(data: DeviceDetail): String {
        // The parameter is non-null, so this converter never writes a null object.
        return dataToJSON(data)
    }
}
