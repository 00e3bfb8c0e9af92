/*
 * Shows a summary of a transfer built from intent extras, works out the fees and total, and
 * records the transaction when the user confirms. The first button calls exec, which writes a
 * Firestore document under a generated id. Only after that write succeeds does it call
 * SendDataToServer, which posts the same id and the total to the payment server through Volley.
 * Fields set in onCreate and exec, such as cole, expid and total, are read later by
 * SendDataToServer, so exec must run first. The second button returns to Homes and clears the back
 * stack.
 */
package io.emoney.ga.ByRia

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.firebase.firestore.FirebaseFirestore

import io.emoney.ga.Homes
import io.emoney.ga.R
import io.emoney.ga.Util.FirestoreUtil
import io.belvavik.ga.Util.LocaleApi

import java.util.Calendar
import java.util.HashMap

import org.jetbrains.anko.indeterminateProgressDialog
import org.json.JSONObject

class RiaFacture : AppCompatActivity() {
    /**
     * Set by SendDataToServer and dismissed in either Volley callback; null until the first
     * request is made.
     */
    var dialog: ProgressDialog? = null
    private lateinit var localeApi: LocaleApi
    /**
     * A new queue is created on every SendDataToServer call.
     */
    var volleyRequestQueue: RequestQueue? = null
    val serverAPIURL = "https://payments.example/api/gopay/postwebemoney.php"
    var nom = ""
    var prenom = ""
    var phone = ""
    var ville = ""
    var pays = ""
    var mont = ""
    var frai = ""
    var expphone = ""
    var comis = ""
    var total = ""
    var resultat = ""
    var payss = ""
    var fraisemoney =""
    var agt = ""
    /**
     * Filled from localeApi in exec, then sent as the token parameter by SendDataToServer.
     */
    var expid = ""
    var expnom = ""
    var frais = ""
    var expcontact = ""
    var mode  = "RIA"
    /**
     * Empty until exec assigns the collection name; SendDataToServer sends it as colection, so
     * exec has to run first.
     */
    var cole = ""
    var commis = ""
    /**
     * Holds the id generated in exec, the same value as the Firestore document id.
     */
    var idd = ""
    var idref = ""
    var valid = ""
    var typepiece = ""
    var numpiece = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ria_facture)

        // load user data and app parameters
        localeApi = LocaleApi(this)
        localeApi.getUserdata()
        localeApi.getAppParam()

        // toString on a missing extra gives the text "null", not an empty string.
        nom =  intent.getStringExtra("DATANOM").toString()
        prenom = intent.getStringExtra("DATAPRENOM").toString()
        phone = intent.getStringExtra("DATAPHONE").toString()
        ville = intent.getStringExtra("DATAVILLE").toString()
        pays = intent.getStringExtra("DATAPAYS").toString()
        expcontact = intent.getStringExtra("DATAEXP").toString()
        expnom = intent.getStringExtra("DATAEXPNAME").toString()
        mont = intent.getStringExtra("DATAMONTANT").toString()
        frais = intent.getStringExtra("DATAFRAIS").toString()
        fraisemoney = intent.getStringExtra("DATAFRAIEMONEY").toString()
        typepiece = intent.getStringExtra("DATAPIECES").toString()
        numpiece = intent.getStringExtra("DATAPIECESNUM").toString()
        comis = intent.getStringExtra("DATACOMMIS").toString()
        valid = intent.getStringExtra("DATAVALID").toString()

        // Integer arithmetic runs left to right, mont times 1 and then divided by 100, and the
        // remainder is dropped: 25000 gives 250 and 150 gives 1. A non-numeric amount makes toInt
        // throw NumberFormatException here.
        val taux = mont.toInt() * 1/100

       // The displayed transfer fee adds the one percent to the fee extra, so 2000 plus 250 gives
       // 2250.
       val fraisTransfert = (frais.toInt()+taux).toString()
       // With mont 25000, frais 2000, fraisemoney 500 and taux 250, total is 27750. This string is
       // what SendDataToServer sends as montant.
       total  = (mont.toInt()+frais.toInt() + fraisemoney.toInt() + taux).toString()

        findViewById<TextView>(R.id.text1ria).setText("Nom: "+nom)
        findViewById<TextView>(R.id.text2ria).setText("Prénom: "+prenom)
        findViewById<TextView>(R.id.text3ria).setText("Contact: "+phone)
        findViewById<TextView>(R.id.text4ria).setText("Pays: "+pays)
        findViewById<TextView>(R.id.text5ria).setText("Ville: "+ville)
        findViewById<TextView>(R.id.text6ria).setText("Expéditeur: "+expnom)
        findViewById<TextView>(R.id.text7ria).setText("Phone Exp: "+expcontact)
        findViewById<TextView>(R.id.text8ria).setText(typepiece+": "+numpiece)
        findViewById<TextView>(R.id.text9ria).setText("Montant: "+mont)
        findViewById<TextView>(R.id.text10ria).setText("Frais Transfert: "+fraisTransfert)
        findViewById<TextView>(R.id.text11ria).setText("Frais Emoney: "+fraisemoney)
        findViewById<TextView>(R.id.text12ria).setText("Total: "+total)

        // Saves the transaction, then swaps this button for the second one.
        findViewById<Button>(R.id.btnairtelria).setOnClickListener{
            exec()
            // Hiding the button stops a second tap from writing another document under a new id.
            // The failure listener in exec shows it again.
            findViewById<Button>(R.id.btnairtelria).visibility = View.GONE
            findViewById<Button>(R.id.btnairtelria2).visibility = View.VISIBLE
        }
        findViewById<Button>(R.id.btnairtelria2).setOnClickListener {
            sendFact()
        }
    }
    private fun exec() {
        // Dismissed in both the success and the failure listener of the Firestore write.
        val progressDialog = indeterminateProgressDialog("Traitement...")
        progressDialog.show()

        // Search keywords are derived from the recipient phone and stored as transac_search.
        val searchKeywordsList = FirestoreUtil.generateSearchkeywords(phone)
        val calendar = Calendar.getInstance()
        // Seconds, not milliseconds, so the uid starts with a ten-digit value.
        val currentTime = calendar.getTimeInMillis()/1000
        cole = "EMONEY_TRANSACTION"

        // The time and a random six-digit number are joined as text, so 1234567890 and 482913 give
        // "1234567890482913".
        val uid = currentTime.toString() + (100000..999999).random()
        idd = uid
        val date = calendar.time.toString()


       // The document id is the uid, so the stored record and the server ref share one value.
       val reference = FirebaseFirestore.getInstance().collection(cole).document( uid)

        val sessionnom = localeApi.getNom()
        expid = localeApi.getId()
        expphone = localeApi.getphone()
        val token = localeApi.gettoken()
        // Amounts are stored as the raw extra strings, not the computed total. Status starts as
        // "Traitement", and auth and pay start as "0".
        val datamap = hashMapOf<String, Any>(
            "transac_nom" to nom,
            "transac_prenom" to prenom,
            "transac_ville" to ville,
            "transac_phone" to phone,
            "transac_comis" to comis,
            "transact_expphone" to expcontact,
            "transact_expnom" to expnom,
            "transac_token" to token,
            "transac_pays" to pays,
            "transac_uid" to uid,
            "transac_date" to date,
            "transac_mode" to "RIA",
            "transac_search" to searchKeywordsList,
            "transac_montant" to mont,
            "transac_frais" to frais,
            "transac_gopay" to "500",
            "transac_fraismoney" to fraisemoney,
            "transac_id_exp" to expid,
            "transac_statut" to "Traitement",
            "transac_sessionnom" to sessionnom,
            "transac_sessionid" to expid,
            "transac_sessionphone" to expphone,
            "transac_piece" to numpiece,
            "transac_typepiece" to typepiece,
            "transac_valid" to valid,
            "transac_auth" to "0",
            "transac_pay" to "0",
        )

        // The server call happens only after Firestore confirms the write. On failure the error
        // message is shown and the first button comes back.
        reference.set(datamap).addOnSuccessListener {
            SendDataToServer(uid)
            progressDialog.dismiss()
        }.addOnFailureListener{
            Toast.makeText(this, "Erreur   "+it.message, Toast.LENGTH_SHORT).show()
            findViewById<Button>(R.id.btnairtelria).visibility = View.VISIBLE
            progressDialog.dismiss()
        }
    }
    fun SendDataToServer(datas: String) {
        // Fields are copied into locals at call time, and getParams reads these copies later when
        // Volley builds the body.
        val expcontact = expcontact
        val marchandphone = localeApi.getphone()
        val montant = total
        val token1 = expid
        var colec = cole
        volleyRequestQueue = Volley.newRequestQueue(this)
        // A second, non-cancellable wait dialog, separate from the one exec shows.
        dialog = ProgressDialog.show(this, "", "Please wait GoPay...", true)
        val stringRequest: StringRequest = object : StringRequest(
            Request.Method.POST, serverAPIURL,
            Response.Listener { response ->
                try {
                    // The response must be JSON with a STATUT key. Otherwise the JSONException is
                    // caught and shown instead.
                    val jsonObject = JSONObject(response)
                    Toast.makeText(this, "Statut " + jsonObject.getString("STATUT"), Toast.LENGTH_LONG).show()
                } catch (erre: Exception) {
                    Toast.makeText(this, "Server  $erre", Toast.LENGTH_LONG).show()
                }
                dialog?.dismiss()
            },
            Response.ErrorListener {
                // Covers network and HTTP errors. Only the dialog is closed, and the Firestore
                // document keeps its "Traitement" status.
                Toast.makeText(this, "Volley  $it", Toast.LENGTH_LONG).show()
                dialog?.dismiss()
            }) {
            @Throws(AuthFailureError::class)
            override fun getParams(): MutableMap<String, String> {
                val params = HashMap<String, String>()
                params["tel_marchand"] = marchandphone
                params["montant"] = montant
                params["ref"] = datas
                params["colection"] = colec
                params["tel_client"] = expcontact
                params["token"] = token1
                params["operateur"] = "AM"

                params["action"] = "1"
                params["service"] = "REST"
                params["agent"] = "1"
                params["projet"] = "EMONEY"
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                // Returns no extra headers.
                val params = HashMap<String, String>()
                return params
            }
        }
        // Adding the request starts it on the queue's worker threads, and the listeners run on the
        // main thread.
        volleyRequestQueue?.add(stringRequest)
    }
    private fun buyByAiter() {
        //for access direct to the sim
        val number = "150"
        val paramnum = localeApi.getParamNum()
        val sub = "10"
        val hash: String = Uri.encode("#")
        val airtelpay = "*" + number + "*" + "3" + "*" + sub + "*" + paramnum + "*" + total + "*" + idd + "*" + hash
        val intent1 = Intent(Intent.ACTION_CALL, Uri.parse(airtelpay))
        intent1.data = Uri.parse("tel:$airtelpay")
        startActivity(intent1)
    }
    private fun sendFact() {
        val intent = Intent(this, Homes::class.java)
        // Clearing the task removes this screen, so Back cannot return to the summary.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
