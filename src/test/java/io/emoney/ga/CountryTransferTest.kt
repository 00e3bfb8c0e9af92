/*
 * Robolectric tests of the country transfer flow. A flag on TransfertPays opens TransfertForm with
 * the country and the mode. The form, given a mode and an amount position, opens TransfertFacture
 * with fee extras. Paying the invoice posts to GoPayServer and saves an EMONEY_TRANSACTION
 * document. The form helper drives every case, and later screens are built from the intents their
 * predecessors started.
 */
package io.emoney.ga

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.firestore.FirebaseFirestore

import gopay.GoPayServer
import java.time.Duration
import io.emoney.ga.Transfert.TransfertFacture
import io.emoney.ga.Transfert.TransfertForm
import io.emoney.ga.Transfert.TransfertPays
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CountryTransferTest {

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Fills the MALI form for the given mode, picks the amount spinner position and presses next.
     * It returns the form so callers can inspect what it started or toasted.
     */
    private fun form(mode: String, position: Int): TransfertForm {
        val intent = Intent().putExtra("PAYS", "MALI").putExtra("MODEX", mode)
        val form = Robolectric.buildActivity(TransfertForm::class.java, intent).setup().get()
        listOf(R.id.clientnom to "Diallo", R.id.clientprenom to "Awa", R.id.clientphone to "22370000000",
            R.id.clientville to "Bamako", R.id.clientcontact to "074000000").forEach { (id, text) ->
            form.findViewById<TextInputEditText>(id).setText(text)
        }
        form.findViewById<Spinner>(R.id.clientmontant).setSelection(position)
        // Advances the main looper clock by 50 ms, so work posted after setSelection runs before
        // the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        form.findViewById<MaterialButton>(R.id.next_btn_transfert).performClick()
        return form
    }

    @Test
    fun eachFlagOpensTheFormWithItsCountryAndTheMode() {
        // The MODE extra given here is expected to reach the form as MODEX.
        val pays = Robolectric.buildActivity(TransfertPays::class.java, Intent().putExtra("MODE", "JUBA")).setup().get()
        mapOf(R.id.afriqu to "AFRIQUEDUSUD", R.id.bourki to "BOURKINA", R.id.benin to "BENIN", R.id.camer to "CAMEROUN",
            R.id.emir to "DUBAI", R.id.franc to "FRANCE", R.id.ghan to "GHANA", R.id.mali to "MALI", R.id.maroc to "MAROC",
            R.id.seneg to "SENEGAL", R.id.togg to "TOGO", R.id.tunn to "TUNISIE").forEach { (id, code) ->
            pays.findViewById<ImageView>(id).performClick()
            // Called after each click, so every flag's own intent is checked in turn.
            val intent = TestSupport.started(pays, TransfertForm::class.java)
            assertEquals(code, intent.getStringExtra("PAYS"))
            assertEquals("JUBA", intent.getStringExtra("MODEX"))
        }
    }

    @Test
    fun jubaTransferShowsItsInvoiceAndPays() {
        val uid = TestSupport.signIn("+24174000000")
        val db = FirebaseFirestore.getInstance()
        db.collection("USERDATAS").document(uid).set(mapOf("user_nom" to "Agent", "user_id" to uid))
        db.collection("PARAMS").document("Emoney@07#Par:").set(mapOf("code_phone" to "077000000", "token_param" to "tok"))

        val form = form("JUBA", 4)
        val toInvoice = TestSupport.started(form, TransfertFacture::class.java)
        val invoice = Robolectric.buildActivity(TransfertFacture::class.java, toInvoice).setup().get()
        TestSupport.idle()
        // Position 4 is an amount of 100000 with a fee of 9650, and the total shown is 100000 +
        // 9650 = 109650.
        assertEquals(listOf("Diallo", "Awa", "MALI", "Bamako", "100000", "9650", "109650"),
            listOf(R.id.textView10, R.id.textView11, R.id.textView12, R.id.textView13, R.id.textView14,
                R.id.textView15, R.id.textView17).map { invoice.findViewById<TextView>(it).text.toString() })

        invoice.findViewById<TextInputEditText>(R.id.numroairteltrans).setText("074111111")
        invoice.findViewById<ImageView>(R.id.btnpaid).performClick()
        TestSupport.waitFor { TestSupport.lastToast()?.startsWith("Traitement") == true }
        assertEquals("Traitement SUCCES", TestSupport.lastToast())
        TestSupport.started(invoice, Homes::class.java)

        val request = GoPayServer.requests().single()
        assertEquals("/api/gopay/post.php", request.path)
        val sent = request.fields
        // The posted montant is the total, 109650, not the base amount.
        assertEquals(listOf("077000000", "109650", "EMONEY_TRANSACTION", "074111111", "tok"),
            listOf(sent["tel_marchand"], sent["montant"], sent["colection"], sent["tel_client"], sent["token"]))
        val read = db.collection("EMONEY_TRANSACTION").document(sent["ref"]!!).get()
        TestSupport.waitFor { read.isComplete }
        val doc = read.result.data!!
        // The saved document keeps the base amount and the fee separately and adds a commission of
        // 1950 that the invoice does not show. The sender name comes from the USERDATAS document
        // seeded above.
        assertEquals(listOf("Diallo", "100000", "9650", "1950", "JUBA", "MALI", "Agent", uid, "En Cours..."),
            listOf("transac_nom", "transac_montant", "transac_frais", "transac_comis", "transac_mode", "transac_pays",
                "transact_expnom", "transac_id_exp", "transac_statut").map { doc[it] })
    }

    /** Two payments within the same tenth of a second are both kept, and a GoPay reply that is not JSON is shown. */
    @Test
    fun paymentsOfOneInstantAreKeptAndAReplyThatIsNotJsonIsShown() {
        TestSupport.signIn("+24174000000")
        // Makes the stub answer every payment with status 200 and an HTML body.
        GoPayServer.answer(200, "<html>Erreur</html>")
        val toInvoice = TestSupport.started(form("JUBA", 4), TransfertFacture::class.java)
        // Two invoices are built from the same intent and paid back to back, so both saves fall in
        // nearly the same moment. Two documents are still expected, so their refs must differ.
        val invoices = List(2) { Robolectric.buildActivity(TransfertFacture::class.java, toInvoice).setup().get() }
        invoices.forEach {
            it.findViewById<TextInputEditText>(R.id.numroairteltrans).setText("074111111")
            it.findViewById<ImageView>(R.id.btnpaid).performClick()
        }
        TestSupport.waitFor { ShadowToast.shownToastCount() == 2 }
        // The reply that is not JSON surfaces as a toast starting with "Traitement Server".
        assertTrue(TestSupport.lastToast()!!.startsWith("Traitement Server"))
        TestSupport.started(invoices[1], Homes::class.java)
        val all = FirebaseFirestore.getInstance().collection("EMONEY_TRANSACTION").get()
        TestSupport.waitFor { all.isComplete }
        assertEquals(2, all.result.documents.size)
    }

    /** Fee, commission and agent share per mode and spinner position; the "Montant" label is refused. */
    @Test
    fun feeTablesOfJubaAndSmallword() {
        // Each row is mode, spinner position, fee, commission and agent share. In these rows the
        // commission is 30% of the fee (3200 → 960), and the agent share is 20% for JUBA (640) and
        // 12% for SMALLWORD (2500 → 300, 40800 → 4896). The position-4 JUBA case above pairs 9650
        // with 1950, so the values are pinned per row rather than by one formula.
        listOf(
            listOf("JUBA", 1, "3200", "960", "640"),
            listOf("JUBA", 7, "32000", "9600", "6400"), listOf("SMALLWORD", 1, "2500", "750", "300"),
            listOf("SMALLWORD", 5, "28000", "8400", "3360"), listOf("SMALLWORD", 7, "40800", "12240", "4896")
        ).forEach { (mode, position, frais, comis, agt) ->
            val intent = TestSupport.started(form(mode as String, position as Int), TransfertFacture::class.java)
            assertEquals(listOf(frais, comis, agt, mode),
                listOf("DATAFRAIS", "DATACOMIS", "DATAAGT", "DATAMODE").map { intent.getStringExtra(it) })
            // Only SMALLWORD carries a DATAIDSESSION extra, and its value is fixed.
            assertEquals(if (mode == "SMALLWORD") "idskjfjks" else null, intent.getStringExtra("DATAIDSESSION"))
        }
        for (mode in listOf("JUBA", "SMALLWORD")) {
            // Position 0 is the "Montant" label. No invoice may start, and the form toasts "Erreur
            // montant".
            assertNull(shadowOf(form(mode, 0)).nextStartedActivity)
            assertEquals("Erreur montant", TestSupport.lastToast())
        }
    }

    /** GAJO and ORANGE MONEY only toast their notice; any other mode does nothing. */
    @Test
    fun otherModesOpenNoInvoice() {
        // RIA maps to null: for that mode neither a toast nor an activity is expected.
        mapOf("GAJO" to "Gajo Pas encore disponible", "ORANGE MONEY" to "Orange Money bientôt disponible", "RIA" to null)
            .forEach { (mode, notice) ->
                ShadowToast.reset()
                val form = form(mode, 2)
                assertEquals(notice, TestSupport.lastToast())
                assertNull(shadowOf(form).nextStartedActivity)
            }
    }
}
