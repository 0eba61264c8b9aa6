/*
 * Runs splash-screen startup work off the main thread, then opens either the main screen or the
 * consent screen. execute() starts AsyncTaskHelper, whose thread calls backgroundTask() and posts
 * afterBackgroundTask() back to the main looper unless cancel() was called first. On a true result
 * an interstitial starts loading, and a post delayed by 7500 ms opens MainActivity and shows the
 * ad if it has loaded. taskEnded records that navigation has happened.
 */
package com.melveno.anglais.helpers

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.melveno.anglais.ConsentGDPRActivity
import com.melveno.anglais.MainActivity
import com.melveno.anglais.SplashScreenActivity
import com.melveno.anglais.ads.ConsentUpdateInfoAdmob
import com.melveno.anglais.ads.InterstitialAdLoader

class AsyncTask(val context: Context?) : CallBack {
    private var mAsyncTask : AsyncTaskHelper? = null
    private var interstitialAd : InterstitialAdLoader? = null
    private val consentUpdateInfoAdmob = ConsentUpdateInfoAdmob(context)
    private var taskEnded = false
    private var handler : Handler? = null
    /**
     * Stops both pending paths: the helper's flag blocks the main-thread callback, and clearing
     * the handler drops the delayed MainActivity launch.
     */
    fun cancel() {
        if (!taskEnded) {
            mAsyncTask?.cancel()
            handler?.removeCallbacksAndMessages(null)
        }
    }

    fun execute() {
        mAsyncTask = AsyncTaskHelper(this)
        mAsyncTask!!.start()
    }

    override fun backgroundTask(): Boolean? {
        SQLiteHelper(context).newInstance()?.checkDb()
        // Inside the EEA the stored GDPR consent decides; elsewhere consent is not needed
        return if (consentUpdateInfoAdmob.checkEEA()) {
            val prefs = context?.getSharedPreferences(context.packageName + ".data", Context.MODE_PRIVATE)
            // A null context makes prefs null, so the result falls back to true; with prefs
            // present, a missing key reads as false and leads to the consent screen.
            prefs?.getBoolean("GDPR_consent", false) ?: true
        } else true
    }

    override fun afterBackgroundTask(result: Boolean?) {
        val activity = context as? SplashScreenActivity
        // Only true counts, so a null result opens ConsentGDPRActivity just as false does.
        if(result == true){
            interstitialAd = InterstitialAdLoader(context)
            interstitialAd?.loadAd()
            handler = Handler(Looper.getMainLooper())
            // An interstitial that is still loading when the 7500 ms run out is not shown, and
            // MainActivity opens anyway.
            handler?.postDelayed({
                context?.startActivity(Intent(context, MainActivity::class.java))
                if(interstitialAd != null && interstitialAd?.isLoadedAd()!!){
                    interstitialAd?.show()
                }
                taskEnded = true;
                activity?.finish()
            },7500)
        }else{
            context?.startActivity(Intent(context, ConsentGDPRActivity::class.java))
            taskEnded = true;
            activity?.finish()
        }
    }

    /**
     * Each start() spawns a new thread and delivers the result on the main looper. isCanceled is
     * read only inside the posted block, so cancel() can still block the callback after
     * backgroundTask() has returned.
     */
    class AsyncTaskHelper(private var callBack: CallBack?) {
        private var isCanceled = false
        fun cancel() {
            isCanceled = true
        }

        fun start() {
            try {
                Thread {
                    val result = callBack?.backgroundTask()
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        if (!isCanceled)
                        callBack?.afterBackgroundTask(result)
                    }
                }.start()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
