/*
 * Drives the withdrawal form under Robolectric, signed in with one phone number before each test.
 * fillAndSend picks both identity photos through pick, types the client's details and sends. The
 * tests then check what GoPay received, the EMONEY_RETRAIT record and the uploaded photos, or that
 * an empty name or an unreadable photo stops the flow with no record, request or new screen.
 */
package io.emoney.ga

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.firestore.FirebaseFirestore

import gopay.GoPayServer
import io.emoney.ga.Menus.TransfertGetForm
import java.io.File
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
class WithdrawalTest {

    private lateinit var uid: String

    @Before
    fun setUp() {
        TestSupport.reset()
        uid = TestSupport.signIn("+24174000000")
    }

    private fun pick(form: TransfertGetForm, picker: Int, name: String): Uri {
        form.findViewById<ImageView>(picker).performClick()
        val pickIntent = shadowOf(form).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pickIntent.action)
        // Each file holds its own name as bytes, so an uploaded photo can later be matched to the
        // picker it came from by reading it back.
        val file = File(form.cacheDir, name).apply { writeBytes(name.toByteArray()) }
        shadowOf(form).receiveResult(pickIntent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return Uri.fromFile(file)
    }

    /** Both photos picked, the type at [type] in clienttyperetrait, the name, phone and city typed ([name] may be empty);
     *  the photo file [lost], if any, deleted; then send. */
    private fun fillAndSend(name: String, type: Int, lost: String? = null): TransfertGetForm {
        val form = Robolectric.buildActivity(TransfertGetForm::class.java).setup().get()
        form.findViewById<Spinner>(R.id.clienttyperetrait).setSelection(type, false)
        // Idling lets any work the selection queued on the main looper run before the photos are
        // picked.
        TestSupport.idle()
        val send = form.findViewById<MaterialButton>(R.id.btngetmoney)
        // The second picker, and then the send button, appear only after the photo before them is
        // picked, so the photos must be picked in this order.
        assertEquals(View.GONE, form.findViewById<ImageView>(R.id.imgphotocvn2).visibility)
        pick(form, R.id.imgphotocvn1, "recto")
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), listOf(form.findViewById<TextView>(R.id.textView72),
            form.findViewById<ImageView>(R.id.imgphotocvn2), send).map { it.visibility })
        pick(form, R.id.imgphotocvn2, "verso")
        assertEquals(View.VISIBLE, send.visibility)
        form.findViewById<TextInputEditText>(R.id.clientnomget).setText(name)
        form.findViewById<TextInputEditText>(R.id.clientphoneget).setText("074222222")
        form.findViewById<TextInputEditText>(R.id.clientvilleget).setText("Libreville")
        // Deleting a picked file after its Uri was handed to the form makes that photo unreadable
        // when send uploads it.
        lost?.let { File(form.cacheDir, it).delete() }
        send.performClick()
        return form
    }

    @Test
    fun withdrawalUploadsBothPhotosRecordsAndPosts() {
        FirebaseFirestore.getInstance().collection("USERDATAS").document(uid)
            .set(mapOf("user_nom" to "Agent", "user_id" to uid, "user_phone" to "074000000"))
        // Spinner positions 2 and 3 must be saved as the transfer modes RIA and JUBA.
        for ((type, mode) in listOf(2 to "RIA", 3 to "JUBA")) {
            // Toasts and GoPay requests are cleared each round, so the wait and single() only see
            // this round's send.
            ShadowToast.reset()
            GoPayServer.clear()
            val form = fillAndSend("Moussa", type)
            TestSupport.waitFor { TestSupport.lastToast() == "Traitement en cours..." }
            val homes = TestSupport.started(form, Homes::class.java)
            // Exactly these two flags, so Homes opens in a cleared task; any extra flag fails the
            // check.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, homes.flags)

            val request = GoPayServer.requests().single()
            assertEquals("/api/gopay/postwebemoney.php", request.path)
            val sent = request.fields
            // montant is 2500 though no amount is typed, tel_marchand is the agent's user_phone
            // from USERDATAS and token is the signed-in uid.
            assertEquals(listOf("074000000", "2500", "EMONEY_RETRAIT", "074222222", uid),
                listOf(sent["tel_marchand"], sent["montant"], sent["colection"], sent["tel_client"], sent["token"]))
            val read = FirebaseFirestore.getInstance().collection("EMONEY_RETRAIT").document(sent["ref"]!!).get()
            TestSupport.waitFor { read.isComplete }
            val doc = read.result.data!!
            assertEquals(listOf("Moussa", "074222222", "Libreville", "Agent", mode),
                listOf("transac_nom", "transac_phone", "transac_ville", "transac_sessionnom", "transac_mode").map { doc[it] })
            // The image fields hold Uris that read back as the picked bytes, so recto went to
            // transac_img1 and verso to transac_img2.
            assertEquals(listOf("recto", "verso"), listOf("transac_img1", "transac_img2").map {
                String(form.contentResolver.openInputStream(Uri.parse(doc[it] as String))!!.readBytes())
            })
        }
    }

    @Test
    fun emptyNameStopsAfterTheUploads() {
        val form = fillAndSend("", 0)
        // Both uploads finish, showing the empty name is checked only after them; the extra idles
        // let any callbacks queued behind them run before the checks.
        TestSupport.waitFor { File(form.cacheDir, "firebase-storage/ImagePaie").list()?.size == 2 }
        repeat(3) { TestSupport.idle() }
        val all = FirebaseFirestore.getInstance().collection("EMONEY_RETRAIT").get()
        TestSupport.waitFor { all.isComplete }
        assertTrue(all.result.documents.isEmpty())
        assertTrue(GoPayServer.requests().isEmpty())
        assertNull(shadowOf(form).nextStartedActivity)
        assertEquals("Erreur champs vide", TestSupport.lastToast())
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** A photo that can no longer be read stops the upload with a message; a GoPay reply that is not JSON still leads home. */
    @Test
    fun aFailedUploadIsShownAndAReplyThatIsNotJsonStillLeadsHome() {
        val lost = fillAndSend("Moussa", 2, "recto")
        TestSupport.waitFor { TestSupport.lastToast()?.startsWith("Erreur") == true }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertNull(shadowOf(lost).nextStartedActivity)

        // answer() holds until clear(), which reset() calls before the next test. The form still
        // reaches Homes, so it does not need the reply to parse.
        GoPayServer.answer(200, "<html>Erreur</html>")
        val form = fillAndSend("Moussa", 2)
        TestSupport.waitFor { TestSupport.lastToast() == "Traitement en cours..." }
        TestSupport.started(form, Homes::class.java)
    }
}
