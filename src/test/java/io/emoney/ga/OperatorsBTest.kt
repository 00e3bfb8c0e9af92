/*
 * Covers the Transferts menu and four more forms, RapidForm, XpatForm, RiaForm and MtnForm, from
 * form to paid invoice, along with input checks and the spinners of twelve screens. agent() must
 * come first: it signs in and writes the agent's USERDATAS document and the PARAMS document whose
 * code_phone ends up in Xpat's dial string. submit() builds a form, fills it from filled, sets
 * three spinners and clicks. transfer() then follows the started intent into the invoice, pays,
 * and checks the stored document against the GoPay request and the intent's fees. home() ends the
 * flow on the invoice's second button.
 */
package io.emoney.ga

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.google.firebase.firestore.FirebaseFirestore
import gopay.GoPayServer
import io.emoney.ga.ByJuba.jubaForm
import io.emoney.ga.ByMtn.MtnFacture
import io.emoney.ga.ByMtn.MtnForm
import io.emoney.ga.ByOrange.OrangeForm
import io.emoney.ga.ByRapid.RapidFacture
import io.emoney.ga.ByRapid.RapidForm
import io.emoney.ga.ByRia.RiaFacture
import io.emoney.ga.ByRia.RiaForm
import io.emoney.ga.BySmall.smallForm
import io.emoney.ga.ByWestern.westernForm
import io.emoney.ga.ByXpat.XpatFacture
import io.emoney.ga.ByXpat.XpatForm
import io.emoney.ga.Banques.BanqueDepot
import io.emoney.ga.Menus.TransfertGetForm
import io.emoney.ga.Menus.Transferts
import io.emoney.ga.Transfert.TransfertForm
import io.emoney.ga.Users.Login
import org.junit.Assert.assertArrayEquals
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

@RunWith(RobolectricTestRunner::class)
class OperatorsBTest {

    /**
     * Evaluated on each use, so no instance is kept in a field.
     */
    private val db get() = FirebaseFirestore.getInstance()
    /**
     * Set by agent(); transfer() expects it as the request's token and as transac_id_exp.
     */
    private var uid = ""

    @Before
    fun setUp() = TestSupport.reset()

    /** Signs an agent in, with user_part [part] in USERDATAS and the PARAMS payment number. */
    private fun agent(part: String) {
        // The signed-in number differs from user_phone 074111111, and the request's tel_marchand
        // is expected to be user_phone, not this number.
        uid = TestSupport.signIn("+24174000000")
        db.collection("USERDATAS").document(uid).set(mapOf("user_nom" to "Agent", "user_id" to uid,
            "user_phone" to "074111111", "user_part" to part, "user_token" to "tok"))
        // Only code_phone is stored; the Xpat test finds its 555 inside the dialled number.
        db.collection("PARAMS").document("Emoney@07#Par:").set(mapOf("code_phone" to "555"))
    }

    /**
     * Ids are looked up by name at runtime because each form's ids end in its own suffix.
     */
    private fun Activity.view(name: String): View = findViewById(resources.getIdentifier(name, "id", packageName))

    /**
     * Base names only: submit appends the suffix, so clientnom becomes clientnomrapid for
     * RapidForm.
     */
    private val filled = mapOf("clientnom" to "Obame", "clientprenom" to "Ella", "clientphone" to "074000001",
        "clientville" to "Dakar", "clientcontact" to "066000002", "expnom" to "Nze",
        "clientnumpiece" to "AB123", "clientvalidite" to "2030")

