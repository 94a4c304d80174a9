/*
 * Checks that the compiled resources fit together: the main layout's bottom menu and navigation
 * host, every layout in R.layout, and every generated binding class. Both tests inflate into a
 * bare AppCompatActivity themed with Theme_CaltaRix. Its fragment factory builds the real
 * NavHostFragment but a plain Fragment for any other class, so layouts load without running screen
 * code. The binding test finds its classes by listing source files under a relative path, so it
 * depends on the working directory being the module root.
 */
package com.caltarix.hotelbooking.weather

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.caltarix.hotelbooking.weather.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The given R ids, layouts and bindings meet in the resources the build compiles. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create() so that AppCompat widgets in the inflated layouts find
        // their theme attributes.
        controller.get().setTheme(R.style.Theme_CaltaRix)
        val activity = controller.create().get()
        // The layouts alone: every destination but the host is a blank fragment.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className) else Fragment()
        }
        return activity
    }

    @Test
    fun mainLayoutHoldsBottomNavigationAndNavHost() {
        val activity = activity()
        val binding = ActivityMainBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val menu = binding.bottomNavigationView.menu
        // Order matters: the menu items must be home, videos, images and nearby, in that sequence.
        assertEquals(
            listOf(R.id.homeFragment, R.id.videoPlayerScrollFragment, R.id.imagesFragment, R.id.nearByFragment),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        val host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertEquals(R.id.homeFragment, host.navController.graph.startDestinationId)
        // 29 counts the graph's direct nodes, so adding or removing a destination in the nav graph
        // changes this number.
        assertEquals(29, host.navController.graph.count())
    }

    @Test
    fun everyLayoutInflatesAndEveryBindingFindsItsViews() {
        val activity = activity()
        val parent = FrameLayout(activity)
        // Reflection over R.layout reaches every compiled layout. With attachToRoot false, the
        // parent only supplies layout params.
        for (field in R.layout::class.java.fields) {
            assertNotNull(field.name, activity.layoutInflater.inflate(field.getInt(null), parent, false))
        }
        // Resolved against the working directory. list() returns null if the directory is missing,
        // and !! then fails the test.
        val bindings = File("src/main/java/com/caltarix/hotelbooking/weather/databinding").list()!!
        for (name in bindings.map { it.removeSuffix(".java") }) {
            val type = Class.forName("com.caltarix.hotelbooking.weather.databinding.$name")
            // The three-argument inflate takes inflater, parent and attachToRoot. It is static, so
            // invoke gets null as its receiver.
            val inflate = type.methods.first { it.name == "inflate" && it.parameterCount == 3 }
            val binding = inflate.invoke(null, activity.layoutInflater, parent, false)
            // Only the fields that the binding class declares itself are its view references. A
            // null one means the layout lacks a view the binding expects.
            val views = type.fields.filter { it.declaringClass == type }.map { it.get(binding) }
            assertTrue(name, views.all { it != null })
        }
    }
}
