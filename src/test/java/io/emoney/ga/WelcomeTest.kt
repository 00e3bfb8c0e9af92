/*
 * Checks the welcome screens' navigation under Robolectric by clicking a tile and reading the
 * activity it started; WelTwo's target depends on whether a name is stored in SHARED_PREF.
 */
package io.emoney.ga

import android.content.Context
import android.widget.ImageView

import io.emoney.ga.Users.Login
import io.emoney.ga.Wel.WelOne
import io.emoney.ga.Wel.WelThree
import io.emoney.ga.Wel.WelTwo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun welOneTileOpensWelTwo() {
        val welOne = Robolectric.buildActivity(WelOne::class.java).setup().get()
        welOne.findViewById<ImageView>(R.id.btn_one).performClick()
        TestSupport.started(welOne, WelTwo::class.java)
    }

    @Test
    fun welTwoOpensLoginWithoutStoredUser() {
        val welTwo = Robolectric.buildActivity(WelTwo::class.java).setup().get()
        // Robolectric starts each test with empty preferences, so no name is stored and WelTwo
        // opens Login.
        welTwo.findViewById<ImageView>(R.id.btn_two).performClick()
        TestSupport.started(welTwo, Login::class.java)
    }

    @Test
    fun welTwoGreetsStoredUserAndOpensHomes() {
        val welTwo = Robolectric.buildActivity(WelTwo::class.java).setup().get()
        // Written after setup() has run onCreate and onResume, so the greeting shows the name is
        // read when the tile is clicked; apply() updates the in-memory preferences at once.
        welTwo.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE).edit().putString("nom", "Ada").apply()
        welTwo.findViewById<ImageView>(R.id.btn_two).performClick()
        assertEquals("Bienvenu Ada", TestSupport.lastToast())
        TestSupport.started(welTwo, Homes::class.java)
    }

    @Test
    fun welThreeShowsItsScreen() {
        assertNotNull(Robolectric.buildActivity(WelThree::class.java).setup().get().findViewById(android.R.id.content))
    }
}
