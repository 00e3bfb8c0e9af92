/*
 * Collects the details of a money transfer on one screen and passes them to the next screen. Three
 * spinners write the chosen amount, country and ID type into fields as the user picks them. The
 * next button calls getDatas, which reads the text inputs and checks them. It then looks up the
 * fees for the chosen amount, works out a commission from localeApi, and sends every value as a
 * string extra to westernFacture. onCreate must create localeApi before any click, because
 * getDatas reads it.
 */
package io.emoney.ga.ByWestern

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import io.emoney.ga.R
import io.belvavik.ga.Util.LocaleApi

class westernForm : AppCompatActivity() {

    /**
     * Holds the amount spinner's display text, including its "Montant" placeholder, which getDatas
     * treats as no choice.
     */
    var montant = ""
    var pays    = ""


    /**
     * getDatas resets frais to "0" on every click, then the fee table sets it.
     */
    var frais   = ""
    var fraisemoney    = ""
    var piece    = ""
    /**
     * Holds a Double rendered as text, such as "30.0", or "0".
     */
    var comis    = ""
    private lateinit var localeApi: LocaleApi


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_western_form)
        // The lateinit property must be assigned here; getDatas calls getpart() on it, and an
        // unassigned lateinit throws.
        localeApi = LocaleApi(this)
        localeApi.getUserdata()



        // Index 0 is a label, not an amount; getDatas rejects it by exact string comparison.
        val montants = arrayOf( "Montant", "10000", "20000", "30000", "40000", "50000", "100000", "200000",  "300000", "500000")
        val adapters = ArrayAdapter(this, android.R.layout.simple_spinner_item, montants)
        adapters.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientmontantwest).adapter = adapters
        findViewById<Spinner>(R.id.clientmontantwest).onItemSelectedListener = object  : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {}

            @SuppressLint("SuspiciousIndentation")
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Stores the item text, not the position, so the fee table in getDatas matches on
                // strings like "10000".
                montant =  parent.getItemAtPosition(position).toString()

            }
        }


        // The "Pays" label at index 0 is rejected in getDatas in the same way as "Montant".
        val pys = arrayOf("Pays", "SENEGAL", "MALI", "CONGO", "BOURKINA FASSO", "COTEDIVOIRE", "GHANA", "BENIN", "TOGO")
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, pys)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientpayswest).adapter = adapter
        findViewById<Spinner>(R.id.clientpayswest).onItemSelectedListener = object  : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {}

            @SuppressLint("SuspiciousIndentation")
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                pays =  parent.getItemAtPosition(position).toString()

            }
        }

        // getDatas never checks this choice, so the "Pièces d'identité" label itself can be
        // forwarded as DATAPIECES.
        val pieces = arrayOf("Pièces d'identité", "Carte de Séjour", "Carte d'identité", "Passeport")
        val adapters0 = ArrayAdapter(this, android.R.layout.simple_spinner_item, pieces)
        adapters0.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientidentitewest).adapter = adapters0
        findViewById<Spinner>(R.id.clientidentitewest).onItemSelectedListener = object  : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {}

            @SuppressLint("SuspiciousIndentation")
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                piece =  parent.getItemAtPosition(position).toString()

            }
        }
        // Checks and navigation run again on each press, reading the latest spinner fields.
        findViewById<MaterialButton>(R.id.next_btn_transfertwest).setOnClickListener {
            getDatas()

        }

    }


    /**
     * Reads the eight text inputs, trimmed, and requires only the five client and contact fields
     * to be non-empty. It then requires real amount and country choices. On success it fills
     * frais, fraisemoney and comis and starts westernFacture with all values. Otherwise it shows
     * one of two toasts and stays on this screen.
     */
    private fun getDatas() {


        val clientnom = findViewById<TextInputEditText>(R.id.clientnomwest).text.toString().trim()
        val clientprenom = findViewById<TextInputEditText>(R.id.clientprenomwest).text.toString().trim()
        val clientphone = findViewById<TextInputEditText>(R.id.clientphonewest).text.toString().trim()
        val clientville = findViewById<TextInputEditText>(R.id.clientvillewest).text.toString().trim()
        val expcontact = findViewById<TextInputEditText>(R.id.clientcontactwest).text.toString().trim()

        val expnom = findViewById<TextInputEditText>(R.id.expnomwest).text.toString().trim()
        val clientvalidite = findViewById<TextInputEditText>(R.id.clientvaliditewest).text.toString().trim()
        val clientnumpiece = findViewById<TextInputEditText>(R.id.clientnumpiecewest).text.toString().trim()

        // Local copies freeze the current spinner choices for the rest of this call.
        val montant  = montant
        val pays  = pays
        frais = "0"
        // expnom, clientvalidite and clientnumpiece may be empty and are still forwarded.
        if(clientnom.isNotEmpty() && clientprenom.isNotEmpty() && clientphone.isNotEmpty() && clientville.isNotEmpty() && expcontact.isNotEmpty()) {

            if(montant != "Montant" && pays != "Pays") {



                // Maps the amount text to two fee strings. For example, "100000" sets frais to
                // "9830" and fraisemoney to "5000". An amount not listed leaves frais at "0" and
                // fraisemoney at its previous value.
                when (montant) {
                    "10000" -> {frais = ("3750"); fraisemoney = ("2000");}
                    "20000" -> {frais = ("3870"); fraisemoney = ("2000");}
                    "30000" -> {frais = ("4020") ; fraisemoney = ("3000");}
                    "40000" -> {frais = ("4170") ; fraisemoney = ("3000");}
                    "50000" -> {frais = ("4320") ; fraisemoney = ("3000");}
                    "100000" -> {frais = ("9830") ; fraisemoney = ("5000");}
                    "200000" -> {frais = ("14900") ; fraisemoney = ("10000");}
                    "300000" -> {frais = ("16400") ; fraisemoney = ("10000");}
                    "400000" -> {frais = ("22660") ; fraisemoney = ("10000");}
                    "500000" -> {frais = ("25050") ; fraisemoney = ("20000");}
                    "600000" -> {frais = ("30420") ; fraisemoney = ("20000");}
                    "700000" -> {frais = ("31920") ; fraisemoney = ("20000");}
                    "800000" -> {frais = ("35800") ; fraisemoney = ("20000");}
                    "900000" -> {frais = ("37300") ; fraisemoney = ("20000");}

                }

                // getpart() is converted through toInt(), so it must hold a plain
                // integer.
                if(localeApi.getpart().toInt() != 1){
                    // Any part value other than 1 gives no commission.
                    comis  = "0";
                }
                else{
                    // 1.5% of fraisemoney. For example, "2000" gives 2000.0 × 0.015 = 30.0, sent
                    // as "30.0".
                    comis= (fraisemoney.toInt().toDouble().times(0.015)).toString();
                }
                // westernFacture receives every value as a String extra under these keys.
                val intent = Intent(this, westernFacture::class.java)
                intent.putExtra("DATANOM", clientnom)
                intent.putExtra("DATAPRENOM", clientprenom)
                intent.putExtra("DATAPHONE", clientphone)
                intent.putExtra("DATAVILLE", clientville)
                intent.putExtra("DATAPAYS", pays)

                intent.putExtra("DATAEXP", expcontact)
                intent.putExtra("DATAEXPNAME", expnom)


                intent.putExtra("DATAMONTANT", montant)
                intent.putExtra("DATAFRAIS", frais)
                intent.putExtra("DATAPIECES", piece)

                intent.putExtra("DATACOMMIS", comis)
                intent.putExtra("DATAVALID", clientvalidite)
                intent.putExtra("DATAPIECESNUM", clientnumpiece)
                intent.putExtra("DATAFRAIEMONEY", fraisemoney)
                startActivity(intent)
            }
            else{
                // Shown when the amount or country is still on its placeholder; nothing is sent.
                Toast.makeText(this, "Erreur pays ou montant", Toast.LENGTH_LONG).show()
            }

        }
        else{
            // Shown when any of the five required text fields is empty after trimming.
            Toast.makeText(this, "Erreur champs vide", Toast.LENGTH_LONG).show()

        }


    }

}
