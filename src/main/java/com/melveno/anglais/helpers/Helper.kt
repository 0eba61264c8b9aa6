/*
 * Groups app-level actions that need a Context: opening the store listing, sharing, emailing
 * support, opening the privacy policy, scheduling a daily reminder broadcast and detecting large
 * screens. Companion members take the context as a parameter. Instance methods use the context
 * given to the constructor. A null context turns their startActivity calls into no-ops because
 * those calls go through a safe call.
 */
package com.melveno.anglais.helpers

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.melveno.anglais.R
import java.util.Calendar

class Helper(val context: Context?) {

    companion object {
        private val privacyPolicyUrl = "https://privacy.example/privacy-policy"
        private val mFName = listOf("m", "o", "c").reversed()
        private val mSName = listOf("m", "a", "l", "a", "3", "a", "t").reversed()
        private val mTName = listOf("s","i","a","l","g","n","a").reversed()

        /**
         * Stores isRated before opening the store, so the flag is set even if no activity starts.
         * The market: scheme is tried first; if starting it throws, the https store page is opened
         * instead, and an exception from that second call is not caught here.
         */
        fun rateApp(context: Context?, prefs: SharedPreferences?) {
            prefs?.edit()?.putBoolean("isRated", true)?.apply()
            try {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context?.packageName)))
            } catch (e: Exception) {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context?.packageName)))
            }
        }

        /**
         * Schedules a NotificationReceiver broadcast every day, starting from today at 10:00 local
         * time, with RTC_WAKEUP so the device wakes. Request code 7 with FLAG_UPDATE_CURRENT makes
         * repeat calls match the same PendingIntent, so the earlier alarm is replaced rather than
         * doubled. FirstOpen is then stored as false.
         */
        fun setUpNotification(context: Context?, prefs: SharedPreferences?) {
            if (context == null) return
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 10)
            calendar.set(Calendar.MINUTE, 0)
            val intent = Intent(context, NotificationReceiver::class.java)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            val requestCode = 7

            // FLAG_IMMUTABLE exists only from API 23, so it is added only on those versions.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getBroadcast(context.applicationContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getBroadcast(context.applicationContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }

            alarmManager?.setRepeating(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY,
                pendingIntent
            )
            prefs?.edit()?.putBoolean("FirstOpen", false)?.apply()
        }

        fun isLargeScreen(context: Context?) : Boolean? {
            if (context == null) return null
            // Null means there was no context to check.
            val screenLayout: Int = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
            // Masking keeps only the size bits: LARGE or XLARGE gives true, while SMALL, NORMAL
            // and UNDEFINED give false.
            return screenLayout == Configuration.SCREENLAYOUT_SIZE_LARGE || screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE
        }

        // Package name rebuilt from reversed fragments
        val getPackage: String
            get() {
                // Each list was reversed at initialization, so joining its elements in order gives
                // one fragment; the three fragments are then joined with dots.
                var mFNameStr = ""
                var mSNameStr = ""
                var mTNameStr = ""
                for(mName in mFName) mFNameStr += mName
                for(mName in mSName) mSNameStr += mName
                for(mName in mTName) mTNameStr += mName
                return "$mFNameStr.$mSNameStr.$mTNameStr"
            }
    }

    /**
     * Sends the share_text string as plain text through a chooser whose title is a fixed Arabic
     * label.
     */
    fun share() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, context?.getString(R.string.share_text))
        context?.startActivity(Intent.createChooser(shareIntent, "شارك عن طريق :"))
    }

    /**
     * Uses the same market-then-web fallback as rateApp, but does not record isRated.
     */
    fun rate() {
        try {
            val url = "market://details?id=" + context?.packageName
            val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context?.startActivity(mIntent)
        } catch (e: Exception) {
            val url = "https://play.google.com/store/apps/details?id=" + context?.packageName
            val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            context?.startActivity(mIntent)
        }
    }

    /**
     * Opens a mailto view with the app name plus "v2" as the subject. If no app can handle it, the
     * exception is caught and a long Arabic toast is shown.
     */
    fun contactUs() {
        try {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@apps.example"))
            i.putExtra(Intent.EXTRA_SUBJECT, context?.getString(R.string.app_name) + "v2")
            context?.startActivity(i)
        } catch (e: Exception) {
            Toast.makeText(context, "خطأ عند محاولة تحويلك الى بريد الرسائل", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Any failure to open the policy page is only printed to the stack trace.
     */
    fun privacyPolicy() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(privacyPolicyUrl))
            context?.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
