/*
 * Runs four transfer operators end to end: the agent is signed in with a USERDATAS document, the
 * operator's form is filled and submitted, its invoice is built from the intent the form started,
 * and paying stores one EMONEY_TRANSACTION document and sends one GoPayServer request. Views are
 * found by name, each a base name plus the operator's suffix, so one set of helpers serves all
 * four screens. openForm must run before fill and next, and it sets uid, which the tests later
 * compare with stored and sent fields. The user_part that openForm writes decides the commission:
 * "1" gives 30.0 and "0" gives 0.
 */
package io.emoney.ga

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot

import gopay.GoPayServer
import io.emoney.ga.ByJuba.jubaFacture
import io.emoney.ga.ByJuba.jubaForm
import io.emoney.ga.ByOrange.OrangeFacture
import io.emoney.ga.ByOrange.OrangeForm
import io.emoney.ga.BySmall.smallFacture
import io.emoney.ga.BySmall.smallForm
import io.emoney.ga.ByWestern.westernFacture
import io.emoney.ga.ByWestern.westernForm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Orange, Western, Juba and Small: form -> invoice -> pay (store + GoPay) -> Homes. */
@RunWith(RobolectricTestRunner::class)
class OperatorsATest {

    /** One operator: its screens and the id suffix its layouts use (Juba spells its first name field clientprenjuba). */
    class Op(val form: Class<out Activity>, val facture: Class<out Activity>, val sfx: String, val prenom: String = "clientprenom")

    /**
     * Suffixes are appended to base names: clientnom with orange gives clientnomorange, and
     * clientpren with juba gives clientprenjuba.
     */
    private val orange = Op(OrangeForm::class.java, OrangeFacture::class.java, "orange")
    private val western = Op(westernForm::class.java, westernFacture::class.java, "west")
    private val juba = Op(jubaForm::class.java, jubaFacture::class.java, "juba", "clientpren")
    private val small = Op(smallForm::class.java, smallFacture::class.java, "small")
    /**
     * The agent's phone, written as user_phone and expected back as tel_marchand in the GoPay
     * request.
     */
    private val phone = "+24107000000"
    /**
     * Set by each openForm call; the Orange test compares it with transac_sessionid and with the
     * request's token.
     */
    private lateinit var uid: String

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Resolves the id from its name at runtime, because each operator's ids differ only by suffix
     * and cannot be named once as R.id constants.
     */
    private fun Activity.v(name: String): View = findViewById(resources.getIdentifier(name, "id", packageName))

    /** Signs the agent in with [part] as user_part and opens [op]'s form once its user data is read. */
    private fun openForm(op: Op, part: String): Activity {
        uid = TestSupport.signIn(phone)
        // The form reads this document when it starts, and user_part sets the commission its
        // intent carries.
        FirebaseFirestore.getInstance().collection("USERDATAS").document(uid).set(mapOf(
            "user_nom" to "Agent", "user_id" to uid, "user_phone" to phone, "user_part" to part, "user_token" to "tok"))
        val form = Robolectric.buildActivity(op.form).setup().get()
        // Lets the USERDATAS read finish, so the form holds the agent's data before it is filled.
        TestSupport.idle()
        return form
    }

    private fun fill(form: Activity, op: Op) {
        // The typed ID number goes in clientnumpiece, while the piece type comes from the
        // clientidentite spinner that next sets.
        listOf("clientnom" to "Diallo", op.prenom to "Awa", "clientphone" to "770000001", "clientville" to "Dakar",
            "clientcontact" to "066000002", "expnom" to "Moussa", "clientnumpiece" to "P123", "clientvalidite" to "2030")
            .forEach { (id, text) -> (form.v(id + op.sfx) as EditText).setText(text) }
    }

    /** Chooses spinner positions and taps the form's button; gives what it started, if anything.
     *  (setSelection(i, false): Robolectric's setSelection(i) calls the listener with a null view.) */
    private fun next(form: Activity, op: Op, amount: Int, pays: Int, piece: Int = 3): Intent? {
        (form.v("clientmontant" + op.sfx) as Spinner).setSelection(amount, false)
        (form.v("clientpays" + op.sfx) as Spinner).setSelection(pays, false)
        (form.v("clientidentite" + op.sfx) as Spinner).setSelection(piece, false)
        // Lets the selection listeners run before the click, so the form acts on the chosen rows.
        TestSupport.idle()
        form.v("next_btn_transfert" + op.sfx).performClick()
        // Null when the form refused the input and started nothing.
        return shadowOf(form).nextStartedActivity
    }