    /** Fills form [cls] (views suffixed [op]) leaving [blank] empty, picks amount/country rows, submits. */
    private fun submit(cls: Class<out Activity>, op: String, montant: Int, pays: Int, blank: String? = null): Activity {
        val form = Robolectric.buildActivity(cls).setup().get()
        TestSupport.idle()
        // The one field named by blank gets empty text, so each required field can be tested on
        // its own.
        for ((name, text) in filled) (form.view(name + op) as TextView).text = if (name == blank) "" else text
        (form.view("clientmontant$op") as Spinner).setSelection(montant)
        (form.view("clientpays$op") as Spinner).setSelection(pays)
        (form.view("clientidentite$op") as Spinner).setSelection(3)
        // Lets the spinners' listeners run so the click acts on the chosen rows; clientidentite
        // row 3 is the passport type, as the Passeport lines show.
        TestSupport.idle()
        form.view("next_btn_transfert$op").performClick()
        return form
    }

    /**
     * The order is transfer fee, e-money fee, commission, which transfer() compares with
     * transac_frais, transac_fraismoney and transac_comis.
     */
    private fun Intent.fees() = listOf(getStringExtra("DATAFRAIS"), getStringExtra("DATAFRAIEMONEY"), getStringExtra("DATACOMMIS"))

    /**
     * Submits the form, checks its fees, opens the invoice with the extras, checks lines 8-12, pays
     * (document + GoPay), then the second button; gives the invoice and the stored document.
     */
    private fun transfer(form: Class<out Activity>, facture: Class<out Activity>, op: String, montant: Int, pays: Int,
                         fees: List<String>, lines: List<String>): Pair<Activity, Map<String, Any>> {
        agent("1")
        // The intent that started the invoice; its extras are reused to build the invoice.
        val extras = TestSupport.started(submit(form, op, montant, pays), facture)
        assertEquals(fees, extras.fees())
        val invoice = Robolectric.buildActivity(facture, extras).setup().get()
        TestSupport.idle()
        assertEquals(lines, (8..12).map { (invoice.view("text$it$op") as TextView).text.toString() })
        assertEquals("Nom: Obame", (invoice.view("text1$op") as TextView).text.toString())
        assertEquals("Phone Exp: 066000002", (invoice.view("text7$op") as TextView).text.toString())

        // Paying writes the document and posts to GoPayServer; the test waits for the request
        // before it queries the collection.
        invoice.view("btnairtel$op").performClick()
        TestSupport.waitFor { GoPayServer.requests().isNotEmpty() }
        val docs = db.collection("EMONEY_TRANSACTION").get()
        TestSupport.waitFor { docs.isComplete }
        val doc = docs.result!!.documents.single()
        val sent = GoPayServer.requests().single().fields
        // montant is the invoice total without its label, so "Total: 12657" gives 12657, and ref
        // is the new document's id.
        assertEquals(mapOf("tel_marchand" to "074111111", "montant" to lines[4].removePrefix("Total: "),
            "ref" to doc.id, "colection" to "EMONEY_TRANSACTION", "tel_client" to "066000002", "token" to uid,
            "operateur" to "AM", "action" to "1", "service" to "REST", "agent" to "1", "projet" to "EMONEY"), sent)
        val data = doc.data!!
        // A new document starts with transac_statut Traitement and transac_pay 0.
        assertEquals(listOf("Obame", "074000001", "066000002", "Nze", "Agent", uid, "Traitement", "0"),
            listOf("transac_nom", "transac_phone", "transact_expphone", "transact_expnom", "transac_sessionnom",
                "transac_id_exp", "transac_statut", "transac_pay").map { data[it] })
        // The store keeps the form's fee, not the invoice's: for Rapid, transac_frais is 557 while
        // the invoice shows 657.
        assertEquals(listOf(extras.getStringExtra("DATAMONTANT")) + fees,
            listOf("transac_montant", "transac_frais", "transac_fraismoney", "transac_comis").map { data[it] })
        // Once paid, the pay button is hidden and the button with suffix 2 is shown, which home()
        // then clicks.
        assertEquals(View.GONE, invoice.view("btnairtel$op").visibility)
        assertEquals(View.VISIBLE, invoice.view("btnairtel${op}2").visibility)
        return invoice to data
    }

