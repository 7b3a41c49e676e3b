/*
 * Lets Room keep lists of page card types, service dates and head banners as JSON text columns:
 * each from method serializes with one shared Gson and the matching to method parses back.
 */
package com.zenlevio.mednetcare.dao.entities

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlevio.data.responses.HeadBannerData
import com.zenlevio.data.responses.MainPageCardType
import com.zenlevio.data.responses.MainPageV2CardType
import com.zenlevio.data.responses.ServiceDateWithCard

class RoomTypeConverter {

    private val gson = Gson()

    @TypeConverter
    fun fromCardTypes(list: List<MainPageCardType>): String = gson.toJson(list)

    @TypeConverter
    fun toCardTypes(json: String): List<MainPageCardType> =
        gson.fromJson(json, object : TypeToken<List<MainPageCardType>>() {}.type)

    @TypeConverter
    fun fromV2CardTypes(list: List<MainPageV2CardType>): String = gson.toJson(list)

    @TypeConverter
    fun toV2CardTypes(json: String): List<MainPageV2CardType> =
        gson.fromJson(json, object : TypeToken<List<MainPageV2CardType>>() {}.type)

    @TypeConverter
    fun fromServiceDates(list: List<ServiceDateWithCard>): String = gson.toJson(list)

    @TypeConverter
    fun toServiceDates(json: String): List<ServiceDateWithCard> =
        gson.fromJson(json, object : TypeToken<List<ServiceDateWithCard>>() {}.type)

    @TypeConverter
    fun fromHeadBanners(list: List<HeadBannerData>): String = gson.toJson(list)

    @TypeConverter
    fun toHeadBanners(json: String): List<HeadBannerData> =
        gson.fromJson(json, object : TypeToken<List<HeadBannerData>>() {}.type)
}