    /** Runs [op] with the first amount and country and part 1; checks the invoice lines, the stored
     *  document, the GoPay request and the way home; gives the document and the request. */
    private fun transfer(op: Op, pays: String, piece: String, fee: String, total: String):
            Pair<Map<String, Any>, GoPayServer.Request> {
        val form = openForm(op, "1")
        fill(form, op)
        // Rows 1 and 1 pick amount 10000 and the first country, which the expected invoice lines
        // show as SENEGAL for three operators and CAMEROUN for Juba.
        val intent = next(form, op, 1, 1)!!
        assertEquals(op.facture.name, intent.component?.className)
        // Part 1 gives a commission of 30.0 on 10000 for each operator run through here.
        assertEquals("30.0", intent.getStringExtra("DATACOMMIS"))

        val facture = Robolectric.buildActivity(op.facture, intent).setup().get()
        TestSupport.idle()
        // Lines text1 to text12 in order; the piece line joins spinner row 3's type with the typed
        // number.
        assertEquals(listOf("Nom: Diallo", "Prénom: Awa", "Contact: 770000001", "Pays: $pays", "Ville: Dakar",
            "Expéditeur: Moussa", "Phone Exp: 066000002", piece, "Montant: 10000", "Frais Transfert: $fee",
            "Frais Emoney: 2000", "Total: $total"),
            (1..12).map { (facture.v("text$it" + op.sfx) as TextView).text.toString() })

        // The pay button: its click writes the transaction and posts to GoPayServer.
        facture.v("btnairtel" + op.sfx).performClick()
        // The request arrives asynchronously, so the test polls until the server has seen it
        // before it queries the store.
        TestSupport.waitFor { GoPayServer.requests().isNotEmpty() }
        val query = FirebaseFirestore.getInstance().collection("EMONEY_TRANSACTION").get()
        TestSupport.waitFor { query.isComplete }
        // single() fails unless exactly one document was written for the one click.
        val doc = (query.result as QuerySnapshot).documents.single()
        val request = GoPayServer.requests().single()
        // The request's ref is the new document's id, which ties the payment to the stored
        // transfer.
        assertEquals(doc.id, request.fields()["ref"])
        assertEquals(total, request.fields()["montant"])
        // Once paid, the pay button is hidden and its twin with suffix 2 is shown, so this invoice
        // screen then offers only the way home.
        assertEquals(View.GONE, facture.v("btnairtel" + op.sfx).visibility)

        val home = facture.v("btnairtel" + op.sfx + "2")
        assertEquals(View.VISIBLE, home.visibility)
        home.performClick()
        val homes = TestSupport.started(facture, Homes::class.java)
        // Homes starts on a new task with the old stack cleared, so Back does not return to the
        // paid invoice.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, homes.flags)
        return doc.data!! to request
    }

    @Test
    fun orangeTransferPaysGoPayAndGoesHome() {
        // Orange's fee is 10% of the amount (1000), the invoice adds 1%; the piece type goes as
        // DATAPIECES and the typed number as DATAPIECESNUM, as OrangeFacture reads them.
        val (doc, request) = transfer(orange, "SENEGAL", "Passeport: P123", "1100", "13100")
        // transac_frais keeps the 1000 from before the invoice's extra 1%, and the total 13100 is
        // 10000 + 1100 + 2000, the same figure sent as montant.
        assertEquals(listOf("ORANGE", "10000", "1000", "2000", "30.0", "P123", "Passeport", uid), listOf(
            doc["transac_mode"], doc["transac_montant"], doc["transac_frais"], doc["transac_fraismoney"],
            doc["transac_comis"], doc["transac_piece"], doc["transac_typepiece"], doc["transac_sessionid"]))
        // The token is the uid, not the user_token "tok" written in USERDATAS; operateur, action,
        // service, agent and projet are the same fixed values in every request these tests check.
        assertEquals(mapOf("tel_marchand" to phone, "montant" to "13100", "ref" to doc["transac_uid"],
            "colection" to "EMONEY_TRANSACTION", "tel_client" to "066000002", "token" to uid, "operateur" to "AM",
            "action" to "1", "service" to "REST", "agent" to "1", "projet" to "EMONEY"), request.fields())
    }

