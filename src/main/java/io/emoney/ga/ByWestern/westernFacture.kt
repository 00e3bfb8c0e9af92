/*
 * Shows a money-transfer invoice built from the extras of the launching Intent and records the
 * transfer once the user confirms. onCreate reads the recipient, sender and amount extras, works
 * out the fees and total, and fills the summary views. The first button runs exec, which writes a
 * transaction document to Firestore; only when that write succeeds does SendDataToServer post the
 * total and document id to the payment endpoint with Volley. exec sets cole and idd, and
 * SendDataToServer reads them along with total, so it must run after both onCreate and exec. The
 * second button then returns to Homes and clears the back stack.
 */
package io.emoney.ga.ByWestern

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

class westernFacture : AppCompatActivity() {

    /**
     * Set first thing in onCreate; exec and SendDataToServer read the user's name, id, phone and
     * token from it, so neither may run before onCreate.
     */
    private lateinit var localeApi: LocaleApi
    /**
     * Holds the Volley progress dialog so that the response and error listeners can both dismiss
     * it.
     */
    var dialog: ProgressDialog? = null
    var volleyRequestQueue: RequestQueue? = null
    /**
     * SendDataToServer posts the form fields to this endpoint.
     */
    val serverAPIURL = "https://payments.example/api/gopay/postwebemoney.php"
    var nom: String = ""
    var prenom: String = ""
    var phone: String = ""
    var ville: String = ""
    var pays: String = ""
    var mont: String = ""
    var frai: String = ""
    var expphone: String = ""
    var comis: String = ""
    var total: String = ""
    var resultat: String = ""
    var payss: String = ""
    var fraisemoney: String = ""
    var agt: String = ""
    var expid: String = ""
    var expnom: String = ""
    var frais: String = ""
    var expcontact: String = ""
    var valid: String = ""
    var cole: String = ""
    var commis: String = ""
    var idd: String = ""
    var mode: String = "WESTERN"
    var typepiece: String = ""
    var numpiece: String = ""
    var idref: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_western_facture)

        localeApi = LocaleApi(this)

        localeApi.getUserdata()
        localeApi.getAppParam()

        // Each extra is turned into a String with toString(), so every field here holds text,
        // never a Kotlin null.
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
        comis = intent.getStringExtra("DATACOMMIS").toString()

        typepiece = intent.getStringExtra("DATAPIECES").toString()
        numpiece = intent.getStringExtra("DATAPIECESNUM").toString()
        valid = intent.getStringExtra("DATAVALID").toString()

        // The commission is 1% of the amount, using integer division, so it rounds down: 10000
        // gives 100, and anything under 100 gives 0. mont, frais and fraisemoney must hold plain
        // integers, or toInt() throws here and onCreate stops.
        val fraiscommis = (mont.toInt() * 1) / 100
        // The shown transfer fee adds the commission to the passed-in fee: frais 500 with mont
        // 10000 gives 600.
        val fraisTransfert = frais.toInt() + fraiscommis

        // The total adds the amount, the transfer fee, the Emoney fee and the commission: 10000 +
        // 500 + 200 + 100 = 10800. SendDataToServer sends this string as the amount.
        total = (mont.toInt() + frais.toInt() + fraisemoney.toInt() + fraiscommis).toString()

        findViewById<TextView>(R.id.text1west).text = "Nom: " + nom
        findViewById<TextView>(R.id.text2west).text = "Prénom: " + prenom
        findViewById<TextView>(R.id.text3west).text = "Contact: " + phone
        findViewById<TextView>(R.id.text4west).text = "Pays: " + pays
        findViewById<TextView>(R.id.text5west).text = "Ville: " + ville
        findViewById<TextView>(R.id.text6west).text = "Expéditeur: " + expnom
        findViewById<TextView>(R.id.text7west).text = "Phone Exp: " + expcontact
        findViewById<TextView>(R.id.text8west).text = typepiece + ": " + numpiece
        findViewById<TextView>(R.id.text9west).text = "Montant: " + mont
        findViewById<TextView>(R.id.text10west).text = "Frais Transfert: " + fraisTransfert
        findViewById<TextView>(R.id.text11west).text = "Frais Emoney: " + fraisemoney
        findViewById<TextView>(R.id.text12west).text = "Total: " + total

        // The first button hides itself as soon as exec starts and shows the second button, so the
        // transaction is not submitted twice from the same screen.
        findViewById<Button>(R.id.btnairtelwest).setOnClickListener {
            exec()
            findViewById<Button>(R.id.btnairtelwest).visibility = View.GONE
            findViewById<Button>(R.id.btnairtelwest2).visibility = View.VISIBLE
        }
        findViewById<Button>(R.id.btnairtelwest2).setOnClickListener {
            sendFact()
        }


    }

    private fun exec() {
        val progressdialog = indeterminateProgressDialog("Traitement...")
        progressdialog.show()
        // Search keywords come from the recipient phone and are stored under transac_search.
        val keywords = FirestoreUtil.generateSearchkeywords(phone)
        //get current time
        val today = Calendar.getInstance()
        val milliseconds = today.timeInMillis
        val timesec = milliseconds / 1000


        cole = "EMONEY_TRANSACTION"
        // The document id is the epoch time in seconds followed by a random six-digit number, for
        // example 1000 and 123456 give "1000123456". SendDataToServer reuses it as the server
        // reference.
        idd = timesec.toString() + (100000..999999).random()
        val date = today.time
        val postSet = FirebaseFirestore.getInstance().collection(cole).document(idd)
        val sessionnom = localeApi.getNom()
        expid = localeApi.getId()
        expphone = localeApi.getphone()
        val txtoken = localeApi.gettoken()

        // The status starts as "Traitement", with auth and pay set to "0". The amounts are stored
        // as the raw strings from the Intent, not as the computed total.
        val postDataHash =
            hashMapOf(
                "transac_nom" to nom,
                "transac_prenom" to prenom,
                "transac_ville" to ville,
                "transac_phone" to phone,
                "transac_comis" to comis,
                "transact_expphone" to expcontact,
                "transact_expnom" to expnom,
                "transac_token" to txtoken,
                "transac_pays" to pays,
                "transac_uid" to idd,
                "transac_date" to date.toString(),
                "transac_mode" to "WESTERN",
                "transac_search" to keywords,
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

        // set() replaces any document already stored under this id. The server call is made only
        // after Firestore confirms the write, so the server never receives a reference with no
        // matching document.
        postSet.set(postDataHash).addOnSuccessListener {

            SendDataToServer(idd)
            progressdialog.dismiss()

        }.addOnFailureListener { ep ->
            Toast.makeText(this, "Erreur " + "  " + ep.message, Toast.LENGTH_SHORT).show()
            // When the write fails, the first button is shown again so the user can retry; the
            // second button stays visible.
            findViewById<Button>(R.id.btnairtelwest).visibility = View.VISIBLE
            progressdialog.dismiss()
        }

    }

    /**
     * Receives the Firestore document id. tel_client is the sender contact from the Intent,
     * tel_marchand is the signed-in user's phone, and the token field carries the user id (expid),
     * not the session token.
     */
    fun SendDataToServer(datas: String) {



        val SenderPhone = expcontact
        val SessionContact = localeApi.getphone()
        val montant = total
        val colec = cole
        val token = expid
        val ref = datas
        var operateur = "AM"
        var action = "1"
        var service = "REST"
        var agent = "1"
        var projet = "EMONEY"
        // A new request queue is created on every call and kept in the field.
        volleyRequestQueue = Volley.newRequestQueue(this)
        //Showing the progress dialog
        dialog = ProgressDialog.show(this, "", "Please wait GoPay...", true)
        // A StringRequest whose getParams map Volley sends as a form-encoded POST body.
        val stringRequest = object : StringRequest(
            Request.Method.POST, serverAPIURL,
            Response.Listener { response ->
                try {
                    // The reply must be JSON with a STATUT key; if the body is not JSON or has no
                    // such key, the exception is caught and shown as a "Server" toast instead.
                    Toast.makeText(this, "Statut " + JSONObject(response).getString("STATUT"), Toast.LENGTH_LONG).show()
                } catch (erre: Exception) {
                    Toast.makeText(this, "Server  $erre", Toast.LENGTH_LONG).show()
                }
                // The dialog is dismissed on success, on a parse failure and on a network error,
                // so it is never left on screen after a reply.
                dialog?.dismiss()
            },
            Response.ErrorListener {
                Toast.makeText(this, "Volley  $it", Toast.LENGTH_LONG).show()
                dialog?.dismiss()

            }) {
            override fun getParams(): Map<String, String> {
                val MyData = HashMap<String, String>()
                MyData["tel_marchand"] = SessionContact
                MyData["montant"] = montant
                MyData["ref"] = ref
                MyData["colection"] = colec
                MyData["tel_client"] = SenderPhone
                MyData["token"] = token
                MyData["operateur"] = operateur
                MyData["action"] = action
                MyData["service"] = service
                MyData["agent"] = agent
                MyData["projet"] = projet

                return MyData
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers: MutableMap<String, String> =
                    HashMap()
                return headers
            }
        }
        volleyRequestQueue?.add(stringRequest)
    }

    private fun buyByAiter() {
        val ussd = '*'
        val ussd1 = '3'
        val ussd3 = '*'
        val encodeHash = '#'
        val ussdCode = "" + ussd + "150" + ussd + ussd1 + "" + ussd3 + "10" + "*" + localeApi.getParamNum() + "" + ussd3 + "" + total + "" + ussd3 + "" + idd + "" + ussd3 + "" + Uri.encode("" + encodeHash)
        val intent = Intent(Intent.ACTION_CALL)
        intent.setData(Uri.parse(ussdCode))
        val uri = Uri.parse("tel:$ussdCode")
        intent.data = uri
        startActivity(intent)

    }

    private fun sendFact() {
        val intentHome = Intent(this, Homes::class.java)
        // NEW_TASK combined with CLEAR_TASK removes this activity and everything below it, so
        // pressing back from Homes cannot return to the invoice.
        intentHome.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intentHome)
    }


}
