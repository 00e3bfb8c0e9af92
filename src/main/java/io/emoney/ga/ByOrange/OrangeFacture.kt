/*
 * Shows a confirmation screen for a money transfer and records and submits it. onCreate reads the
 * recipient, sender, amount and fee details from the launching Intent, works out the transfer fee
 * and total, and fills the text views. The first button calls exec, which writes a transaction
 * document to Firestore; only after that write succeeds does SendDataToServer post a payment
 * request through Volley. exec sets the cole and expid fields, and SendDataToServer reads them, so
 * exec must run first. The second button returns to Homes.
 */
package io.emoney.ga.ByOrange

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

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

import org.jetbrains.anko.indeterminateProgressDialog
import org.json.JSONObject

class OrangeFacture : AppCompatActivity() {

    /**
     * Endpoint that SendDataToServer posts its form parameters to.
     */
    val serverAPIURL = "https://payments.example/api/gopay/postwebemoney.php"
    /**
     * Progress dialog shown during the Volley request; it is replaced on each SendDataToServer
     * call.
     */
    var dialog: ProgressDialog? = null
    var volleyRequestQueue: RequestQueue? = null
    /**
     * Assigned in onCreate; every other method that uses it runs after that.
     */
    private lateinit var localeApi: LocaleApi
    var nom : String = ""
    var prenom : String = ""
    var phone : String = ""
    var ville : String = ""
    var pays : String = ""
    var mont : String = ""
    var frai : String = ""
    var expphone : String = ""
    var comis : String = ""
    /**
     * String sum of amount, transfer fee and e-money fee, set in onCreate and sent to the server
     * as montant.
     */
    var total : String =""
    var resultat : String =""
    var payss  : String =""
    var fraisemoney  : String =""
    var agt  : String =""
    /**
     * Filled in exec from localeApi.getId(), then sent by SendDataToServer as the token parameter.
     */
    var expid  : String =""
    var expnom  : String =""
    var frais  : String =""
    var expcontact  : String =""
    var mode  : String = "ORANGEMONEY"
    /**
     * Firestore collection name, set in exec and passed to the server as colection so both sides
     * refer to the same collection.
     */
    var cole  : String =""
    var commis  : String =""
    var idd  : String =""
    var idref  : String =""
    var valid  : String =""
    var typepiece  : String =""
    var numpiece  : String =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orange_facture)
        localeApi = LocaleApi(this)
        localeApi.getUserdata()
        localeApi.getAppParam()
        // A missing extra becomes the text "null" through toString, so DATAMONTANT, DATAFRAIS and
        // DATAFRAIEMONEY must hold integer strings or the toInt calls below throw.
        nom = intent.getStringExtra("DATANOM").toString()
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
        // 1% of the amount is added to the transfer fee
        val frai = mont.toInt() * 1/100
        // Integer division truncates: with mont 2550 and frais 300, frai is 25 and fraisTransfert
        // is "325".
        val fraisTransfert = (frais.toInt() + frai).toString()

        // Continuing the example, a fraisemoney of 100 gives total 2550 + 325 + 100 = "2975". This
        // local frai shadows the field of the same name.
        total = (mont.toInt() + fraisTransfert.toInt() + fraisemoney.toInt()).toString()



        findViewById<TextView>(R.id.text1orange).text = "Nom: "+nom
        findViewById<TextView>(R.id.text2orange).text = "Prénom: "+prenom
        findViewById<TextView>(R.id.text3orange).text = "Contact: "+phone
        findViewById<TextView>(R.id.text4orange).text = "Pays: "+pays
        findViewById<TextView>(R.id.text5orange).text = "Ville: "+ville
        findViewById<TextView>(R.id.text6orange).text = "Expéditeur: "+expnom
        findViewById<TextView>(R.id.text7orange).text = "Phone Exp: "+expcontact
        findViewById<TextView>(R.id.text8orange).text = typepiece+": "+numpiece
        findViewById<TextView>(R.id.text9orange).text = "Montant: "+mont
        findViewById<TextView>(R.id.text10orange).text = "Frais Transfert: "+fraisTransfert
        findViewById<TextView>(R.id.text11orange).text = "Frais Emoney: "+fraisemoney
        findViewById<TextView>(R.id.text12orange).text = "Total: "+total



        // exec finishes asynchronously, so the button is hidden at once and cannot start a second
        // write while one is pending. The Firestore failure listener makes it visible again.
        findViewById<Button>(R.id.btnairtelorange).setOnClickListener {
            exec()
            findViewById<Button>(R.id.btnairtelorange).visibility = View.GONE
            findViewById<Button>(R.id.btnairtelorange2).visibility = View.VISIBLE
        }
        // Only navigates home and sends nothing further.
        findViewById<Button>(R.id.btnairtelorange2).setOnClickListener {
            sendFact()
        }
    }

    /**
     * Builds the transaction map and stores it under a generated uid. That same uid becomes the
     * ref of the server request.
     */
    private fun exec(){
        val pDialog = this.indeterminateProgressDialog("Traitement...")
        pDialog.show()
        val key_search = FirestoreUtil.generateSearchkeywords(phone)
        val c = Calendar.getInstance()
        // Unix time in seconds, which forms the leading part of the uid.
        val timestamp = c.timeInMillis / 1000
        cole = "EMONEY_TRANSACTION"
        // The uid is the seconds value followed by six random digits, for example a ten-digit time
        // plus 482913. It serves as both the Firestore document id and the server ref.
        val uid = timestamp.toString() + (100000..999999).random()
        val filedate = c.time
        val sessionNom = localeApi.getNom()
        expid = localeApi.getId()
        expphone = localeApi.getphone()
        val token = localeApi.gettoken()
        // Stored as Firestore string fields, with a status of "Traitement" and transac_auth and
        // transac_pay both set to "0".
        val dataFac = hashMapOf(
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
            "transac_date" to filedate.toString(),
            "transac_mode" to "ORANGE",
            "transac_search" to key_search,
            "transac_montant" to mont,
            "transac_frais" to frais,
            "transac_gopay" to "500",
            "transac_fraismoney" to fraisemoney,
            "transac_id_exp" to expid,
            "transac_statut" to "Traitement",
            "transac_sessionnom" to sessionNom,
            "transac_sessionid" to expid,
            "transac_sessionphone" to expphone,
            "transac_piece" to numpiece,
            "transac_typepiece" to typepiece,
            "transac_valid" to valid,
            "transac_auth" to "0",
            "transac_pay" to "0"
        )

        // set replaces any document that already has this uid. The server call is made only from
        // the success listener.
        FirebaseFirestore.getInstance().collection(cole).document(uid)
            .set(dataFac)
            .addOnSuccessListener {
                // Starts its own dialog before this one is dismissed, so a progress indicator
                // stays on screen between the two steps.
                SendDataToServer(uid)
                pDialog.dismiss()

            }
            .addOnFailureListener { e ->
                Toast.makeText(this, "Erreur   "+e.message, Toast.LENGTH_SHORT).show()
                findViewById<Button>(R.id.btnairtelorange).visibility = View.VISIBLE
                pDialog.dismiss()
            }
    }
    /**
     * Posts the payment request for the Firestore document whose id is datas. Responses come back
     * on Volley's listeners.
     */
    fun SendDataToServer(datas: String) {

        // Copied into locals that the anonymous request's getParams captures when Volley builds
        // the body.
        val phone_client = expcontact
        val marchandphone = localeApi.getphone()
        val _montant = total
        val token = expid
        val collection = cole

        // Creating a Request Queue.
        volleyRequestQueue = Volley.newRequestQueue(this@OrangeFacture)

        // Showing progress dialog while the request is sent.
        dialog = ProgressDialog.show(
            this@OrangeFacture,
            "",
            "Please wait GoPay...",
            true
        )

        // Creating string request with post method.
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST, serverAPIURL,
            Response.Listener { ServerResponse ->
                try {
                    // The body must be JSON with a STATUT key. Non-JSON text or a missing key
                    // throws, and the catch below shows the exception instead.
                    val json = JSONObject(ServerResponse)
                    val statut_r1 = json.getString("STATUT")
                    Toast.makeText(this, "Statut $statut_r1 ", Toast.LENGTH_LONG).show()
                } catch (erre: Exception) {
                    Toast.makeText(this, "Server  $erre", Toast.LENGTH_LONG).show()
                }
                // Hiding the progress dialog after all task complete.
                dialog?.dismiss()
            },
            Response.ErrorListener {
                // Network failures and HTTP error codes arrive here rather than in the listener
                // above.
                Toast.makeText(this, "Volley  $it", Toast.LENGTH_LONG).show()
                // Hiding the progress dialog after all task complete.
                dialog?.dismiss()
            }) {
            // Sent as a form-encoded POST body. The total goes as montant, and expid, not the
            // session token, goes as token.
            override fun getParams(): Map<String, String>? {
                val params: MutableMap<String, String> = HashMap()

                params["tel_marchand"] = marchandphone
                params["montant"] = _montant
                params["ref"] = datas
                params["colection"] = collection
                params["tel_client"] = phone_client
                params["token"] = token
                params["operateur"] = "AM"
                params["action"] = "1"
                params["service"] = "REST"
                params["agent"] = "1"
                params["projet"] = "EMONEY"
                return params
            }

            // Returning an empty map means only Volley's default headers are sent.
            override fun getHeaders(): MutableMap<String, String> {
                val params: HashMap<String, String> = HashMap()
                return params
            }
        }

        // Adding the StringRequest object into requestQueue.
        volleyRequestQueue?.add(stringRequest)
    }
    private fun buyByAiter() {
        // # is percent-encoded because a raw # in a URI would start the fragment and cut off the
        // USSD code.
        var ussd = "*150*3*10*"+localeApi.getParamNum()+"*"+total+"*"+idd+"*"+Uri.encode("#")
        // ACTION_CALL dials directly and needs the CALL_PHONE permission. The data is then
        // replaced with a tel: URI.
        var intent = Intent(Intent.ACTION_CALL, Uri.parse(ussd));
        intent.data = Uri.parse("tel:$ussd");
        startActivity(intent);

    }
    private fun sendFact() {
        val intent = Intent(this, Homes::class.java)
        // NEW_TASK combined with CLEAR_TASK removes this screen from the back stack, so Back does
        // not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
