/*
 * Shows an invoice for a transfer whose details arrive as intent extras, and computes the fees and
 * total from them. Pressing the first button writes a transaction document to Firestore. Only
 * after that write succeeds does the activity POST a payment request carrying the document id and
 * the total. Fields set in onCreate and exec are the shared state read later by SendDataToServer
 * and buyByAiter. The second button leaves for Homes and clears the task.
 */
package io.emoney.ga.ByJuba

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

class jubaFacture : AppCompatActivity() {
    /**
     * Created and shown by SendDataToServer, and dismissed by either of its Volley listeners.
     */
    var dialog: ProgressDialog? = null
    private lateinit var localeApi: LocaleApi
    var volleyRequestQueue: RequestQueue? = null
    val serverAPIURL = "https://payments.example/api/gopay/postwebemoney.php"

    /**
     * Filled from intent extras in onCreate, then copied into the Firestore record and the server
     * parameters.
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
    var agt = ""
    var expid = ""
    var expnom = ""
    var frais = ""
    var expcontact = ""
    var mode = "JUBA"
    var cole = ""
    var commis = ""
    var idd = ""
    var idref = ""
    var valid = ""
    var gopay = ""
    var typepiece = ""
    var numpiece = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_juba_facture)

        // The user data and app parameters are loaded here, before exec, SendDataToServer and
        // buyByAiter call the localeApi getters.
        localeApi = LocaleApi(this)
        localeApi.getUserdata()
        localeApi.getAppParam()



        nom = intent.getStringExtra("DATANOM").toString()
        prenom = intent.getStringExtra("DATAPRENOM").toString()
        phone = intent.getStringExtra("DATAPHONE").toString()
        ville = intent.getStringExtra("DATAVILLE").toString()
        pays = intent.getStringExtra("DATAPAYS").toString()

        expcontact = intent.getStringExtra("DATAEXP").toString()
        expnom = intent.getStringExtra("DATAEXPNAME").toString()

        // These three extras must be integer strings, because the lines below call toInt on them
        // and toInt throws on any other text.
        mont = intent.getStringExtra("DATAMONTANT").toString()
        frais = intent.getStringExtra("DATAFRAIS").toString()
        fraisemoney = intent.getStringExtra("DATAFRAIEMONEY").toString()
        typepiece = intent.getStringExtra("DATAPIECES").toString()
        numpiece = intent.getStringExtra("DATAPIECESNUM").toString()
        comis = intent.getStringExtra("DATACOMMIS").toString()

        valid = intent.getStringExtra("DATAVALID").toString()



        // 1% of the amount is added to the transfer fee
        val taux = 1


        // Integer division drops fractions: with mont 10000 and frais 500 this is 500 + 100 = 600,
        // but an amount of 150 adds only 1.
        var fraisTransfert = frais.toInt() + ((taux*mont.toInt())/100)


        // Equal to mont + fraisTransfert + fraisemoney, so with mont 10000, frais 500 and
        // fraisemoney 200 the total is 10800. This string is also the amount sent to the server.
        total = (mont.toInt() + frais.toInt() + fraisemoney.toInt() + ((taux*mont.toInt())/100)).toString()


        findViewById<TextView>(R.id.text1juba).text = "Nom: " + nom
        findViewById<TextView>(R.id.text2juba).text = "Prénom: " + prenom
        findViewById<TextView>(R.id.text3juba).text = "Contact: " + phone
        findViewById<TextView>(R.id.text4juba).text = "Pays: " + pays
        findViewById<TextView>(R.id.text5juba).text = "Ville: " + ville

        findViewById<TextView>(R.id.text6juba).text = "Expéditeur: " + expnom
        findViewById<TextView>(R.id.text7juba).text = "Phone Exp: " + expcontact

        findViewById<TextView>(R.id.text8juba).text = typepiece +": "+ numpiece
        findViewById<TextView>(R.id.text9juba).text = "Montant: " + mont
        findViewById<TextView>(R.id.text10juba).text = "Frais Transfert: " + fraisTransfert
        findViewById<TextView>(R.id.text11juba).text = "Frais Emoney: " + fraisemoney
        findViewById<TextView>(R.id.text12juba).text = "Total: " + total


        // exec only starts the Firestore write, so the buttons swap at once, before that write
        // finishes.
        findViewById<Button>(R.id.btnairteljuba).setOnClickListener {


            exec()

            findViewById<Button>(R.id.btnairteljuba).visibility = View.GONE
            findViewById<Button>(R.id.btnairteljuba2).visibility = View.VISIBLE

        }
        findViewById<Button>(R.id.btnairteljuba2).setOnClickListener {

            sendFact()

        }

    }


    /**
     * auth and pay start at "0" and the status at "Traitement" in the new record. The server call
     * is chained onto a successful write.
     */
    private fun exec(){

        var auth = "0"
        var pay = "0"

        val loading1 = indeterminateProgressDialog("Traitement...")
        loading1.show()

        // Search keywords are derived from the receiver's phone and stored under transac_search.
        val keywords: MutableList<String> = FirestoreUtil.generateSearchkeywords(phone).toMutableList()

        val calendar = Calendar.getInstance()
        val timestamp = calendar.timeInMillis / 1000

        cole = "EMONEY_TRANSACTION"
        // The id is the epoch seconds followed by six random digits, so a timestamp of 1000 and a
        // draw of 482913 give "1000482913". The id is kept in idd for the USSD string.
        val uid = timestamp.toString() + (100000..999999).random()
        idd = uid

        val date = calendar.time
        val formatdate = date.toString()

        // The generated uid is used as the document id, and the same id is later sent to the
        // server as ref.
        val ref =  FirebaseFirestore.getInstance().collection(cole).document(uid)
        var sessionnom = localeApi.getNom()
        expid = localeApi.getId()
        expphone = localeApi.getphone()
        val gptoken = localeApi.gettoken()

        var datastransac = hashMapOf(
                "transac_nom" to nom,
                "transac_prenom" to prenom,
                "transac_ville" to ville,
                "transac_phone" to phone,
                "transac_comis" to comis,

                "transact_expphone" to expcontact,
                "transact_expnom" to expnom,

                "transac_token" to gptoken,
                "transac_pays" to pays,
                "transac_uid" to uid,
                "transac_date" to formatdate,
                "transac_mode" to "JUBA",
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
                "transac_auth" to auth,
                "transac_pay" to pay
        )


        // On success the payment request goes out before this dialog closes. On failure the first
        // button is shown again so the user can retry.
        ref.set(datastransac).addOnSuccessListener {

            SendDataToServer(uid)
            loading1.dismiss()

        }.addOnFailureListener { e ->

            Toast.makeText(this, "Erreur   " + e.message, Toast.LENGTH_SHORT).show()
            findViewById<Button>(R.id.btnairteljuba).visibility = View.VISIBLE

            loading1.dismiss()

        }

    }

