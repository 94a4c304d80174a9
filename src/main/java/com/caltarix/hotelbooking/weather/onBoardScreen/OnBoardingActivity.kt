/*
 * Runs a three-page intro carousel and then routes the user onward. onCreate wires the insets, the
 * back callback, preferences, an optional native ad and the pager, whose page-change callback
 * swaps headings, descriptions and button images. Next advances one page at a time until the last
 * page. There, like Skip, it stores the canShowOnBoard flag and calls moveToNext. moveToNext opens
 * the premium screen or the main screen and finishes this activity so it leaves the back stack.
 */
package com.caltarix.hotelbooking.weather.onBoardScreen

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2

import com.caltarix.hotelbooking.weather.MainActivity
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.AppAdsPurchase
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.NativeAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.ActivityOnBoardingBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.premium.PremiumActivity
import com.realpacific.clickshrinkeffect.ClickShrinkUtils

class OnBoardingActivity : AppCompatActivity() {
    lateinit var binding: ActivityOnBoardingBinding
    /**
     * Opened in onCreate before the click listeners that write to it are set.
     */
    private lateinit var sp: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge drawing puts content behind the system bars, so the root view takes their
        // insets as padding to keep content clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        ShowAds.logAnalyticsForClicks("OnBoardingActivityStart",this)
        // The callback property is initialised when the activity is constructed, before onCreate
        // runs, so it is ready to register here even though it is declared further down.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        // The preference file is named after the package and is private to the app.
        sp = getSharedPreferences(this.packageName, MODE_PRIVATE)
        // The flag is read once per creation; when it is false, GONE removes the ad container from
        // the layout entirely.
        if (LoadAds.should_show_native_intro) {
            showNativeAd()
        }else {
            binding.nativeAds.root.visibility = View.GONE
        }
        applyShrinkEffect()
        // The adapter is set before settingViewPager registers the page callback and
        // clickListeners attaches the buttons.
        initViewPager()
        settingViewPager()
        clickListeners()
    }


    private fun showNativeAd() {
        val nativeAdView = binding.nativeAds.adViewUnified
        NativeAds.loadLocatorCTAdmobNativeAds(this,nativeAdView)
    }

    /**
     * Current pager index, from 0 to 2 with the three-page adapter.
     */
    private fun getItem(): Int {
        return binding.introViewPager.currentItem
    }

    private fun initViewPager() {
        binding.introViewPager.adapter = OnBoardingViewPagerAdapter(this, this)
        // Keeps one page on each side of the current page alive, which covers all three pages
        // while the middle one is shown.
        binding.introViewPager.offscreenPageLimit = 1
    }


    private fun applyShrinkEffect() {
        ClickShrinkUtils.applyClickShrink(binding.btnSKip)
        ClickShrinkUtils.applyClickShrink(binding.btnNext)
    }

    private fun clickListeners() {
        binding.btnNext.setOnClickListener {
            // Index 2 is the last page only because the adapter returns exactly three items; with
            // a higher count, this check would still end onboarding at page 2.
            if (getItem() == 2) {
                ShowAds.logAnalyticsForClicks("OnBoardingClickNext", this)
                // apply() writes to disk asynchronously, but the in-memory value is updated before
                // moveToNext starts the next activity.
                val editor = sp.edit()
                editor.putBoolean("canShowOnBoard",true)
                editor.apply()
                moveToNext()
            }else {
                // Smooth-scrolls one page forward; onPageSelected then updates the texts and
                // images for the new page.
                binding.introViewPager.setCurrentItem(getItem() + 1, true)
            }
        }
        // Skip works from any page and takes the same route as finishing the last page.
        binding.btnSKip.setOnClickListener {
            ShowAds.logAnalyticsForClicks("OnBoardingClickSkip", this)
            val editor = sp.edit()
            editor.putBoolean("canShowOnBoard",true)
            editor.apply()
            moveToNext()
        }
    }

    private fun settingViewPager() {
        binding.introViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Each page sets Skip visibility, the next-button image, the tab indicator, the
                // heading and the description together, so nothing is left over from the previous
                // page.
                when (position) {
                    0 -> {
                        binding.btnSKip.visibility = View.VISIBLE
                        binding.btnNext.setImageResource(R.drawable.next_one)
                        binding.ivTabOne.setImageResource(R.drawable.tab_one)
                        binding.tvHeading.text = resources.getString(R.string.live_flight_tracker)
                        binding.tvDesc.text = resources.getString(R.string.intro_one)
                    }

                    1 -> {
                        binding.btnSKip.visibility = View.VISIBLE
                        binding.btnNext.setImageResource(R.drawable.next_two)
                        binding.ivTabOne.setImageResource(R.drawable.tab_two)
                        binding.tvHeading.text = resources.getString(R.string.intro_two_desc)
                        binding.tvDesc.text = resources.getString(R.string.intro_two)
                    }

                    2 -> {
                        // INVISIBLE hides Skip but keeps its space, so the layout does not shift
                        // on the last page.
                        binding.btnSKip.visibility = View.INVISIBLE
                        binding.btnNext.setImageResource(R.drawable.next_three)
                        binding.ivTabOne.setImageResource(R.drawable.tab_three)
                        binding.tvHeading.text = resources.getString(R.string.intro_three_desc)
                        binding.tvDesc.text = resources.getString(R.string.intro_three)
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun moveToNext() {
        // There are three routes, each logged under its own event: the premium screen when both
        // checks pass, and the main screen otherwise. Every route calls finish().
        if (ConstantTracker.canShowInAppScreen) {
            if (AppAdsPurchase(this).shouldShowAds()) {
                ShowAds.logAnalyticsForClicks("OnBoardingToPremium",this)
                val intent = Intent(this, PremiumActivity::class.java).apply {
                    putExtra("isForward", "FromSplash")
                }
                startActivity(intent)
                finish()
            }else {
                ShowAds.logAnalyticsForClicks("OnBoardingToMainIfAdsPurchase",this)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        } else {
            ShowAds.logAnalyticsForClicks("OnBoardingToMainIfInAppOff",this)
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Back leaves onboarding through the same routing as Skip, but it does not log the Skip
        // event or write canShowOnBoard.
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("OnBoardingOnBackPressed",this@OnBoardingActivity)
            moveToNext()
        }
    }
}
