/*
 * Inflates every generated view binding class in the databinding package through reflection, using
 * a real activity's inflater. Failures are collected instead of stopped at, so one run reports
 * every broken layout together.
 */
package io.emoney.ga

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

import io.emoney.ga.Wel.WelOne
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Every binding class inflates its layout and finds each view it names, of its type. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val inflater = Robolectric.buildActivity(WelOne::class.java).setup().get().layoutInflater
        val dir = File(javaClass.classLoader!!.getResource("io/emoney/ga/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        // Pins the count at 56. Adding or removing a layout that generates a binding changes it.
        assertEquals(56, names.size)
        val failures = names.mapNotNull { name ->
            try {
                val binding = Class.forName("io.emoney.ga.databinding.$name")
                    .getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                assertNotNull(binding.root)
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e)}"
            }
        }
        // Comparing the joined failures with "" puts every failing binding into the assertion
        // message.
        assertEquals("", failures.joinToString("\n"))
    }
}
