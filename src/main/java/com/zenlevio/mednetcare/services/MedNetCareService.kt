/*
 * Receives Firebase Cloud Messaging callbacks and turns incoming messages into a NotificationEvent
 * or a system notification. A data payload is read for title, content, url and a JSON string; that
 * JSON is parsed with Gson into MedNetNotificationCustomData, whose button list rides on the event
 * and whose RequirementListTimeID is merged into a comma-separated set in storage under
 * "savedIdArray". Depending on isInForeground, the event goes to
 * ServiceEvents.serviceMessagingEvent or becomes a notification that opens MainActivity with the
 * url as an extra. New tokens are stored and then registered with the current customer id.
 */
package com.zenlevio.mednetcare.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.android_med_utils.objects.Event
import com.zenlevio.med_login_library.objects.GetFirebaseNotification
import com.zenlevio.mednetcare.MainActivity
import com.zenlevio.mednetcare.MedCareApp
import com.zenlevio.mednetcare.R
import com.zenlevio.mednetcare.data.ButtonData
import com.zenlevio.mednetcare.data.MedNetNotificationCustomData
import com.zenlevio.mednetcare.models.NotificationEvent
import com.zenlevio.mednetcare.objects.ServiceEvents
import com.zenlevio.mednetcare.utils.MED_NET_CARE_NOTIFICATION_URL
import timber.log.Timber

