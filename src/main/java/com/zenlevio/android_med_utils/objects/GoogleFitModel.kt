/*
 * Reads the last 30 calendar days of Google Fit history for the last signed-in, unexpired account
 * and turns it into per-day step totals or joined sleep spans. getStepData and getSleepData
 * suspend on getGoogleFitHistory, which clears the raw list for the requested type and sends a
 * request that buckets the data by day. On success, dumpDataSet turns every data set into raw
 * records, and fromGoogleFitStepData or fromGoogleFitSleepData folds them into the output list
 * that the getter returns. The id counters and all four lists are instance fields that every read
 * reuses, so reads on one instance should not overlap.
 */
package com.zenlevio.android_med_utils.objects

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.request.DataReadRequest
import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.utils.timeStampToDate
import com.zenlevio.android_med_utils.utils.timeStampToShortDate
import com.zenlevio.android_med_utils.utils.toDate
import com.zenlevio.data.GoogleFitType
import com.zenlevio.data.locale
import com.zenlevio.data.normal.NewSleepData
import com.zenlevio.data.normal.NewStepData
import timber.log.Timber
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

class GoogleFitModel(
  private val mContext: Context,
) {
  /**
   * Running counters that are stamped as the id of each raw record; the success listener resets
   * both to 0 before each parse, so ids restart at 1 on every read.
   */
  private var getStepId: Int = 0
  private var getSleepId: Int = 0
  /**
   * Scratch record that dumpDataSet rebuilds for every field of every data point.
   */
  private var newStepData: NewStepData? = null
  private var newSleepData: NewSleepData? = null

  /**
   * Raw records, one per field of each data point; they are cleared at the start of each step
   * read.
   */
  private var oldListNewStepData: ArrayList<NewStepData> = arrayListOf()
  /**
   * getStepData hands back this same list object, so the next successful step read clears and
   * refills what an earlier caller received.
   */
  private var _googleFitStepNewData: MutableList<NewStepData> = mutableListOf()
  /**
   * Returns an empty list when no usable account exists or the read fails, and otherwise the
   * folded per-day list.
   */
  suspend fun getStepData(): List<NewStepData> {
    val result = getGoogleFitHistory(GoogleFitType.Step)
    Timber.d("GoogleFitModel_getStepData: get result is $result")
    return if (result) _googleFitStepNewData else emptyList()
  }

  private var oldListNewSleepData: ArrayList<NewSleepData> = arrayListOf()
  private var _googleFitSleepNewData: MutableList<NewSleepData> = mutableListOf()
  suspend fun getSleepData(): List<NewSleepData> {
    val result = getGoogleFitHistory(GoogleFitType.Sleep)
    Timber.d("GoogleFitModel_getSleepData: get result is $result")
    return if (result) _googleFitSleepNewData else emptyList()
  }

  /**
   * Suspends until exactly one path resumes: the missing-account check, the success listener or
   * the failure listener; the result is true only after the raw records have been folded into the
   * output list.
   */
  private suspend fun getGoogleFitHistory(mGoogleFitType: GoogleFitType): Boolean =
    suspendCoroutine<Boolean> { continuation ->
      val account = googleFitLastAccount()
      // With no account, no request is sent and no list is touched.
      if (account == null) {
        Timber.d("GoogleFitModel_getGoogleFitHistory: google no sign in")
        continuation.resume(false)
        return@suspendCoroutine
      }

      // Only the raw list is cleared here; the output list is cleared later inside the folding
      // methods.
      when (mGoogleFitType) {
        GoogleFitType.Step -> {
          oldListNewStepData.clear()
          Timber.d("oldListNewStepData is clear!")
        }

        GoogleFitType.Sleep -> {
          oldListNewSleepData.clear()
        }

        else -> {
          Timber.d("Got none GoogleFitType")
        }
      }
      Timber.d("Get google fit data is $mGoogleFitType")
      // Example: called on day D, the end is D 23:59:59.999; going back 30 days gives D-30
      // 23:59:59.999, and adding 1 ms gives D-29 00:00:00.000, so the range covers 30 whole days
      // including today, one bucket per day.
      val cal: Calendar = Calendar.getInstance()
      cal.set(Calendar.MILLISECOND, 999)
      cal.set(Calendar.SECOND, 59)
      cal.set(Calendar.MINUTE, 59)
      cal.set(Calendar.HOUR_OF_DAY, 23)
      val endTimeCal = cal.timeInMillis
      cal.add(Calendar.DAY_OF_YEAR, -30)
      cal.add(Calendar.MILLISECOND, 1)
      val startTimeCal = cal.timeInMillis
      Timber.d("Range Start time: ${startTimeCal.timeStampToDate(locale)}")
      Timber.d("Range End time: ${endTimeCal.timeStampToDate(locale)}")
      // Step reads aggregate step count, calories and distance per day; sleep reads take the
      // per-day activity summary of activity segments, whose fields dumpDataSet matches by name.
      val readRequest = when (mGoogleFitType) {
        GoogleFitType.Step -> {
          DataReadRequest.Builder()
            .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
            .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
            .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(
              startTimeCal,
              endTimeCal,
              java.util.concurrent.TimeUnit.MILLISECONDS
            )
            .build()
        }
        GoogleFitType.Sleep -> {
          DataReadRequest.Builder()
            .aggregate(DataType.TYPE_ACTIVITY_SEGMENT, DataType.AGGREGATE_ACTIVITY_SUMMARY)
            .bucketByTime(1, TimeUnit.DAYS)
            .setTimeRange(
              startTimeCal,
              endTimeCal,
              java.util.concurrent.TimeUnit.MILLISECONDS
            )
            .build()
        }
        else -> null
      }

      Fitness.getHistoryClient(mContext, account)
        .readData(readRequest)
        .addOnSuccessListener { response ->
          // The aggregate query puts data buckets into the response instead
          Timber.d("Get google fit on success status: ${response.status}")
          getSleepId = 0
          getStepId = 0
          // Aggregate queries fill buckets; the flat dataSets list is read only when no bucket
          // came back.
          if (response.buckets.isNotEmpty()) {
            for (bucket in response.buckets) {
              for (dataSet in bucket.dataSets) {
                dumpDataSet(dataSet, mGoogleFitType)
              }
            }
          } else if (response.dataSets.isNotEmpty()) {
            for (dataSet in response.dataSets) {
              dumpDataSet(dataSet, mGoogleFitType)
            }
          }
          when (mGoogleFitType) {
            GoogleFitType.Step -> {
              fromGoogleFitStepData()
            }
            GoogleFitType.Sleep -> {
              fromGoogleFitSleepData()
            }
            else -> {
            }
          }
          // Resuming after the fold guarantees the getter reads a list that is already filled.
          continuation.resume(true)
        }
        .addOnFailureListener {
          Timber.e("Get google fit on failed")
          Timber.e("Get google fit stack trace: ${it.stackTrace}, error message: ${it.message}")
          // On failure it stores false under "Pair", shows a toast and resumes with false; the
          // getter then returns an empty list even though the output list keeps its earlier
          // contents.
          appUtilsComponent.storage().dataSave("Pair", false)
          appUtilsComponent.toast().showToast("連結失敗")
          continuation.resume(false)
        }
    }

  /**
   * Makes one raw record per field, not per data point, so each record carries only the measure of
   * its own field plus the point's times and the current counter value.
   */
  private fun dumpDataSet(dataSet: DataSet, mGoogleFitType: GoogleFitType) {
    for (dp in dataSet.dataPoints) {
      val startTime = dp.getStartTime(TimeUnit.MILLISECONDS)
      val endTime = dp.getEndTime(TimeUnit.MILLISECONDS)
      for (field in dp.dataType.fields) {
        val value = dp.getValue(field)
        val fieldName = field.name
        when (mGoogleFitType) {
          GoogleFitType.Step -> {
            // Step times use the short date form, so all records of one day share a startTime key,
            // which the grouping in fromGoogleFitStepData depends on.
            newStepData = NewStepData(
              startTime = startTime.timeStampToShortDate(Locale.TAIWAN),
              endTime = endTime.timeStampToShortDate(Locale.TAIWAN),
            )
            when {
              fieldName.contains("steps") -> {
                newStepData = newStepData!!.copy(
                  step = value.asInt()
                )
                // The counter rises before the id is set below, so the records of the n-th steps
                // field get id n, and calories or distance records get the id of the latest steps
                // field.
                getStepId += 1
              }
              fieldName.contains("calories") -> {
                newStepData = newStepData!!.copy(
                  calorie = value.asFloat().roundToInt()
                )
              }
              fieldName.contains("distance") -> {
                newStepData = newStepData!!.copy(
                  distance = value.asFloat().roundToInt()
                )
              }
            }
            newStepData = newStepData!!.copy(
              id = getStepId
            )
            oldListNewStepData.add(newStepData!!)
          }
          GoogleFitType.Sleep -> {
            newSleepData = NewSleepData(
              startTime = startTime.timeStampToDate(Locale.TAIWAN),
              endTime = endTime.timeStampToDate(Locale.TAIWAN),
            )
            when {
              fieldName.contains("activity") -> {
                // Only codes 72 and 109 raise the counter, so every other activity record keeps
                // the id of the latest such code; this later groups one sleep stretch under one
                // id.
                val activityName = when (value.asInt()) {
                  0 -> "In vehicle*"
                  3 -> "Still (not moving)*"
                  7 -> "Walking"
                  72 -> {
                    getSleepId += 1
                    "Sleep"
                  }
                  110 -> "DeepSleep"
                  109 -> {
                    getSleepId += 1
                    "LightSleep"
                  }
                  112 -> "Awake(during sleep cycle)"
                  else -> "None"
                }
                newSleepData = newSleepData!!.copy(
                  activity = activityName
                )
              }
              fieldName.contains("duration") -> {
                // Converts milliseconds to hours: 5,400,000 ms × 0.001 = 5400 s, and 5400 / 3600 =
                // 1.5 h.
                val t = value.asInt() * 0.001
                val t0 = t / 3600
                newSleepData = newSleepData!!.copy(
                  duration = t0
                )
              }
            }
            newSleepData = newSleepData!!.copy(
              id = getSleepId
            )
            oldListNewSleepData.add(newSleepData!!)
          }
          else ->{
            Timber.d("No google fit data....")
          }
        }
      }
    }
  }

  /**
   * Drops identical records, groups by day, sums steps, distance and calories, and keeps the
   * latest end time and the first id; every record in a group needs non-null step, distance and
   * calorie values for the sums. Example: a day with records of 1200 steps, 80 calories and 900
   * distance becomes one entry with 1200/900/80.
   */
  private fun fromGoogleFitStepData() {
    _googleFitStepNewData.clear()
    /**
     * 1. distinct 所有Data
     * 2. groupBy 根據日期
     * */
    oldListNewStepData.distinct().groupBy({ it.startTime }, { it }).flatMap { entry: Map.Entry<String?, List<NewStepData>> ->
      Timber.d("entry size is ${entry.value.size}")
      entry.value.size
      listOf(
        NewStepData(
          id = entry.value.first().id,
          startTime = entry.key,
          endTime = entry.value.maxByOrNull { it.endTime!! }?.endTime,
          step = entry.value.sumOf { it.step!! },
          distance = entry.value.sumOf { it.distance!! },
          calorie = entry.value.sumOf { it.calorie!! },
        )
      )
    }.filter {
      // Days where both steps and distance are 0 are left out, even if they have calories.
      !(it.step == 0 && it.distance == 0)
    }.toMutableList().also {
      _googleFitStepNewData.addAll(it)
    }
  }

  /**
   * Folds the raw sleep records in four passes: grouping by start time, keeping only sleep or
   * awake activities, joining records that share an id, and then rebuilding end times and joining
   * touching spans.
   */
  private fun fromGoogleFitSleepData() {
    _googleFitSleepNewData.clear()
    /**
     * 1. groupBy 根據日期
     * */
    oldListNewSleepData.also {
      val listNewData : MutableList<NewSleepData> = mutableListOf()
      val deepNewSleepData : MutableList<NewSleepData> = mutableListOf()
      // Each start-time group must hold at least one record with an activity and one with a
      // duration, since first { } throws if either is missing.
      it.groupBy({ it2 -> it2.startTime }, { it2 -> it2 }).flatMap{ entry ->
        listOf(
          NewSleepData(
            id = entry.value.first().id,
            startTime = entry.key,
            endTime = entry.value.maxByOrNull { it0 -> it0.endTime!! }?.endTime,
            activity = entry.value.first { it0 -> it0.activity != null }.activity,
            duration = entry.value.first { it0 -> it0.duration != null }.duration,
          )
        )
      }.filter { newData ->
        newData.activity != null &&
          (newData.activity!!.contains("Sleep") || newData.activity!!.contains("Awake"))
      }.groupBy { calData ->
        calData.id
      }.flatMap { entry ->
        listOf(
          NewSleepData(
            id =  entry.key,
            startTime = entry.value.minByOrNull {
                it.startTime!!
            }?.startTime,
            endTime = entry.value.maxByOrNull {
              it.endTime!!
            }?.endTime,
            activity = "Sleep",
            duration = entry.value.sumOf { it.duration!! },
            )
        )
      }.forEachIndexed { index, newData ->
        val dateTime = newData.startTime?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale)
        // The start string is parsed with the given pattern and locale, and the parse must succeed
        // for the !! below. Duration is in hours; 1.5 h adds 90 minutes, while 1.51 h gives 90.6,
        // which toInt cuts to 90.
        val c: Calendar = Calendar.getInstance()
        c.time = dateTime!!
        c.add(Calendar.MINUTE, (newData.duration!!*60).toInt())
        listNewData.add(
          NewSleepData(
            id = index,
            startTime = newData.startTime,
            endTime = c.timeInMillis.timeStampToDate(locale),
            activity = newData.activity,
            duration = newData.duration,
          )
        )
      }
      // Joins two sleep spans when one starts exactly where the other ends. The merged entry takes
      // the earlier start and the later end, and the two durations are added. The spans are
      // visited in start order, so a merged entry replaces the last entry in the result list.
      listNewData.sortedBy { s -> s.startTime }.forEach { ln1 ->
        val ln2 = deepNewSleepData.lastOrNull()
        // Both sides are strings produced by timeStampToDate, so the spans join only when the
        // formatted texts match exactly; the sort above is a string sort as well.
        if (ln2 != null && ln1.startTime == ln2.endTime) {
          val d = (ln1.duration!!) + (ln2.duration!!)
          deepNewSleepData[deepNewSleepData.size - 1] =
            NewSleepData(
              id = ln1.id,
              startTime = ln2.startTime,
              endTime = ln1.endTime,
              activity = "Sleep",
              duration = d)
        } else {
          deepNewSleepData.add(ln1)
        }
      }
      _googleFitSleepNewData.addAll(deepNewSleepData)
    }
  }

  /**
   * Uses the last signed-in account without checking whether it has expired, and does nothing when
   * there is none; disableFit is started without waiting for its result.
   */
  fun disableGoogleFit() {
    val account = GoogleSignIn.getLastSignedInAccount(mContext)
    if (account != null) {
      Timber.d("Get google last account: ${account.account}")
      Fitness.getConfigClient(mContext, account)
        .disableFit()
    }
  }

  /**
   * Returns null both when nobody has signed in and when the account has expired, which
   * getGoogleFitHistory treats as "not signed in".
   */
  private fun googleFitLastAccount(): GoogleSignInAccount? {
    val account = GoogleSignIn.getLastSignedInAccount(mContext)
    return when (account) {
      null -> {
        Timber.d("Got google fit last account is not sign so is null")
        null
      }
      else -> {
        if (account.isExpired) {
          Timber.d("Got google fit last account is expired")
          null
        } else {
          Timber.d("Got google fit last account: ${account.account}")
          account
        }
      }
    }
  }

  companion object {
    /**
     * Built once on first access; it lists read access for the step, calorie, distance and
     * activity data types that the requests above aggregate.
     */
    val fitnessOptions by lazy {
      FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_DISTANCE_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
        .addDataType(DataType.AGGREGATE_ACTIVITY_SUMMARY, FitnessOptions.ACCESS_READ)
        .build()
    }
  }
}
