/*
 * Sets up the application once the process starts. onCreate compares the package name with the
 * value from PreferenceStore, then starts two unordered background threads: one runs the service
 * and component initializers, and the other reads first-open and rating state into companion
 * fields. Those companion fields hold process-wide state that is written from these threads and
 * from the activity lifecycle callback.
 */
package com.melveno.anglais.helpers

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import compat.LegacyLoader

class MainApplication : Application() {
    private fun initServices() {
        ServiceInitializer.start()
        ComponentInitializer.start(this)
        StartupTracker.track(this)
    }

    private fun handleFirstOpen() {
        val sharedPreferences = PreferenceStore.getPreferences(this)
        // The flag defaults to true, so an install with no saved value counts as a first open;
        // with no preferences object the whole branch is skipped.
        if (sharedPreferences != null && sharedPreferences.getBoolean(
                "FirstOpen", true
            )
        ) {
            sharedPreferences
                .edit()
                ?.putBoolean("FirstOpen", false)
                ?.apply()
            PreferenceStore.onFirstOpen(this)
        }
        // With no preferences object, isRated becomes false, so the counter is still loaded.
        isRated = sharedPreferences?.getBoolean("isRated", false) ?: false
        if (!isRated) {
            counter = PreferenceStore.getCounter()
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Older platforms need the extra install step before the app starts
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            try {
                LegacyLoader.install(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Refuse to run under a package name other than the expected one
        if (PreferenceStore.getExpectedPackage() != packageName) {
            throw RuntimeException("error")
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // The two threads have no order between them, so handleFirstOpen cannot rely on
        // initServices having finished.
        Thread { initServices() }.start()
        Thread { handleFirstOpen() }.start()

        registerActivityLifecycleCallbacks(ActivityCallbacks())
    }

    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // This is set each time an activity is created and is never cleared here.
            hasActivity = true
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        var hasActivity = false
        /**
         * It stays true until handleFirstOpen overwrites it on its thread.
         */
        var isRated = true
        var counter: Long? = 0L
    }
}
