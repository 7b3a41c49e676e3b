/*
 * Wraps the shared database's MedLogDao so callers can store RemoteLog batches, read stored rows
 * and delete one row by id, with each call running on the IO dispatcher so the database work stays
 * off the caller's thread.
 */
package com.zenlevio.android_med_utils.dao.repositories

import com.zenlevio.android_med_utils.dao.entities.MedLogDatabase
import com.zenlevio.android_med_utils.dao.entities.asLogDatabaseModel
import com.zenlevio.data.normal.RemoteLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class MedLogRepository(private val medLogDatabase: MedLogDatabase) {

    suspend fun insertLog(log:List<RemoteLog>) = withContext(Dispatchers.IO) {
        Timber.d("MedLogRepository_refreshMainPage: get refresh main page call")
        val logDatabase = log.asLogDatabaseModel()
        Timber.d("MedLogRepository_refreshMainPage: insert data is $logDatabase")
        medLogDatabase.mainLogDao().insertAll(logDatabase)
    }

    suspend fun getLogs() = withContext(Dispatchers.IO) {
        medLogDatabase.mainLogDao().getLogs()
    }

    /**
     * The explicit Unit type discards whatever the DAO call returns.
     */
    suspend fun removeLog(id:Long): Unit = withContext(Dispatchers.IO) {
        medLogDatabase.mainLogDao().removeLogById(id)
    }
}
