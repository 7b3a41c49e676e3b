/*
 * Keeps the cached main page in the database and exposes it as observable data. Writes go through
 * refreshMainPage, which clears the table before inserting, or startToGetMainPage, which inserts
 * only when the table is empty. Both run on the IO dispatcher because they call the DAO
 * synchronously. userName is stored Base64-encoded and decoded again on every read.
 */
package com.zenlevio.mednetcare.dao.repositories

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.zenlevio.data.responses.MainPageResult
import com.zenlevio.mednetcare.dao.entities.MedCareRoomDatabase
import com.zenlevio.mednetcare.dao.entities.asMainPageDatabaseModel
import com.zenlevio.mednetcare.dao.entities.asMainPageDomainModel
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class MainPageRepository(private val medRoomDatabase: MedCareRoomDatabase) {

    /**
     * Each database emission is converted to domain results, and each userName is decoded in place
     * as UTF-8, reversing what insertMainPageData does.
     */
    val mainPage: LiveData<List<MainPageResult>> = Transformations.map(medRoomDatabase.mainPageDao().getMainPages()) {
        Timber.d("MainPageRepository: get main page from databases is $it ")
        val newItem = it.asMainPageDomainModel()
        newItem.forEach { it2 ->
            it2.userName = Base64.decode(it2.userName, Base64.DEFAULT).toString(Charset.forName("UTF-8"))
        }
        return@map newItem
    }

    private fun insertEmptyMainPage() {
        // The empty list maps to no rows, so the actual clearing comes from the cache delete that
        // follows.
        medRoomDatabase.mainPageDao().insertAll(listOf<MainPageResult>().asMainPageDatabaseModel())
        forceDeleteCached()
    }

    suspend fun refreshMainPage(mainPageData: List<MainPageResult>) {
        withContext(Dispatchers.IO) {
            insertEmptyMainPage()
            Timber.d("MainPageRepository_refreshMainPage: get refresh main page call")
            insertMainPageData(mainPageData)
        }
    }

    /**
     * Works as a first-load fill: if any row exists it returns without writing, so the old data
     * stays until refreshMainPage is called.
     */
    suspend fun startToGetMainPage(mainPageData: List<MainPageResult>) {
        withContext(Dispatchers.IO) {
            if (checkDataDuplication()) return@withContext
            insertMainPageData(mainPageData)
        }
    }
    private fun insertMainPageData(mainPageData: List<MainPageResult>) {
        val databaseModel = mainPageData.asMainPageDatabaseModel()
        databaseModel.forEach {
            // Encoding works on UTF-8 bytes; for example "Ann" is stored as "QW5u" followed by the
            // newline that Base64.DEFAULT appends.
            it.userName = Base64.encodeToString(it.userName.toByteArray(), Base64.DEFAULT)
        }
        Timber.d("MainPageRepository_insertMainPageData: insert data is $databaseModel")
        medRoomDatabase.mainPageDao().insertAll(databaseModel)
    }
    private fun checkDataDuplication(): Boolean {
        medRoomDatabase.mainPageDao().getInsertedMainPages().let {
            Timber.d("MainPageRepository_checkDataDuplication: get insert mainge page data is ${it.size}")
            if (it.isNotEmpty()) return true
        }
        return false
    }
    private fun forceDeleteCached() {
        medRoomDatabase.mainPageDao().deleteMainPageCache()
    }
}
