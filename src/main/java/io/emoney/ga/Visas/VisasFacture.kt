/*
 * Shows an invoice for a card deposit, using the four extras from VisasDepot and a total that
 * includes a fixed fee. When the pay image is tapped, exec writes a record to the Firestore
 * collection EMONEY_VISA under a generated id with status "En Cours...". Only after that write
 * succeeds does it post a payment request through Volley, carrying the same id as ref. The fields
 * tot, cole, idd and airtlmoney are set before the request and read when Volley builds its form
 * body. Every server outcome, whether a status, an unreadable body or a network error, shows a
 * toast and then opens Homes.
 */
package io.emoney.ga.Visas

import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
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
import io.emoney.ga.Models.Params
import io.emoney.ga.R
import io.emoney.ga.Util.FirestoreUtil
import io.belvavik.ga.Util.LocaleApi
import org.jetbrains.anko.indeterminateProgressDialog
import org.json.JSONObject
import java.util.Calendar

class VisasFacture : AppCompatActivity() {

    /**
     * Set in onCreate before any use; exec and SendSignUpDataToServer take the agent id, agent
     * name, merchant number and token from it.
     */
    private lateinit var localeApi: LocaleApi
    private var params : Params? = null

    var nom: String = ""
    var mont: String = ""
    var num: String = ""
    var dater: String = ""
    var ccv: String = ""
    var tot: String = ""
    var iduser: String = ""
    var nomagt: String = ""

    /**
     * The Airtel money number from DATAAIRT, shown on screen and sent as tel_client.
     */
    var airtlmoney: String = ""

    /**
     * The collection name and document id are kept in fields by exec, so later code reads the same
     * values that were written to Firestore.
     */
    var cole: String = ""
    var idd: String = ""

    lateinit var preferences: SharedPreferences

    /**
     * Replaced with a new queue on each call to SendSignUpDataToServer.
     */
    var volleyRequestQueue: RequestQueue? = null
    val serverAPIURL = "https://payments.example/api/gopay/postwebemoney.php"

