/*
 * Builds a transfer entry screen that keeps the choices from three spinners (amount, country and
 * identity document type) in fields, then on the next button's click reads the typed fields in
 * getDatas. getDatas validates the inputs and derives three charges: a 7% fee from the amount, a
 * stepped fee looked up from the amount string, and a commission taken from that stepped fee when
 * LocaleApi's getpart equals 1. All values are then sent as string extras to MtnFacture. The
 * spinner listeners must have run before getDatas, since it reads montant, pays and numpiece
 * rather than the spinners.
 */
package io.emoney.ga.ByMtn

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import io.emoney.ga.R
import io.belvavik.ga.Util.LocaleApi
import kotlinx.android.synthetic.main.activity_mtn_form.*

class MtnForm : AppCompatActivity(){
    // Holds the selected spinner text as a string, not a number, so the placeholder "Montant" can
    // be stored here and compared literally in getDatas.
    var montant: String = ""
    var pays: String = ""
    var frais: String = ""
    // Set in getDatas by matching the amount string against fixed values, then used to compute the
    // commission.
    var fraisemoney: String = ""
    var comis: String = ""
    var numpiece: String = ""

    // Assigned in onCreate before the button listener exists, so getDatas always finds it
    // initialised.
    private lateinit var localeApi: LocaleApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mtn_form)


        localeApi = LocaleApi(this)
        localeApi.getUserdata()


        //Montant
        val listofmontant = arrayOf("Montant", "10000", "20000",
            "30000", "40000", "50000",
            "100000", "200000", "300000", "500000")
        // Position 0 of each list is a placeholder label, and getDatas rejects it by comparing
        // text, so the label strings here and in getDatas must stay identical.
        val adaptermontant = ArrayAdapter(this, android.R.layout.simple_spinner_item, listofmontant)
        adaptermontant.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        clientmontantmtn.adapter = adaptermontant
        clientmontantmtn.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                montant = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        //Pays
        val listofpays = arrayOf("Pays", "CAMEROUN", "SENEGAL",
            "CONGO", "COTEDIVOIRE", "GHANA",
            "BENIN", "TOGO")

        val adapterpays = ArrayAdapter(this, android.R.layout.simple_spinner_item, listofpays)
        adapterpays.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        clientpaysmtn.adapter = adapterpays
        clientpaysmtn.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                pays = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }


        //Identité
        val listofidentite = arrayOf("Pièces d'ididentité",
            "Carte de Séjour", "Carte d'identité", "Passeport"
            )

        val adapteridentite = ArrayAdapter(this, android.R.layout.simple_spinner_item, listofidentite)
        adapteridentite.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        clientidentitemtn.adapter = adapteridentite
        clientidentitemtn.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Stores the chosen document type. The typed document number is read separately
                // into numpiecer in getDatas.
                numpiece = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }


        // Get Data
        next_btn_transfertmtn.setOnClickListener {
            // Reading, validation and navigation all happen at click time, so values edited after
            // a failed click are picked up on the next click.
            getDatas()
        }


    }

    // Trims each text field. A missing required field shows one toast and a placeholder spinner
    // choice shows another; otherwise the screen starts MtnFacture.
    private fun getDatas() {
        val expnumber = clientcontactmtn.text.toString().trim()
        val expname = expnommtn.text.toString().trim()
        val localmont = montant
        val localpays = pays
        val nom = clientnommtn.text.toString().trim()
        val prenom = clientprenommtn.text.toString().trim()
        val phone = clientphonemtn.text.toString().trim()
        val ville = clientvillemtn.text.toString().trim()
        val numpiecer = clientnumpiecemtn.text.toString().trim()
        // expname and expvalid are not part of the required check and may be passed along empty.
        val expvalid = clientvaliditemtn.text.toString().trim()

        // The placeholder "Montant" is not a number; it is rejected by the check below
        frais = ((localmont.toIntOrNull() ?: 0) * 7 / 100).toString()

        // The empty-field check runs first, so with empty fields and a placeholder amount only
        // "Erreur champs vide" is shown.
        if (nom.isNotEmpty() && prenom.isNotEmpty() && phone.isNotEmpty() && ville.isNotEmpty() && expnumber.isNotEmpty() && numpiecer.isNotEmpty()){
            if (localmont != "Montant" && localpays != "Pays"){
                // Stepped fee, for example "100000" gives "5000" and "500000" gives "20000". A
                // frais example is 100000 * 7 / 100 = 7000, using integer division.
                if (localmont == "10000"){
                    fraisemoney = "2000"
                }
                else if (localmont == "20000"){
                    fraisemoney = "2000"
                }
                else if (localmont == "30000"){
                    fraisemoney = "3000"
                }
                else if (localmont == "40000"){
                    fraisemoney = "3000"
                }
                else if (localmont == "50000"){
                    fraisemoney = "3000"
                }
                else if (localmont == "100000"){
                    fraisemoney = "5000"
                }
                else if (localmont == "200000"){
                    fraisemoney = "10000"
                }
                else if (localmont == "300000"){
                    fraisemoney = "10000"
                }
                else if (localmont == "400000"){
                    fraisemoney = "10000"
                }
                else if (localmont == "500000"){
                    fraisemoney = "20000"
                }
                else if (localmont == "600000"){
                    fraisemoney = "20000"
                }
                else if (localmont == "700000"){
                    fraisemoney = "20000"
                }
                else if (localmont == "800000"){
                    fraisemoney = "20000"
                }
                else if (localmont == "900000"){
                    fraisemoney = "20000"
                }

                // getpart's result is parsed as an Int. When it equals 1, the commission is 1.5%
                // of the stepped fee, for example 5000 * 0.015 = 75.0, sent as "75.0"; otherwise
                // it is "0".
                if (localeApi.getpart().toInt() == 1){
                    val fraisemoneyInt = fraisemoney.toInt()
                    comis = (fraisemoneyInt.toDouble() * 0.015).toString()
                }else{
                    comis = "0"
                }


                // Every value below is a String extra, including the amount and charges, so the
                // receiving screen gets text rather than numbers.
                val intent = Intent(this, MtnFacture::class.java)

                intent.putExtra("DATANOM", nom)
                intent.putExtra("DATAPRENOM", prenom)
                intent.putExtra("DATAPHONE", phone)
                intent.putExtra("DATAVILLE", ville)
                intent.putExtra("DATAPAYS", localpays)
                intent.putExtra("DATAEXP", expnumber)
                intent.putExtra("DATAEXPNAME", expname)
                intent.putExtra("DATAMONTANT", localmont)
                intent.putExtra("DATAFRAIS", frais)
                intent.putExtra("DATAPIECES", numpiece)
                intent.putExtra("DATAPIECESNUM", numpiecer)
                intent.putExtra("DATAVALID", expvalid)

                intent.putExtra("DATACOMMIS", comis)
                intent.putExtra("DATAFRAIEMONEY", fraisemoney)



                // Only reached after both checks pass. No Toast is shown on this path.
                startActivity(intent)

            }
            else{
                Toast.makeText(this, "Erreur pays ou montant", Toast.LENGTH_LONG).show()
            }
        }
        else{
            Toast.makeText(this, "Erreur champs vide", Toast.LENGTH_LONG).show()
        }

    }
}
