/*
 * Shows a summary of a RAPID transfer passed in through Intent extras, stores it as a Firestore
 * document, then posts a payment request for it to a remote server. onCreate reads the extras and
 * computes the fees and total. The first button runs exec, which writes the document and calls
 * SendDataToServer with its id only after Firestore confirms the write. Fields set along the way
 * (total, cole, idd) are shared state read by the later steps, so those steps rely on onCreate and
 * exec having run first.
 */
package io.emoney.ga.ByRapid

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Response
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.firebase.firestore.FirebaseFirestore
import io.emoney.ga.Homes
import io.emoney.ga.R
import io.emoney.ga.Util.FirestoreUtil
import io.belvavik.ga.Util.LocaleApi
import java.util.Calendar
import java.util.HashMap
import kotlinx.android.synthetic.main.activity_rapid_facture.*
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.toast
import org.json.JSONObject

class RapidFacture : AppCompatActivity() {
    private lateinit var localeApi: LocaleApi
    /**
     * Replaced by a new queue on every SendDataToServer call.
     */
    var volleyRequestQueue: RequestQueue? = null
    val serverAPIURL = "https://payments.example/api/gopay/postwebemoney.php"

    var nom:String= ""
    var prenom:String= ""
    var phone:String= ""
    var ville:String= ""
    var pays:String= ""
    var mont:String= ""
    var frai:String= ""
    var expphone:String= ""
    var comis:String= ""
    var total:String= ""
    var resultat:String= ""
    var payss:String= ""
    var fraisemoney:String= ""
    var agt:String= ""
    var expid:String= ""
    var expnom:String= ""
    var frais:String= ""
    var expcontact:String= ""
    var mode:String= "RAPID"
    var cole:String= ""
    var commis:String= ""
    var idd:String= ""
    var idref:String= ""
    var valid:String= ""
    var typepiece:String= ""
    var numpiece:String= ""
 /**
  * Dialog shown while the server request runs; both Volley listeners dismiss it.
  */
 var dialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rapid_facture)
        localeApi= LocaleApi(this)
        localeApi.getUserdata()
        localeApi.getAppParam()
        // Each extra goes through toString, so a missing one becomes the text "null"; for the
        // numeric extras that makes the toInt calls below throw.
        nom= this.intent.getStringExtra("DATANOM").toString()
        prenom= this.intent.getStringExtra("DATAPRENOM").toString()
        phone= this.intent.getStringExtra("DATAPHONE").toString()
        ville= this.intent.getStringExtra("DATAVILLE").toString()
        pays= this.intent.getStringExtra("DATAPAYS").toString()
        expcontact= this.intent.getStringExtra("DATAEXP").toString()
        expnom= this.intent.getStringExtra("DATAEXPNAME").toString()
        mont= this.intent.getStringExtra("DATAMONTANT").toString()
        frais= this.intent.getStringExtra("DATAFRAIS").toString()
        fraisemoney= this.intent.getStringExtra("DATAFRAIEMONEY").toString()
        typepiece= this.intent.getStringExtra("DATAPIECES").toString()
        numpiece= this.intent.getStringExtra("DATAPIECESNUM").toString()
        comis= this.intent.getStringExtra("DATACOMMIS").toString()
        valid= this.intent.getStringExtra("DATAVALID").toString()
        // 1% commission on the amount
        var cmsion = mont.toInt() * 1/100
        // The commission above is integer arithmetic evaluated left to right (mont*1, then /100),
        // so it rounds down: mont 2500 gives 25, and mont 150 gives 1.
        var fraisTransfert = frais.toInt() + cmsion
        // Example: mont 2500, frais 500, fraisemoney 200 gives a commission of 25, fraisTransfert
        // 525 and total 3225, kept as a string for display and the server call.
        total = (mont.toInt() + frais.toInt() + fraisemoney.toInt()+cmsion).toString()
        text1rapid.setText("Nom: $nom")
        text2rapid.setText("Prénom: $prenom")
        text3rapid.setText("Contact: $phone")
        text4rapid.setText("Pays: $pays")
        text5rapid.setText("Ville: $ville")
        text6rapid.setText("Expéditeur: $expnom")
        text7rapid.setText("Phone Exp: $expcontact")
        text8rapid.setText("$typepiece: $numpiece")
        text9rapid.setText("Montant: $mont")
        text10rapid.setText("Frais Transfert: $fraisTransfert")
        text11rapid.setText("Frais Emoney: $fraisemoney")
        text12rapid.setText("Total: $total")
        // Hides the first button as soon as it is tapped, so exec runs once per time that button
        // is shown.
        btnairtelrapid.setOnClickListener {
            exec()
            btnairtelrapid.visibility= View.GONE
            btnairtelrapid2.visibility= View.VISIBLE
        }
        btnairtelrapid2.setOnClickListener {
           sendFact()

        }
    }
    /**
     * Stores the transaction in Firestore under a fresh id. A successful write triggers the server
     * request.
     */
    private fun exec() {

        val progressDialog = indeterminateProgressDialog("Traitement...")
        progressDialog.show()
        // Keywords derived from the recipient phone, stored as transac_search.
        var search = FirestoreUtil.generateSearchkeywords(phone)

        val c = Calendar.getInstance()
        var timestamp = c.timeInMillis/1000
        cole= "EMONEY_TRANSACTION"
        // Seconds since the epoch followed by six random digits. A ten-digit seconds value gives a
        // 16-character id.
        val uid = timestamp.toString() + (100000..999999).random()
        idd=  uid
        val date = c.time.toString()
       // The document id is the same uid later sent to the server as ref, which links the two
       // records.
       var ref=  FirebaseFirestore.getInstance().collection(cole).document(uid)
        var sess= localeApi.getNom()
        expid= localeApi.getId()
        expphone= localeApi.getphone()
        var tok= localeApi.gettoken()
       // Written with statut "Traitement" and auth and pay set to "0".
       ref.set(hashMapOf("transac_nom" to nom,
                "transac_prenom" to prenom,
                "transac_ville" to ville,
                "transac_phone" to phone,
                "transac_comis" to comis,
                "transact_expphone" to expcontact,
               "transact_expnom" to expnom,
               "transac_token"  to tok,
                "transac_pays"   to pays,
                "transac_uid" to uid,
                "transac_date" to date,
                "transac_mode" to "RAPID",
                "transac_search" to search,
                "transac_montant"   to mont,
                "transac_frais"   to frais,
                "transac_gopay"   to "500",
                "transac_fraismoney"   to fraisemoney,
                "transac_id_exp"   to expid,
                "transac_statut" to "Traitement",
               "transac_sessionnom" to sess,
               "transac_sessionid" to expid,
               "transac_sessionphone" to expphone,
               "transac_piece" to numpiece,
               "transac_typepiece" to typepiece,
               "transac_valid" to valid,
               "transac_auth" to "0",
               "transac_pay" to "0")
        ).addOnSuccessListener {
            // Runs only after the document exists, so the server never gets a ref without a stored
            // record.
            SendDataToServer(datas= uid)
            progressDialog.dismiss()
        }.addOnFailureListener { it ->
            toast("Erreur   ${it.message}")
            // Only the first button is shown again; the second stays visible.
            btnairtelrapid.visibility= View.VISIBLE
            progressDialog.dismiss()
        }
    }

    /**
     * Posts form parameters to serverAPIURL and shows the STATUT field of the JSON reply in a
     * toast.
     */
    fun SendDataToServer(datas: String){
        val phone_client= expcontact
        val phone_marchant= localeApi.getphone()
        val total= this.total
        val token= expid
        val ope= "AM"
        // cole is set in exec, so this value depends on exec running first.
        val collection= this.cole
        volleyRequestQueue = Volley.newRequestQueue(this)
        dialog = ProgressDialog.show(this, "", "Please wait GoPay...", true)

        val params = HashMap<String, String>()
        params["tel_marchand"] = phone_marchant
        params["montant"] = total
        params["ref"] = datas
        params["colection"] = collection
        params["tel_client"] = phone_client
        // The token field carries expid, the value from localeApi.getId(), not the token stored in
        // the document.
        params["token"] = token
        params["operateur"] = ope
        params["action"] = "1"
        params["service"] = "REST"
        params["agent"] = "1"
        params["projet"] = "EMONEY"

        // Volley form-encodes the map from getParams into the POST body. getHeaders returns an
        // empty map, so no extra headers are added.
        val stringRequest = object : StringRequest(Method.POST, serverAPIURL ,
                Response.Listener<String> {
                    try {
                        // A reply that is not JSON or lacks STATUT throws and falls into the catch
                        // below.
                        toast("Statut " + JSONObject(it).getString("STATUT"))
                    } catch (erre: Exception) {
                        toast("Server  $erre")
                    }
                    dialog?.dismiss()
                }, Response.ErrorListener {
            toast("Volley  $it")
            dialog?.dismiss()
        }
        ) {
        override fun getParams(): MutableMap<String, String> {
        return params
        }

        override fun getHeaders(): MutableMap<String, String> {
        return HashMap<String, String>()
        }
    }
        volleyRequestQueue?.add(stringRequest)
    }
    /**
     * Dials a USSD code built from the app parameter number, the total and the transaction id idd.
     * This needs the call-phone permission.
     */
    private fun buyByAiter() {
        // The trailing "#" is URI-encoded because an unencoded "#" in a tel: URI would begin a
        // fragment and be cut off.
        var ussd= "*" + "150" + "*" + "3" + "*" + "10" + "*" + localeApi.getParamNum()+ "*" + total +"*" + idd + "*" + Uri.encode("#")
        val intent = Intent(Intent.ACTION_CALL, Uri.parse(ussd))
        // Replaces the data set in the constructor with a tel: URI.
        intent.data = Uri.parse("tel:"+ussd)
        this.startActivity(intent)
    }

    private fun sendFact() {
        val intent = Intent(this , Homes::class.java)
        // Clearing the task means Back cannot return to this screen after the transfer.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
