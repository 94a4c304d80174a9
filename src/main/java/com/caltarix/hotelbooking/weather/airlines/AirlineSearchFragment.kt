/*
 * Lets the user search a list of airlines and then opens the arrival/departure screen for the one
 * they pick. The view model loads the list, and an observer stores it in airlineList and pushes it
 * to the adapter. Each text change filters that list and shows the results panel. Choosing a row
 * passes the airline's codes to the next destination, after an interstitial ad step. Back presses,
 * including the on-screen back button, go through one callback that logs analytics and hands
 * navigation to the ad helper.
 */
package com.caltarix.hotelbooking.weather.airlines

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.airlines.jsonRead.AirlineJsonViewModel
import com.caltarix.hotelbooking.weather.airlines.jsonRead.AirlinesModel
import com.caltarix.hotelbooking.weather.databinding.FragmentAirlineSearchBinding
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class AirlineSearchFragment : Hilt_AirlineSearchFragment(), TextView.OnEditorActionListener {

    private lateinit var binding: FragmentAirlineSearchBinding
    private lateinit var mContext: Context
    private lateinit var mNavController: NavController
    private lateinit var airlineAdapter: AirlineAdapter

    private val airlineViewModel: AirlineJsonViewModel by viewModels()
    /**
     * Holds the full loaded list; it stays empty until the observer delivers data, and the search
     * button and IME action check it to decide whether data is ready.
     */
    private var airlineList: List<AirlinesModel> = emptyList()
    private var filteredList: List<AirlinesModel> = mutableListOf()

    /**
     * Enabled from creation, so it takes over every system back press while this view is alive;
     * navigation itself is left to the ad helper.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ShowAds.logAnalyticsForClicks(
                "AirlineSearchOnBackPressed",
                mContext
            )
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController,
                binding.adView)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for the analytics, toast and keyboard calls made later from listeners and
        // callbacks.
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAirlineSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mNavController = findNavController()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // never touches a stale binding.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        ShowAds.logAnalyticsForClicks(
            "AirlineSearchActivityStart",
            mContext
        )

        // The empty-state panel is shown until a non-empty filter result hides it.
        binding.clEmpty.visibility = View.VISIBLE
        setupSearchTextWatcher()
        // Must run before observeViewModel, because the observer calls airlineAdapter, and
        // LiveData can deliver a stored value as soon as observation starts.
        setupRecyclerView()
        setupClickListeners()
        applyShrinkEffect()
        observeViewModel()

        airlineViewModel.loadAirlines()
        binding.etSearchFlight.setOnEditorActionListener(this)
    }
    private fun applyShrinkEffect() {
        ClickShrinkUtils.applyClickShrink(binding.btnDrawer)
        ClickShrinkUtils.applyClickShrink(binding.btnSearchFlight)
    }

    private fun setupSearchTextWatcher() {
        binding.etSearchFlight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().trim()
                // A coroutine is started for each edit, and lifecycleScope runs it on the main
                // dispatcher.
                lifecycleScope.launch { filterAirlineList(query) }
            }
        })
    }

    private fun observeViewModel() {
        airlineViewModel.airlineData.observe(viewLifecycleOwner) { airlines ->
            airlineList = airlines ?: emptyList()
            if (airlineList.isNotEmpty()) {
                // The adapter was built with the still-empty list, so this is where rows first
                // arrive; the results panel stays hidden until a search or edit shows it.
                airlineAdapter.updateList(airlineList)
            } else {
                binding.clEmpty.visibility = View.VISIBLE
            }
        }
    }

    private fun setupClickListeners() {
        binding.btnSearchFlight.setOnClickListener {
            if (airlineList.isNotEmpty()) {
                binding.clEmpty.visibility = View.GONE
                showSearchResultLayout()
            } else {
                Toast.makeText(mContext, "Please wait ....", Toast.LENGTH_SHORT).show()
            }
        }

        binding.btnDrawer.setOnClickListener {
            ShowAds.logAnalyticsForClicks(
                "AirlineSearchPressUpperBack",
                mContext
            )

            // Routes through the dispatcher, so the back callback above runs as well and logs its
            // own event after this one.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        airlineAdapter = AirlineAdapter(airlineList) { airline ->
            Log.d("Airline", "codeIataAirline: ${airline.codeIataAirline}")
            // Setting the text fires the text watcher, which filters again using the chosen name.
            binding.etSearchFlight.setText(airline.nameAirline)
            MultipleUses.hideKeyboard(mContext, binding.etSearchFlight)
            hideSearchResultLayout()

            ShowAds.logAnalyticsForClicks(
                "AirlineSearchToAirlineArrDep",
                mContext
            )

            val bundle = Bundle().apply {
                putString("IataCodeAirline", airline.codeIataAirline)
                putString("NameAirline", airline.nameAirline)
                putString("CountryAirline", airline.nameCountry)
            }

            showNextToAds(R.id.airlineArrDepFragment, bundle)
        }

        binding.rvAirline.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(mContext)
            adapter = airlineAdapter
        }
    }

    private suspend fun filterAirlineList(query: String) {
        // The query is matched against the name or the country, ignoring case: "fra" matches an
        // airline whose nameCountry is "France" even when its name does not contain it. A query
        // that is blank after trimming restores the whole list.
        filteredList = if (query.isNotEmpty()) {
            airlineList.filter { airline ->
                airline.nameAirline.contains(query, ignoreCase = true) ||
                        airline.nameCountry.contains(query, ignoreCase = true)
            }.toMutableList()
        } else {
            airlineList.toMutableList()
        }

        // airlineList and filteredList are only read and written on the main thread.
        withContext(Dispatchers.Main) {
            if (filteredList.isNotEmpty()) {
                binding.clEmpty.visibility = View.GONE
                showSearchResultLayout()
                airlineAdapter.updateList(filteredList)
                // Jumps to the top so new matches aren't hidden below an old scroll offset.
                binding.rvAirline.scrollToPosition(0)
            } else {
                binding.clEmpty.visibility = View.VISIBLE
            }
        }
    }

    private fun showSearchResultLayout() {
        binding.clAirPorts.visibility = View.VISIBLE
    }

    private fun hideSearchResultLayout() {
        binding.clAirPorts.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Clearing the text triggers an empty-query filter; once data is loaded, this reopens the
        // results panel showing the full list.
        binding.etSearchFlight.setText("")
        binding.etSearchFlight.hint = resources.getString(R.string.search_by_Airlines)
    }

    /**
     * Runs for any editor action, since actionId and event are ignored. Returning true marks the
     * action as handled.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (airlineList.isNotEmpty()) {
            binding.clEmpty.visibility = View.GONE
            showSearchResultLayout()
        } else {
            Toast.makeText(mContext, "Please wait ....", Toast.LENGTH_SHORT).show()
        }
        return true
    }

    /**
     * destinationId is the navigation destination id. Navigation is left to the interstitial helper.
     */
    private fun showNextToAds(destinationId: Int, bundle: Bundle) {
        // The destination id and the bundle are passed straight to the ad helper, which does the
        // navigation along with the ad.
        ShowAds.showInterstitialAdFragmentTimerBundle(
            requireActivity(),
            LoadAds.admobInterstitialAd,
            mNavController,
            destinationId,
            bundle,
            binding.adView
        )
    }


}