class MedNetCareService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        Timber.d("start firebase notification")
    }

    /**
     * The data map is checked first, so a notification payload is only read when the data map is
     * empty; a message carrying both goes down the data path.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.d("From: ${remoteMessage?.from}")

        // Check if message contains a data payload.

        if (remoteMessage.data.isNotEmpty()) {
            Timber.d("MedFirebaseService_onMessageReceived: data payload is " + remoteMessage.data)

            //send data if cant get data from notification
            val title = remoteMessage.data["title"] ?: ""
            // Missing keys become empty strings, so the event and the notification never get null
            // text; the body comes from the "content" key.
            val body = remoteMessage.data["content"] ?: ""
            val url = remoteMessage.data["url"] ?: ""
            val dataToJson = remoteMessage.data["data"] ?: ""
            // Stays null unless the JSON parses into a non-null object, and is assigned before the
            // id is saved, so a later failure keeps the buttons already read.
            var needToGetAfterJsonToData: List<ButtonData>? = null

            //save RequirementListTimeID to local as array set
            try {
                Timber.d("json is " + dataToJson)
                // A blank string or a parse error both yield null instead of throwing, which
                // leaves the button list null and skips the id save.
                val newData: MedNetNotificationCustomData? = if (dataToJson.isEmpty()) {
                    Timber.w("JsonToData: the string is null ")
                    null
                } else {
                    try {
                        Gson().fromJson(dataToJson, MedNetNotificationCustomData::class.java).also {
                            Timber.d("json newData is $it")
                        }
                    } catch (e: Exception) {
                        Timber.e("Json newData is null $e ")
                        null
                    }
                }

                // Null when newData is null, has no dataValues or lacks the key; a null or empty
                // id skips saveToLocal at the check below.
                val idString = (newData?.dataValues?.get("RequirementListTimeID")?.asString)

                newData?.let {
                    needToGetAfterJsonToData = newData.buttonData
                }

                if (!idString.isNullOrEmpty()) {
                    saveToLocal(idString)
                }

            } catch (e: Exception) {
                // Any other failure while reading the id or saving it is only logged, and the
                // event below is still built and delivered.
                Timber.e("notification to store data got error: $e")
            }

            val data = NotificationEvent(
                title,
                body,
                url,
                needToGetAfterJsonToData
            )

            Timber.d("Got data message title:${data.title}, content:${data.content}, url:${data.url}")
            // When isInForeground returns true the event goes to the in-app observers and no
            // system notification is shown; otherwise only the notification is shown.
            if (MedCareApp().isInForeground()) {
                Timber.d("App is not in foreground")
                ServiceEvents.serviceMessagingEvent.postValue(
                    Event(
                        data
                    )
                )
            } else {
                sendNotification(title, body, url)
            }
        }

        // Check if message contains a notification payload.
        else if (remoteMessage.notification != null) {
            Timber.d("MedFirebaseService_onMessageReceived: notification is " + remoteMessage.notification)

            val title = remoteMessage.notification?.title ?: ""
            val body = remoteMessage.notification?.body ?: ""
            val tempUrl = remoteMessage.notification?.imageUrl
            // Without an image address the url stays empty, so confirming opens nothing.
            val url = tempUrl?.toString() ?: ""

            // Unlike the data path, this branch both posts the event and shows a notification,
            // with no foreground check and no button data.
            val data = NotificationEvent(title, body, url)
            ServiceEvents.serviceMessagingEvent.postValue(
                Event(
                    data
                )
            )
            sendNotification(title, body, url)

        }
    }

    /**
     * Keeps the stored ids as one comma-separated string with no duplicates. With "12,15" stored,
     * adding "15" saves "12,15" again and adding "20" saves "12,15,20"; the set keeps the order in
     * which ids were first seen. With nothing stored, the id alone is saved.
     */
    private fun saveToLocal(idString: String?) {
        if (idString == null)
            return
        val savedIds = getAppUtilsComponent().storage().dataLoad("savedIdArray")
        if (savedIds == null) {
            getAppUtilsComponent().storage()
                .dataSave("savedIdArray", idString)
        } else {
            try {
                // If the stored value is not a String the cast throws, the exception is printed
                // and nothing is saved.
                val old = savedIds as String
                Timber.d("show array string " + old)
                val idSet = old.split(",").toMutableSet()
                Timber.d("show save set before is " + idSet)
                idSet.add(idString)
                Timber.d("show save set after is " + idSet)

                getAppUtilsComponent().storage().dataSave("savedIdArray", idSet.joinToString(","))

            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    override fun onMessageSent(sent: String) {
        Timber.d("Sent: $sent")
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    override fun onSendError(sent: String, e: Exception) {
        Timber.d("on send error is $sent")
        e.printStackTrace()
    }

    /**
     * The token is handed to GetFirebaseNotification before registering, and a customer id of "-1"
     * or "" is registered as an empty string.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        GetFirebaseNotification.setNewToken(token)
        var memberId = AboutUser.getCustomerId()
        memberId.let {
            if (it == "-1" || it == "")
                memberId = ""
        }

        GetFirebaseNotification.toRegisterToken(memberId)
        Timber.d("get new firebase service token is $token")
    }

    /**
     * Builds one notification whose tap starts MainActivity carrying the url under
     * MED_NET_CARE_NOTIFICATION_URL; an empty url is passed through as is.
     */
    private fun sendNotification(title: String, content: String, url: String) {
        Timber.d("MedFirebaseService_sendNotification: get title is " + title)
        Timber.d("MedFirebaseService_sendNotification: get content is " + content)
        Timber.d("MedFirebaseService_sendNotification: get url is " + url)
        val content = content
        val title = title

        val intent = Intent(this, MainActivity::class.java)
        intent.data = null

        //special url!!
        intent.putExtra(MED_NET_CARE_NOTIFICATION_URL, url)
        // MainActivity starts in a new task and any existing task is cleared first, so the tap
        // lands on a fresh activity stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras, so the url of the latest notification is the one delivered.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(
            this,
            "default_notification_channel_id"
        )
            .setSmallIcon(R.drawable.logo_android)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must equal the one given to the builder above, or on Oreo and later the
            // notification is posted to a channel that was never created.
            val channelId = "default_notification_channel_id"
            val channelName = "default_notification_channel_name"
            val channel =
                NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(channel)
        }

        // Notification id 0 is reused on every call, so each new notification replaces the
        // previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build() /* ID of notification */)
    }


}
