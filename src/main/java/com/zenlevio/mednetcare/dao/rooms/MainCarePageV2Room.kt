/*
 * Stores the second main page layout as one Room row keyed by roomId.
 */
package com.zenlevio.mednetcare.dao.rooms

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenlevio.data.responses.HeadBannerData
import com.zenlevio.data.responses.MainPageV2CardType
import com.zenlevio.data.responses.ServiceDateWithCard

/**
 * Has the same fields as MainCarePageRoom except the card list's element type; the list columns
 * need Room type converters.
 */
@Entity(tableName = "main_care_page_v2_table")
data class MainCarePageV2Room  (
    @PrimaryKey val roomId: Int,
    val isCaregiver: String,
    val mainPageCardTypes: List<MainPageV2CardType>,
    val serviceDateWithCards: List<ServiceDateWithCard>,
    val userAvatar: String,
    var userName: String,
    val headBannerData:List<HeadBannerData>
)
