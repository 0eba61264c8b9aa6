/*
 * Hosts the main screen. onCreate sets up speech, the database and ads, attaches MainFragment to
 * mainFrame, and loads the shared preferences on a background thread. showData swaps MainFragment
 * for a reused CategoryContentFragment with a slide-up animation. onBackPressed reverses that
 * swap, then offers a one-time rating prompt before the default back action. The companion
 * preferences reference is written by that thread and read by onBackPressed, so it can still be
 * null on an early back press.
 */
package com.melveno.anglais

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.melveno.anglais.ads.InterstitialAdLoader
import com.melveno.anglais.databinding.ActivityMainBinding
import com.melveno.anglais.fragments.CategoryContentFragment
import com.melveno.anglais.helpers.Helper
import com.melveno.anglais.helpers.RateAppDialog
import com.melveno.anglais.helpers.SQLiteHelper
import com.melveno.anglais.helpers.TextToSpeak
import com.melveno.anglais.mainFragments.MainFragment

class MainActivity : AppCompatActivity() {
    var mainFragment: MainFragment? = null
    private var binding: ActivityMainBinding? = null
    var tts: TextToSpeak? = null
    var sqliteDatabase: SQLiteHelper? = null
    var interstitialAd: InterstitialAdLoader? = null
    private var rateCount = 0

    /**
     * Both ad SDKs get their test device IDs before MobileAds is initialized, and the interstitial
     * loader is created last.
     */
    private fun setupAds() {
        val testDeviceIds =
            listOf("0DA201A05FC0DF3A70831DD46975C617")
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build()
        MobileAds.setRequestConfiguration(configuration)
        AdSettings.addTestDevice("b7cd3660-08b1-44b2-a613-6893a5987274")
        MobileAds.initialize(this)
        interstitialAd = InterstitialAdLoader(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        tts = TextToSpeak(this)
        sqliteDatabase = SQLiteHelper(this).newInstance()
        setupAds()
        // Runs before the notification extra is checked, so mainFragment is already set when
        // notificationReceived is called.
        checkFragments()
        Thread {
            preferences = getSharedPreferences(packageName + ".data", MODE_PRIVATE)
            // AdCount goes back to 0 every time this activity is created.
            preferences?.edit()?.putInt("AdCount", 0)?.apply()
            if (preferences?.getBoolean("FirstOpen", true) == true) {
                Helper.setUpNotification(this, preferences)
            }
        }.start()
        // The extra read is nullable, so only an explicit true reaches notificationReceived.
        val notification = intent?.extras?.getBoolean("LearnEveryDayNotification", false)
        if (notification == true) mainFragment?.notificationReceived()
    }

    private fun checkFragments() {
        try {
            if (mainFragment == null) mainFragment = MainFragment.getInstance()
            val transaction =
                supportFragmentManager.beginTransaction()
            // Adds the fragment under the tag "MainFragment" only if it is not attached yet; the
            // commit runs even when nothing was added.
            if (mainFragment?.isAdded == false) {
                transaction.add(R.id.mainFrame, mainFragment ?: return, "MainFragment")
            }
            transaction.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {

        try {
            // If saving state throws, the error is logged and the activity is finished instead of
            // the exception propagating.
            super.onSaveInstanceState(outState)
        } catch (ex: Exception) {
            ex.printStackTrace()
            finish()
        }
    }


    fun showData(categoryName: String?, arCategoryName: String?) {
        val transaction =
            supportFragmentManager.beginTransaction()
        transaction?.setCustomAnimations(R.anim.enter_from_bottom, R.anim.empty_anim);
        // Looked up by tag and reused, so each call overwrites its tts and category names before
        // it is shown or first added.
        var categoryContentFragment =
            supportFragmentManager.findFragmentByTag("CategoryContentFragment") as? CategoryContentFragment
        if (categoryContentFragment == null) categoryContentFragment =
            CategoryContentFragment.getInstance()
        categoryContentFragment?.setTts(tts)
        categoryContentFragment?.setCategoryName(categoryName)
        categoryContentFragment?.setArCategoryName(arCategoryName)
        if (categoryContentFragment?.isAdded == true) transaction?.show(categoryContentFragment) else transaction?.add(
            R.id.mainFrame,
            categoryContentFragment ?: return,
            "CategoryContentFragment"
        )
        // A null mainFragment returns here before commit, so the whole transaction is dropped and
        // the screen does not change.
        transaction?.hide(mainFragment ?: return)

        try {
            transaction?.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onBackPressed() {
        try {
            val categoryContentFragment =
                supportFragmentManager.findFragmentByTag("CategoryContentFragment")
            // Example: with category content visible, back shows MainFragment and hides the
            // content using the exit-to-bottom animation, without leaving the activity.
            if (mainFragment?.isAdded == true && categoryContentFragment?.isVisible == true) {
                val transaction =
                    supportFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.empty_anim, R.anim.exit_to_bottom)
                transaction.show(mainFragment ?: return)
                transaction.hide(categoryContentFragment)
                transaction.commit()
            } else {
                // Example: when the app is unrated, the first back press on the main screen raises
                // rateCount to 1 and shows RateAppDialog, and the second reaches 2 and exits. A
                // still-null preferences fails the comparison, so back proceeds normally.
                if (preferences?.getBoolean("isRated", false) == false) {
                    rateCount++
                    if (rateCount == 1) {
                        val rateAppDialog = RateAppDialog(this, preferences)
                        rateAppDialog.show()
                    } else super.onBackPressed()
                } else super.onBackPressed()
            }
        } catch (e: Exception) {
            // Any failure in the logic above still ends in the default back action.
            e.printStackTrace()
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The speech engine is shut down before the activity is torn down.
        tts?.shutDown()
        super.onDestroy()
    }

    companion object {
        private var preferences: SharedPreferences? = null
    }
}
