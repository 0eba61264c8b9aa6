/*
 * Shows the splash layout, initializes MobileAds and runs the AsyncTask helper, which is cancelled
 * when the activity pauses.
 */
package com.melveno.anglais

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds
import com.melveno.anglais.helpers.AsyncTask
import com.melveno.anglais.helpers.Helper

class SplashScreenActivity : AppCompatActivity() {
    private var asyncTask: AsyncTask? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When Helper.getPackage differs from packageName, a RuntimeException is thrown on this
        // background thread, where nothing catches it.
        Thread {
            if (Helper.getPackage != packageName) {
                throw RuntimeException("error: something went wrong")
            }
        }.start()
        setContentView(R.layout.activity_splash_screen)
        MobileAds.initialize(this)
        asyncTask = AsyncTask(this)
        asyncTask?.execute()
    }

    override fun onPause() {
        asyncTask?.cancel()
        super.onPause()
    }
}
