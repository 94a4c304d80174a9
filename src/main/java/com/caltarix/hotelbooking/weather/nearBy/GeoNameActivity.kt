/*
 * Lets the user type a place name and returns the chosen place to the calling screen as a Geoname
 * activity result. Each text change starts an asynchronous request through RetrofitClient, and a
 * successful reply replaces the RecyclerView contents with a new GeoNamesAdapter whose click
 * handler sets the result. An editor action instead geocodes the typed text with AppGeocodingTask,
 * gated by isGeoNameFailedLiveEarth, and returns a Geoname built from the found Point. Every exit,
 * both result paths included, goes through the dispatcher's back callback, so setResult has to run
 * before it; isFromSource from the launching Intent is put back into each result.
 */
package com.caltarix.hotelbooking.weather.nearBy

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.caltarix.hotelbooking.weather.R
import com.caltarix.hotelbooking.weather.ads.LoadAds
import com.caltarix.hotelbooking.weather.ads.ShowAds
import com.caltarix.hotelbooking.weather.databinding.ActivityGeoNameBinding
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

class GeoNameActivity : AppCompatActivity() , TextWatcher ,
    TextView.OnEditorActionListener {


    lateinit var binding : ActivityGeoNameBinding
    /**
     * Row limit sent with every query after conversion to a string, so the default 100 goes out as
     * "100".
     */
    private var maxRowsLiveEarth = 100

    private var listResultsLiveEarth = arrayListOf<Geoname>()
    /**
     * Starts true, and a failed or unsuccessful request sets it true again; doneBtnClick only
     * geocodes while it is true.
     */
    private var isGeoNameFailedLiveEarth = true

    /**
     * Falls back to true when the launching Intent lacks the extra, and is copied into every
     * result Intent so the caller gets back the value it sent.
     */
    var isFromSource = true


    /**
     * Enabled from the start, so system back, both toolbar icons and both result paths all end
     * here: the keyboard is hidden and the click is logged before the exit is handed to
     * ShowAds.simpleBackPressInterstitialAds.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            MultipleUses.hideKeyboard(this@GeoNameActivity, binding.editText)
            ShowAds.logAnalyticsForClicks("GeoNameOnBackPressed",this@GeoNameActivity)

            ShowAds.simpleBackPressInterstitialAds(
                this@GeoNameActivity ,
                LoadAds.admobInterstitialAd ,
                binding.adView
            )
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityGeoNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root by the system bar insets on the left, top and right only, leaving the
        // bottom padding at 0.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0)
            insets
        }

        // Registered only after binding is assigned, because the callback reads binding.editText
        // and binding.adView.
        onBackPressedDispatcher.addCallback(onBackPressedCallback)

        initViews()
        // Focuses the search field and asks for the soft keyboard so typing can start at once.
        binding.editText.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editText , InputMethodManager.SHOW_IMPLICIT)
        isFromSource = intent.getBooleanExtra("isFromSource", isFromSource)
    }

    private fun initViews()
    {
        binding.delIcon.setOnClickListener {
            ShowAds.logAnalyticsForClicks("GeoNameUpperCrossBack",this@GeoNameActivity)
            this@GeoNameActivity.onBackPressedDispatcher.onBackPressed()
        }

        binding.doneIcon.setOnClickListener {
            ShowAds.logAnalyticsForClicks("GeoNameUpperSearchBack",this@GeoNameActivity)
            this@GeoNameActivity.onBackPressedDispatcher.onBackPressed()
        }
        // The activity itself is the listener, so keystrokes reach onTextChanged and keyboard
        // actions reach onEditorAction.
        binding.editText.addTextChangedListener(this)
        binding.editText.setOnEditorActionListener(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    } //initViewsEnd....

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Sends a request on every keystroke whose trimmed text is non-empty. Blank input sends
     * nothing and leaves the current results shown. Only the response to the current text sets
     * the adapter.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        // Reads the field rather than s and trims it, so "  Rome " queries "Rome" and a field
        // holding only spaces sends nothing.
        val searchText = binding.editText.text.toString().trim()
        if (searchText.isNotEmpty())
        {
            getDataFromGeoNamesLiveEarth(searchText)
        }

    }
    private fun getDataFromGeoNamesLiveEarth(query: String) {
        // Passes the query, the row limit and ConstantTracker.geoNameUserName in that order;
        // enqueue runs the call asynchronously and reports through the callback below.
        val call = RetrofitClient.geoNameClient.getGeoResults(
            query ,
            maxRowsLiveEarth.toString() , ConstantTracker.geoNameUserName)
        call.enqueue(object : Callback<GeoNameModel> {
            override fun onFailure(call: Call<GeoNameModel> , t: Throwable) {
                // A failure only raises the flag; the list on screen is left as it was.
                isGeoNameFailedLiveEarth = true
            }

            override fun onResponse(call: Call<GeoNameModel> , response: Response<GeoNameModel>) {
                // A reply to an earlier text is dropped, so it cannot replace the current results.
                if (query != binding.editText.text.toString().trim()) return
                if (response.isSuccessful) {
                    // The current adapter was built on this same list object, so clearing it and
                    // notifying first empties the visible list; if the body is null it stays
                    // empty.
                    listResultsLiveEarth.clear()
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                    response.body()?.let { body ->
                        try {
                            // Each reply gets its own list and a new adapter instead of updating
                            // the old one; an exception thrown in this block is caught, and the
                            // emptied list stays shown.
                            listResultsLiveEarth = body.geonames!! as ArrayList<Geoname>
                            val adapter = GeoNamesAdapter(
                                listResultsLiveEarth!!,
                                this@GeoNameActivity,
                                object : GeoAdapterCallback {
                                    override fun onItemClickedLiveEarth(model: Geoname?) {

                                        // setResult runs before the back dispatch so the result is
                                        // already in place when the screen is left.
                                        val intent = Intent()
                                        intent.putExtra("GEONAME_CLASS_TO_ACTIVITY_RESULTS", model)
                                        intent.putExtra("isFromSource", isFromSource)
                                        setResult(RESULT_OK, intent)
                                        MultipleUses.hideKeyboard(this@GeoNameActivity , binding.editText)
                                        this@GeoNameActivity.onBackPressedDispatcher.onBackPressed()

                                    }
                                })
                            binding.recyclerView.adapter = adapter
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    isGeoNameFailedLiveEarth = true
                }
            }
        })
    }

    /**
     * Handles every actionId and key event the same way, and returning true marks the action as
     * consumed.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        doneBtnClick()
        return true
    }

    private fun doneBtnClick()
    {
        // The geocoding fallback runs only while the flag is true.
        if (isGeoNameFailedLiveEarth)
        {
            val query: String = binding.editText.text.toString().trim()
            Timber.tag("zzzzzzzzzz").i("query %s", query)
            val dummyAdminCodes1 = AdminCodes1("Code")
            // A blank field does nothing here, with no toast.
            if (query != "") {
                val task = AppGeocodingTask(this , query ,
                    object : AppGeocodingTask.AppGeocodingCallback {
                        override fun onSuccessLocationFetched(
                            addressLatLng: Point?
                        ) {

                            if (addressLatLng != null) {
                                // Builds a Geoname from the geocoded Point with the longitude as a
                                // string in the second position, the typed query in the ninth and
                                // the latitude as a string in the fifteenth; a Point at (2.35,
                                // 48.85) gives "2.35" and "48.85". The other arguments are fixed
                                // literals.
                                val dummyLocation = Geoname(
                                    "Code" , addressLatLng!!.longitude().toString() ,
                                    1 , "toponymName" , "countryId" ,
                                    "fcl" , 100 , "countryCode" , query ,
                                    "fclName" , dummyAdminCodes1 ,
                                    "Country Name" , "fcodeName" ,
                                    "adminName1" , addressLatLng!!.latitude().toString() , "fcode"
                                )
                                val intent = Intent()
                                intent.putExtra("GEONAME_CLASS_TO_ACTIVITY_RESULTS", dummyLocation)
                                intent.putExtra("isFromSource", isFromSource)
                                MultipleUses.hideKeyboard(this@GeoNameActivity,binding.editText)
                                setResult(RESULT_OK, intent)
                                this@GeoNameActivity.onBackPressedDispatcher.onBackPressed()

                            } else {
                                // A null Point shows a long toast, while a failed lookup below
                                // shows a short one with different text.
                                Toast.makeText(
                                    this@GeoNameActivity ,
                                    "Location not found" , Toast.LENGTH_LONG
                                ).show()
                            }
                        }

                        override fun onFailedLocationFetched() {

                            Toast.makeText(
                                this@GeoNameActivity ,
                                "Location Not Find" , Toast.LENGTH_SHORT
                            ).show()
                        }

                    })

                // Starts the lookup; its outcome arrives only through the callback above.
                task.execute()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Ignore the system font scale so layouts keep their designed text size
        val newOverride = Configuration(newBase.resources.configuration)
        newOverride.fontScale = 1.0f
        // attachBaseContext runs before onCreate, so the binding inflated there already uses this
        // overridden context.
        super.attachBaseContext(newBase.createConfigurationContext(newOverride))
    }
}
