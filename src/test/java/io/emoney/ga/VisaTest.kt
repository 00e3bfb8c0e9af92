package io.emoney.ga

import android.widget.ImageView
import android.widget.TextView

import com.google.firebase.firestore.FirebaseFirestore
import gopay.GoPayServer
import io.emoney.ga.Visas.VisasPaiement
import io.emoney.ga.Visas.VisasRetrait
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VisaTest {

    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun topUpIsShownSavedAndPosted() {
        val uid = TestSupport.signIn("+24166000002")
        val store = FirebaseFirestore.getInstance()
        store.collection("USERDATAS").document(uid).set(mapOf("user_id" to uid, "user_nom" to "Agent Ada"))
        store.collection("PARAMS").document("Emoney@07#Par:").set(mapOf("code_phone" to "077000000", "token_param" to "tok"))
        val facture = TestSupport.visaTopUp("Ada Obame", "4111222233334444", "5000", "074333333")
        assertEquals(listOf("Ada Obame", "4111222233334444", "5000", "6000", "Le numéro airtel money à débité est: 074333333"),
            listOf(R.id.textView25, R.id.textView26, R.id.textView29, R.id.textView32, R.id.textView42)
                .map { facture.findViewById<TextView>(it).text.toString() })
        facture.findViewById<ImageView>(R.id.btn_paid_visa).performClick()
        TestSupport.waitFor { TestSupport.lastToast()?.startsWith("Statut") == true }
        assertEquals("Statut SUCCES ", TestSupport.lastToast())
        TestSupport.started(facture, Homes::class.java)

        val request = GoPayServer.requests().single()
        assertEquals("/api/gopay/postwebemoney.php", request.path())
        assertEquals(mapOf("tel_marchand" to "077000000", "montant" to "6000", "colection" to "EMONEY_VISA",
            "tel_client" to "074333333", "token" to "tok"),
            request.fields().filterKeys { it in listOf("tel_marchand", "montant", "colection", "tel_client", "token") })
        val saved = store.collection("EMONEY_VISA").document(request.fields()["ref"]!!).get()
        TestSupport.waitFor { saved.isComplete }
        val doc = saved.result.data!!
        assertEquals(listOf("Ada Obame", "4111222233334444", "5000", "6000", "1000", uid, "Agent Ada", request.fields()["ref"]),
            listOf("carte_nom", "carte_num", "carte_montant", "carte_total", "carte_frais", "carte_id_exp", "carte_agent", "carte_uid").map { doc[it] })
    }

    @Test
    fun paymentAndWithdrawalShowTheirScreens() {
        assertNotNull(Robolectric.buildActivity(VisasPaiement::class.java).setup().get().findViewById(R.id.button3))
        assertNotNull(Robolectric.buildActivity(VisasRetrait::class.java).setup().get().findViewById(android.R.id.content))
    }
}
