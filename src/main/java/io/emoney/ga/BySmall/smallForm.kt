/*
 * Collects the details of a money transfer on one screen, prices it, and hands everything to
 * smallFacture. onCreate fills three spinners whose listeners copy the chosen text into the
 * montant, piece and pays fields, then wires the button to getDatas. getDatas reads the text
 * inputs and rejects empty required fields or unchosen placeholders. It then looks up frais and
 * fraisemoney for the chosen amount, derives comis from fraisemoney when localeApi.getpart()
 * returns 1, and starts smallFacture with every value as a String extra. localeApi is built in
 * onCreate before the button can reach getDatas.
 */
package io.emoney.ga.BySmall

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

class smallForm : AppCompatActivity() {

    /**
     * Built and loaded in onCreate; getDatas later reads getpart() from it to decide whether a
     * commission applies.
     */
    private lateinit var localeApi: LocaleApi
    /**
     * Set from the amount spinner and stays empty until that spinner reports a selection; getDatas
     * refuses the placeholder text "Montant".
     */
    var montant = ""
    var pays = ""
    /**
     * frais and fraisemoney are both filled from the amount table in getDatas.
     */
    var frais = ""
    var fraisemoney = ""
    var piece = ""
    /**
     * Commission as text: either "0" or the Double string produced by the 1.5 percent rule in
     * getDatas.
     */
    var comis = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_small_form)

        // getUserdata is called once here, ahead of any button tap that can reach getDatas.
        localeApi = LocaleApi(this)
        localeApi.getUserdata()


//        MONTANT ENVOIE
        val montants = arrayOf("Montant","10000" , "20000" ,"30000" ,"40000", "50000" ,"100000", "200000", "300000","500000")
        // Index 0 is a placeholder label rather than an amount; getDatas tells the two apart by
        // comparing the stored text to "Montant".
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, montants)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientmontantsmall).adapter = adapter
        findViewById<Spinner>(R.id.clientmontantsmall).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The item text itself is stored, so getDatas matches amounts as strings such
                    // as "10000", not as numbers.
                    val choose: String = parent.getItemAtPosition(position).toString()
                    montant = choose
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

//        PIECES IDENTITES
        val piece = arrayOf("Pièces d'identité", "Carte de Séjour", "Carte d'identité", "Passeport")
        val adaptes = ArrayAdapter(this, android.R.layout.simple_spinner_item, piece)
        adaptes.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientidentitesmall).adapter = adaptes
        findViewById<Spinner>(R.id.clientidentitesmall).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val choosed: String = parent.getItemAtPosition(position).toString()
                    // The qualifier is needed because the local array named piece shadows the
                    // field here; without it the assignment would target that val and not compile.
                    this@smallForm.piece = choosed
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }

            }