    /**
     * Opens a new Volley queue and a modal dialog on every call. It posts the form parameters
     * below and shows the STATUT field of the JSON reply.
     */
    fun SendDataToServer(datas: String) {

        val marchandphone = localeApi.getphone()

        volleyRequestQueue = Volley.newRequestQueue(this)
        dialog = ProgressDialog.show(this, "", "Please wait GoPay...", true)


        val params: MutableMap<String, String> = HashMap()
        // The merchant phone comes from the session, and the amount is the total computed in
        // onCreate.
        params["tel_marchand"] = marchandphone
        params["montant"] = total
        // datas is the Firestore document id, and colection names its collection, so the server
        // gets the document's location.
        params["ref"] = datas
        params["colection"] = cole

        params["tel_client"] = expcontact
        params["token"] = expid
        params["operateur"] = "AM"

        params["action"] = "1"
        params["service"] = "REST"
        params["agent"] = "1"
        params["projet"] = "EMONEY"

        val stringRequest: StringRequest = object : StringRequest(
                Method.POST, serverAPIURL,
                Response.Listener<String?> { response ->

                    try {
                        // A reply that is not JSON, or that lacks STATUT, throws here. The catch
                        // below then shows the exception instead.
                        Toast.makeText(this, "Statut " + JSONObject(response).getString("STATUT"), Toast.LENGTH_LONG).show()
                    } catch (erre: Exception) {
                        Toast.makeText(this, "Server  $erre", Toast.LENGTH_LONG).show()
                    }

                    dialog?.dismiss()

                },
                Response.ErrorListener { error ->

                    Toast.makeText(this, "Volley  $error", Toast.LENGTH_LONG).show()
                    dialog?.dismiss()
                }) {
            // Volley sends the map returned here as the form-encoded POST body.
            @Throws(AuthFailureError::class)
            override fun getParams(): MutableMap<String, String> {
                return params
            }

            @Throws(AuthFailureError::class)
            override fun getHeaders(): MutableMap<String, String> {
                // An empty map adds no headers beyond those Volley sets itself.
                return HashMap()
            }
        }

        volleyRequestQueue?.add(stringRequest)

    }




    /**
     * Dials a USSD code built from the app parameter number, the total and the transaction id,
     * then returns to Homes.
     */
    private fun buyByAiter() {


        // The trailing # is percent-encoded so that the tel: URI parser does not treat it as a
        // fragment.
        val ussd = "*150*3*10*" + localeApi.getParamNum() + "*" + total + "*" + idd + "*" + Uri.encode("#")
        val call = Intent(Intent.ACTION_CALL, Uri.parse(ussd))
        // This replaces the data given to the constructor with the same code under a tel: scheme.
        // ACTION_CALL dials directly and needs the CALL_PHONE permission.
        call.data = Uri.parse("tel:$ussd")
        startActivity(call)

        sendFact()

    }



    private fun sendFact() {

        val intent = Intent(this, Homes::class.java)

        // CLEAR_TASK together with NEW_TASK empties the back stack, so pressing back from Homes
        // does not return to this invoice.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }


}
