/*
 * Runs a screen for submitting a withdrawal request: the user picks a withdrawal type from a
 * spinner and then two images, and the submit button starts a chain of asynchronous steps. The
 * chain uploads the first image to Firebase Storage, then the second, then writes the form fields,
 * both download URLs and the stored user data to a Firestore document, then POSTs a form to a
 * server with Volley and returns to Homes. Each step starts the next only from its success
 * callback. sendDatas fills the fields expcontact, expid and cole, which SendDataToServer reads,
 * so the two must run in that order.
 */
package io.emoney.ga.Menus

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage

import io.emoney.ga.Homes
import io.emoney.ga.R
import io.emoney.ga.Util.FirestoreUtil
import io.belvavik.ga.Util.LocaleApi

import org.jetbrains.anko.indeterminateProgressDialog
import org.json.JSONObject

import java.util.Calendar
import java.util.HashMap
import java.util.UUID

class TransfertGetForm: AppCompatActivity() {
    /**
     * Set by the image picker with request code 0. It stays null until an image is picked, and
     * uploadImageToFireStorage stops early while it is null.
     */
    var PhotoUri : Uri? =null
    /**
     * Set by the picker with request code 1 and read by uploadImageToFireStorage2.
     */
    var PhotoUri2 : Uri? =null
    /**
     * Holds the progress dialog created in SendDataToServer so that both Volley listeners can
     * dismiss it.
     */
    var dialog: ProgressDialog? = null


