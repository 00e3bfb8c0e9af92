/*
 * Drives the home menus and the account and information screens under Robolectric, with Firestore
 * documents written before each screen is built. clickEach builds one menu, lets pending work
 * finish, then clicks its tiles in turn and expects each click to start the screen mapped to that
 * tile. The account tests follow a USERDATAS document through the extras Homes puts on its intent
 * to the lines Comptes shows, and one builds Comptes straight from a hand-made intent. The
 * information test writes two documents and reads back the rows the RecyclerView binds.
 */
package io.emoney.ga

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore

import io.emoney.ga.Historiques.HistoTrans
import io.emoney.ga.Historiques.HistoVisa
import io.emoney.ga.Menus.Comptes
import io.emoney.ga.Menus.Historiques
import io.emoney.ga.Menus.Sceclient
import io.emoney.ga.Menus.TransfertGetForm
import io.emoney.ga.Menus.Transferts
import io.emoney.ga.Menus.Visas
import io.emoney.ga.Visas.VisasDepot
import io.emoney.ga.Visas.VisasPaiement
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomesTest {

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Every tile is clicked on the same activity instance, in the map's insertion order, and each
     * click is checked before the next one.
     */
    private fun <T : Activity> clickEach(screen: Class<T>, tiles: Map<Int, Class<*>>) {
        val activity = Robolectric.buildActivity(screen).setup().get()
        TestSupport.idle()
        tiles.forEach { (tile, opens) ->
            activity.findViewById<ImageView>(tile).performClick()
            TestSupport.started(activity, opens)
        }
    }

    @Test
    fun everyTileOpensItsScreen() {
        // hfive is left out here because its click carries the signed-in user's data, which the
        // next test writes first.
        clickEach(Homes::class.java, mapOf(R.id.hone to Transferts::class.java, R.id.htwo to TransfertGetForm::class.java,
            R.id.hthree to Visas::class.java, R.id.hfor to Historiques::class.java, R.id.hsix to Sceclient::class.java))
        clickEach(Historiques::class.java, mapOf(R.id.histt to HistoTrans::class.java, R.id.histv to HistoVisa::class.java))
        clickEach(Visas::class.java, mapOf(R.id.visaacht to VisasPaiement::class.java, R.id.visarech to VisasDepot::class.java))
    }

    @Test
    fun accountTilePassesTheSignedInUserToComptes() {
        val uid = TestSupport.signIn("+24107112233")
        FirebaseFirestore.getInstance().document("USERDATAS/$uid").set(mapOf("user_nom" to "Ada", "user_pays" to "GABON",
            "user_phone" to "+24107112233", "user_ville" to "Libreville", "user_part" to "2"))
        val homes = Robolectric.buildActivity(Homes::class.java).setup().get()
        // Homes reads the user document asynchronously, so idling first lets those values reach
        // the hfive extras before the click.
        TestSupport.idle()
        homes.findViewById<ImageView>(R.id.hfive).performClick()
        val intent = TestSupport.started(homes, Comptes::class.java)
        // Each extra holds one USERDATAS field, so the five values come back in the order they
        // were written.
        assertEquals(listOf("Ada", "GABON", "+24107112233", "Libreville", "2"),
            listOf("DATANOM", "DATAPAYS", "DATAPHONE", "DATAVILLE", "DATAPART").map { intent.getStringExtra(it) })

        val comptes = Robolectric.buildActivity(Comptes::class.java, intent).setup().get()
        // With DATAPART "2" the commissions line is shown and reads 0, while the next test gets an
        // empty line for "0".
        assertEquals(listOf("Nom:Ada", "Contact: +24107112233", "Pays: GABON", "Ville: Libreville", "Commissions: 0"),
            listOf(R.id.textView35, R.id.textView36, R.id.textView37, R.id.textView38, R.id.textView39)
                .map { comptes.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun comptesHidesCommissionsForAPlainUser() {
        val intent = Intent()
        // Empty strings for all four text extras leave the name line with only its label.
        listOf("DATANOM", "DATAPAYS", "DATAPHONE", "DATAVILLE").forEach { intent.putExtra(it, "") }
        intent.putExtra("DATAPART", "0")
        val comptes = Robolectric.buildActivity(Comptes::class.java, intent).setup().get()
        assertEquals("Nom:", comptes.findViewById<TextView>(R.id.textView35).text.toString())
        assertEquals("", comptes.findViewById<TextView>(R.id.textView39).text.toString())
    }

    @Test
    fun sceclientListsEveryInformation() {
        val infos = FirebaseFirestore.getInstance().collection("EMONEY_INFORMATIONS")
        infos.document("a").set(mapOf("info_titre" to "Horaires", "info_contenu" to "8h-18h"))
        infos.document("b").set(mapOf("info_titre" to "Frais", "info_contenu" to "1000 FCFA"))
        val list = Robolectric.buildActivity(Sceclient::class.java).setup().get().findViewById<RecyclerView>(R.id.Informations_view)
        TestSupport.idle()
        // The list is measured and laid out by hand at 1000 by 1000 pixels once the data has
        // arrived, so its rows exist as children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        // Rows are expected in document order, a then b, each row's title and content joined by
        // one space.
        assertEquals(listOf("Horaires 8h-18h", "Frais 1000 FCFA"), (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            "${row.findViewById<TextView>(R.id.dataoneinfos).text} ${row.findViewById<TextView>(R.id.datatwoinfos).text}"
        })
    }
}