//   PAYS BENEFICAIRE
        val itemspay = arrayOf("Pays","SENEGAL","MALI","CONGO", "BOURKINA FASSO", "COTEDIVOIRE","GHANA","BENIN","TOGO")
        val adsp = ArrayAdapter(this, android.R.layout.simple_spinner_item, itemspay)
        adsp.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientpayssmall).adapter = adsp
        findViewById<Spinner>(R.id.clientpayssmall).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // As with the other spinners, the first item "Pays" is a placeholder that
                    // getDatas rejects.
                    val payform = parent.getItemAtPosition(position).toString()
                    pays = payform
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }

            }

        // Each tap re-reads the whole form, so a corrected field is picked up on the next press.
        findViewById<MaterialButton>(R.id.next_btn_transfertsmall).setOnClickListener {
            getDatas()
        }
    }
    /**
     * Runs on every button tap: reads and trims the eight text inputs, validates them, prices the
     * amount and forwards everything.
     */
    private fun getDatas(){

        val clientnom = findViewById<TextInputEditText>(R.id.clientnomsmall).text.toString().trim()

        val clientprenom = findViewById<TextInputEditText>(R.id.clientprenomsmall).text.toString().trim()

        val clientphone = findViewById<TextInputEditText>(R.id.clientphonesmall).text.toString().trim()
        val clientville = findViewById<TextInputEditText>(R.id.clientvillesmall).text.toString().trim()
        val expcontact = findViewById<TextInputEditText>(R.id.clientcontactsmall).text.toString().trim()
        val expnom = findViewById<TextInputEditText>(R.id.expnomsmall).text.toString().trim()
        val clientnumpiece = findViewById<TextInputEditText>(R.id.clientnumpiecesmall).text.toString().trim()
        val clientvalidite = findViewById<TextInputEditText>(R.id.clientvaliditesmall).text.toString().trim()

        // Starting at "0" means an amount with no row in the table below is sent with zero fees.
        frais = "0"

        when {

            // Only these five inputs are required; the sender name, ID number and validity date
            // may go through empty.
            clientnom.isEmpty() || clientprenom.isEmpty() || clientphone.isEmpty() || clientville.isEmpty() || expcontact.isEmpty()  ->
                Toast.makeText(this, "Erreur champs vide", Toast.LENGTH_LONG).show()
            // Checked after the text fields, so at most one toast shows per tap and the first
            // failing rule wins.
            montant == "Montant" || pays == "Pays"->
                Toast.makeText(this, "Erreur pays ou montant", Toast.LENGTH_LONG).show()

            else -> {


                // Fee table keyed by the amount text: frais is the fee, and fraisemoney is the
                // share the commission is computed from. For example, "100000" gives frais 9300
                // and fraisemoney 5000.
                when (montant) {
                    "10000" -> {
                        frais ="2500"
                        fraisemoney ="2000"
                    }
                    "20000" -> {
                        frais ="4000"
                        fraisemoney ="2000"
                    }
                    "30000" -> {
                        frais ="6500"
                        fraisemoney ="3000"
                    }
                    "40000" -> {
                        frais ="6500"
                        fraisemoney ="3000"
                    }
                    "50000" -> {
                        frais ="6500"
                        fraisemoney ="3000"
                    }
                    "100000" -> {
                        frais ="9300"
                        fraisemoney ="5000"
                    }
                    "200000" -> {
                        frais ="20700"
                        fraisemoney ="10000"
                    }
                    "300000" -> {
                        frais ="28000"
                        fraisemoney ="10000"
                    }
                    "400000" -> {
                        frais ="38700"
                        fraisemoney ="10000"
                    }
                    "500000" -> {
                        frais ="40800"
                        fraisemoney ="20000"
                    }
                    "600000" -> {
                        frais ="44900"
                        fraisemoney ="20000"
                    }
                    "700000" -> {
                        frais ="53900"
                        fraisemoney ="20000"
                    }
                    "800000" -> {
                        frais ="53900"
                        fraisemoney ="20000"
                    }
                    "900000" -> {
                        frais ="59500"
                        fraisemoney ="20000"
                    }

                }

//            logic commission
                if(localeApi.getpart().toInt() == 1){
                    // toInt needs fraisemoney to hold digits, which is the case once a row of the
                    // table above has matched.
                    val fraisemoneyInt = fraisemoney.toInt()
                    val percent = 1.5
                    // 1.5 / 100 is 0.015, so fraisemoney 2000 gives 30.0 and 20000 gives 300.0;
                    // the result stays a Double.
                    val tax = fraisemoneyInt * (percent / 100)
                    // toString keeps the decimal part, so the extra reads "30.0" rather than "30".
                    comis = tax.toString()
                }else{
                    // Any getpart() value other than 1 means no commission.
                    comis="0"
                }
                // All fourteen values are passed as String extras, and the receiving screen has to
                // use these key names to read them.
                val intent = Intent(this, smallFacture::class.java)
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
                intent.putExtra("DATAFRAIEMONEY",fraisemoney)
                // This screen is not finished here, so going back returns to the filled form.
                startActivity(intent)


            }


        }
    }
}
