/*
 * Mirrors the original main-page repository for the V2 table. It offers a LiveData view of cached
 * rows with userName decoded, plus two write paths that run on the IO dispatcher. refreshMainPage
 * replaces whatever is cached, while startToGetMainPage writes only into an empty table.
 */
package com.zenlevio.mednetcare.dao.repositories

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.zenlevio.data.responses.MainPageV2Result
import com.zenlevio.mednetcare.dao.entities.MedCareRoomDatabase
import com.zenlevio.mednetcare.dao.entities.asMainPageV2DatabaseModel
import com.zenlevio.mednetcare.dao.entities.asMainPageV2DomainModel
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class MainPageV2Repository(private val medRoomDatabase: MedCareRoomDatabase) {

    /**
     * Row lists from the V2 DAO are mapped to MainPageV2Result, and each userName is
     * Base64-decoded to a UTF-8 string before observers receive it. Rows must therefore have been
     * written through insertMainPageData.
     */
    val mainPage: LiveData<List<MainPageV2Result>> = Transformations.map(medRoomDatabase.mainPageV2Dao().getMainPages()) {
        Timber.d("MainPageRepository: get main page from databases is $it ")
        val newItem = it.asMainPageV2DomainModel()
        newItem.forEach { it2 ->
            it2.userName = Base64.decode(it2.userName, Base64.DEFAULT).toString(Charset.forName("UTF-8"))
        }
        return@map newItem
    }


    private fun insertEmptyMainPage() {
        medRoomDatabase.mainPageV2Dao().insertAll(listOf<MainPageV2Result>().asMainPageV2DatabaseModel())
        forceDeleteCached()
    }

    /**
     * The order matters: the table is emptied before the new list is inserted, so afterwards it
     * holds only the new rows. An empty list leaves the table empty.
     */
    suspend fun refreshMainPage(mainPageData: List<MainPageV2Result>) {
        withContext(Dispatchers.IO) {
            insertEmptyMainPage()
            Timber.d("MainPageRepository_refreshMainPage: get refresh main page call")
            insertMainPageData(mainPageData)
        }
    }

    suspend fun startToGetMainPage(mainPageData: List<MainPageV2Result>) {
        withContext(Dispatchers.IO) {
            // Any existing row counts as a duplicate, so the incoming list is dropped without its
            // contents being compared.
            if (checkDataDuplication()) return@withContext
            insertMainPageData(mainPageData)
        }
    }
    private fun insertMainPageData(mainPageData: List<MainPageV2Result>) {
        val databaseModel = mainPageData.asMainPageV2DatabaseModel()
        databaseModel.forEach {
            it.userName = Base64.encodeToString(it.userName.toByteArray(), Base64.DEFAULT)
        }
        Timber.d("MainPageRepository_insertMainPageData: insert data is $databaseModel")
        medRoomDatabase.mainPageV2Dao().insertAll(databaseModel)
    }
    /**
     * The query runs synchronously, which is why callers invoke it inside
     * withContext(Dispatchers.IO).
     */
    private fun checkDataDuplication(): Boolean {
        medRoomDatabase.mainPageV2Dao().getInsertedMainPages().let {
            Timber.d("MainPageRepository_checkDataDuplication: get insert mainge page data is ${it.size}")
            if (it.isNotEmpty()) return true
        }
        return false
    }
    private fun forceDeleteCached() {
        medRoomDatabase.mainPageV2Dao().deleteMainPageCache()
    }
}
