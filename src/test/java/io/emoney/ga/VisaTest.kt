/*
 * Runs the visa screens under Robolectric, with the store, sign-in and GoPay server reset before
 * each test. One test follows a top-up from the typed form through the invoice's figures to
 * payment, then compares what GoPay received with the record saved under its ref. Another covers a
 * refused amount and two quick payments, and the last only checks that two screens inflate.
 */
package io.emoney.ga

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.google.firebase.firestore.FirebaseFirestore
import gopay.GoPayServer
import io.emoney.ga.Visas.VisasDepot
import io.emoney.ga.Visas.VisasPaiement
import io.emoney.ga.Visas.VisasRetrait
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VisaTest {

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun topUpIsShownSavedAndPosted() {
        val uid = TestSupport.signIn("+24166000002")
        val store = FirebaseFirestore.getInstance()
        // The invoice takes the agent's name from this user document, and the merchant phone and
        // token it sends to GoPay from the PARAMS document.
        store.collection("USERDATAS").document(uid).set(mapOf("user_id" to uid, "user_nom" to "Agent Ada"))
        store.collection("PARAMS").document("Emoney@07#Par:").set(mapOf("code_phone" to "077000000", "token_param" to "tok"))
        val facture = TestSupport.visaTopUp("Ada Obame", "4111222233334444", "5000", "074333333")
        // A typed amount of 5000 is shown with a total of 6000; the saved record below gives the
        // difference, 1000, as carte_frais.
        assertEquals(listOf("Ada Obame", "4111222233334444", "5000", "6000", "Le numéro airtel money à débité est: 074333333"),
            listOf(R.id.textView25, R.id.textView26, R.id.textView29, R.id.textView32, R.id.textView42)
                .map { facture.findViewById<TextView>(it).text.toString() })
        facture.findViewById<ImageView>(R.id.btn_paid_visa).performClick()
        // GoPay answers on another thread, so the main looper is idled until the status toast
        // appears; the trailing space is part of the expected text.
        TestSupport.waitFor { TestSupport.lastToast()?.startsWith("Statut") == true }
        assertEquals("Statut SUCCES ", TestSupport.lastToast())
        TestSupport.started(facture, Homes::class.java)

        val request = GoPayServer.requests().single()
        assertEquals("/api/gopay/postwebemoney.php", request.path())
        // montant carries the total, 6000, not the typed 5000; ref and the other fields are left
        // out of this comparison.
        assertEquals(mapOf("tel_marchand" to "077000000", "montant" to "6000", "colection" to "EMONEY_VISA",
            "tel_client" to "074333333", "token" to "tok"),
            request.fields().filterKeys { it in listOf("tel_marchand", "montant", "colection", "tel_client", "token") })
        // The record's id is the ref sent to GoPay, and carte_uid repeats it.
        val saved = store.collection("EMONEY_VISA").document(request.fields()["ref"]!!).get()
        TestSupport.waitFor { saved.isComplete }
        val doc = saved.result.data!!
        assertEquals(listOf("Ada Obame", "4111222233334444", "5000", "6000", "1000", uid, "Agent Ada", request.fields()["ref"]),
            listOf("carte_nom", "carte_num", "carte_montant", "carte_total", "carte_frais", "carte_id_exp", "carte_agent", "carte_uid").map { doc[it] })
    }

    /** An empty amount stays on VisasDepot; two top-ups paid within the same tenth of a second are both kept. */
    @Test
    fun emptyAmountIsRefusedAndTopUpsOfOneInstantAreBothKept() {
        val depot = Robolectric.buildActivity(VisasDepot::class.java).setup().get()
        mapOf(R.id.cartenom to "Ada Obame", R.id.cartenum to "4111222233334444", R.id.numroairtel to "074333333")
            .forEach { (id, text) -> depot.findViewById<EditText>(id).setText(text) }
        depot.findViewById<Button>(R.id.btn_visa).performClick()
        // Nobody is signed in yet, and the empty amount is caught before any screen opens.
        assertEquals("Erreur montant", TestSupport.lastToast())
        assertNull(shadowOf(depot).nextStartedActivity)

        TestSupport.signIn("+24166000002")
        val factures = List(2) { TestSupport.visaTopUp("Ada Obame", "4111222233334444", "5000", "074333333") }
        factures.forEach { it.findViewById<ImageView>(R.id.btn_paid_visa).performClick() }
        TestSupport.waitFor { GoPayServer.requests().size == 2 }
        val all = FirebaseFirestore.getInstance().collection("EMONEY_VISA").get()
        TestSupport.waitFor { all.isComplete }
        // Records are keyed by ref, so two documents mean the two payments got different refs.
        assertEquals(2, all.result.documents.size)
    }

    @Test
    fun paymentAndWithdrawalShowTheirScreens() {
        assertNotNull(Robolectric.buildActivity(VisasPaiement::class.java).setup().get().findViewById(R.id.button3))
        assertNotNull(Robolectric.buildActivity(VisasRetrait::class.java).setup().get().findViewById(android.R.id.content))
    }
}
