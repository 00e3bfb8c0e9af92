/*
 * Shows a summary of a money transfer passed in through intent extras, records it in Firestore,
 * then posts a payment request to a GoPay server with Volley. onCreate reads the extras, computes
 * a 1% commission and the total, and wires two buttons. The first button calls exec, which writes
 * the transaction document and, only once that write succeeds, calls SendDataToServer with the new
 * document id. exec must run before SendDataToServer because it sets the fields cole and expid
 * that the request reads. The second button calls sendFact, which restarts the home screen in a
 * fresh task.
 */
package io.emoney.ga.ByMtn

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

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
import java.util.HashMap

import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.toast
import org.json.JSONObject

class MtnFacture : AppCompatActivity()  {

   /**
    * Initialized in onCreate; exec, SendDataToServer and buyByAiter all read session and parameter
    * values through this one instance.
    */
   private lateinit var localeApi: LocaleApi
    val serverAPIURL = "https://backend.example/api/gopay/postwebemoney.php"
    /**
     * Kept as a field so the Volley response and error listeners, which run later, can dismiss the
     * dialog that SendDataToServer opened.
     */
    var dialog: ProgressDialog? = null
    var volleyRequestQueue: RequestQueue? = null

    var nom :String= ""
    var prenom :String= ""
    var phone :String= ""
    var ville :String= ""
    var pays :String= ""
    var mont :String= ""
    var frai :String= ""
    var expphone :String= ""
    var comis :String= ""
    var total :String= ""
    var resultat :String= ""
    var payss :String= ""
    var fraisemoney :String= ""
    var agt :String= ""
    var expid :String= ""
    var expnom :String= ""
    var frais :String= ""
    var expcontact :String= ""
    var mode :String= "MTN"
    var cole :String= ""
    var commis :String= ""
    var idd :String= ""
    var idref :String= ""
    var valid :String= ""
    var typepiece :String= ""
    var numpiece :String= ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mtn_facture)
        localeApi = LocaleApi(this)
        localeApi.getUserdata()
        localeApi.getAppParam()

        // A missing extra gives null, and null.toString() yields the text "null", which is shown
        // as is or, for the numeric extras, makes the toInt calls below throw
        // NumberFormatException.
        nom =intent.getStringExtra("DATANOM").toString()
        prenom =intent.getStringExtra("DATAPRENOM").toString()
        phone =intent.getStringExtra("DATAPHONE").toString()
        ville =intent.getStringExtra("DATAVILLE").toString()
        pays =intent.getStringExtra("DATAPAYS").toString()
        expcontact =intent.getStringExtra("DATAEXP").toString()
        expnom =intent.getStringExtra("DATAEXPNAME").toString()
        mont =intent.getStringExtra("DATAMONTANT").toString()
        frais =intent.getStringExtra("DATAFRAIS").toString()
        fraisemoney =intent.getStringExtra("DATAFRAIEMONEY").toString()
        typepiece =intent.getStringExtra("DATAPIECES").toString()
        numpiece =intent.getStringExtra("DATAPIECESNUM").toString()
        comis =intent.getStringExtra("DATACOMMIS").toString()
        valid =intent.getStringExtra("DATAVALID").toString()
        // Integer division truncates: a montant of 2550 gives 2550 * 1 / 100 = 25.
        var fraiscommis : Int= mont.toInt() * 1 / 100
        // Only the displayed transfer fee includes the commission; with frais 500 and montant 2550
        // it shows 525.
        var fraisTransfert : Int = frais.toInt() + fraiscommis
        // With montant 2550, frais 500, fraisemoney 100 and commission 25, total is 3175. This
        // string is also what SendDataToServer sends as "montant".
        total =(mont.toInt() + frais.toInt() + fraisemoney.toInt() + fraiscommis).toString()

        findViewById<TextView>(R.id.text1mtn).text = "Nom: " + nom
        findViewById<TextView>(R.id.text2mtn).text = "Prénom: " + prenom
        findViewById<TextView>(R.id.text3mtn).text = "Contact: " +  phone
        findViewById<TextView>(R.id.text4mtn).text = "Pays: " +  pays
        findViewById<TextView>(R.id.text5mtn).text = "Ville: " +  ville
        findViewById<TextView>(R.id.text6mtn).text = "Expéditeur: " +   expnom
        findViewById<TextView>(R.id.text7mtn).text ="Phone Exp: " + expcontact
        findViewById<TextView>(R.id.text8mtn).text =  typepiece + ": " +  numpiece
        findViewById<TextView>(R.id.text9mtn).text = "Montant: " + mont
        findViewById<TextView>(R.id.text10mtn).text = "Frais Transfert: " +  fraisTransfert
        findViewById<TextView>(R.id.text11mtn).text = "Frais Emoney: " + fraisemoney
        findViewById<TextView>(R.id.text12mtn).text = "Total: " + total

        // exec only starts an asynchronous write, so the buttons swap at once, before the
        // Firestore result is known.
        findViewById<Button>(R.id.btnairtelmtn).setOnClickListener {

            exec()
            findViewById<Button>(R.id.btnairtelmtn).visibility = View.GONE
            findViewById<Button>(R.id.btnairtelmtn2).visibility = View.VISIBLE
        }

        findViewById<Button>(R.id.btnairtelmtn2).setOnClickListener {

            sendFact()

        }

    }

     private fun exec() {

       val progressdialog = indeterminateProgressDialog("Traitement...")
        progressdialog.show()
        // The keyword list is stored under transac_search alongside the transaction.
        var listkeyword: ArrayList<String?> = ArrayList(FirestoreUtil.generateSearchkeywords(phone))
        val instance = Calendar.getInstance()
        // The Unix time in seconds, followed by six random digits, becomes the document id, so two
        // writes in the same second get different ids.
        val timestamp = instance.timeInMillis / 1000
        // SendDataToServer sends this value as the "colection" parameter, so the server is told
        // the same collection that the document was written to.
        cole = "EMONEY_TRANSACTION"
        val uid = timestamp.toString() + (100000..999999).random()
        val date = instance.time.toString()
        val db = FirebaseFirestore.getInstance()
        val sessionNom = localeApi.getNom()
        expid = localeApi.getId()
        expphone = localeApi.getphone()
        val token = localeApi.gettoken()
        // set replaces any document already at this id. The status starts at "Traitement", with
        // auth and pay at "0".
        db.collection(cole).document(uid).set(
            hashMapOf(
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
                "transac_mode" to "MTN",
                "transac_search" to listkeyword,
                "transac_montant" to  mont,
                "transac_frais" to  frais,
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


        )).addOnSuccessListener {

                // The document id becomes the request's "ref", which pairs the server call with
                // this Firestore record. The Firestore progress dialog closes here, while
                // SendDataToServer opens its own.
                SendDataToServer(uid)
                progressdialog.dismiss()
            }.addOnFailureListener {
                // On failure nothing is posted to the server, and the pay button, hidden by the
                // click handler, is shown again so the user can retry.
                toast("Erreur   " + it.message.toString())
                findViewById<Button>(R.id.btnairtelmtn).visibility = View.VISIBLE
                progressdialog.dismiss()
            }


    }

    fun SendDataToServer(
       datas: String

    ) {


        // The fields are copied into vals so that getParams, which Volley calls later, sends the
        // values as they were when this method ran.
        val expcontact :String= expcontact
        val marchandphone =localeApi.getphone() //composant de gopay
        val montant =total //composant de gopay
        // The "token" parameter carries expid, which exec set from localeApi.getId(), not the
        // token stored in the document.
        val tokens = expid
        val collection = cole
        // A new request queue is created on every call.
        volleyRequestQueue = Volley.newRequestQueue(this)


        // Showing progress dialog while the request runs.
        dialog = ProgressDialog.show(this, "", "Please wait GoPay...", true)


        // Creating string request with post method.
        val stringRequest: StringRequest = object : StringRequest(
            Method.POST,
            serverAPIURL,
            Response.Listener { ServerResponse ->

                try {
                    // A body that is not JSON, or that has no STATUT key, throws JSONException.
                    // The catch turns it into a toast, and the dialog is still dismissed below.
                    val jsonObject = JSONObject(ServerResponse)
                    // Reading the status returned by the server.
                    val sta = jsonObject.getString("STATUT")
                    toast("Statut $sta ")
                } catch (erre: Exception) {
                    toast("Server  $erre")
                }

                // Hiding the progress dialog after all task complete.
                dialog?.dismiss()

            } ,
            Response.ErrorListener { volleyError ->
                toast("Volley  $volleyError")
                // Hiding the progress dialog after all task complete.
                dialog?.dismiss()
            }) {
            // Volley form-encodes this map as the body of the POST.
            override fun getParams(): Map<String, String> {

                // Creating Map String Params.
                val params = HashMap<String, String>()

                // Adding All values to Params.
                params["tel_marchand"] =marchandphone //composant de gopay
                params["montant"] = montant //composant de gopay
                params["ref"] = datas
                params["colection"] = collection
                params["tel_client"] = expcontact
                params["token"] = tokens
                params["operateur"] = "AM" //composant de gopay
                params["action"] = "1" //composant de gopay
                params["service"] = "REST" //composant de gopay
                params["agent"] = "1" //composant de gopay
                params["projet"] = "EMONEY" //composant de gopay

                return params
            }

            // An empty map adds no extra headers to the request.
            override fun getHeaders(): MutableMap<String, String> {

                val params = HashMap<String, String>()

                return params
            }
        }

        volleyRequestQueue?.add(stringRequest)
    }

    /**
     * The dial string joins the operator parameter from localeApi, the total and idd in that
     * order.
     */
    private fun buyByAiter() {
        val idK = "#"
        // USSD payment code dialed through a tel: URI
        var  code = "*150*3*10*" + localeApi.getParamNum() + "*" + total + "*" + idd + "*" + Uri.encode(
        idK
        ).toString()

        // Only the "tel:" form is used, because intent.data = Uri.parse(telCode) replaces the data
        // set by the constructor.
        // The trailing "#" is URI-encoded so the dialer does not treat it as a fragment.
        val telCode = "tel:$code"

        val intent = Intent(Intent.ACTION_CALL, Uri.parse(code))

        intent.data = Uri.parse(telCode)
        // ACTION_CALL places the call directly instead of opening the dialer, which requires the
        // CALL_PHONE permission at runtime.
        startActivity(intent)


    }


    private fun sendFact() {

        val connectIntent = Intent(this, Homes::class.java)
        // CLEAR_TASK with NEW_TASK removes this activity and the rest of the task, so Back does
        // not return to the summary.
        connectIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(connectIntent)

    }
}