    private lateinit var localeApi: LocaleApi
    var volleyRequestQueue: RequestQueue? = null
    /**
     * Stays empty until the spinner reports a selection, and is stored as transac_mode.
     */
    var typeRetrait=""
    /**
     * expid, expphone and expcontact are filled in sendDatas; expid and expcontact are then sent
     * by SendDataToServer as token and tel_client.
     */
    var expid=""
    var expphone=""
    var expcontact=""
    /**
     * Set to the Firestore collection name in sendDatas and sent as colection, so it is empty if
     * SendDataToServer runs first.
     */
    var cole=""
    val serverAPIURL = "https://api.example/api/gopay/postwebemoney.php"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfert_get_form)



        // Created here so that the getters called in sendDatas and SendDataToServer, such as
        // getNom, getId, getphone and gettoken, have an instance to run on.
        localeApi = LocaleApi(this)

        // Both calls run once, before any of those getters is used.
        localeApi.getUserdata()
        localeApi.getAppParam()




        /// Gestion du spinner type de retrait
        val types = arrayOf("Type de rétrait", "WESTERN UNION", "RIA", "JUBA")


        // Index 0 of types is the placeholder entry, so position 0 is never a real withdrawal
        // type.
        val typebound = ArrayAdapter(this, android.R.layout.simple_spinner_item, types)
        typebound.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clienttyperetrait).setAdapter(typebound)

        findViewById<Spinner>(R.id.clienttyperetrait)
            .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    //Reglages optionnel sur linselection dun objet spinner

                    // The first entry is a placeholder and is stored like any other choice.
                    typeRetrait=parent.getItemAtPosition(position).toString()


                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            })

        /// Fin gestion des types



        findViewById<ImageView>(R.id.imgphotocvn1).setOnClickListener {

            // The request code 0 sends the picked image to the first branch of onActivityResult.
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, 0)

        }
        findViewById<ImageView>(R.id.imgphotocvn2).setOnClickListener {

            // The request code 1 sends the picked image to the second branch, which stores it in
            // PhotoUri2.
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            startActivityForResult(intent, 1)

        }

        // onActivityResult makes this button visible after the second image is picked; clicking it
        // starts the upload chain.
        findViewById<MaterialButton>(R.id.btngetmoney).setOnClickListener {
            uploadImageToFireStorage()
        }


    }

    /**
     * Results with any other request code, a non-OK result or null data are ignored, so the
     * previous URI is kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {

            PhotoUri = data.data

            // The image is decoded only for the preview; the URI itself is what gets uploaded
            // later.
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, PhotoUri)

            findViewById<ImageView>(R.id.select_photo_viewcvn1).setImageBitmap(bitmap)
            // After the first image, this branch reveals the controls for picking the second
            // image.
            findViewById<TextView>(R.id.textView72).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.imgphotocvn2).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.select_photo_viewcvn2).visibility = View.VISIBLE

        }else if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {

            PhotoUri2 = data.data

            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, PhotoUri2)

            findViewById<ImageView>(R.id.select_photo_viewcvn2).setImageBitmap(bitmap)

            findViewById<MaterialButton>(R.id.btngetmoney).visibility = View.VISIBLE
        }
    }

    /**
     * Shows a dialog, uploads PhotoUri and hands the resulting download URL to the second upload
     * step.
     */
    private fun uploadImageToFireStorage() {

        /// chargement image

        val loadings = indeterminateProgressDialog("Chargement en cours")
        loadings.show()

        // With no first image the method returns, and the dialog shown above closes.
        if (PhotoUri == null ){
            loadings.dismiss()
            return
        }

        // A random UUID name keeps each upload as a separate object under ImagePaie, so a retry
        // never replaces an earlier file.
        val filename =  UUID.randomUUID().toString()
        val ref = FirebaseStorage.getInstance().getReference("ImagePaie/$filename")

        ref.putFile(PhotoUri!!)
            .addOnSuccessListener {

                // The download URL comes from a second asynchronous call, and the chain continues
                // only when that call succeeds.
                ref.downloadUrl.addOnSuccessListener {

                    val imageUrl = it.toString()
                    loadings.dismiss()

                    uploadImageToFireStorage2(imageUrl)
                }

            }
            .addOnFailureListener{

                // On failure the chain stops here; pressing the button again uploads the first
                // image once more under a new name.
                loadings.dismiss()

                Log.d("Upper","Image not Uploaded")
                Toast.makeText(this, "Erreur   "+ it.message, Toast.LENGTH_SHORT).show()

            }
    }

    /**
     * Mirrors the first upload for PhotoUri2 and carries the first image's link through to
     * sendDatas.
     */
    private fun uploadImageToFireStorage2(link:String) {

        /// chargement image

        val loadings = indeterminateProgressDialog("Chargement en cours")
        loadings.show()

        // With no second image the method returns, and its progress dialog closes.
        if (PhotoUri2 == null ){
            loadings.dismiss()
            return
        }

        val filename =  UUID.randomUUID().toString()
        val ref = FirebaseStorage.getInstance().getReference("ImagePaie/$filename")

        ref.putFile(PhotoUri2!!)
            .addOnSuccessListener {

                ref.downloadUrl.addOnSuccessListener {

                    val imageUrl2 = it.toString()
                    loadings.dismiss()

                    // The links are passed in order, first image then second, and become
                    // transac_img1 and transac_img2.
                    sendDatas(link, imageUrl2)
                }

            }
            .addOnFailureListener{

                loadings.dismiss()

                Log.d("Upper","Image not Uploaded")
                Toast.makeText(this, "Erreur   "+ it.message, Toast.LENGTH_SHORT).show()

            }
    }


    private fun sendDatas( lien1:String, lien2:String){
        var nom = findViewById<TextInputEditText>(R.id.clientnomget).text.toString()
        var phone = findViewById<TextInputEditText>(R.id.clientphoneget).text.toString()
        var ville = findViewById<TextInputEditText>(R.id.clientvilleget).text.toString()

        // The typed phone is kept for SendDataToServer, which sends it as tel_client.
        expcontact=phone



        // A blank name stops the flow with a message after both images are already uploaded.
        // Phone and city are not checked.
        if(nom.isEmpty() ){
            Toast.makeText(this,"Erreur champs vide",Toast.LENGTH_LONG).show()
            return
        }


        val loadings = indeterminateProgressDialog("Traitement...")
        loadings.show()

        /// recherche string
        val keywords = FirestoreUtil.generateSearchkeywords(phone)
        var token=""

        val mCalendar = Calendar.getInstance()
        val mTimeInMillis = mCalendar.getTimeInMillis()
        // Milliseconds divided by 100 gives a tenth-of-a-second id, e.g. 1700000000123 becomes
        // 17000000001; six random digits follow, so two submissions within the same tenth of a
        // second get different ids.
        val dateReference = mTimeInMillis/100

        cole="EMONEY_RETRAIT"


        // This is string concatenation, not addition: 17000000001 followed by a random 483920
        // gives "17000000001483920". The random part is always six digits because the range is
        // 100000..999999.
        val uid =dateReference.toString() + (100000..999999).random()
        // The date is stored as text from Date.toString, so its format follows the device's
        // default time zone.
        val transacdate =mCalendar.time.toString()

        val db = FirebaseFirestore.getInstance()
        // get a reference to the document.
        val ref =  db.collection("EMONEY_RETRAIT").document(uid)

        var session= localeApi.getNom()
        expid = localeApi.getId()
        expphone = localeApi.getphone()
        token = localeApi.gettoken()


        // The values "500", "Traitement", "0" and "0" are fixed. expid is written twice, under
        // transac_id_exp and transac_sessionid.
        val data = hashMapOf(
            "transac_nom" to nom,
            "transac_ville" to ville,
            "transac_phone" to phone,
            "transac_token" to token,
            "transac_uid" to uid,
            "transac_date" to transacdate,
            "transac_mode" to typeRetrait,
            "transac_search" to keywords,
            "transac_gopay" to "500",
            "transac_img1" to lien1,
            "transac_img2" to lien2,
            "transac_id_exp" to expid,
            "transac_statut" to "Traitement",
            "transac_sessionnom" to session,
            "transac_sessionid" to expid,
            "transac_sessionphone" to expphone,
            "transac_auth" to "0",
            "transac_pay" to "0"
        )



        // set replaces any document with this id. SendDataToServer is called only after the write
        // succeeds, and it is passed uid.
        ref
            .set(data)
            .addOnSuccessListener {

                SendDataToServer(uid)
                loadings.dismiss()

            }
            .addOnFailureListener{

                Toast.makeText(this, "Erreur   "+ it.message, Toast.LENGTH_SHORT).show()

                loadings.dismiss()

                val intent = Intent(this, Homes::class.java)
                // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back from
                // Homes does not return to this form.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                this.startActivity(intent)

            }




    }



    /**
     * Posts a fixed set of form fields to serverAPIURL, including a fixed montant of "2500", and
     * then returns to Homes.
     */
    public fun SendDataToServer(datas: String){

        var phoneclient = expcontact
        var phonemarchand =localeApi.getphone()

        var operateur="AM"
        var token =expid

        var montant="2500"
        var service="REST"
        var action="1"
        var projet="EMONEY"
        var colection= cole


        // A new request queue is created on every call.
        volleyRequestQueue = Volley.newRequestQueue(this)

        // The third argument makes the dialog indeterminate; the Volley listeners close it.
        dialog = ProgressDialog.show(this, "", "Please wait GoPay...", true)


        // Paramètres envoyés au serveur
        val reccordTracker = HashMap<String, String>()
        // This phone comes from localeApi.getphone, the same source as expphone.
        reccordTracker.put("tel_marchand", phonemarchand)
        reccordTracker.put("montant", montant)
        reccordTracker.put("ref", datas)
        reccordTracker.put("colection", colection)
        reccordTracker.put("tel_client", phoneclient)
        reccordTracker.put("token", token)
        reccordTracker.put("operateur", operateur)
        reccordTracker.put("action", action)
        reccordTracker.put("service", service)
        reccordTracker.put("agent", "1")
        reccordTracker.put("projet", projet)


        // Both the success and error listeners show the same toast and return to Homes, so the
        // user sees the same result either way. The response is parsed as JSON, and a body that is
        // not JSON is reported in a toast.
        val stringRequest = object : StringRequest(
            Request.Method.POST, serverAPIURL, Response.Listener { response ->
                try {
                    JSONObject(response)
                } catch (erre: Exception) {
                    Toast.makeText(this, "Server  $erre", Toast.LENGTH_LONG).show()
                }
                // The dismissed dialog is the field set in SendDataToServer. Progress dialogs
                // created in the earlier steps were closed when their steps completed.
                dialog?.dismiss()

                Toast.makeText(this, "Traitement en cours...", Toast.LENGTH_SHORT).show()

                val intent = Intent(this, Homes::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                this.startActivity(intent)

            },
            Response.ErrorListener {
                dialog?.dismiss()

                Toast.makeText(this, "Traitement en cours...", Toast.LENGTH_SHORT).show()

                val intent = Intent(this, Homes::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                this.startActivity(intent)
            }
        ) {
            // Volley sends this map as the form-encoded body of the POST.
            override fun getParams(): Map<String, String> {
                return reccordTracker
            }

            // Returning an empty map adds no extra headers to the request.
            override fun getHeaders(): Map<String, String> {
                return HashMap()
            }
        }

        // Volley runs both listeners on the main thread, which is why they can show toasts and
        // start an activity directly.
        volleyRequestQueue?.add(stringRequest)

    }

}
