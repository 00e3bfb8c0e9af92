/*
 * Handles phone-number sign-in. A form collects name, phone, city and a country picked from a
 * spinner; login() checks the fields, caches them in the private "SHARED_PREF" preferences, then
 * calls sendVerificationcode() to start Firebase phone verification. The result comes back through
 * the callbacks object built in onCreate, which is lateinit and is assigned before any button tap
 * can reach verifyPhoneNumber. If Firebase verifies the number without a typed code, the
 * credential signs in here and Homes replaces this screen. If an SMS is sent, the verification id
 * goes to the Verify activity as an extra.
 */
package io.emoney.ga.Users

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import io.emoney.ga.Homes
import io.emoney.ga.R
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.longToast
import org.jetbrains.anko.toast
import java.util.concurrent.TimeUnit

class Login : AppCompatActivity() {
    lateinit var storedVerificationId: String
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds the spinner's current label. It is overwritten on every selection, including the
     * "Pays" placeholder, and only the placeholder is rejected later.
     */
    var pays: String = ""
    lateinit var auth: FirebaseAuth
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    lateinit var resendToken: PhoneAuthProvider.ForceResendingToken

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        sharedPreferences = getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        auth = FirebaseAuth.getInstance()

        // Index 0 is a placeholder label rather than a country; login() refuses to continue while
        // it is selected.
        val list = arrayOf("Pays", "GABON", "CONGO", "SENEGAL", "RWANDA", "MAROC", "MALI", "AUTRES")
        val adapters = ArrayAdapter(this, android.R.layout.simple_spinner_item, list)
        adapters.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        loginpays.adapter = adapters
        loginpays.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {

            }

            override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                // The label is stored exactly as displayed, so picking GABON sets pays to "GABON".
                var clickedItem = parent.getItemAtPosition(position).toString()

                pays = clickedItem

            }

        }

        BtnCreateNewUser.setOnClickListener {
            login()
        }

        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Instant verification or auto-retrieval lands here; the user is signed in with the
            // credential before Homes opens.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                // On success, finish() takes Login off the back stack, so Back from Homes does not
                // reopen the form.
                auth.signInWithCredential(credential).addOnSuccessListener {
                    startActivity(Intent(applicationContext, Homes::class.java))
                    finish()
                }.addOnFailureListener { Toast.makeText(applicationContext, "Failed $it", Toast.LENGTH_LONG).show() }
            }

            override fun onVerificationFailed(e: FirebaseException) {
                // A failure only shows a toast and the form stays as filled, so the user can tap
                // again.
                Toast.makeText(applicationContext, "Failed $e", Toast.LENGTH_LONG).show()
            }

            override fun onCodeSent(
                    verificationId: String,
                    token: PhoneAuthProvider.ForceResendingToken
            ) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Log.d("TAG", "onCodeSent:$verificationId")

                // Save verification ID and resending token so we can use them later
                storedVerificationId = verificationId
                resendToken = token

                // Only the verification id travels to Verify; the resend token stays in this
                // activity.
                val intent = Intent(applicationContext, Verify::class.java)
                intent.putExtra("storedVerificationId", storedVerificationId)
                startActivity(intent)
            }
        }
    }

    private fun login() {
        val dialog = indeterminateProgressDialog("Chargement...")
        dialog.show()
        val nom = user_name_new.text.toString()
        val phone = user_phone_new.text.toString()
        val ville = user_ville_new.text.toString()
        if (nom.isNotEmpty()) {
            // The phone, the city and a real country are all required here. For example, leaving
            // the spinner on "Pays" shows the error toast and returns before anything is stored or
            // sent.
            if (phone.isNotEmpty() && ville.isNotEmpty() && pays != "Pays") {

                // The values are cached before verification starts, so they remain in preferences
                // even if verification later fails.
                with(sharedPreferences.edit()) {
                    putString("phone", phone)
                    putString("name", nom)
                    putString("ville", ville)
                    putString("pays", pays)
                    apply()
                }
            } else {
                longToast("Erreur vérifier le formulaire")
                dialog.dismiss()
                return
            }

                if (phone.isNotEmpty()) {
                    // The number is passed exactly as typed, so the user must enter it in the
                    // international form Firebase phone auth accepts, with the country code.
                    sendVerificationcode(phone)
                    // The dialog closes as soon as the request starts. The result arrives later,
                    // asynchronously, through callbacks.
                    dialog.dismiss()
                }else {
                    dialog.dismiss()
                    toast("Enter mobile number")
                }
            } else {
            // An empty name takes this path before the other fields are checked.
            longToast("Erreur vérifier le formulaire")
            dialog.dismiss()
            return
        }

    }

    private fun sendVerificationcode(number: String) {

        val dialog = indeterminateProgressDialog("Chargement...")
        dialog.show()
            val options = PhoneAuthOptions.newBuilder(auth)
                    .setPhoneNumber(number)       // Phone number to verify
                    .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                    .setActivity(this)                 // Activity (for callback binding)
                    .setCallbacks(callbacks)          // OnVerificationStateChangedCallbacks
                    .build()
            PhoneAuthProvider.verifyPhoneNumber(options)


    }


}
