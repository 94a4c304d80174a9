/*
 * Lets the user type a place name and returns a chosen location to the screen below it. Each text
 * change sends a GeoNames search through Retrofit and rebuilds the list from the reply. Tapping a
 * row, or pressing the keyboard action, which runs a geocoding fallback, packs a Geoname and
 * isFromSource into a "geoNameResult" fragment result. Both paths then leave through the
 * activity's back dispatcher, so the registered callback hides the keyboard, logs a click and
 * hands navigation to the ad helper. mContext must be set in onAttach, and mNavController in
 * onViewCreated, before any of this runs.
 */
package com.caltarix.hotelbooking.weather.nearBy

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.FragmentGeoNameBinding
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import com.caltarix.hotelbooking.weather.helperTracker.MultipleUses
import com.caltarix.hotelbooking.weather.nearBy.geoName.AdminCodes1
import com.caltarix.hotelbooking.weather.nearBy.geoName.AppGeocodingTask
import com.caltarix.hotelbooking.weather.nearBy.geoName.GeoAdapterCallback
import com.caltarix.hotelbooking.weather.nearBy.geoName.GeoNameModel
import com.caltarix.hotelbooking.weather.nearBy.geoName.GeoNamesAdapter
import com.caltarix.hotelbooking.weather.nearBy.geoName.Geoname
import com.caltarix.hotelbooking.weather.nearBy.mvvm.RetrofitClient
import com.mapbox.geojson.Point

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class GeoNameFragment : Fragment(), TextWatcher, TextView.OnEditorActionListener {

    lateinit var binding: FragmentGeoNameBinding

    private lateinit var mContext: Context
    private lateinit var mNavController: NavController

    /**
     * Enabled from creation, so while registered it takes every back press on this screen,
     * including those raised by the icons, a row tap and a geocoded result.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            MultipleUses.hideKeyboard(mContext, binding.editText)
            ShowAds.logAnalyticsForClicks("GeoNameOnBackPressed", mContext)
            // Leaving the screen is left to this helper, which receives the activity, the loaded
            // interstitial, the navigation controller and the banner view; nothing in this
            // fragment pops the stack itself.
            ShowAds.simpleBackPressPopBackInterstitialAds(
                requireActivity(),
                LoadAds.admobInterstitialAd,
                mNavController, binding.adView
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for toasts, the keyboard helper, the layout manager and analytics, so every later
        // use depends on this running first.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = FragmentGeoNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mNavController = findNavController()
        // Tied to the view lifecycle so the callback is dropped once this screen is left
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        initViews()
        // Focus comes first so the soft keyboard opens on the search field straight away.
        binding.editText.requestFocus()
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)

        // With no arguments the flag becomes false. With arguments that lack the key it keeps its
        // current value, true by default. Otherwise it takes the passed value. For example, a
        // bundle holding isFromSource=false gives false, and an empty bundle gives true.
        isFromSource = arguments?.getBoolean("isFromSource", isFromSource) ?: false
    }

    /**
     * Both top icons only log their own analytics name and then raise a back press, so they close
     * the screen the same way system back does.
     */
    private fun initViews() {
        binding.delIcon.setOnClickListener {
            ShowAds.logAnalyticsForClicks("GeoNameUpperCrossBack", mContext)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.doneIcon.setOnClickListener {
            ShowAds.logAnalyticsForClicks("GeoNameUpperSearchBack", mContext)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.editText.addTextChangedListener(this)
        binding.editText.setOnEditorActionListener(this)

        // No adapter is set here; the first successful search reply creates one.
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
    }


    /**
     * Sent as the row limit of every search, converted to a string in the request.
     */
    private var maxRowsLiveEarth: Int = 100
    private var listResultsLiveEarth = ArrayList<Geoname>()
    /**
     * Gates the geocoding fallback in doneBtnClick. It starts true, and the callbacks below set it
     * to true again on an HTTP error or a transport failure.
     */
    private var isGeoNameFailedLiveEarth = true
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the field rather than s and trims it, so whitespace-only input sends no request.
        // Each keystroke fires its own call, and only the response to the current text fills the
        // list.
        val query = binding.editText.text.toString().trim()
        // A query such as "   " trims to empty and sends nothing, and the list keeps whatever it
        // last showed.
        if (query.isNotEmpty()) {
            getDataFromGeoNamesLiveEarth(query)
        }
    }

    private fun getDataFromGeoNamesLiveEarth(query: String) {
        val retrofitInterface = RetrofitClient.geoNameClient

        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callbacks back on it, so they can touch views.
        retrofitInterface.getGeoResults(query, maxRowsLiveEarth.toString(), ConstantTracker.geoNameUserName)
            .enqueue(object : Callback<GeoNameModel?> {
                override fun onResponse(
                    call: Call<GeoNameModel?>,
                    response: Response<GeoNameModel?>,
                ) {
                    // A reply to an earlier text is dropped, so it cannot replace the current matches.
                    if (query != binding.editText.text.toString().trim()) return
                    if (response.isSuccessful) {
                        // The old list is emptied and the current adapter notified first. A reply
                        // without a body, or with an unusable list, therefore leaves the view
                        // blank rather than showing stale rows. Before the first reply there is no
                        // adapter, so the notify is skipped.
                        listResultsLiveEarth.clear()
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                        response.body()?.let { body ->
                            try {
                                // The cast needs geonames to be an ArrayList at runtime; otherwise
                                // the exception is swallowed below and the view stays empty.
                                listResultsLiveEarth =
                                    body.geonames as ArrayList<Geoname>

                                // A fresh adapter is built for each reply, holding this reply's
                                // list and its own click callback.
                                binding.recyclerView.adapter = GeoNamesAdapter(
                                    listResultsLiveEarth,
                                    mContext,
                                    object : GeoAdapterCallback {
                                        override fun onItemClickedLiveEarth(model: Geoname) {
                                            val bundle = Bundle()
                                            // Same key and result name as the geocoded path in
                                            // doneBtnClick, so the receiver reads both kinds of
                                            // selection alike.
                                            bundle.putParcelable(
                                                "GEONAME_CLASS_TO_ACTIVITY_RESULTS",
                                                model
                                            )
                                            bundle.putBoolean("isFromSource", isFromSource)
                                            parentFragmentManager.setFragmentResult(
                                                "geoNameResult",
                                                bundle
                                            )
                                            MultipleUses.hideKeyboard(mContext, binding.editText)
                                            // Leaving through the dispatcher runs the back
                                            // callback, which hides the keyboard once more.
                                            requireActivity().onBackPressedDispatcher.onBackPressed()
                                        }
                                    })
                            } catch (_: Exception) {

                            }
                        }
                    } else {
                        // On an HTTP error the list is not cleared, so the previous matches stay
                        // visible.
                        isGeoNameFailedLiveEarth = true
                    }
                }

                override fun onFailure(call: Call<GeoNameModel?>, t: Throwable) {
                    isGeoNameFailedLiveEarth = true
                }
            })
    }

    /**
     * Any editor action, whatever its actionId or key event, runs the fallback and is reported as
     * handled by returning true.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        doneBtnClick()
        return true
    }

    /**
     * Overwritten from the arguments in onViewCreated; its value at the moment of selection is
     * what goes into the result bundle.
     */
    var isFromSource = true
    private fun doneBtnClick() {
        // The lookup runs only while the flag is true.
        if (isGeoNameFailedLiveEarth) {
            val query = binding.editText.text.toString().trim()
            Timber.tag("zzzzzzzzzz").i("query %s", query)
            val adminCode1: AdminCodes1 = AdminCodes1("Code")

            if (query != "") {
                // execute starts the lookup, and its callbacks arrive later, possibly after this
                // screen has gone.
                AppGeocodingTask(
                    mContext,
                    query,
                    object : AppGeocodingTask.AppGeocodingCallback {
                        override fun onSuccessLocationFetched(addressLatLng: Point?) {
                            // The user may have left this screen while the lookup ran.
                            if (!isAdded) return
                            if (addressLatLng != null) {
                                // Only the coordinates and the typed query come from the lookup.
                                // Longitude is the second argument, the query the ninth and
                                // latitude the fifteenth, each coordinate turned into a string, so
                                // a longitude of 2.35 becomes "2.35". Every other field is a fixed
                                // placeholder.
                                val customModel: Geoname = Geoname(
                                    "Code",
                                    addressLatLng.longitude().toString(),
                                    1,
                                    "toponymName",
                                    "countryId",
                                    "fcl",
                                    100,
                                    "countryCode",
                                    query,
                                    "fclName",
                                    adminCode1,
                                    "Country Name",
                                    "fcodeName",
                                    "adminName1",
                                    addressLatLng.latitude().toString(),
                                    "fcode"
                                )
                                val bundle = Bundle()
                                bundle.putParcelable("GEONAME_CLASS_TO_ACTIVITY_RESULTS", customModel)
                                bundle.putBoolean("isFromSource", isFromSource)
                                parentFragmentManager.setFragmentResult("geoNameResult", bundle)
                                MultipleUses.hideKeyboard(mContext, binding.editText)
                                requireActivity().onBackPressedDispatcher.onBackPressed()
                            } else {
                                // The lookup ended without coordinates, so the screen stays open
                                // and the user can edit the text.
                                Toast.makeText(mContext, "Location not found", Toast.LENGTH_LONG)
                                    .show()
                            }

                        }

                        override fun onFailedLocationFetched() {
                            // The screen stays open here too, and the typed text is kept for
                            // another try.
                            Toast.makeText(mContext, "Location Not Find", Toast.LENGTH_SHORT).show()
                        }
                    }).execute()
            }
        }
    }
}
