/*
 * Shows a confirmation screen for a transfer whose recipient, sender and amount data arrive as
 * intent extras, computes a commission and a total, and on the first button records the
 * transaction and notifies a payment server. onCreate fills the string fields and total. exec then
 * writes a Firestore document keyed by a generated id. Only after that write succeeds does
 * SendDataToServer post the total, that id and the collection name through Volley. The second
 * button returns to Homes in a fresh task. The fields are shared state: later steps read values
 * set by earlier ones, so onCreate, exec and SendDataToServer must run in that order.
 */
package io.emoney.ga.BySmall

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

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

class smallFacture : AppCompatActivity() {

    /**
     * Assigned by SendDataToServer and dismissed by either Volley callback; null until the first
     * POST starts.
     */
    var dialog: ProgressDialog? = null
    private lateinit var localeApi: LocaleApi;
    /**
     * A new queue is created on every SendDataToServer call rather than reused.
     */
    var volleyRequestQueue: RequestQueue? = null
    val serverAPIURL:String = "https://payments.example/api/gopay/postwebemoney.php"

    var nom:String = ""
    var prenom:String = ""
    var phone:String = ""
    var ville:String = ""
    var pays:String = ""
    var mont:String = ""
    var frai:String = ""
    var expphone:String = ""
    var comis:String = ""
    var total:String = ""
    var resultat:String = ""
    var payss:String = ""
    var fraisemoney:String = ""
    var agt:String = ""
    var expid:String = ""
    var expnom:String = ""
    var frais:String = ""
    var expcontact:String = ""
    var mode:String = "SMALLWORLD"
    /**
     * cole and idd stay empty until exec sets them; SendDataToServer then sends them as colection
     * and ref.
     */
    var cole:String = ""
    var commis:String = ""
    var idd:String = ""
    var idref:String = ""
    var valid:String = ""
    var typepiece:String = ""
    var numpiece:String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_small_facture)

        localeApi = LocaleApi(this);
        localeApi.getUserdata();
        localeApi.getAppParam();

        // getStringExtra returns null for a missing key, and toString() on that null gives the
        // text "null", so these fields are never Kotlin-null.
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


        // 1 % commission on the amount
        val fraiscommis = (mont.toInt() * 1)/100
        // Integer division truncates. With mont 10000, frais 500 and fraisemoney 200, fraiscommis
        // is 100, fraistransfert is 600 and total is 10800; mont 50 gives a commission of 0. mont,
        // frais and fraisemoney must be plain integer strings, or toInt throws and onCreate fails.
        val fraistransfert = frais.toInt() + fraiscommis

        total = (mont.toInt() + frais.toInt() + fraisemoney.toInt() + fraiscommis).toString()

        findViewById<TextView>(R.id.text1small).text = "Nom: ${nom}"
        findViewById<TextView>(R.id.text2small).text = "Prénom: ${prenom}"
        findViewById<TextView>(R.id.text3small).text = "Contact: ${phone}"
        findViewById<TextView>(R.id.text4small).text = "Pays: ${pays}"
        findViewById<TextView>(R.id.text5small).text = "Ville: ${ville}"
        findViewById<TextView>(R.id.text6small).text = "Expéditeur: ${expnom}"
        findViewById<TextView>(R.id.text7small).text = "Phone Exp: ${expcontact}"
        findViewById<TextView>(R.id.text8small).text = "${typepiece}: ${numpiece}"
        findViewById<TextView>(R.id.text9small).text = "Montant: ${mont}"
        findViewById<TextView>(R.id.text10small).text = "Frais Transfert: ${fraistransfert}"
        findViewById<TextView>(R.id.text11small).text = "Frais Emoney: ${fraisemoney}"
        findViewById<TextView>(R.id.text12small).text = "Total: ${total}"

        // The buttons are swapped as soon as exec starts, before the asynchronous Firestore write
        // has finished.
        findViewById<Button>(R.id.btnairtelsmall).setOnClickListener {
            exec()
            findViewById<Button>(R.id.btnairtelsmall).visibility = View.GONE
            findViewById<Button>(R.id.btnairtelsmall2).visibility = View.VISIBLE
        }

        findViewById<Button>(R.id.btnairtelsmall2).setOnClickListener {
            sendFact()
        }
    }

    private fun exec() {
        val progressDialog = indeterminateProgressDialog("Traitement...")
        progressDialog.show()

        val mots_cles = FirestoreUtil.generateSearchkeywords(phone)
        val cal = Calendar.getInstance()
        val timeMilli2 = cal.getTimeInMillis()

        cole = "EMONEY_TRANSACTION"
        // The id is epoch seconds followed by a random number from 100000 to 999999. For example,
        // seconds 1234567890 and draw 482913 give "1234567890482913". It names the Firestore
        // document and is later sent as ref.
        idd = (timeMilli2 / 1000).toString() + (100000..999999).random()

        val date = cal.time
        val documentRef = FirebaseFirestore.getInstance().collection(cole).document(idd)

        val sessionnom = localeApi.getNom()
        expid = localeApi.getId()
        expphone = localeApi.getphone()
        val tokenexp = localeApi.gettoken()

        // Amounts are stored as strings. The gopay, statut, auth and pay entries are fixed values
        // rather than taken from input.
        val datFactu = hashMapOf(
            "transac_nom" to nom,
            "transac_prenom" to prenom,
            "transac_ville" to ville,
            "transac_phone" to phone,
            "transac_comis" to comis,
            "transact_expphone" to expcontact,
            "transact_expnom" to expnom,
            "transac_token" to tokenexp,
            "transac_pays" to pays,
            "transac_uid" to idd,
            "transac_date" to "${date}",
            "transac_mode" to "SMALL",
            "transac_search" to mots_cles,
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
            "transac_pay" to "0"
            )

        // uid holds the id of the document being written, so the success callback passes exactly
        // that id to the server call.
        val uid = idd
        documentRef.set(datFactu)
            .addOnSuccessListener {
                // The POST is sent only once the document exists. On failure no request is made
                // and the first button is shown again.
                SendDataToServer(uid)
                progressDialog.dismiss()
            }
            .addOnFailureListener{ e ->
                Toast.makeText(this,"Erreur   ${e.message}",Toast.LENGTH_SHORT).show()
                findViewById<Button>(R.id.btnairtelsmall).visibility = View.VISIBLE
                progressDialog.dismiss()
            }
    }

    fun SendDataToServer(datas: String) {
        val phoneMarchand = localeApi.getphone()

        val operateur = "AM"
        val action = "1"

        volleyRequestQueue = Volley.newRequestQueue(this@smallFacture)


        // Loading Visibility
        dialog = ProgressDialog.show(this@smallFacture, "",
            "Please wait GoPay...", true)
        // Because getParams is overridden on a POST request, Volley sends these entries as a
        // form-encoded body. The total comes from onCreate; cole, expcontact and expid are read as
        // exec left them.
        val map = HashMap<String, String>()
        map["tel_marchand"] = phoneMarchand
        map["montant"] = total
        map["ref"] = datas
        map["colection"] = cole
        map["tel_client"] = expcontact
        map["token"] = expid
        map["operateur"] = operateur
        map["action"] = action
        map["service"] = "REST"
        map["agent"] = "1"
        map["projet"] = "EMONEY"


        val stringRequest: StringRequest = object : StringRequest(Request.Method.POST, serverAPIURL,
            Response.Listener { response ->
                try {
                    // The body is parsed as JSON and its STATUT value is shown. A non-JSON body or
                    // a missing key throws, and the catch shows the exception instead. The dialog
                    // is dismissed in both cases.
                    Toast.makeText(this, "Statut " + JSONObject(response).getString("STATUT"), Toast.LENGTH_LONG).show()
                } catch (erre: Exception) {
                    Toast.makeText(this, "Server  $erre", Toast.LENGTH_LONG).show()
                }

                dialog?.dismiss()
            }, Response.ErrorListener { error ->
                Toast.makeText(this, "Volley  $error", Toast.LENGTH_LONG).show()
                dialog?.dismiss()
            }) {
            // Returns the map built above on every call, so retries send the same parameters.
            override fun getParams(): Map<String, String> {
                return map
            }

            // An empty map, so no headers are added beyond Volley's defaults.
            override fun getHeaders(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                return params
            }
        }
        if (volleyRequestQueue != null) {
            // Adding stringRequest to Volley Newrequest queue.
            volleyRequestQueue?.add(stringRequest)
        }
    }

    private fun buyByAiter() {
        // Joins getParamNum, total and idd into a star-separated string ending in an encoded "#".
        // A raw "#" in a tel: URI would be read as a fragment and dropped.
        val dataUsd = "*150*3*10*${localeApi.getParamNum()}*${total}*${idd}*${Uri.encode("#")}"

        val intent = Intent(Intent.ACTION_CALL, Uri.parse(dataUsd))
        // This replaces the URI given to the constructor, so the call uses the tel: form.
        // ACTION_CALL needs the CALL_PHONE permission, or startActivity throws a
        // SecurityException.
        intent.data = Uri.parse("tel:${dataUsd}")
        startActivity(intent)
    }

    private fun sendFact() {
        var i = Intent(this, Homes::class.java);
        // NEW_TASK with CLEAR_TASK empties the existing task, so pressing Back from Homes does not
        // return to this screen.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
        startActivity(i);
    }
}
