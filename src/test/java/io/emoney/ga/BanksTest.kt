/*
 * Robolectric tests of the bank flows. The Banques menu tiles only toast a notice. A deposit goes
 * from its form to a confirmation screen, then to a payment request on GoPayServer and a
 * BANQUE_DEPOT document. A withdrawal goes from its form to a confirmation screen and a
 * BANQUE_RETRAIT document, with no payment call. Each step reuses the intent the previous screen
 * started, so the extras flow exactly as in the app.
 */
package io.emoney.ga

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.google.firebase.firestore.FirebaseFirestore
import gopay.GoPayServer
import io.emoney.ga.Banques.BanqueDepot
import io.emoney.ga.Banques.BanqueDepotValide
import io.emoney.ga.Banques.BanqueRetrait
import io.emoney.ga.Banques.BanqueRetraitValide
import io.emoney.ga.Menus.Banques
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BanksTest {

    /**
     * Later assertions use single() on requests and documents, so each test relies on
     * TestSupport.reset leaving them empty.
     */
    @Before
    fun setUp() = TestSupport.reset()

    @Test
    fun bothBanksAreNotYetAvailable() {
        val banques = Robolectric.buildActivity(Banques::class.java).setup().get()
        for (id in listOf(R.id.imageView3, R.id.imageView4)) {
            // Toasts are reset for each tile, so the notice from the first tile cannot satisfy the
            // check for the second.
            ShadowToast.reset()
            banques.findViewById<ImageView>(id).performClick()
            assertEquals("Bientôt disponible ", TestSupport.lastToast())
        }
    }

    @Test
    fun depositIsShownSavedAndPosted() {
        val uid = TestSupport.signIn("+24166000001")
        // This PARAMS document supplies the merchant phone and token. They are expected back as
        // tel_marchand and token in the posted fields.
        FirebaseFirestore.getInstance().collection("PARAMS").document("Emoney@07#Par:")
            .set(mapOf("code_phone" to "077000000", "token_param" to "tok"))
        val depot = Robolectric.buildActivity(BanqueDepot::class.java).setup().get()
        // Spinner index 2 is expected to reach the confirmation screen and the saved document as
        // "UBA".
        depot.findViewById<Spinner>(R.id.depot_banque).setSelection(2, false)
        mapOf(R.id.depot_nom to "Obame", R.id.depot_prenom to "Ada", R.id.depot_compte to "30012345678",
            R.id.depot_montant to "5000", R.id.depot_mobilemoney to "074556677")
            .forEach { (id, text) -> depot.findViewById<EditText>(id).setText(text) }
        TestSupport.idle()
        depot.findViewById<Button>(R.id.next_btn_depot).performClick()
        // The returned intent is the one the form started. Building the next activity from it
        // gives that screen the same extras.
        val intent = TestSupport.started(depot, BanqueDepotValide::class.java)

        val valide = Robolectric.buildActivity(BanqueDepotValide::class.java, intent).setup().get()
        assertEquals(listOf("Obame", "Ada", "30012345678", "5000", "UBA", "074556677"),
            listOf(R.id.textView50, R.id.textView52, R.id.textView54, R.id.textView56, R.id.textView58, R.id.textView60)
                .map { valide.findViewById<TextView>(it).text.toString() })
        valide.findViewById<Button>(R.id.button2).performClick()
        // The payment reply arrives asynchronously, so the test waits for the status toast instead
        // of just idling.
        TestSupport.waitFor { TestSupport.lastToast()?.startsWith("Statut") == true }
        assertEquals("Statut SUCCES ", TestSupport.lastToast())
        TestSupport.started(valide, Homes::class.java)

        val request = GoPayServer.requests().single()
        assertEquals("/api/gopay/post.php", request.path())
        // The request's ref field is the id of the saved deposit document, which links the payment
        // to its record.
        val saved = FirebaseFirestore.getInstance().collection("BANQUE_DEPOT").document(request.fields()["ref"]!!).get()
        TestSupport.waitFor { saved.isComplete }
        val doc = saved.result.data!!
        assertEquals(listOf("Obame", "Ada", "5000", uid, "30012345678", "UBA", "074556677"),
            listOf("nom_depot", "prenom_depot", "montant_depot", "id_user", "compte_depot", "banque_depot", "phone_depot").map { doc[it] })
        // montant is the deposit amount, 5000, with nothing added. Only these five keys are
        // compared, so ref and any other fields are not pinned here.
        assertEquals(mapOf("tel_marchand" to "077000000", "montant" to "5000", "colection" to "BANQUE_DEPOT",
            "tel_client" to "074556677", "token" to "tok"),
            request.fields().filterKeys { it in listOf("tel_marchand", "montant", "colection", "tel_client", "token") })
    }

    @Test
    fun withdrawalIsShownAndSaved() {
        val retrait = Robolectric.buildActivity(BanqueRetrait::class.java).setup().get()
        mapOf(R.id.retrait_code to "C42", R.id.retrait_nom to "Ada", R.id.retrait_montnt to "3000", R.id.retrait_numero to "074222222")
            .forEach { (id, text) -> retrait.findViewById<EditText>(id).setText(text) }
        retrait.findViewById<Button>(R.id.next_btn_retrait).performClick()
        val intent = TestSupport.started(retrait, BanqueRetraitValide::class.java)

        val valide = Robolectric.buildActivity(BanqueRetraitValide::class.java, intent).setup().get()
        assertEquals(listOf("C42", "Ada", "3000", "074222222"),
            listOf(R.id.textView39, R.id.textView44, R.id.textView46, R.id.textView48).map { valide.findViewById<TextView>(it).text.toString() })
        valide.findViewById<Button>(R.id.button3retrait).performClick()
        // No payment server is involved in a withdrawal, so idling the main looper is all that
        // precedes the toast check.
        TestSupport.idle()
        assertEquals("Envoyé... ", TestSupport.lastToast())
        TestSupport.started(valide, Homes::class.java)
        val all = FirebaseFirestore.getInstance().collection("BANQUE_RETRAIT").get()
        TestSupport.waitFor { all.isComplete }
        val doc = all.result.documents.single()
        // id_retrait is expected to equal the document's own id.
        assertEquals(listOf("C42", "Ada", "3000", "074222222", doc.id),
            listOf("code_retrait", "nom_retrait", "montant_retrait", "num_retrait", "id_retrait").map { doc.data!![it] })
    }
}
