/*
 * Receives the daily alarm broadcast and posts a reminder notification that opens MainActivity.
 * onReceive first asks isAppRunning whether the app process is in the foreground, and builds the
 * notification only when it is not. On API 26 and above the channel is created before posting,
 * since a notification without a channel does not show there; creating a channel that already
 * exists changes nothing. All steps sit in one try block, so any exception is printed and the
 * broadcast ends without a notification.
 */
package com.melveno.anglais.helpers

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.melveno.anglais.MainActivity
import com.melveno.anglais.R

class NotificationReceiver: BroadcastReceiver() {

    /**
     * The channel id ties posted notifications to the user's settings for that channel, and the
     * request code identifies the content PendingIntent, so changing either breaks continuity with
     * what is already on the device.
     */
    companion object {
        private const val requestCode = 7
        private const val channelId = "LearnEveryDay"
        private const val channelName = "LearnEveryDayNotification"
    }

    /**
     * Matches a foreground process whose name equals the package name; a null context or a null
     * process list gives false. The receiver itself runs in the app's process, so that process is
     * always listed; only its importance tells whether the app is open.
     */
    private fun isAppRunning(context: Context?): Boolean {
        val mActivityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val processInfos = mActivityManager?.runningAppProcesses
        if (processInfos != null) {
            for (processInfo in processInfos) {
                if (processInfo.processName == context?.packageName &&
                    processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true
                }
            }
        }
        return false
    }

    override fun onReceive(context: Context?, intent1: Intent?) {
        try {
            val isRunning = isAppRunning(context)
            // Posted only when the app is not in the foreground, so the app being open suppresses
            // the reminder.
            if (context != null && !isRunning) {
                val intent = Intent(context, MainActivity::class.java)
                // Marks the launch as coming from this reminder, under the key
                // LearnEveryDayNotification.
                intent.putExtra("LearnEveryDayNotification", true)
                // With no update or cancel flag, an existing PendingIntent for the same request
                // code and intent is reused as it is, extras included.
                val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
                val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, pendingIntentFlags)
                // setAutoCancel(false) keeps the notification in the shade after it is tapped. The
                // channel id is passed to the builder and set again for API 26 and above.
                val builder = NotificationCompat.Builder(context, channelId)
                    .setSmallIcon(R.drawable.ic_notification_small)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                    .setContentTitle("تعلم كل يوم")
                    .setContentText("تعلم كلمات و عبارات انجليزية جديدة")
                    .setDefaults(NotificationCompat.DEFAULT_SOUND)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(false)
                    .setColor(ContextCompat.getColor(context, R.color.colorPrimary))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    builder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }

                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Uses default importance. After a channel exists, later calls cannot change
                    // its importance, only its name and description.
                    val channel =
                        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
                    notificationManager?.createNotificationChannel(channel)
                    builder.setChannelId(channelId)
                }

                // Because the id is fixed at 1, each new reminder replaces the previous one
                // instead of stacking.
                notificationManager?.notify(1, builder.build())
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
