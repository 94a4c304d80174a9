/*
 * Shows a searchable list of countries, each paired with how many airports it has, built from
 * MainActivity.imagesTerminalList. onViewCreated sets up the back callback, nav controller,
 * country list, adapter, search watcher and click handlers, and the adapter must exist before the
 * watcher can filter it. Tapping a country puts its airports into
 * ConstantTracker.airportTerminalList and opens mapTerminalFragment with only country_name in the
 * bundle, through an interstitial-ad helper. The drawer button and system back both run
 * onBackPressedCallback, which hands the pop to ShowAds.
 */
package com.caltarix.hotelbooking.weather.mapTerminal

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.hotelbooking.weather.MainActivity
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentTerminalCountryBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.mapTerminal.adapter.TerminalCountryAdapter
import com.caltarix.hotelbooking.weather.mapTerminal.model.TerminalAirportModel
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import kotlinx.coroutines.launch

class TerminalCountryFragment : Fragment(), TextView.OnEditorActionListener {
    private lateinit var mNavController: NavController
    private lateinit var mContext: Context
    private lateinit var binding : FragmentTerminalCountryBinding
    private lateinit var countryList : List<Pair<String,Int>>
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is kept from attach so that analytics calls and the layout manager can use
        // it.
        mContext=context
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTerminalCountryBinding
            .inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While enabled, it takes every back press from this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        mNavController = findNavController()
        ShowAds.logAnalyticsForClicks("TerminalCountryStart",mContext)
        val imagesList = MainActivity.imagesTerminalList
        // Group airports by country and count how many each country has
        val groupedList = imagesList.groupBy { it.country_name }
        // groupBy keeps the order in which each country first appears. For example, airports in
        // France, Spain and France give [("France",2), ("Spain",1)].
        countryList = groupedList.map { (country, list) ->
            Pair(country, list.size)
        }
        binding.etSearchFlight.setOnEditorActionListener(this)
        // This assigns terminalCountryAdapter. setupSearchTextWatcher reads that lateinit field,
        // so this call has to come first.
        setRecyclerViewCountry(countryList,groupedList)
        setupSearchTextWatcher()
        applyShrinkEffect()
        clickListeners()

    }
    private fun applyShrinkEffect(){
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)
        ClickShrinkUtils.applyClickShrink(binding.btnSearchFlight)
    }
    private fun clickListeners(){
        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks("TerminalCountryUpperBack",mContext)
            // Sending the click through the dispatcher makes the drawer button follow the same
            // logging and ad path as system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()

        }
    }
    private fun setRecyclerViewCountry(
        countryList: List<Pair<String, Int>>,
        groupedList: Map<String, List<TerminalAirportModel>>
    ){
        // The click lambda gets the country name and that country's airports. The airports go to
        // the shared ConstantTracker field and only the name goes in the navigation arguments.
        terminalCountryAdapter = TerminalCountryAdapter(countryList, groupedList ) { countryName, countrySpecificList ->
            ConstantTracker.airportTerminalList = countrySpecificList
            val args = bundleOf("country_name" to countryName)
            showNextToAds(R.id.mapTerminalFragment, args)
        }
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rVImages.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = terminalCountryAdapter
        }
    }
    lateinit var terminalCountryAdapter : TerminalCountryAdapter
    private fun setupSearchTextWatcher() {
        binding.etSearchFlight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Trimming stops leading or trailing spaces from changing the match. Cleared text
                // is passed on as an empty string.
                val newText = s.toString().trim()
                lifecycleScope.launch {
                    // Filter.filter queues its own work and posts the results back, so this
                    // coroutine only starts the request.
                    terminalCountryAdapter.filter.filter(newText)
                }
            }
        })
    }
    /**
     * Returning true consumes every editor action from the search field.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (countryList.isEmpty()) {
        } else {
        }
        return true
    }

    /**
     * The body reads mNavController and binding only when back is pressed, and both are set by
     * onViewCreated.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks("TerminalCountryOnBackPressed",mContext)
            ShowAds.simpleBackPressPopBackInterstitialAds(requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,binding.adView)

        }
    }
    /**
     * Navigation to the destination id with args is left to the ShowAds helper, which also gets
     * the nav controller and the ad view.
     */
    private fun showNextToAds(id: Int, args: Bundle) {
        ShowAds.showInterstitialAdFragmentTimerBundle(requireActivity(), LoadAds.admobInterstitialAd, mNavController, id, args,binding.adView)
    }
}
