/*
 * Saves, reads and removes single values in one private preferences file named med_storage.
 * dataSave picks the typed putter from the value's runtime type, and dataLoad reads the value back
 * from the map of all entries. Writes go through apply, which stores in the background.
 */
package com.zenlevio.android_med_utils.objects

import android.content.Context

import timber.log.Timber

/**
 * Keeps small values (Boolean, Int, Long, Float, String) in the app's shared preferences.
 */
class StorageBuilder(context: Context) {

    private val preferences = context.getSharedPreferences("med_storage", Context.MODE_PRIVATE)

    /**
     * Stores the value under its own type; a null value removes the key.
     */
    fun dataSave(key: String, value: Any?) {
        Timber.d("StorageBuilder_dataSave: save key $key")
        preferences.edit().apply {
            // Any other type is stored as its toString text, so a saved Double 2.5 loads back as
            // the String "2.5".
            when (value) {
                null -> remove(key)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }

    /**
     * Returns the stored value as it was saved, or null when the key is missing.
     */
    fun dataLoad(key: String): Any? = preferences.all[key]

    fun dataRemove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
