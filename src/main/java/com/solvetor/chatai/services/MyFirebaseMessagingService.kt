/*
 * Turns incoming push data messages into system notifications that open MainActivity, and passes
 * refreshed push tokens to PushTokenHandler. onMessageReceived reads the "title" and "subtitle"
 * keys of the data map and hands them to showNotification. That method registers the channel,
 * builds the notification, and posts it only when POST_NOTIFICATIONS is granted.
 */
package com.solvetor.chatai.services

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.solvetor.chatai.R
import com.solvetor.chatai.ui.main.MainActivity
import app.core.PushTokenHandler
import kotlin.random.Random

class MyFirebaseMessagingService : InjectableMessagingService() {

    private fun showNotification(title: String?, subtitle: String?) {
        val intent = Intent(this, MainActivity::class.java)
        // One random value serves as both the PendingIntent request code and the notification id,
        // so a new push rarely replaces an earlier one.
        val reqCode = Random.nextInt()
        val pendingIntent = PendingIntent.getActivity(this, reqCode, intent, PendingIntent.FLAG_IMMUTABLE)
        val channelId = "CHAT_AI_APP_ID"
        // The channel is registered before every post because on Android 8 and later a
        // notification sent to an unregistered channel is not shown.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.app_name)).build()
        )
        val notification = NotificationCompat.Builder(this, channelId)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentTitle(title)
            .setContentText(subtitle)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(subtitle)
            )
            .setSmallIcon(R.drawable.ic_push)
            .setColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black
                )
            )
            .setContentIntent(pendingIntent)
            .build()
        // Without the permission, the built notification is dropped without any message.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) return
        NotificationManagerCompat.from(this).notify(reqCode, notification)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only data messages with at least one entry produce a notification; a missing "title" or
        // "subtitle" key gives null and leaves that line blank.
        if (remoteMessage.data.isNotEmpty()) {
            showNotification(remoteMessage.data["title"], remoteMessage.data["subtitle"])
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        PushTokenHandler.updateToken(token)
    }
}