    /** The invoice's second button opens Homes on a cleared task. */
    private fun home(invoice: Activity, op: String) {
        invoice.view("btnairtel${op}2").performClick()
        val homes = TestSupport.started(invoice, Homes::class.java)
        // Homes opens on a new task with the old stack cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, homes.flags)
    }

    @Test
    fun transfertsTilesOpenFormsOrSayComingSoon() {
        val menu = Robolectric.buildActivity(Transferts::class.java).setup().get()
        // Without the permission, the menu asks for CALL_PHONE when it starts.
        assertArrayEquals(arrayOf(Manifest.permission.CALL_PHONE), shadowOf(menu).lastRequestedPermission.requestedPermissions)
        // Six tiles, each expected to open its operator's form.
        mapOf("westrans" to westernForm::class.java, "jubatrans" to jubaForm::class.java, "smalltrans" to smallForm::class.java,
            "orangtrans" to OrangeForm::class.java, "rapidtrans" to RapidForm::class.java, "xpattrans" to XpatForm::class.java
        ).forEach { (tile, form) ->
            (menu.view(tile) as ImageView).performClick()
            TestSupport.started(menu, form)
        }
        // These three tiles only toast and start nothing.
        for (tile in listOf("riatrans", "mtntrans", "moneyrans")) {
            // Drops intents left over from the loop above, so the null check sees only this tile's
            // click.
            shadowOf(menu.application).clearNextStartedActivities()
            (menu.view(tile) as ImageView).performClick()
            assertEquals("Bientôt disponible", TestSupport.lastToast())
            assertNull(shadowOf(menu).nextStartedActivity)
        }

        shadowOf(menu.application).grantPermissions(Manifest.permission.CALL_PHONE)
        // A new menu built after the grant asks for nothing.
        assertNull(shadowOf(Robolectric.buildActivity(Transferts::class.java).setup().get()).lastRequestedPermission)
    }

    @Test
    fun rapidTransferIsStoredPaidAndLeadsHome() {
        // Rows 1 and 1 give amount 10000 and SENEGAL; the fee 557 plus 1% of 10000 gives 657 on
        // the invoice, and the total is 10000 + 657 + 2000 = 12657.
        val (invoice, data) = transfer(RapidForm::class.java, RapidFacture::class.java, "rapid", 1, 1,
            listOf("557", "2000", "30.0"),
            listOf("Passeport: AB123", "Montant: 10000", "Frais Transfert: 657", "Frais Emoney: 2000", "Total: 12657"))
        // transac_token keeps the user_token "tok" from USERDATAS, while the request's token field
        // is the uid.
        assertEquals(listOf("RAPID", "SENEGAL", "tok"), listOf(data["transac_mode"], data["transac_pays"], data["transac_token"]))
        home(invoice, "rapid")
    }

    @Test
    fun xpatTransferIsStoredPaidDialsAndLeadsHome() {
        // 800 + 100 = 900 and 10000 + 900 + 1000 = 11900; the commission here is 120.0, against
        // 30.0 for Rapid on the same amount.
        val (invoice, data) = transfer(XpatForm::class.java, XpatFacture::class.java, "xpat", 1, 1,
            listOf("800", "1000", "120.0"),
            listOf("Passeport: AB123", "Montant: 10000", "Frais Transfert: 900", "Frais Emoney: 1000", "Total: 11900"))
        assertEquals(listOf("XPAT", "AFRIQUE DU SUD"), listOf(data["transac_mode"], data["transac_pays"]))
        // The GoPay answer dials the USSD payment code for the total.
        var call: Intent? = null
        // The dial intent follows the asynchronous GoPay answer, so each poll pops the next
        // started activity until one appears.
        TestSupport.waitFor { call = shadowOf(invoice).nextStartedActivity; call != null }
        assertEquals(Intent.ACTION_CALL, call!!.action)
        // The number joins code_phone 555 from PARAMS, the total 11900 and transac_uid, with #
        // encoded as %23.
        assertEquals("tel:*150*3*10*555*11900*${data["transac_uid"]}*%23", call!!.dataString)
        home(invoice, "xpat")
    }

