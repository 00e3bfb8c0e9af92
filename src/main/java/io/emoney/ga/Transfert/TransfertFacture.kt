/*
 * Shows a transfer summary built from intent extras, adds up the fees and the total amount, and on
 * the pay button saves a pending transaction to Firestore and then posts a payment request to a
 * remote endpoint. onCreate reads the extras and fills the labels. The click runs exec, which
 * stores a document under a generated reference. Only when that write succeeds does
 * SendDataToServer post form fields. Those fields use the total from onCreate and the collection
 * name that exec sets, so exec must run first.
 */
package io.emoney.ga.Transfert

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

import io.emoney.ga.Homes
import io.emoney.ga.Models.Params
import io.emoney.ga.Models.User
import io.emoney.ga.R
import io.emoney.ga.Util.FirestoreUtil
import io.belvavik.ga.Util.LocaleApi

import java.util.Calendar
import java.util.HashMap

import org.jetbrains.anko.indeterminateProgressDialog
import org.json.JSONObject

class TransfertFacture : AppCompatActivity() {
    private lateinit var localeApi: LocaleApi
    private var users: User? = null
    private var params: Params? = null
    var volleyRequestQueue: RequestQueue? = null
    var dialog: ProgressDialog? = null
    val serverAPIURL = "https://payments.example/api/gopay/post.php"
    var nom = ""
    var prenom = ""
    var phone = ""
    var ville = ""
    var pays = ""
    var mont = ""
    var frai = ""
    var idsession = ""
    var comis = ""
    var total = ""
    var resultat = ""
    var payss = ""
    var modep = ""
    var agt = ""
    var expid = ""
    var expnom = ""
    var frais = ""
    var expcontact = ""
    var cole = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfert_facture)
        localeApi = LocaleApi(this)
        localeApi.getUserdata()
        localeApi.getAppParam()
        // Each extra is read with toString(), so a missing extra becomes the text "null". Frais,
        // comis, agt and mont must parse as Int, or toInt throws a NumberFormatException and
        // onCreate stops.
        nom = intent.getStringExtra("DATANOM").toString()
        prenom = intent.getStringExtra("DATAPRENOM").toString()
        phone = intent.getStringExtra("DATAPHONE").toString()
        ville = intent.getStringExtra("DATAVILLE").toString()
        comis = intent.getStringExtra("DATACOMIS").toString()
        pays = intent.getStringExtra("DATAPAYS").toString()
        modep = intent.getStringExtra("DATAMODE").toString()
        expcontact = intent.getStringExtra("DATAEXP").toString()
        mont = intent.getStringExtra("DATAMONTANT").toString()
        agt = intent.getStringExtra("DATAAGT").toString()

       frais= intent.getStringExtra("DATAFRAIS").toString()

        // Total fees = base fees + commission + agent fee
        var frai=frais.toInt()+comis.toInt()+agt.toInt()
        // Example: frais 500, comis 200 and agt 100 give frai 800. With mont 10000, totals is
        // 10800.
        var totals=mont.toInt()+frai

        // frais is overwritten with the combined fee, so the label and the stored transac_frais
        // show 800 in the example, not the base 500.
        frais=frai.toString()
        total=totals.toString()
        findViewById<TextView>(R.id.textView10).setText(nom)
        findViewById<TextView>(R.id.textView11).setText(prenom)
        findViewById<TextView>(R.id.textView12).setText(pays)
        findViewById<TextView>(R.id.textView13).setText(ville)
        findViewById<TextView>(R.id.textView14).setText(mont)
        findViewById<TextView>(R.id.textView15).setText(frais)
        findViewById<TextView>(R.id.textView17).setText(total)
        findViewById<ImageView>(R.id.btnpaid).setOnClickListener {
           exec()
       }


    }

    private fun exec() {
        val dialog = indeterminateProgressDialog("Traitement...")
        dialog.show()
        val searchKeywords = FirestoreUtil.generateSearchkeywords(phone)
        val calendar = Calendar.getInstance()
        // Dividing milliseconds by 100 gives a count of tenths of a second.
        var dateRef = calendar.getTimeInMillis()/100
        // SendDataToServer sends cole as "colection", so it depends on this assignment having run.
        cole="EMONEY_TRANSACTION"
        // The reference is the tenths-of-a-second digits followed by a six-digit random suffix.
        // Two calls in the same tenth of a second that draw the same suffix produce the same id.
        val NumeroTRF=dateRef.toString() + (100000..999999).random()
        val Debut= calendar.time.toString()
        // The generated reference serves as the Firestore document id.
        val mFirestore: DocumentReference = FirebaseFirestore.getInstance().collection(cole).document(NumeroTRF)
        expnom=localeApi.getNom()
        expid=localeApi.getId()
        var data = hashMapOf<String, Any?>(
            "transac_nom" to nom,
            "transac_prenom" to prenom,
            "transac_ville" to ville,
            "transac_phone" to phone,
            "transac_comis" to comis,
            "transact_expphone" to expcontact,
            "transact_expnom" to expnom,
            "transac_pays" to pays,
            "transac_uid" to NumeroTRF,
            "transac_date" to Debut,
            "transac_mode" to modep,
            "transac_search" to searchKeywords,
            "transac_montant" to mont,
            "transac_frais" to frais,
            "transac_id_exp" to expid,
            "transac_statut" to "En Cours..."
        )
        // set() replaces any document already stored under this id. The server request is made
        // only after the write succeeds.
        mFirestore.set(data)
            .addOnSuccessListener {
                // The document id travels to the server as "ref", which links the payment request
                // to the stored record.
                SendDataToServer(NumeroTRF)
                dialog.dismiss()
            }
            .addOnFailureListener { e ->
                Toast.makeText(this, "Erreur   " + e.message, Toast.LENGTH_SHORT).show()
                dialog.dismiss()
            }
    }

    /**
     * datas is the Firestore document id created in exec.
     */
    fun SendDataToServer(datas: String) {
        var nums=findViewById<TextInputEditText>(R.id.numroairteltrans)
        // The client phone is read from the input field when the request is built, after the
        // Firestore write has finished.
        var telclient=nums.text.toString()
        val ParamNum = localeApi.getParamNum()
        // total is the amount plus the combined fees computed in onCreate.
        val ParamMont = total
        val ParamToken = localeApi.getParamToken()
        val ParamColec = cole

        volleyRequestQueue = Volley.newRequestQueue(this)
        // This dialog is kept in the dialog field, separate from the local dialog that exec
        // already dismissed.
        dialog = ProgressDialog.show(this, "", "Please wait...", true)

        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, serverAPIURL,
            Response.Listener { response ->
                val fetch_data = try {
                    // The response must be JSON with a STATUT key. Any parse error or missing key
                    // is shown as "Server" plus the exception instead.
                    val obj = JSONObject(response)
                    obj.getString("STATUT")
                } catch (erre: Exception) {
                    "Server  $erre"
                }
                dialog?.dismiss()
                // Success and error both navigate to Homes. Nothing here changes the stored
                // transac_statut from "En Cours...".
                startActivity(Intent(this, Homes::class.java))
                Toast.makeText(this,"Traitement "+fetch_data,Toast.LENGTH_LONG).show()
            },
            Response.ErrorListener { error ->
                dialog?.dismiss()
                Toast.makeText(this,"Erreur "+error,Toast.LENGTH_LONG).show()
                startActivity(Intent(this, Homes::class.java))
            }) {
            // Volley sends these entries as the form-encoded body of the POST.
            override fun getParams(): MutableMap<String, String> {
                val parms: MutableMap<String, String> = HashMap()
                parms["tel_marchand"] = ParamNum
                parms["montant"] = ParamMont
                parms["ref"] = datas
                parms["colection"] = ParamColec
                parms["tel_client"] = telclient
                parms["token"] = ParamToken
                parms["operateur"] = "AM"
                parms["action"] = "1"
                parms["service"] = "REST"
                parms["agent"] = "1"
                parms["projet"] = "EMONEY"
                return parms
            }

            // An empty map means the request carries no extra headers.
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }
        }
        volleyRequestQueue?.add(stringRequest)
    }
}
