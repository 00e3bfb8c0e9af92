/*
 * Collects the profile fields typed on this screen and writes them as one Firestore document keyed
 * by the signed-in user's uid. When that write succeeds, it copies some of the fields into the
 * private "SHARED_PREF" preferences and opens Homes. A tap on next_button is the only way into the
 * save path. sharedPreferences is set in onCreate, before any tap can happen, and the success
 * callback relies on that because it reads the field.
 */
package io.emoney.ga.Users

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import io.emoney.ga.Homes
import io.emoney.ga.R
import io.emoney.ga.Util.FirestoreUtil
import kotlinx.android.synthetic.main.activity_add_infos.*
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.toast

class AddInfos : AppCompatActivity() {
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_infos)
        sharedPreferences = getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)

        next_button.setOnClickListener {
            saveUserDataToFire()
        }
    }

    private fun saveUserDataToFire() {
        val dialog = indeterminateProgressDialog(message = "Setting up your account")
        dialog.show()
        val uid = FirebaseAuth.getInstance().uid ?: ""
        // The document sits in the USERS_EMONEY collection, and its id is the auth uid, so each
        // account maps to one profile document.
        val document = FirebaseFirestore.getInstance().document("/USERS_EMONEY/$uid")
        val nom = user_nom.text.toString()
        val prenom = user_prenom.text.toString()
        val ville = user_adresse.text.toString()
        val phone = user_contact.text.toString()
        val pays = user_pays.text.toString()
        // Search keywords are built only from the last-name field, so prenom plays no part in
        // keyword search.
        val searchItem = FirestoreUtil.generateSearchkeywords(nom)
        // set() without merge replaces the whole document. Balance, commission and auth start as
        // the string "0", not as numbers.
        document.set(hashMapOf("Nom_user" to nom, "Prenom_user" to prenom, "Ville_user" to ville, "search_keywords" to  searchItem, "Id_user" to  uid, "Solde_Emoney" to "0", "Commis_Emoney" to "0", "Phone_user" to phone, "Auth_Emoney" to "0", "Pays_Emoney" to pays))
                .addOnSuccessListener {
                    // This block runs only after Firestore confirms the write. pays and the
                    // keywords are not cached locally, and the cached "auth" value mirrors
                    // Auth_Emoney.
                    with(sharedPreferences.edit()) {
                        putString("nom", nom)
                        putString("prenom", prenom)
                        putString("ville", ville)
                        putString("phone", phone)
                        putString("idx", uid)
                        putString("auth", "0")
                        apply()
                    }
                    toast("Inscription Réussi")
                    // This activity is not finished, so Back from Homes returns to this form.
                    startActivity(Intent(this, Homes::class.java))
                }
                .addOnFailureListener {
                    toast("Erreur")
                }

    }
}
