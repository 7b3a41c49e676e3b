/*
 * Turns a reminder broadcast into a notification, with the extras deciding which kind. Unless the
 * "health_habit" extra equals "key", the broadcast is a health record reminder chosen by
 * "healthtype". Otherwise it is a habit reminder named by "habit_type", with one of four message
 * templates picked at random. Both paths pass title, content, channel and message id to
 * showNotification on the object returned by getActivityUtilComponent().receiver().
 */
package com.zenlevio.android_med_utils.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zenlevio.android_med_utils.di.getActivityUtilComponent
import kotlin.random.Random
import timber.log.Timber

/**
 * 使用 BroadCast
 */

class RemindReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val bundle = intent?.extras
        Timber.d("HabitRemindReceiver_onReceive: get budle data is $bundle")
        // A missing extras bundle also lands here. In that case receiverData is null and no type
        // matches.
        if (bundle == null || bundle.get("health_habit") != "key") {
            // this is for health record receiver
            val receiverData = bundle?.getString("healthtype")
            var title = ""
            var content = ""
            var channelId = "health_record"
            var channelName = "health_record_name"
            var msgId = 0
            // Each known type sets its own title and a message id from 1 to 5. An unknown or
            // missing type keeps the empty title and id 0, and a notification is still shown with
            // the empty title placed in the content.
            when (receiverData){
                "oxygen" -> {
                    title = "血氧值"
                    channelId = "health_record"
                    channelName = "health_record_name"
                    msgId = 1
                }
                "pressure" -> {
                    title = "血壓值"
                    channelId = "health_record"
                    channelName = "health_record_name"
                    msgId = 2
                }
                "sugar" -> {
                    title = "血糖值"
                    channelId = "health_record"
                    channelName = "health_record_name"
                    msgId = 3
                }
                "drink" -> {
                    title = "飲水量"
                    channelId = "health_record"
                    channelName = "health_record_name"
                    msgId = 4
                }
                "bodymess" -> {
                    title = "體重"
                    channelId = "health_record"
                    channelName = "health_record_name"
                    msgId = 5
                }
            }
            content = "\"要不要紀錄今天的${title}呢?\""
            getActivityUtilComponent()
                .receiver()
                .showNotification(title,content,channelId,channelName,msgId)

        }
        else{
            var title = "健康習慣【打卡時刻】"
            var content = ""
            var channelId = "health_habit"
            var channelName = "health_habit_name"
            var msgId = 0
            // If habit_type is absent, the let block is skipped and no notification is posted.
            val healthtype = bundle.getString("habit_type")
            healthtype?.let {
                // nextInt(4) yields 0 to 3, so a value of 3 falls through to the else template.
                // For example, rand 1 picks the second template with the habit name inserted.
                val rand = Random.nextInt(4)
                when (rand) {
                    0 -> {
                        content = " 今天完成「${healthtype}」的任務了嗎？"
                    }
                    1 -> {
                        content = "「${healthtype}」還在等你完成唷 "
                    }
                    2 -> {
                        content = " 今日「${healthtype}」任務解鎖了嗎？ "
                    }
                    else -> {
                        content = "「${healthtype}」還在等你打勾勾！"
                    }
                }
                getActivityUtilComponent()
                    .receiver()
                    .showNotification(title,content,channelId,channelName,msgId)
            }
        }
    }
}
