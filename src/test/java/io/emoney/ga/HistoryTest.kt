/*
 * Robolectric tests of the history screens. Each test seeds Firestore, opens a list activity and
 * renders every adapter row by creating and binding view holders directly. It then flattens each
 * row's text views into one string, so whole rows can be compared. Searches type into the screen's
 * field, idle, and render the rows again.
 */
package io.emoney.ga

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FirebaseFirestore
import gopay.GoPayServer
import io.emoney.ga.Admin.AdmHistoVisa
import io.emoney.ga.Admin.AdmHistoVisaDetail
import io.emoney.ga.Admin.AdmHome
import io.emoney.ga.Historiques.HistoTrans
import io.emoney.ga.Historiques.HistoTransDetails
import io.emoney.ga.Historiques.HistoVisa
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Document ids are d0, d1 and so on, by position.
     */
    private fun seed(collection: String, vararg docs: Map<String, Any>) = docs.forEachIndexed { i, doc ->
        FirebaseFirestore.getInstance().collection(collection).document("d$i").set(doc)
    }

    /** Each row of [list]'s adapter, bound as the list binds it: its view. */
    private fun rows(list: RecyclerView): List<View> {
        // Rows are created and bound directly, not read from the RecyclerView's children, so rows
        // that were never laid out still count. A missing adapter gives no rows.
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    /**
     * Depth-first. Empty texts are dropped and the rest are joined with " | ". For example, "Nom:
     * Ada | Montant: 5000 | Exp: Agent".
     */
    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" | ")
        else -> ""
    }

    private fun search(activity: Activity, field: Int, list: Int, text: String): List<String> {
        activity.findViewById<EditText>(field).setText(text)
        // Lets the search triggered by the text change finish before the rows are read.
        TestSupport.idle()
        return rows(activity.findViewById(list)).map(::texts)
    }

    @Test
    fun transactionHistoryListsTheUsersTransfersAndSearches() {
        val uid = TestSupport.signIn("+24166000003")
        seed("EMONEY_TRANSACTION",
            mapOf("transac_id_exp" to uid, "transac_nom" to "Ada", "transac_pays" to "Gabon", "transac_montant" to "5000",
                "transac_phone" to "074", "transac_statut" to "Valide", "transac_search" to listOf("a", "ad", "ada")),
            mapOf("transac_id_exp" to uid, "transac_nom" to "Bob", "transac_search" to listOf("b", "bo", "bob")),
            mapOf("transac_id_exp" to "other", "transac_nom" to "Ada", "transac_search" to listOf("ada")))
        val histo = Robolectric.buildActivity(HistoTrans::class.java).setup().get()
        TestSupport.idle()
        val list = rows(histo.findViewById(R.id.HistoTrans_view)).map(::texts)
        assertEquals("Destinataire: Ada | Pays: Gabon | Montant: 5000 | Phone: 074 | Statut : Valide", list[0])
        assertEquals(2, list.size)
        // "BO" finds the lowercase keyword "bo", so the typed term is matched without regard to
        // case.
        assertEquals(listOf("Destinataire: Bob"), search(histo, R.id.search_field_trans, R.id.HistoTrans_view, "BO").map { it.substringBefore(" |") })
    }

    @Test
    fun visaHistoryListsTheUsersCardsAndSearches() {
        val uid = TestSupport.signIn("+24166000004")
        seed("EMONEY_VISA",
            mapOf("carte_id_exp" to uid, "carte_nom" to "Ada", "carte_montant" to "5000", "carte_agent" to "Agent", "carte_search" to listOf("ad", "ada")),
            mapOf("carte_id_exp" to uid, "carte_nom" to "Bob", "carte_search" to listOf("bo")),
            mapOf("carte_id_exp" to "other", "carte_nom" to "Ada", "carte_search" to listOf("ada")))
        val histo = Robolectric.buildActivity(HistoVisa::class.java).setup().get()
        TestSupport.idle()
        // Missing fields render as empty values, such as "Montant:  | Exp: ".
        assertEquals(listOf("Nom: Ada | Montant: 5000 | Exp: Agent", "Nom: Bob | Montant:  | Exp: "),
            rows(histo.findViewById(R.id.Histovisas_view)).map(::texts))
        assertEquals(listOf("Nom: Ada | Montant: 5000 | Exp: Agent"), search(histo, R.id.search_field_visa, R.id.Histovisas_view, "Ada"))
    }

    @Test
    fun adminVisaHistoryListsTopUpsNewestFirstOpensDetailAndSearches() {
        val agent = TestSupport.signIn("+24166000005")
        FirebaseFirestore.getInstance().collection("USERDATAS").document(agent).set(mapOf("user_id" to agent, "user_nom" to "Agent"))
        FirebaseFirestore.getInstance().collection("PARAMS").document("Emoney@07#Par:").set(mapOf("code_phone" to "077000000", "token_param" to "tok"))
        for (name in listOf("Ada Obame", "Bob Nze")) {
            val facture = TestSupport.visaTopUp(name, "4111", "5000", "074333333")
            ShadowToast.reset()
            facture.findViewById<ImageView>(R.id.btn_paid_visa).performClick()
            TestSupport.waitFor { TestSupport.lastToast()?.startsWith("Statut") == true }
            TestSupport.started(facture, Homes::class.java)
            // Pauses 100 ms so the two top-ups get distinct times, which the newest-first order
            // below depends on.
            Thread.sleep(100)
        }
        // Refs in request order, so ids[1] belongs to the second top-up.
        val ids = GoPayServer.requests().map { it.fields()["ref"] }
        val adm = Robolectric.buildActivity(AdmHistoVisa::class.java).setup().get()
        TestSupport.idle()
        val rows = rows(adm.findViewById(R.id.Histovisas_viewadm))
        assertEquals(listOf("Bob Nze", "Ada Obame"), rows.map { texts(it).substringBefore(" |").removePrefix("Nom: ") })
        rows[0].performClick()
        val detail = Robolectric.buildActivity(AdmHistoVisaDetail::class.java, TestSupport.started(adm, AdmHistoVisaDetail::class.java)).setup().get()
        // The detail screen is expected to show an empty date and the payment ref as uid.
        assertEquals(listOf("Bob Nze", "4111", "5000", agent, "", ids[1]), with(detail) { listOf(nom, num, mont, exp, dater, uid) })

        // "bob n" still matches, so the stored keywords span the space between the names.
        for ((term, name) in listOf("ADA" to "Ada Obame", "bob n" to "Bob Nze")) {
            assertEquals(listOf(name), search(adm, R.id.search_field_visaadm, R.id.Histovisas_viewadm, term).map { it.substringBefore(" |").removePrefix("Nom: ") })
        }
        rows(adm.findViewById(R.id.Histovisas_viewadm))[0].performClick()
        // The test expects that tapping a row of the searched list starts no activity.
        assertNull(shadowOf(adm).nextStartedActivity)
    }

    @Test
    fun detailAndAdminScreensShow() {
        // Only checks that each screen opens and has a content view.
        for (screen in listOf(HistoTransDetails::class.java, AdmHome::class.java)) {
            assertNotNull(Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content))
        }
    }
}