    var dialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visas_facture)

        localeApi = LocaleApi(this)
        localeApi.getUserdata()
        localeApi.getAppParam()

        // getStringExtra returns null for an absent key, and toString turns that into the text
        // "null", so a missing amount makes the toInt below throw.
        nom = intent.getStringExtra("DATANOM").toString()
        mont = intent.getStringExtra("DATAMONTANT").toString()
        num = intent.getStringExtra("DATANUM").toString()
        airtlmoney = intent.getStringExtra("DATAAIRT").toString()


        // The total is the amount plus a fixed fee of 1000, the same value stored as carte_frais.
        // For example, 5000 gives 6000. VisasDepot sends only whole-number amounts.
        tot = (mont.toInt() + 1000).toString()

        val cardnom: TextView = findViewById(R.id.textView25)
        val cardnum: TextView = findViewById(R.id.textView26)
        val cardccv: TextView = findViewById(R.id.textView27)
        val carddater: TextView = findViewById(R.id.textView28)
        val cardmont: TextView = findViewById(R.id.textView29)
        val totaux: TextView = findViewById(R.id.textView32)
        val airmoney: TextView = findViewById(R.id.textView42)

        cardnom.text = nom
        cardnum.text = num
        cardccv.text = ccv
        carddater.text = dater
        cardmont.text = mont
        totaux.text = tot
        airmoney.text = "Le numéro airtel money à débité est: " + airtlmoney

        findViewById<ImageView>(R.id.btn_paid_visa).setOnClickListener{exec()}

    }



    /**
     * Runs on each tap of the pay image. The Firestore write must succeed before the server
     * request starts, and that request links the two records by sending the new document id.
     */
    private fun exec() {
        val progressdialog = indeterminateProgressDialog(message = "Traitement...")
        progressdialog.show()

        // Read from localeApi at tap time, then written as carte_id_exp and carte_agent.
        iduser = localeApi.getId()
        nomagt = localeApi.getNom()

        // Search keywords are built from nom, which holds the text of the cartenom field.
        val keywords = FirestoreUtil.generateSearchkeywords(nom)

        val calendar = Calendar.getInstance()
        // The document id is the current time in tenths of a second followed by six random digits,
        // so two payments started within the same 100 ms get different ids.
        val dateRef = calendar.timeInMillis/100
        // For example, timeInMillis 1234567890123 becomes 12345678901, and a random 482913
        // appended gives the id 12345678901482913.
        val Uid: String = dateRef.toString() + (100000..999999).random()
        cole = "EMONEY_VISA"
        idd = Uid

        val date = calendar.time
        // Date.toString gives the device's default text form of the time, which is stored as-is in
        // carte_date.
        val formatdate: String = date.toString()
        val firestore = FirebaseFirestore.getInstance().collection(cole)


        // Every value is a string except carte_search, which holds whatever generateSearchkeywords
        // returns.
        val data = hashMapOf(
            "carte_nom" to nom,
            "carte_montant" to mont,
            "carte_num" to num,
            "carte_dater" to dater,
            "carte_statut" to "En Cours...",
            "carte_ccv" to ccv,
            "carte_total" to tot,
            "carte_date" to formatdate,
            "carte_search" to keywords,
            "carte_frais" to "1000",
            "carte_id_exp" to iduser,
            "carte_agent" to nomagt,
            "carte_uid" to Uid
        )

        // On success, the server request and its own loading dialog start before this dialog is
        // dismissed. On failure, no request is sent and the user stays on this screen.
        firestore.document(Uid).set(data).addOnSuccessListener {
            SendSignUpDataToServer(Uid)
            progressdialog.dismiss()

        }.addOnFailureListener { e ->

            Toast.makeText(this, "Erreur   " + e.message, Toast.LENGTH_SHORT).show()
            progressdialog.dismiss()


        }
    }


    /**
     * Posts the payment request as form fields, with datas being the Firestore document id used as
     * ref. Each of the three listeners ends by opening Homes, so the user leaves this screen
     * whatever the server answers.
     */
    fun SendSignUpDataToServer(datas: String) {

        volleyRequestQueue = Volley.newRequestQueue(this)
        dialog = ProgressDialog.show(this, "", "GoPay Chargement...", true)
        val paramnum = localeApi.getParamNum()
        val tok = localeApi.getParamToken()


        val stringRequest = object : StringRequest(
            Request.Method.POST, serverAPIURL,
            Response.Listener<String> { response ->
                // Hide Progress Dialog
                dialog?.dismiss()
                // A body that is not JSON or has no STATUT key throws and falls through to the
                // catch below.
                val jsonObject: JSONObject
                try {

                    jsonObject = JSONObject(response)
                    var statut: String
                    statut = jsonObject.getString("STATUT")
                    Toast.makeText(this, "Statut $statut ", Toast.LENGTH_LONG).show()

                    startActivity(Intent(this@VisasFacture, Homes::class.java))

                } catch (erre: Exception) {
                    erre.printStackTrace()

                    Toast.makeText(this, "Server  $erre", Toast.LENGTH_LONG).show()

                    startActivity(Intent(this@VisasFacture, Homes::class.java))

                }

            },
            Response.ErrorListener { volleyerror ->
                dialog?.dismiss()
                Toast.makeText(this, "Volley  $volleyerror", Toast.LENGTH_LONG).show()

                startActivity(Intent(this@VisasFacture, Homes::class.java))

            }) {
            // Volley calls this when it builds the body, so tot, cole and airtlmoney must already
            // be set; exec sets cole before the Firestore write starts.
            override fun getParams(): Map<String, String> {
                // Creating Map String Params.
                val params: MutableMap<String, String> = HashMap()
                params["tel_marchand"] = paramnum
                params["montant"] = tot
                params["ref"] = datas
                params["colection"] = cole
                params["tel_client"] = airtlmoney
                params["token"] = tok
                params["operateur"] = "AM"
                params["action"] = "1"
                params["service"] = "REST"
                params["agent"] = "1"
                params["projet"] = "EMONEY"


                // Returning Parameters
                return params
            }

            override fun getHeaders(): Map<String, String> {
                // No extra headers are sent
                val headers = HashMap<String, String>()
                return headers
            }

        }
        // Adding the StringRequest object into requestQueue.
        volleyRequestQueue?.add(stringRequest)

    }

    // Call Payment by Airtel
    private fun buyByAiter() {
        val ussd = "*150*3*10*"+ localeApi.getParamNum() +"*$tot*$idd*"+Uri.encode("#")

        val ussdintent = Intent(Intent.ACTION_CALL, Uri.parse(ussd))

        // the Uri parse is URI-encoded so the symbol # with not cause a problem
        ussdintent.data = Uri.parse("tel:$ussd")
        startActivity(ussdintent)
    }

}
