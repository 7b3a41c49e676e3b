/*
 * Converts between cached main-page rows and domain results in both directions, for both the
 * original and the V2 page shapes. Reading copies each row field for field. Writing also gives
 * each row a roomId based on its position, so the order of a list decides its keys.
 */
@file:JvmName("MedCareRoomDatabaseKt")

package com.zenlevio.mednetcare.dao.entities

import com.zenlevio.data.responses.MainPageResult
import com.zenlevio.data.responses.MainPageV2Result
import com.zenlevio.mednetcare.dao.rooms.MainCarePageRoom
import com.zenlevio.mednetcare.dao.rooms.MainCarePageV2Room

private const val DB_NAME = "mednetcare_database"

/**
 * Fields are copied one to one, with headBannerData becoming headBanner. An empty list gives an
 * empty list.
 */
fun List<MainCarePageV2Room>.asMainPageV2DomainModel(): List<MainPageV2Result> {
    return map {
        MainPageV2Result(
            headBanner = it.headBannerData,
            isCaregiver = it.isCaregiver,
            mainPageCardTypes = it.mainPageCardTypes,
            serviceDateWithCards = it.serviceDateWithCards,
            userAvatar = it.userAvatar,
            userName = it.userName
        )
    }
}
fun List<MainCarePageRoom>.asMainPageDomainModel():List<MainPageResult> {
    return map {
        MainPageResult(
            isCaregiver = it.isCaregiver,
            mainPageCardTypes = it.mainPageCardTypes,
            serviceDateWithCards = it.serviceDateWithCards,
            userAvatar = it.userAvatar,
            userName = it.userName,
            headBanner = it.headBannerData
        )
    }
}
/**
 * The counter starts at zero on every call and goes up once per element, in list order. Three
 * results get roomIds 0, 1 and 2, and each call reuses the same ids.
 */
fun List<MainPageResult>.asMainPageDatabaseModel(): List<MainCarePageRoom> {
    var i = 0
    return map {
        MainCarePageRoom(
            roomId = i++,
            isCaregiver = it.isCaregiver,
            mainPageCardTypes = it.mainPageCardTypes,
            serviceDateWithCards = it.serviceDateWithCards,
            userAvatar = it.userAvatar,
            userName = it.userName,
            headBannerData = it.headBanner
        )
    }
}
/**
 * Numbers rows the same way as the original mapper, so V2 ids also restart at 0 on each call.
 */
fun List<MainPageV2Result>.asMainPageV2DatabaseModel(): List<MainCarePageV2Room> {
    var i = 0
    return map {
        MainCarePageV2Room(
            roomId = i++,
            isCaregiver = it.isCaregiver,
            mainPageCardTypes = it.mainPageCardTypes,
            serviceDateWithCards = it.serviceDateWithCards,
            userAvatar = it.userAvatar,
            headBannerData = it.headBanner,
            userName = it.userName
        )
    }
}