    @Test
    fun riaTransferIsStoredPaidAndLeadsHome() {
        // Amount row 6 is 100000: 11595 + 1000 (1%) = 12595, and the total is 100000 + 12595 +
        // 5000 = 117595.
        val (invoice, data) = transfer(RiaForm::class.java, RiaFacture::class.java, "ria", 6, 1,
            listOf("11595", "5000", "75.0"),
            listOf("Passeport: AB123", "Montant: 100000", "Frais Transfert: 12595", "Frais Emoney: 5000", "Total: 117595"))
        assertEquals(listOf("RIA", "CAMEROUN"), listOf(data["transac_mode"], data["transac_pays"]))
        home(invoice, "ria")
    }

    @Test
    fun mtnTransferIsStoredPaidAndLeadsHome() {
        // Amount row 3 is 30000 and country row 2 is SENEGAL: 2100 + 300 (1%) = 2400, and the
        // total is 30000 + 2400 + 3000 = 35400.
        val (invoice, data) = transfer(MtnForm::class.java, MtnFacture::class.java, "mtn", 3, 2,
            listOf("2100", "3000", "45.0"),
            listOf("Passeport: AB123", "Montant: 30000", "Frais Transfert: 2400", "Frais Emoney: 3000", "Total: 35400"))
        // This form stores the typed number and the piece type in separate fields.
        assertEquals(listOf("MTN", "SENEGAL", "AB123", "Passeport"),
            listOf(data["transac_mode"], data["transac_pays"], data["transac_piece"], data["transac_typepiece"]))
        home(invoice, "mtn")
    }

    /** Two invoices paid in the same second keep two documents, and the agent is told what GoPay
     *  answered: a failed status, a reply that is not JSON, an HTTP error (Xpat dials the USSD
     *  payment whatever the answer, so only a reply that is not JSON is shown there). */
    @Test
    fun invoicesKeepTransfersOfOneSecondAndShowGoPaysAnswer() {
        val notJson = (200 to "<html>Erreur</html>") to "Server"
        for ((op, form, facture) in listOf(Triple("mtn", MtnForm::class.java, MtnFacture::class.java),
                Triple("rapid", RapidForm::class.java, RapidFacture::class.java),
                Triple("ria", RiaForm::class.java, RiaFacture::class.java), Triple("xpat", XpatForm::class.java, XpatFacture::class.java))) {
            val replies = if (op == "xpat") listOf(notJson)
                else listOf((200 to "{\"STATUT\":\"ECHEC\"}") to "Statut ECHEC", notJson, (500 to "Erreur") to "Volley")
            for ((reply, shown) in replies) {
                // Reset runs for each reply, so the final count of two holds only this reply's
                // documents.
                TestSupport.reset()
                GoPayServer.answer(reply.first, reply.second)
                agent("1")
                val extras = TestSupport.started(submit(form, op, 1, 1), facture)
                // Identical invoices paid back to back; the final count shows that neither write
                // replaced the other.
                val invoices = List(2) { Robolectric.buildActivity(facture, extras).setup().get() }
                // Cleared after setup, so the wait for two toasts counts only the two answers.
                ShadowToast.reset()
                invoices.forEach { it.view("btnairtel$op").performClick() }
                TestSupport.waitFor { ShadowToast.shownToastCount() == 2 }
                assertTrue("$op $shown", TestSupport.lastToast()!!.startsWith(shown))
                assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
                val all = db.collection("EMONEY_TRANSACTION").get()
                TestSupport.waitFor { all.isComplete }
                assertEquals(2, all.result.documents.size)
            }
        }
    }

