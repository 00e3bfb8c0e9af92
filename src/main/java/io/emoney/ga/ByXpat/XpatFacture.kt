/*
 * Shows a confirmation screen for a transfer whose details arrive as Intent extras, and computes a
 * commission, transfer fee and total from them. The first button records the transaction in
 * Firestore. Only after that write succeeds does it post a payment request to a remote server with
 * Volley, and it then dials a USSD code carrying the total and the transaction id. Fields carry
 * state between these steps: total is set in onCreate, while idd, cole and expid are set in exec
 * before SendDataToServer and buyByAiter read them. The second button returns to Homes on a fresh
 * task.
 */
package io.emoney.ga.ByXpat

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

import org.jetbrains.anko.indeterminateProgressDialog
import org.json.JSONObject

class XpatFacture : AppCompatActivity() {

    /**
     * Supplies the logged-in user's name, id and phone and the parameter used in the USSD code; it
     * must be created in onCreate before any of these are read.
     */
    private lateinit var localeApi: LocaleApi
    /**
     * Shown while the server request runs and dismissed in both the success and the error
     * listener.
     */
    var dialog: ProgressDialog? = null
    var volleyRequestQueue: RequestQueue? = null
    val serverAPIURL = "https://server.example/api/gopay/postwebemoney.php"



