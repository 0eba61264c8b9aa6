/*
 * Checks the daily reminder. The first open of MainActivity sets a repeating RTC_WAKEUP alarm at
 * 10:00 that fires NotificationReceiver. The receiver posts its notification only when the app's
 * process is not in the foreground. The notification opens MainActivity with the
 * LearnEveryDayNotification extra that MainScreenTest feeds in.
 */
package com.melveno.anglais

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.melveno.anglais.helpers.NotificationReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @Test
    @Suppress("DEPRECATION")
    fun theFirstOpenSetsADailyAlarmAtTen() = withMain { activity ->
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        // The alarm is read only after FirstOpen is stored as false, which shows the first-open
        // setup has run.
        waitFor("the alarm") { !prefs().getBoolean("FirstOpen", true) }
        val alarm = alarms.nextScheduledAlarm!!
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        // The trigger time is read in the default time zone, so hour 10 and minute 0 mean 10:00
        // local time; seconds are not checked.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(listOf(10, 0), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))
        // savedIntent is the intent inside the PendingIntent, so its component names the receiver
        // class.
        val fires = shadowOf(alarm.operation).savedIntent
        assertEquals(NotificationReceiver::class.java.name, fires.component!!.className)
    }

    @Test
    fun theReminderIsPostedOnlyWhenTheAppIsNotInTheForeground() {
        val app = RuntimeEnvironment.getApplication()
        val processes = shadowOf(app.getSystemService(ActivityManager::class.java))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // setProcesses replaces the list the ActivityManager reports with one entry for the app's
        // package at the given importance.
        fun appProcess(importance: Int) = processes.setProcesses(listOf(ActivityManager.RunningAppProcessInfo()
            .apply { processName = app.packageName; this.importance = importance }))
        appProcess(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
        // An empty intent is enough here; only the process importance changes between the two
        // calls.
        NotificationReceiver().onReceive(app, Intent())
        // In the foreground nothing is posted.
        assertEquals(0, notifications.allNotifications.size)

        // The receiver runs in the app's own process, which stays listed in the background.
        appProcess(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED)
        NotificationReceiver().onReceive(app, Intent())
        // single() requires exactly one notification after the one background call.
        val reminder = notifications.allNotifications.single()
        assertEquals("تعلم كل يوم", reminder.extras.getString(Notification.EXTRA_TITLE))
        val opens = shadowOf(reminder.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getBooleanExtra("LearnEveryDayNotification", false))
    }
}