    /**
     * Walks the view tree depth-first in child order, and any view that is neither a Spinner nor a
     * group yields nothing.
     */
    private fun spinners(view: View): List<Spinner> = when (view) {
        is Spinner -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { spinners(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A spinner may report a selection with no view, as when its state is restored after the screen is recreated. */
    @Test
    fun formsTakeASelectionReportedWithoutAView() {
        agent("1")
        for (form in listOf(OrangeForm::class.java, westernForm::class.java, jubaForm::class.java, smallForm::class.java,
                RapidForm::class.java, XpatForm::class.java, RiaForm::class.java, MtnForm::class.java, TransfertForm::class.java,
                TransfertGetForm::class.java, BanqueDepot::class.java, Login::class.java)) {
            // Every screen gets the same MODEX and PAYS extras, so any screen that reads them at
            // setup finds values.
            val extras = Intent().putExtra("MODEX", "JUBA").putExtra("PAYS", "MALI")
            val found = spinners(Robolectric.buildActivity(form, extras).setup().get().window.decorView)
            // Each listed screen must hold at least one spinner, or the call below would test
            // nothing.
            assertTrue(form.simpleName, found.isNotEmpty())
            // Row 1 is reported with a null view; !! fails if a spinner has no listener, and any
            // exception thrown fails the test.
            found.forEach { it.onItemSelectedListener!!.onItemSelected(it, null, 1, 1L) }
        }
    }

    @Test
    fun formsRefuseEmptyFieldsAndPlaceholders() {
        agent("1")
        val forms = mapOf("rapid" to RapidForm::class.java, "xpat" to XpatForm::class.java,
            "ria" to RiaForm::class.java, "mtn" to MtnForm::class.java)
        for ((op, form) in forms) {
            // Each required field is emptied on its own while the others stay filled.
            for (blank in listOf("clientnom", "clientcontact")) {
                assertNull(shadowOf(submit(form, op, 1, 1, blank)).nextStartedActivity)
                assertEquals("$op $blank", "Erreur champs vide", TestSupport.lastToast())
            }
            // Row 0 of amount or of country is the placeholder and is refused.
            for ((montant, pays) in listOf(0 to 1, 1 to 0)) {
                assertNull(shadowOf(submit(form, op, montant, pays)).nextStartedActivity)
                assertEquals("$op $montant/$pays", "Erreur pays ou montant", TestSupport.lastToast())
            }
        }
        // Only MTN requires the ID number; the others pass it on empty.
        submit(MtnForm::class.java, "mtn", 1, 1, "clientnumpiece")
        assertEquals("Erreur champs vide", TestSupport.lastToast())
        // RapidForm with no ID number still opens its invoice.
        TestSupport.started(submit(RapidForm::class.java, "rapid", 1, 1, "clientnumpiece"), RapidFacture::class.java)
    }

    @Test
    fun feesOfTheTopAmountAndNoCommissionWithoutPart() {
        // Part 0, so every commission below is 0.
        agent("0")
        // Row 9 is the top amount of each list; the first value is the transfer fee before the
        // invoice's 1% is added.
        assertEquals(listOf("27850", "20000", "0"),
            TestSupport.started(submit(RapidForm::class.java, "rapid", 9, 1), RapidFacture::class.java).fees())
        assertEquals(listOf("40000", "50000", "0"),
            TestSupport.started(submit(XpatForm::class.java, "xpat", 9, 1), XpatFacture::class.java).fees())
        assertEquals(listOf("35760", "10000", "0"),
            TestSupport.started(submit(RiaForm::class.java, "ria", 9, 1), RiaFacture::class.java).fees())
        assertEquals(listOf("35000", "20000", "0"),
            TestSupport.started(submit(MtnForm::class.java, "mtn", 9, 1), MtnFacture::class.java).fees())
        // Rapid and MTN offer 200000 where "250000", a key of neither fee table, stood.
        assertEquals(listOf("11140", "10000", "0"),
            TestSupport.started(submit(RapidForm::class.java, "rapid", 7, 1), RapidFacture::class.java).fees())
        assertEquals(listOf("14000", "10000", "0"),
            TestSupport.started(submit(MtnForm::class.java, "mtn", 7, 1), MtnFacture::class.java).fees())
    }
}
