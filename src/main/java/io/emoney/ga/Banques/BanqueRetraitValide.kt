/*
 * Shows the withdrawal details passed by BanqueRetrait and, when button3retrait is pressed, writes
 * them as one Firestore document under BANQUE_RETRAIT, keyed by a time-and-random id. Unlike the
 * deposit flow, no server request follows. A successful write shows a toast and opens Homes, while
 * a failure only shows an error and leaves this screen open.
 */
package io.emoney.ga.Banques

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import io.emoney.ga.Homes
import io.emoney.ga.R
import io.emoney.ga.Util.FirestoreUtil
import kotlinx.android.synthetic.main.activity_banque_retrait_valide.*
import org.jetbrains.anko.indeterminateProgressDialog

class BanqueRetraitValide : AppCompatActivity() {

    var code = ""
    var nom = ""
    var mont = ""
    var num = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_banque_retrait_valide)

        // A missing extra becomes the text "null" through toString.
        code = intent.getStringExtra("DATACODE").toString()
        nom = intent.getStringExtra("DATANOM").toString()
        mont = intent.getStringExtra("DATAMONTANT").toString()
        num = intent.getStringExtra("DATANUM").toString()
        this.textView39.setText(code)
        this.textView44.setText(nom)
        this.textView46.setText(mont)
        this.textView48.setText(num)

        button3retrait.setOnClickListener {
            saveUserDataToFire()
        }
    }
    private fun saveUserDataToFire() {
        val progressdialog = indeterminateProgressDialog (message = "Chargement...")
        progressdialog.show()

        val uid = FirebaseAuth.getInstance().uid ?: ""

        // The id is in tenths of a second followed by six random digits, so saves within the same
        // 100 ms get different ids.
        val idRetrait = (System.currentTimeMillis() / 100).toString() + (100000..999999).random()

        // The full path names the collection and the document id in one string, so the document id
        // equals idRetrait, which is also stored in the id_retrait field.
        val docRef  = FirebaseFirestore.getInstance().document("/BANQUE_RETRAIT/${idRetrait}")
        val keywordsFind = FirestoreUtil.generateSearchkeywords(nom)
        // The second keyword list is built from the number, much as search_keywords2 in the
        // deposit documents is built from the phone number.
        val keywordsFind2 = FirestoreUtil.generateSearchkeywords(num)
        val retrait = hashMapOf<String,Any>(
            "code_retrait" to code,
            "nom_retrait" to nom,
            "montant_retrait" to mont,
            "id_user" to uid,
            "id_retrait" to idRetrait,
            "search_keywords" to keywordsFind,
            "search_keywords2" to keywordsFind2,
            "num_retrait" to num
        )

        docRef .set(retrait)
            .addOnSuccessListener {
                progressdialog.dismiss()
                Toast.makeText(this,"Envoy\u00e9... ", Toast.LENGTH_SHORT).show()
                startActivity(Intent(this@BanqueRetraitValide,Homes::class.java))
            }
            .addOnFailureListener {
                // After a failure the button stays active, and a retry builds a new idRetrait, so
                // it writes a new document.
                progressdialog.dismiss()
                Toast.makeText(this,"Erreur", Toast.LENGTH_SHORT).show()
            }

    }
}
