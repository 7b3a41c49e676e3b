/*
 * Stores a snapshot of the main care page as one Room row keyed by roomId.
 */
package com.zenlevio.mednetcare.dao.rooms

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenlevio.data.responses.HeadBannerData
import com.zenlevio.data.responses.MainPageCardType
import com.zenlevio.data.responses.ServiceDateWithCard

/**
 * Room needs type converters to store the list columns; only userName can change after
 * construction.
 */
@Entity(tableName = "main_care_page_table")
data class MainCarePageRoom  (
    @PrimaryKey val roomId: Int,
    val isCaregiver: String,
    val mainPageCardTypes: List<MainPageCardType>,
    val serviceDateWithCards: List<ServiceDateWithCard>,
    val userAvatar: String,
    var userName: String,
    val headBannerData:List<HeadBannerData>
)
