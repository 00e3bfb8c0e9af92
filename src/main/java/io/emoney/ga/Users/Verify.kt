/*
 * Checks a phone sign-in code against Firebase Auth and, when the user has no Firestore profile
 * yet, creates one. onCreate reads the verification id from the launching intent, wires the
 * button, and asks Firebase Messaging for a device token. A click builds a credential from that id
 * and the typed code and passes it to signInWithPhoneAuthCredential. On success it stores the uid
 * under "idx" in SHARED_PREF and reads USERDATAS/<uid>. An existing document opens Homes; a
 * missing one goes to sendDataToDataBase, which writes a profile from saved preferences and the
 * token held in tok.
 */
package io.emoney.ga.Users

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import io.emoney.ga.Broad.MySMSReceiver
import io.emoney.ga.Homes
import io.emoney.ga.R
import io.emoney.ga.Util.FirestoreUtil
import io.belvavik.ga.Util.LocaleApi
import org.jetbrains.anko.indeterminateProgressDialog
import java.util.Calendar

class Verify : AppCompatActivity(){

    lateinit var auth : FirebaseAuth
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Device messaging token: it starts empty and is filled only when the token request in
     * onCreate succeeds, so a profile written before then, or after a failed request, stores an
     * empty user_token.
     */
    var tok = ""


    /**
     * getAppParam is called in onCreate before sendDataToDataBase reads getParamNotify from the
     * same instance.
     */
    private lateinit var localeApi: LocaleApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify)

        // The permission is requested only when RECEIVE_SMS is not already granted.
        requestSMSPermission()
        sharedPreferences = getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)

       localeApi = LocaleApi(this)
       localeApi.getAppParam()

        auth = FirebaseAuth.getInstance()

        // If the extra is absent, this is null and the toString() below passes the text "null" as
        // the verification id.
        val storedVerificationId = intent.getStringExtra("storedVerificationId")
        val otpID = findViewById(R.id.id_otp) as EditText
        val idsms = findViewById(R.id.idtexte) as TextView
        val verify = findViewById(R.id.verifyBtn) as Button

        // Two separate receivers are made: one is given the code field, the other the text view.
        val  otpReceiver = MySMSReceiver()
        otpReceiver.setEditText(otpID)
        val smsReceiver = MySMSReceiver()
        smsReceiver.setDataSms(idsms)



        verify.setOnClickListener {
            val dialog = indeterminateProgressDialog("Chargement...")
            dialog.show()
            // Surrounding spaces are trimmed, so a code of only spaces counts as empty and shows
            // the toast instead of signing in.
            val code = otpID.text.toString().trim()
            if (code.isNotEmpty()) {
                val credential =
                    PhoneAuthProvider.getCredential(storedVerificationId.toString(), code)
                signInWithPhoneAuthCredential(credential)
            } else {
                dialog.dismiss()
                Toast.makeText(this, "Enter OTP", Toast.LENGTH_SHORT).show()
            }
        }

        // The request runs asynchronously, and its result only sets tok.
        FirebaseMessaging.getInstance().token.addOnCompleteListener( OnCompleteListener { task ->

            if (task.isSuccessful){

                tok = task.result.toString()
            }
        })

    }


    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Read after a successful sign-in, and used both as the preference value and
                    // as the Firestore document id.
                    val id = auth.uid.toString()
                    val editor =sharedPreferences.edit()
                    editor.putString("idx", id)
                    editor.apply()
                    val db =  FirebaseFirestore.getInstance().document("/USERDATAS/$id")
                    db.get().addOnSuccessListener {
                        // An existing document marks a returning user; a null or missing snapshot
                        // leads to profile creation.
                        if (it!=null && it.exists()){
                            Toast.makeText(this,"Bienvenu ",Toast.LENGTH_SHORT).show()
                            val intent = Intent(this, Homes::class.java)
                            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from Homes
                            // does not return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(intent)

                        }else{
                            sendDataToDataBase(id)
                        }
                    }
                        .addOnFailureListener {
                            // Sign-in has already succeeded at this point, so the uid stays saved
                            // even though navigation stops.
                            Toast.makeText(this, "Erreur   " + it.message, Toast.LENGTH_SHORT).show()
                        }




                } else {

                   // An invalid code is reported as such; any other sign-in error with its message.
                   if (task.exception is FirebaseAuthInvalidCredentialsException) {
                       Toast.makeText(this, "Invalid OTP", Toast.LENGTH_SHORT).show()

                    } else {
                       Toast.makeText(this, "Erreur   " + task.exception?.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
    }

    /**
     * Builds and writes the new user's profile and only opens Homes after Firestore confirms the
     * write.
     */
    private  fun sendDataToDataBase(id: String){
        val dialog = indeterminateProgressDialog("Setting up your account")
        dialog.show()
        val db =  FirebaseFirestore.getInstance().document("/USERDATAS/$id")
        // A preference that was never saved yields "", so the matching profile field and its
        // search keywords come from an empty string.
        val Nom = sharedPreferences.getString("name","")
        val ville = sharedPreferences.getString("ville","")
        val phone = sharedPreferences.getString("phone","")
        val pays = sharedPreferences.getString("pays","")
        val nSearch = FirestoreUtil.generateSearchkeywords(Nom.toString())
        val pSearch = FirestoreUtil.generateSearchkeywords(phone.toString())
        val vSearch = FirestoreUtil.generateSearchkeywords(ville.toString())
        val calendar = Calendar.getInstance()
        // The same instant is stored twice: user_position gets epoch milliseconds as text, and
        // user_date_ins gets Date.toString() output.
        val timeStamp = calendar.timeInMillis
        val date = calendar.time.toString()
        val prm = localeApi.getParamNotify()




        // Counters and flags are stored as the strings "0", and position fields start as "NoData".
        val usermap = hashMapOf(
            "user_nom" to Nom,
            "user_ville" to ville,
            "user_phone" to phone,
            "user_pays" to pays,
            "user_posname" to "NoData",
            "user_id" to id,
            "user_auth" to "0",
            "user_search_nom" to nSearch,
            "user_search_ville" to vSearch,
            "user_posadresse" to "NoData",
            "user_search_phone" to pSearch,
            "user_count" to "0",
            "user_token" to tok,
            "user_position" to timeStamp.toString(),
            "user_posphone" to "NoData",
            "user_date_ins" to date,
            "user_part" to "0",
            "user_notify" to prm

        )
        // set replaces the whole document at USERDATAS/<id>.
        val futureToDo = db.set(usermap)
        futureToDo.addOnSuccessListener {

            // The device subscribes to the topic named by prm only after the profile write
            // succeeds.
            FirebaseMessaging.getInstance().subscribeToTopic(prm)

            dialog.dismiss()
            Toast.makeText(this,"Inscription Réussi",Toast.LENGTH_SHORT).show()
            val intent = Intent(this, Homes::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)

        }.addOnFailureListener {
            // On failure the dialog closes and the user stays on this screen, so pressing the
            // button again signs in and retries the same profile write.
            Toast.makeText(this,"Erreur   ${it.message}",Toast.LENGTH_SHORT).show()
            dialog.dismiss()
        }


    }

    private fun requestSMSPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECEIVE_SMS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val permission = arrayOf(Manifest.permission.RECEIVE_SMS)
            // The request code is 1, and the dialog runs asynchronously, so onCreate continues
            // before the user answers.
            ActivityCompat.requestPermissions(this, permission, 1)
        }


    }
}
