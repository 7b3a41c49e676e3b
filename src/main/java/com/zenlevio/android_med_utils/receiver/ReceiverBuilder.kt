/*
 * Builds and posts a notification whose tap opens the activity targeted by the intent given at
 * construction. showNotification assembles the notification, registers the channel on Android 8.0
 * and later, then posts it, and usePendingIntent supplies the tap action on each call.
 */
package com.zenlevio.android_med_utils.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenlevio.android_med_utils.R
import java.util.Random

/**
 * use to send notification
 */
class ReceiverBuilder constructor(private val notifyIntent: Intent, context: Context){
    private val mContext = context

    /**
     * Wraps notifyIntent so it launches an activity, using request code 0 and no flags.
     */
    private fun usePendingIntent(): PendingIntent {
        return PendingIntent.getActivity(mContext, 0, notifyIntent, 0)
    }

    fun showNotification(title: String,content: String,chanelId: String,chanelName: String,notifyId: Int){
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notification = NotificationCompat.Builder(mContext,chanelId)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.icon_logo_final_android)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(usePendingIntent())
            .setAutoCancel(true)
            .setVibrate(longArrayOf(0L,100L,200L,300L,400L,500L))
            .build()
        // Channels exist only from API 26. Creating a channel whose id already exists does not add
        // a second one, so this can run on every call with the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel(chanelId, chanelName, NotificationManager.IMPORTANCE_DEFAULT).run {
                notificationManager.createNotificationChannel(this)
            }
        }
        // The id is a fresh random int, so each call usually shows a separate notification instead
        // of replacing an earlier one.
        notificationManager.notify(Random().nextInt(),notification)
    }
}