    @Test
    fun westernTransferPaysGoPayAndGoesHome() {
        // The stored fee 3750 plus 100, which is 1% of 10000, gives the invoice's 3850, and 10000
        // + 3850 + 2000 = 15850.
        val (doc, _) = transfer(western, "SENEGAL", "Passeport: P123", "3850", "15850")
        assertEquals(listOf("WESTERN", "3750", "30.0"), listOf(doc["transac_mode"], doc["transac_frais"], doc["transac_comis"]))
    }

    @Test
    fun jubaTransferPaysGoPayAndGoesHome() {
        // 638 + 100 = 738 on the invoice, so the total is 10000 + 738 + 2000 = 12738.
        val (doc, _) = transfer(juba, "CAMEROUN", "Passeport: P123", "738", "12738")
        assertEquals(listOf("JUBA", "638", "30.0"), listOf(doc["transac_mode"], doc["transac_frais"], doc["transac_comis"]))
    }

    @Test
    fun smallTransferPaysGoPayAndGoesHome() {
        // 2500 + 100 = 2600, so the total is 10000 + 2600 + 2000 = 14600.
        val (doc, _) = transfer(small, "SENEGAL", "Passeport: P123", "2600", "14600")
        assertEquals(listOf("SMALL", "2500", "30.0"), listOf(doc["transac_mode"], doc["transac_frais"], doc["transac_comis"]))
    }

    /** Two invoices paid in the same second keep two documents, and the agent is told what GoPay
     *  answered: a failed status, a reply that is not JSON, an HTTP error. */
    @Test
    fun invoicesKeepTransfersOfOneSecondAndShowGoPaysAnswer() {
        for (op in listOf(orange, western, juba, small)) {
            // Each entry is an HTTP status and body for GoPayServer, followed by the start of the
            // expected toast: a JSON failure status, an HTML page with status 200, and a 500.
            for ((reply, shown) in listOf((200 to "{\"STATUT\":\"ECHEC\"}") to "Statut ECHEC",
                    (200 to "<html>Erreur</html>") to "Server", (500 to "Erreur") to "Volley")) {
                // Reset runs for each reply, and the count of two documents at the end expects
                // only this case's invoices.
                TestSupport.reset()
                GoPayServer.answer(reply.first, reply.second)
                val form = openForm(op, "1")
                fill(form, op)
                val intent = next(form, op, 1, 1)!!
                // Two invoice screens built from one intent carry identical data and are paid back
                // to back.
                val invoices = List(2) { Robolectric.buildActivity(op.facture, intent).setup().get() }
                // Cleared after setup, so shownToastCount counts only the toasts for the two
                // answers.
                ShadowToast.reset()
                invoices.forEach { it.v("btnairtel" + op.sfx).performClick() }
                TestSupport.waitFor { ShadowToast.shownToastCount() == 2 }
                // Only the last toast is checked, and the failure message names the operator and
                // the reply.
                assertTrue("${op.sfx} $shown", TestSupport.lastToast()!!.startsWith(shown))
                // No dialog is left showing once the answer has been handled.
                assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
                val all = FirebaseFirestore.getInstance().collection("EMONEY_TRANSACTION").get()
                TestSupport.waitFor { all.isComplete }
                assertEquals(2, all.result.documents.size)
            }
        }
    }

    @Test
    fun formsRefuseEmptyFieldsOrUnchosenCountryAndGiveNoCommissionOffPart() {
        // An amount from each form's list (Western, Juba and Small at position 7, where "250000" stood)
        // and the e-money fee its table gives.
        for ((op, pick) in listOf(orange to Triple(6, "100000", "5000"), western to Triple(7, "200000", "10000"),
                juba to Triple(7, "200000", "10000"), small to Triple(7, "200000", "10000"))) {
            // Part 0, so the intent accepted at the end of each pass carries a commission of 0.
            val form = openForm(op, "0")
            // Before fill the text fields are empty, so the form refuses and starts nothing.
            assertNull(next(form, op, 1, 1))
            assertEquals(op.sfx, "Erreur champs vide", TestSupport.lastToast())
            fill(form, op)
            // Country row 0 is refused even with every field filled.
            assertNull(next(form, op, pick.first, 0))
            assertEquals(op.sfx, "Erreur pays ou montant", TestSupport.lastToast())
            val intent = next(form, op, pick.first, 1)!!
            assertEquals(op.sfx, listOf(pick.second, pick.third, "0"), listOf(intent.getStringExtra("DATAMONTANT"),
                intent.getStringExtra("DATAFRAIEMONEY"), intent.getStringExtra("DATACOMMIS")))
        }
    }
}