    /**
     * Every form field is a non-null String, because the templates in onCreate turn an absent
     * extra into the text "null".
     */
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
    var fraisemoney = ""
    var agt=""
    var expid = ""
    var expnom =""
    var frais = ""
    var expcontact = ""
    var cole = ""
    var commis =""
    var idd = ""
    /**
     * Fixed value written to transac_mode in every record this screen creates.
     */
    var mode = "XPAT"
    var typepiece = ""
    var numpiece = ""
    var idref = ""
    var valid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xpat_facture)
        localeApi = LocaleApi(this)
        localeApi.getUserdata()
        localeApi.getAppParam()

        // Wrapping each extra in a template means a missing key yields the string "null" rather
        // than a Kotlin null.
        nom = "${intent.getStringExtra("DATANOM")}"
        prenom = "${intent.getStringExtra("DATAPRENOM")}"
        phone = "${intent.getStringExtra("DATAPHONE")}"
        ville = "${intent.getStringExtra("DATAVILLE")}"
        pays = "${intent.getStringExtra("DATAPAYS")}"
        expcontact = "${intent.getStringExtra("DATAEXP")}"
        expnom = "${intent.getStringExtra("DATAEXPNAME")}"
        mont = "${intent.getStringExtra("DATAMONTANT")}"
        frais = "${intent.getStringExtra("DATAFRAIS")}"
        fraisemoney = "${intent.getStringExtra("DATAFRAIEMONEY")}"
        comis = "${intent.getStringExtra("DATACOMMIS")}"
        typepiece = "${intent.getStringExtra("DATAPIECES")}"
        numpiece = "${intent.getStringExtra("DATAPIECESNUM")}"
        valid = "${intent.getStringExtra("DATAVALID")}"


        // 1% commission on the amount
        val comi = (mont.toInt()*1/100)
        // Integer division truncates the commission: mont 2550 gives comi 25, so with frais 300
        // the displayed transfer fee is 325. toInt throws if mont or frais is not a whole number,
        // including the "null" placeholder.
        val fraisTransfert = frais.toInt()+comi
        // Adds amount, fee, e-money fee and commission, for example 2550 + 300 + 200 + 25 = 3075.
        // It is kept as a String because it is reused as is in the request parameters and the USSD
        // code.
        total = "${mont.toInt() + frais.toInt() + fraisemoney.toInt() + comi}"


        findViewById<TextView>(R.id.text1xpat).setText("Nom: "+nom)
        findViewById<TextView>(R.id.text2xpat).setText("Prénom: "+prenom)
        findViewById<TextView>(R.id.text3xpat).setText("Contact: "+phone)
        findViewById<TextView>(R.id.text4xpat).setText("Pays: "+pays)
        findViewById<TextView>(R.id.text5xpat).setText("Ville: "+ville)
        findViewById<TextView>(R.id.text6xpat).setText("Expéditeur: "+expnom)
        findViewById<TextView>(R.id.text7xpat).setText("Phone Exp: "+expcontact)
        // The identity-document type serves as the label for its own number.
        findViewById<TextView>(R.id.text8xpat).setText(typepiece +": "+numpiece)
        findViewById<TextView>(R.id.text9xpat).setText("Montant: "+mont )
        findViewById<TextView>(R.id.text10xpat).setText("Frais Transfert: "+fraisTransfert )
        findViewById<TextView>(R.id.text11xpat).setText("Frais Emoney: "+fraisemoney)
        findViewById<TextView>(R.id.text12xpat).setText("Total: "+total)


        // The button swaps right after exec starts, before the Firestore write completes. On
        // failure, exec shows this button again but leaves the second one visible.
        findViewById<Button>(R.id.btnairtelxpat).setOnClickListener {

            exec()
            findViewById<Button>(R.id.btnairtelxpat).visibility = View.GONE
            findViewById<Button>(R.id.btnairtelxpat2).visibility = View.VISIBLE



        }

        findViewById<Button>(R.id.btnairtelxpat2).setOnClickListener {

            sendFact()
        }

    }
    /**
     * The server call and the USSD dial start only from the Firestore success listener, so nothing
     * is charged for a record that failed to save.
     */
    private fun exec() {
        val loading = indeterminateProgressDialog("Traitement...")
        loading.show()

        // Keywords derived from the recipient's phone are stored in transac_search so the record
        // can be found by partial phone input.
        val search = FirestoreUtil.generateSearchkeywords(phone)

        var calendar = Calendar.getInstance()
        val idtime = calendar.timeInMillis / 1000
        cole="EMONEY_TRANSACTION"

        // The id is the seconds value followed by a random six-digit number: 1000 and 482913 give
        // "1000482913". It becomes both the document id and the USSD reference.
        idd = idtime.toString() + (100000..999999).random()
        // Date.toString uses the device's default time zone, so the stored text differs between
        // devices.
        val dateheure = calendar.time.toString()
        val reference = FirebaseFirestore.getInstance().collection(cole).document(idd)

        val sess = localeApi.getNom()
        expid = localeApi.getId()
        expphone = localeApi.getphone()


        // Each new record starts with status "Traitement" and with transac_auth and transac_pay
        // set to "0".
        val datamap = hashMapOf(
            "transac_nom" to nom,
            "transac_prenom" to prenom,
            "transac_ville" to ville,
            "transac_phone" to phone,
            "transac_comis" to comis,
            "transact_expphone" to expcontact,
            "transact_expnom" to expnom,
            "transac_pays" to pays,
            "transac_uid" to idd,
            "transac_date" to dateheure,
            "transac_mode" to mode,
            "transac_search" to search,
            "transac_montant" to mont,
            "transac_frais"  to frais,
            "transac_gopay" to "500",
            "transac_fraismoney" to fraisemoney,
            "transac_id_exp" to expid,
            "transac_statut" to "Traitement",
            "transac_sessionnom" to sess,
            "transac_sessionid" to expid,
            "transac_sessionphone" to expphone,
            "transac_piece" to numpiece,
            "transac_typepiece" to typepiece,
            "transac_valid" to valid,
            "transac_auth" to "0",
            "transac_pay" to "0"
        )

        // set overwrites any existing document with the same id.
        reference.set(datamap)
            .addOnSuccessListener {
                SendDataToServer(idd)
                loading.dismiss()
            }.addOnFailureListener { exception ->
                Toast.makeText(this,"Erreur   " +exception.message,Toast.LENGTH_SHORT).show()
                findViewById<Button>(R.id.btnairtelxpat).visibility = View.VISIBLE
                loading.dismiss()
            }

    }
    /**
     * datas is the transaction id, sent as ref so the server can match the Firestore record named
     * by colection.
     */
    fun SendDataToServer(datas: String) {

        val phoneac = expcontact
        val phoneagent = localeApi.getphone()
        val montant = total
        val idclient = expid
        val collection = cole

        // Progress
        volleyRequestQueue = Volley.newRequestQueue(this)
        // The dialog is not cancelable, so it stays until a Volley listener dismisses it.
        dialog = ProgressDialog.show(this, "", "Please wait GoPay...", true);

        //Here sending data to server
        val stringRequest = object : StringRequest(
            Request.Method.POST, serverAPIURL,
            Response.Listener<String> { response ->
                try {
                    // Parsing only checks that the reply is JSON; a parse failure shows a toast,
                    // and the flow still continues to the dial.
                    val jsonObject = JSONObject(response)
                } catch (erre: Exception) {
                    Toast.makeText(this, "Server  $erre", Toast.LENGTH_LONG).show()
                }

                dialog?.dismiss()

                buyByAiter()


            }, Response.ErrorListener {
                dialog?.dismiss()

                // The USSD payment is started even when the server call fails
                buyByAiter()

            }) {

            // Volley form-encodes these values as the POST body. tel_client carries the sender
            // contact from the form, and token carries the logged-in user's id.
            override fun getParams(): Map<String, String> {

                val params: MutableMap<String, String> = HashMap()
                //Add the data you'd like to send to the server.
                params.put("tel_marchand", phoneagent)
                params.put("montant", montant)
                params.put("ref", datas)
                params.put("colection", collection)
                params.put("tel_client", phoneac)
                params.put("token", idclient)
                params.put("operateur", "AM")
                params.put("action", "1")
                params.put("service", "REST")
                params.put("agent", "1")
                params.put("projet", "EMONEY")

                return params
            }



            // An empty map means the request adds no custom headers.
            override fun getHeaders(): Map<String, String> {

                val headers: MutableMap<String, String> = HashMap()

                return headers
            }
        }


        volleyRequestQueue?.add(stringRequest)

    }

    // Dials the USSD payment code for the total amount
    private fun buyByAiter() {
        // The # is percent-encoded, because a raw # in a tel URI would be read as a fragment and
        // cut off the code.
        val USSD = "*150*3*10*" + localeApi.getParamNum() + "*" + total + "*" + idd + "*" + Uri.encode("#")
        // ACTION_CALL needs the CALL_PHONE permission, and startActivity throws SecurityException
        // without it. The data is then replaced with a tel: URI on the next line.
        val intent = Intent(Intent.ACTION_CALL, Uri.parse(USSD))
        intent.data = Uri.parse("tel:$USSD")
        startActivity(intent)
    }
    private fun sendFact() {
        // Clearing the task means Back cannot return to this confirmation screen after the
        // transfer.
        val intent = Intent(this, Homes::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)

    }
}
