/*
 * Walks phone sign-up: Login checks its form and starts Verify with a verification id, and Verify
 * signs in with the typed code, then either writes a new USERDATAS profile or leaves a known
 * user's profile as is, and opens Homes. login() and verify() chain these screens, and doc() reads
 * a stored document by waiting on its task. Other tests drive Login's verification callback by
 * reflection and feed Verify and OTP_Receiver SMS broadcasts built from a PDU. The last test
 * checks AddInfos, which writes USERS_EMONEY and shared preferences.
 */
package io.emoney.ga

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging

import io.emoney.ga.Broad.OTP_Receiver
import io.emoney.ga.Users.AddInfos
import io.emoney.ga.Users.Login
import io.emoney.ga.Users.Verify
import io.emoney.ga.Wel.WelTwo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private val store get() = FirebaseFirestore.getInstance()

    @Before
    fun setUp() = TestSupport.reset()

    /**
     * Polls until the read completes; data is null when the document does not exist.
     */
    private fun doc(path: String): Map<String, Any>? {
        val task = store.document(path).get()
        TestSupport.waitFor { task.isComplete }
        return task.result.data
    }

    /** Login with the form filled as given (country by spinner position); clicks its button. */
    private fun login(name: String, phone: String, city: String, country: Int): Login {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        login.findViewById<EditText>(R.id.user_name_new).setText(name)
        login.findViewById<EditText>(R.id.user_phone_new).setText(phone)
        login.findViewById<EditText>(R.id.user_ville_new).setText(city)
        login.findViewById<Spinner>(R.id.loginpays).setSelection(country, false)
        TestSupport.idle()
        login.findViewById<Button>(R.id.BtnCreateNewUser).performClick()
        TestSupport.idle()
        return login
    }

    /** Verify as Login opens it for [phone], with [code] typed and verifyBtn clicked. */
    private fun verify(phone: String, code: String): Verify {
        // Always signs up with the same name, city and country row 1; only the phone varies.
        val intent = TestSupport.started(login("Ada Obiang", phone, "Libreville", 1), Verify::class.java)
        val verify = Robolectric.buildActivity(Verify::class.java, intent).setup().get()
        TestSupport.idle()
        verify.findViewById<EditText>(R.id.id_otp).setText(code)
        verify.findViewById<Button>(R.id.verifyBtn).performClick()
        TestSupport.idle()
        return verify
    }

    @Test
    fun phoneSignUpCreatesTheUserAndOpensHomes() {
        // code_notify is copied into the new profile as user_notify and becomes the messaging
        // topic the app subscribes to.
        store.collection("PARAMS").document("Emoney@07#Par:").set(mapOf("code_notify" to "EMONEY_ALL"))
        val verify = verify("+24107112233", "123456")
        val uid = FirebaseAuth.getInstance().uid!!
        val prefs = verify.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        // Shared preferences hold the same profile under short keys, with idx being the uid.
        assertEquals(listOf("+24107112233", "Ada Obiang", "Libreville", "GABON", uid),
            listOf("phone", "name", "ville", "pays", "idx").map { prefs.getString(it, null) })
        val user = doc("USERDATAS/$uid")!!
        // A new profile starts with user_auth and user_part set to 0.
        assertEquals(listOf("Ada Obiang", "Libreville", "+24107112233", "GABON", uid, "0", "0", "EMONEY_ALL"),
            listOf("user_nom", "user_ville", "user_phone", "user_pays", "user_id", "user_auth", "user_part", "user_notify").map { user[it] })
        // Search keys are lower-case pieces of the name, and this checks one prefix.
        assertTrue((user["user_search_nom"] as List<*>).contains("ada"))
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("EMONEY_ALL"))
        assertEquals("Inscription Réussi", TestSupport.lastToast())
        val homes = TestSupport.started(verify, Homes::class.java)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, homes.flags)
        // WelTwo, built after sign-in, greets the user and opens Homes.
        val welTwo = Robolectric.buildActivity(WelTwo::class.java).setup().get()
        welTwo.findViewById<ImageView>(R.id.btn_two).performClick()
        assertTrue(TestSupport.lastToast()!!.startsWith("Bienvenu"))
        TestSupport.started(welTwo, Homes::class.java)
    }

    /** A verification that completes by itself (instantly, or by SMS auto-retrieval) signs the user in before Homes. */
    @Test
    fun verificationCompletedOnItsOwnSignsInBeforeHomes() {
        val login = login("Ada Obiang", "+24107112233", "Libreville", 1)
        val id = TestSupport.started(login, Verify::class.java).getStringExtra("storedVerificationId")!!
        // callbacks is private, so it is read by reflection from this Login instance.
        val callbacks = Login::class.java.getDeclaredField("callbacks").apply { isAccessible = true }.get(login)
            as PhoneAuthProvider.OnVerificationStateChangedCallbacks
        // A credential built from the id that Login passed to Verify, handed straight to the
        // callback the way an automatic completion would be.
        callbacks.onVerificationCompleted(PhoneAuthProvider.getCredential(id, "123456"))
        // Sign-in runs asynchronously, so the test waits until Login has started something and
        // then expects Homes.
        TestSupport.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        TestSupport.started(login, Homes::class.java)
        assertNotNull(FirebaseAuth.getInstance().uid)
    }

    @Test
    fun loginRefusesAnIncompleteForm() {
        // Each case breaks one rule: an empty name, an empty city, or country row 0.
        for (login in listOf(login("", "+24107112233", "Libreville", 2), login("Ada", "+24107112233", "", 2),
                login("Ada", "+24107112233", "Libreville", 0))) {
            assertEquals("Erreur vérifier le formulaire", TestSupport.lastToast())
            assertNull(shadowOf(login).nextStartedActivity)
        }
    }

    @Test
    fun verifyRefusesAnEmptyOrWrongCode() {
        // An empty code toasts Enter OTP and a malformed one toasts Invalid OTP; neither signs in.
        verify("+24107112233", "")
        assertEquals("Enter OTP", TestSupport.lastToast())
        verify("+24107112233", "12a")
        assertEquals("Invalid OTP", TestSupport.lastToast())
        assertNull(FirebaseAuth.getInstance().uid)
    }

    @Test
    fun verifyWelcomesAReturningUserWithoutRewritingTheProfile() {
        // signIn then signOut leaves a profile under this uid, which verifying the same phone
        // finds again.
        val uid = TestSupport.signIn("+24107112233")
        FirebaseAuth.getInstance().signOut()
        store.document("USERDATAS/$uid").set(mapOf("user_nom" to "Ancien", "user_part" to "3"))
        val verify = verify("+24107112233", "654321")
        // The greeting is Bienvenu followed by a trailing space.
        assertEquals("Bienvenu ", TestSupport.lastToast())
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            TestSupport.started(verify, Homes::class.java).flags)
        // The stored profile still holds exactly its two old fields.
        assertEquals(mapOf("user_nom" to "Ancien", "user_part" to "3"), doc("USERDATAS/$uid"))
    }

    /** A PDU of an incoming SMS (3GPP SMS-DELIVER, UCS-2 text). */
    private fun pdu(text: String): ByteArray {
        // UTF-16BE uses two bytes per character, and the header's last byte is body.size, so the
        // first message below, at 29 characters, gives 58.
        val body = text.toByteArray(Charsets.UTF_16BE)
        return byteArrayOf(0x00, 0x04, 0x0B, 0x91.toByte(), 0x42, 0x11, 0x21, 0x32, 0x43, 0xF4.toByte(), 0x00, 0x08,
            0x42, 0x10, 0x10, 0x21, 0x00, 0x00, 0x00, body.size.toByte()) + body
    }

    /**
     * Built like a platform SMS broadcast: one PDU in pdus, with format 3gpp.
     */
    private fun sms(text: String) = Intent("android.provider.Telephony.SMS_RECEIVED")
        .putExtra("pdus", arrayOf<Any>(pdu(text))).putExtra("format", "3gpp")

    @Test
    fun smsCodeFillsVerifyAndOtpReceiverFillsItsField() {
        val verify = Robolectric.buildActivity(Verify::class.java, Intent().putExtra("storedVerificationId", "x")).setup().get()
        // Verify takes the code out of the message and writes it into both the field and the
        // label.
        verify.sendBroadcast(sms("482913 est votre code E-money"))
        TestSupport.idle()
        assertEquals("482913", verify.findViewById<EditText>(R.id.id_otp).text.toString())
        // The label has two spaces before the code.
        assertEquals("Votre Code est:  482913", verify.findViewById<TextView>(R.id.idtexte).text.toString())

        val field = EditText(verify)
        // The receiver is called directly with a field of its own; here the code sits at the end
        // of the message.
        OTP_Receiver().apply { setEditText(field) }.onReceive(verify, sms("Code E-money: 771204"))
        assertEquals("771204", field.text.toString())
    }

    @Test
    fun addInfosWritesTheProfileAndOpensHomes() {
        // AddInfos needs a signed-in user, and the uid names its document.
        val uid = TestSupport.signIn("+24107112233")
        val add = Robolectric.buildActivity(AddInfos::class.java).setup().get()
        listOf(R.id.user_nom to "Obiang", R.id.user_prenom to "Ada", R.id.user_adresse to "Libreville",
            R.id.user_contact to "+24107112233", R.id.user_pays to "GABON")
            .forEach { (id, text) -> add.findViewById<EditText>(id).setText(text) }
        add.findViewById<Button>(R.id.next_button).performClick()
        TestSupport.idle()
        val user = doc("USERS_EMONEY/$uid")!!
        // The balance, commission and auth fields start at 0.
        assertEquals(listOf("Obiang", "Ada", "Libreville", "+24107112233", "GABON", uid, "0", "0", "0"),
            listOf("Nom_user", "Prenom_user", "Ville_user", "Phone_user", "Pays_Emoney", "Id_user", "Solde_Emoney",
                "Commis_Emoney", "Auth_Emoney").map { user[it] })
        // obi is a lower-case prefix of the surname, one of the search keywords.
        assertTrue((user["search_keywords"] as List<*>).contains("obi"))
        val prefs = add.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        assertEquals(listOf("Obiang", "Ada", "Libreville", "+24107112233", uid, "0"),
            listOf("nom", "prenom", "ville", "phone", "idx", "auth").map { prefs.getString(it, null) })
        assertEquals("Inscription Réussi", TestSupport.lastToast())
        TestSupport.started(add, Homes::class.java)
    }
}
