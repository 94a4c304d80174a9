package com.caltarix.hotelbooking.weather

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.server.Replacements
import com.caltarix.hotelbooking.weather.helperTracker.ConstantTracker
import java.time.Duration

/** Drives the app as a person would: replacements up, activities followed, looper idled. */
object AppDriver {

    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Starts the replacement servers and brings the network up, so the app fetches Remote Config
     * (and with it the flight API key). Retrofit, as on a device, calls back on the main thread.
     */
    fun startReplacements() {
        System.setProperty("java.vm.name", "Dalvik")
        Replacements.startAll()
        ConstantTracker.apiKeyFlight = ""
        networkAvailable()
        idleUntil("Remote Config") { ConstantTracker.apiKeyFlight.isNotEmpty() }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper, with time moving, until [done] holds; background threads run meanwhile. */
    fun idleUntil(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        idle()
    }

    private val connectivity get() = context.getSystemService(ConnectivityManager::class.java)

    /** The network comes up, as the system reports it to registered callbacks. */
    fun networkAvailable() {
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
    }

    fun networkLost() {
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        idle()
    }

    fun navController(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    fun destination(activity: FragmentActivity) = navController(activity).currentDestination?.id

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Starts the activity [from] last asked for and returns it, after checking its class. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
            ?: error("${from.javaClass.simpleName} started nothing")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
        return launch(type, intent)
    }

    fun currentFragment(activity: FragmentActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        idle()
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The fragments, other than the one shown, whose back callbacks the activity still holds. */
    fun staleBackCallbacks(activity: FragmentActivity): List<String> {
        val shown = currentFragment(activity).javaClass
        val field = OnBackPressedDispatcher::class.java.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }
        return (field.get(activity.onBackPressedDispatcher) as Collection<*>).mapNotNull { it!!.javaClass.enclosingClass }
            .filter { Fragment::class.java.isAssignableFrom(it) && it != shown }.map { it.simpleName }
    }

    /** The texts a person sees: shown, non-empty text views, in layout order. */
    fun visibleTexts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString().trim())
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(root)
        return texts
    }
}
