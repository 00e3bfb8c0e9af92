/*
 * Shows the deposit details received from BanqueDepot and, on confirmation, records them in two
 * steps: first a Firestore document in the BANQUE_DEPOT collection, then, only if that write
 * succeeds, a form POST to a payment server that refers to the new document id. Values arrive as
 * intent extras in onCreate and are kept in fields that both steps read. cole is set in
 * saveUserDataToFire and must be set before SendSignUpDataToServer runs. Every outcome of the
 * POST, whether success, an unparsable reply or a network error, ends by opening Homes.
 */
package io.emoney.ga.Banques

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import io.emoney.ga.Homes
import io.emoney.ga.R
import io.emoney.ga.Util.FirestoreUtil
import io.belvavik.ga.Util.LocaleApi
import kotlinx.android.synthetic.main.activity_banque_depot_valide.*
import org.jetbrains.anko.indeterminateProgressDialog
import org.json.JSONObject

class BanqueDepotValide : AppCompatActivity() {

    var dialog: ProgressDialog? = null
    private lateinit var localeApi : LocaleApi

    var volleyRequestQueue: RequestQueue? = null
    val serverAPIURL = "https://payments-api.example/api/gopay/post.php"

    var nom = ""
    var prenom = ""
    var num = ""
    var mont = ""
    var ban = ""
    var mobile = ""
    var cole = ""
    var tot = ""
    var airtlmoney = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_banque_depot_valide)
        localeApi= LocaleApi(this)
        // Called once on creation, before any button press can reach getParamNum and getParamToken
        // in SendSignUpDataToServer.
        localeApi.getUserdata()
        localeApi.getAppParam()
        // A missing extra gives null, and toString turns it into the text "null", so these fields
        // are never null.
        nom = intent.getStringExtra("DATANOM").toString()
        prenom = intent.getStringExtra("DATAPRENOM").toString()
        num = intent.getStringExtra("DATANUM").toString()
        mont = intent.getStringExtra("DATAMONTANT").toString()
        ban = intent.getStringExtra("DATABANK").toString()
        mobile = intent.getStringExtra("DATAMOBILE").toString()
        // The amount and the mobile-money number are copied here because SendSignUpDataToServer
        // reads tot and airtlmoney, not mont and mobile.
        tot = mont
        airtlmoney = mobile

        this.textView50.setText(nom)
        this.textView52.setText(prenom)
        this.textView54.setText(num)
        this.textView56.setText(mont)
        this.textView58.setText(ban)
        this.textView60.setText(mobile)


        button2.setOnClickListener {
            saveUserDataToFire()
        }
    }

    private fun saveUserDataToFire() {
        val progressdialog = indeterminateProgressDialog (message = "Chargement...")
        progressdialog.show()

        // With no signed-in user the document is still written, with an empty id_user.
        val uid = FirebaseAuth.getInstance().uid ?: ""

        // The id is the time in tenths of a second, for example 1234567 ms gives "12345", followed
        // by six random digits, so two saves within the same tenth get different ids.
        val idDepot = (System.currentTimeMillis() / 100).toString() + (100000..999999).random()

        // Set here because SendSignUpDataToServer sends the same collection name as "colection",
        // so the server receives the collection and the document id together.
        cole="BANQUE_DEPOT"
        val docRef  = FirebaseFirestore.getInstance().collection(cole).document(idDepot)
        val keywordsFind = FirestoreUtil.generateSearchkeywords(nom)
        val keywordsFind2 = FirestoreUtil.generateSearchkeywords(mobile)
        val depot = hashMapOf<String,Any>(
            "nom_depot" to nom,
            "prenom_depot" to prenom,
            "montant_depot" to mont,
            "id_user" to uid,
            "id_depot" to idDepot,
            "search_keywords" to keywordsFind,
            "search_keywords2" to keywordsFind2,
            "compte_depot" to num,
            "banque_depot" to ban,
            "phone_depot" to mobile
        )

        // Each press of button2 builds a new idDepot, so pressing again writes a separate document
        // rather than overwriting the first one.
        docRef .set(depot)
            .addOnSuccessListener {
                // The second dialog from SendSignUpDataToServer is shown before this first one is
                // dismissed.
                SendSignUpDataToServer(idDepot)
                progressdialog.dismiss()
            }
            .addOnFailureListener {
                // On failure the progress dialog closes and no server request is sent.
                Toast.makeText(this,"Erreur", Toast.LENGTH_SHORT).show()
                progressdialog.dismiss()
            }

    }

    
    /**
     * ref is the Firestore document id that the server receives as "ref".
     */
    fun SendSignUpDataToServer(ref: String) {
        // A new request queue is created on each call; the dialog stored in the field is dismissed
        // by whichever listener Volley invokes.
        volleyRequestQueue = Volley.newRequestQueue(this)
        dialog = ProgressDialog.show(this@BanqueDepotValide, "", "Please wait...", true)

        val idM = localeApi.getParamNum()
        val token = localeApi.getParamToken()

        val datasource = HashMap<String, String>()
        datasource["tel_marchand"] = idM
        datasource["montant"] = tot
        datasource["ref"] = ref
        datasource["colection"] = cole
        datasource["tel_client"] = airtlmoney
        datasource["token"] = token
        datasource["operateur"] = "AM"
        datasource["action"] = "1"
        datasource["service"] = "REST"
        datasource["agent"] = "1"
        datasource["projet"] = "EMONEY"

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, serverAPIURL,

            Response.Listener { response ->
                dialog?.dismiss()
                try {
                    // The reply must be JSON with a STATUT key; any other body throws, and the
                    // catch shows the exception text instead, then still goes to Homes.
                    val status = JSONObject(response).getString("STATUT")
                    Toast.makeText(this, "Statut " + status + " ", Toast.LENGTH_LONG).show()
                    startActivity(Intent(this@BanqueDepotValide, Homes::class.java))
                } catch (E: Exception) {
                    E.printStackTrace()
                    Toast.makeText(this, "Server  " +E, Toast.LENGTH_LONG).show()
                    startActivity(Intent(this@BanqueDepotValide, Homes::class.java))
                }
            },

            Response.ErrorListener { error ->
                dialog?.dismiss()
                Toast.makeText(this, "Volley  " +error, Toast.LENGTH_LONG).show()
                startActivity(Intent(this@BanqueDepotValide, Homes::class.java))
            }) {
            //adding parameters to the request
            override fun getParams(): MutableMap<String, String>? {
                // Volley sends this map form-encoded as the POST body, so every entry above
                // becomes one form field.
                return datasource
            }

            // An empty map adds no headers beyond Volley's defaults.
            override fun getHeaders(): Map<String, String>? {
                val params =
                    HashMap<String, String>()
                return params
            }
        }

        if (volleyRequestQueue != null) {
            volleyRequestQueue!!.add(stringRequest)
        }
    }

}
