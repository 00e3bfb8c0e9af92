package io.emoney.ga

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText

import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore

import gopay.GoPayServer
import io.emoney.ga.Visas.VisasDepot
import io.emoney.ga.Visas.VisasFacture
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the tests share: clean stand-ins, main-looper waits, sign-in, started intents. */
object TestSupport {

    /** An empty store, nobody signed in, GoPay running with no request kept. */
    fun reset() {
        FirebaseFirestore.reset()
        FirebaseAuth.getInstance().signOut()
        // start() does nothing once the server runs, so requests and any answer() from an earlier
        // test carry over until clear().
        GoPayServer.start()
        GoPayServer.clear()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds: answers from other threads (Volley) land there. */
    fun waitFor(done: () -> Boolean) {
        // Fails with "timed out" after 15 seconds instead of hanging.
        val end = System.currentTimeMillis() + 15000
        // Idling first lets work that is already posted count without a sleep.
        idle()
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The sleep gives the answering thread time to post before the next idle.
            Thread.sleep(20)
            idle()
        }
    }

    /** Signs [phone] in through the phone sign-in stand-in, as Login and Verify do; gives the uid. */
    fun signIn(phone: String): String {
        var verificationId: String? = null
        PhoneAuthProvider.verifyPhoneNumber(PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
            .setPhoneNumber(phone)
            .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                override fun onVerificationCompleted(credential: PhoneAuthCredential) {}
                override fun onVerificationFailed(e: FirebaseException) {}
                override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
                    verificationId = id
                }
            }).build())
        // The verification id arrives by callback, not as a return value.
        waitFor { verificationId != null }
        val task = FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential(verificationId!!, "123456"))
        waitFor { task.isComplete }
        return FirebaseAuth.getInstance().uid!!
    }

    /** The activity [from] started last, checked to be [expected]. */
    fun started(from: Activity, expected: Class<*>): Intent {
        // nextStartedActivity removes what it returns, so each call checks the next start; null
        // fails the assertion before the return.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(expected.name, intent?.component?.className)
        return intent
    }

    /** A visa top-up typed into VisasDepot and opened in VisasFacture as VisasDepot starts it, not yet paid. */
    fun visaTopUp(name: String, card: String, amount: String, airtel: String): VisasFacture {
        val depot = Robolectric.buildActivity(VisasDepot::class.java).setup().get()
        mapOf(R.id.cartenom to name, R.id.cartenum to card, R.id.cartemontant to amount, R.id.numroairtel to airtel)
            .forEach { (id, text) -> depot.findViewById<EditText>(id).setText(text) }
        depot.findViewById<Button>(R.id.btn_visa).performClick()
        // Built from the intent VisasDepot sent, so its extras reach VisasFacture.
        val facture = Robolectric.buildActivity(VisasFacture::class.java, started(depot, VisasFacture::class.java)).setup().get()
        idle()
        return facture
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
}
