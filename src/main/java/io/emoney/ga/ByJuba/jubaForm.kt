/*
 * Collects a money-transfer request: sender name, phone and city, the beneficiary, identity
 * document details, and an amount, country and document type picked from three spinners. It then
 * opens jubaFacture with all of these as intent extras. Each spinner listener copies its selected
 * text into a field of the activity. getDatas, run by the next button, reads those fields and the
 * text inputs at click time. It rejects empty required inputs or placeholder selections, looks up
 * two fees from the amount, adds a commission depending on localeApi.getpart(), and only then
 * starts the next screen.
 */
package io.emoney.ga.ByJuba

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

class jubaForm : AppCompatActivity() {

    /**
     * Created in onCreate; getDatas calls getpart() on it, so no click may reach getDatas before
     * onCreate has run.
     */
    private lateinit var localeApi: LocaleApi
    /**
     * These fields hold the spinner selections and computed fees as text; listeners and getDatas
     * write them, and getDatas reads them when the button is pressed.
     */
    var montant = ""
    var pays = ""
    var frais = ""
    var fraisemoney = ""
    var piece = ""
    var comis = ""
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_juba_form)
        //init
        localeApi = LocaleApi(this)
        localeApi.getUserdata()
        // Montant
        var listMontant = arrayOf("Montant","10000", "20000", "30000", "40000", "50000", "100000", "200000", "300000", "500000")
        // The first entry "Montant" is a placeholder that getDatas refuses to accept. The others
        // must equal keys of the fee table in getDatas character for character, since the lookup
        // compares strings.
        var montantAdapter: ArrayAdapter<String> = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, listMontant
        )
        montantAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)

        //SPINNER MONTANT JUBA
        val spinmont : Spinner = findViewById(R.id.clientmontantjuba)
        spinmont.adapter = montantAdapter
        spinmont.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Stores the item's text rather than its position, so montant holds e.g. "50000".
                // A spinner also reports its initial selection, which here is the placeholder at
                // position 0.
                montant = parent.getItemAtPosition(position).toString()
            }

            // Left empty, so montant keeps its previous value.
            override fun onNothingSelected(parent: AdapterView<*>) {
            }


        }
        //FIN SPINNER MONTANT JUBA

        //paysSpinner
        val listcountry = arrayOf("Pays","CAMEROUN","SENEGAL","CONGO","COTEDIVOIRE","GHANA","BENIN","TOGO")
        // "Pays" is the placeholder checked in getDatas; any other entry is forwarded unchanged as
        // DATAPAYS.
        var paysAdapter: ArrayAdapter<String> = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, listcountry
        )
        paysAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)

        var  paysspin : Spinner = findViewById(R.id.clientpaysjuba)
        paysspin.adapter = paysAdapter

        // put data into such spinner

        paysspin.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                pays = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }


        }


        // debut spinner pieces
        val listPiece = arrayOf("Pièces d'ididentité","Carte de Séjour","Carte d'identité","Passeport")
        var pieceAdapter: ArrayAdapter<String> = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, listPiece
        )
        pieceAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)


        val pieceSpin : Spinner = findViewById(R.id.clientidentitejuba)
        pieceSpin.adapter = pieceAdapter

        // put data into such spinner when clic on

        pieceSpin.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                // piece is forwarded as DATAPIECES without any check in getDatas.
                piece = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }


        }
        // fin spinner pieces

        //Bouton next btn
        findViewById<MaterialButton>(R.id.next_btn_transfertjuba).setOnClickListener {
             // Nothing is computed until this press; all selections are read as they stand at that
             // moment.
             getDatas()
        }
    }


    /**
     * The validation order matters. Required text fields are checked first, then the amount and
     * country placeholders. Fees and commission are derived only after both checks pass, and the
     * intent is built last from the derived values.
     */
    private fun getDatas() {
        val clientNom = findViewById<TextInputEditText>(R.id.clientnomjuba).text.toString().trim()
        val clientPrenom = findViewById<TextInputEditText>(R.id.clientprenjuba).text.toString().trim()
        val clientPhone = findViewById<TextInputEditText>(R.id.clientphonejuba).text.toString().trim()
        val clientVille = findViewById<TextInputEditText>(R.id.clientvillejuba).text.toString().trim()
        val beneficiaire = findViewById<TextInputEditText>(R.id.clientcontactjuba).text.toString().trim()
        val beneficiaireNom = findViewById<TextInputEditText>(R.id.expnomjuba).text.toString().trim()
        val clientNumPiece = findViewById<TextInputEditText>(R.id.clientnumpiecejuba).text.toString().trim()
        val clientDateValid = findViewById<TextInputEditText>(R.id.clientvaliditejuba).text.toString().trim()
        val localmont = montant
        val localpays = pays
        // Reset on every press, so an amount with no branch in the table below sends "0" as
        // DATAFRAIS.
        frais = "0"
        // Only these five inputs are required; beneficiaireNom, clientNumPiece and clientDateValid
        // may be empty. Because of trim(), whitespace-only input counts as empty.
        if(clientNom.isNotEmpty() && clientPrenom.isNotEmpty() && clientPhone.isNotEmpty() && clientVille.isNotEmpty() && beneficiaire.isNotEmpty() ) {
            if(localmont != "Montant" && localpays != "Pays") {

                // frais is always 6.38% of the amount, e.g. 10000 → 638 and 500000 → 31900.
                // fraisemoney is a stepped fee: 2000 up to 20000, 3000 up to 50000, 5000 at
                // 100000, 10000 from 200000 to 400000, and 20000 from 500000 up.
                when (localmont) {
                    "10000" ->{frais = "638"
                        fraisemoney = "2000"
                    }

                    "20000" ->{frais = "1276"
                        fraisemoney = "2000"}

                    "30000" ->{frais = "1914"
                        fraisemoney = "3000"
                    }

                    "40000" -> {frais = "2552"
                        fraisemoney = "3000"
                    }

                    "50000" -> {frais = "3190"
                        fraisemoney = "3000"}

                    "100000" ->{frais = "6380"
                        fraisemoney = "5000"
                    }

                    "200000" -> {frais = "12760"
                        fraisemoney = "10000"
                    }

                    "300000" -> {frais = "19140"
                        fraisemoney = "10000"
                    }

                    "400000" -> {frais = "25520"
                        fraisemoney = "10000"}

                    "500000" -> { frais = "31900"
                        fraisemoney = "20000"
                    }

                    "600000" -> {frais = "38280"
                        fraisemoney = "20000"}

                    "700000" ->{frais = "44660"
                        fraisemoney = "20000"
                    }

                    "800000" -> {frais = "51040"
                        fraisemoney = "20000"
                    }

                    "900000" ->{ frais = "57420"
                        fraisemoney = "20000"
                    }

                }

                // commission of 1.5% of the e-money fee when part is 1
                var lepart = localeApi.getpart()
                // The value from getpart() is parsed with toInt(); only exactly 1 yields a
                // commission, and every other number gives "0".
                if(lepart.toInt() != 1){
                    comis = "0"
                }else{
                    val Repat = fraisemoney.toInt()
                    // The commission is 1.5% of fraisemoney as a Double. For 50000, fraisemoney is
                    // 3000, so 3000 × 0.015 = 45.0, and comis becomes "45.0" with the trailing
                    // ".0" from Double.toString.
                    val resultatRepat =  Repat*0.015
                    comis = resultatRepat.toString()
                }

                // The extra keys below are the contract with jubaFacture, so renaming any of them
                // changes what that screen receives. DATAPAYS uses the pays field, which holds the
                // same value as localpays here.
                val intent = Intent(this,jubaFacture::class.java)
                intent.putExtra("DATANOM",clientNom)
                intent.putExtra("DATAPRENOM",clientPrenom)
                intent.putExtra("DATAPHONE",clientPhone)
                intent.putExtra("DATAVILLE",clientVille)
                intent.putExtra("DATAPAYS",pays)
                intent.putExtra("DATAEXP",beneficiaire)
                intent.putExtra("DATAEXPNAME",beneficiaireNom)
                intent.putExtra("DATAMONTANT",localmont)
                intent.putExtra("DATAFRAIS",frais)
                intent.putExtra("DATAPIECES",piece)
                intent.putExtra("DATAPIECESNUM",clientNumPiece)
                intent.putExtra("DATACOMMIS", comis)
                intent.putExtra("DATAVALID",clientDateValid)
                intent.putExtra("DATAFRAIEMONEY",fraisemoney)
                startActivity(intent)

            }else {  Toast.makeText(this,"Erreur pays ou montant",Toast.LENGTH_LONG).show() }


           }else  {  Toast.makeText(this,"Erreur champs vide",Toast.LENGTH_LONG).show()  }

     }

}
