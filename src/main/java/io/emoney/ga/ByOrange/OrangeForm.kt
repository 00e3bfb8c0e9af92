/*
 * Collects a transfer form, works out its fees and sends all values to OrangeFacture as Intent
 * extras. The three spinner listeners store the current selection in the montant, pays and
 * numpiece fields. The button calls getDatas, which reads the text fields and checks them. It then
 * derives frais, fraisemoney and comis from the stored amount and from localeApi before starting
 * the next activity. Nothing is checked or computed until the button is pressed.
 */
package io.emoney.ga.ByOrange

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

class OrangeForm : AppCompatActivity() {

    /**
     * Text of the selected amount item, kept as a String because getDatas matches it against the
     * fee table by exact text.
     */
    var montant: String = ""
    var pays: String = ""
    var frais: String = ""
    /**
     * Set only by the fee table in getDatas, so an amount missing from the table leaves the
     * previous value in place.
     */
    var fraisemoney: String = ""
    var comis: String = ""
    var numpiece: String = ""
    /**
     * Created in onCreate before the button listener is attached, so getDatas can call getpart()
     * on it.
     */
    private lateinit var localeApi: LocaleApi


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_orange_form)

        localeApi = LocaleApi(this)
        localeApi.getUserdata()

        // Index 0 is a placeholder that getDatas rejects by comparing its exact text. Renaming it
        // means changing that check too. Only the amounts up to 100000 can be chosen here, so the
        // larger fee-table entries never match from this list.
        val spmontant = arrayOf("Montant", "10000", "20000", "30000", "40000", "50000", "100000")
        val adapterspmontant = ArrayAdapter(this, android.R.layout.simple_spinner_item, spmontant)
        adapterspmontant.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientmontantorange).adapter = adapterspmontant
        findViewById<Spinner>(R.id.clientmontantorange).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) {
                }
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    montant = parent.getItemAtPosition(position).toString()
                }
            }

        // The "Pays" placeholder at index 0 is rejected in getDatas by exact text, like the amount
        // placeholder.
        val sppays = arrayOf("Pays", "SENEGAL")
        val adaptersppays = ArrayAdapter(this, android.R.layout.simple_spinner_item, sppays)
        adaptersppays.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientpaysorange).adapter = adaptersppays
        findViewById<Spinner>(R.id.clientpaysorange).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) {
                }
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    pays = parent.getItemAtPosition(position).toString()
                }
            }


        // The first label is never rejected, so it can be sent on unchanged as DATAPIECES.
        val spidentite = arrayOf(
            "Pièces d'ididentité",
            "Carte de Séjour",
            "Carte d'identité",
            "Passeport"
        )
        val adapterspidentite = ArrayAdapter(this, android.R.layout.simple_spinner_item, spidentite)
        adapterspidentite.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientidentiteorange).adapter = adapterspidentite
        findViewById<Spinner>(R.id.clientidentiteorange).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>) {
                }
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    numpiece = parent.getItemAtPosition(position).toString()
                }
            }

        // Checks and fee work run only on this click, using whatever the spinners last stored.
        findViewById<MaterialButton>(R.id.next_btn_transfertorange).setOnClickListener {
            getDatas()
        }

    }


    /**
     * Reads and trims the text inputs and requires five of them to be non-empty. It rejects the
     * placeholder amount or country, then computes the fees and passes every value to
     * OrangeFacture. pnumber, validite and expnom are sent even when empty.
     */
    private fun getDatas() {

        val nom: String = findViewById<TextInputEditText>(R.id.clientnomorange).text.toString().trim()
        val prenom: String = findViewById<TextInputEditText>(R.id.clientprenomorange).text.toString().trim()
        val phone: String = findViewById<TextInputEditText>(R.id.clientphoneorange).text.toString().trim()
        val ville: String = findViewById<TextInputEditText>(R.id.clientvilleorange).text.toString().trim()
        val contact: String = findViewById<TextInputEditText>(R.id.clientcontactorange).text.toString().trim()
        val pnumber: String = findViewById<TextInputEditText>(R.id.clientnumpieceorange).text.toString().trim()
        val validite: String = findViewById<TextInputEditText>(R.id.clientvaliditeorange).text.toString().trim()
        val expnom: String = findViewById<TextInputEditText>(R.id.expnomorange).text.toString().trim()



        val montant = montant
        // The placeholder "Montant" is not a number; it is rejected further down
        val fmontant = montant.toIntOrNull() ?: 0
        // Integer arithmetic gives 10% of the amount, truncated: 30000 gives 300000/100, so
        // "3000". The placeholder gives "0", but that case never reaches the Intent.
        frais = ((fmontant * 10)/100).toString()
        val pays = pays

        if (
            nom.isNotEmpty()
            && prenom.isNotEmpty()
            && phone.isNotEmpty()
            && ville.isNotEmpty()
            && contact.isNotEmpty()
           ) {

            if (montant != "Montant" && pays != "Pays"){
                // Flat fee by amount band, with no else branch: 10000 and 20000 give "2000", and
                // 30000 to 50000 give "3000".
                when (montant) {
                    "10000" -> fraisemoney = "2000"
                    "20000" -> fraisemoney = "2000"
                    "30000" -> fraisemoney = "3000"
                    "40000" -> fraisemoney = "3000"
                    "50000" -> fraisemoney = "3000"
                    "100000" -> fraisemoney = "5000"
                    "200000" -> fraisemoney = "10000"
                    "300000" -> fraisemoney = "10000"
                    "400000" -> fraisemoney = "10000"
                    "500000" -> fraisemoney = "20000"
                    "600000" -> fraisemoney = "20000"
                    "700000" -> fraisemoney = "20000"
                    "800000" -> fraisemoney = "20000"
                    "900000" -> fraisemoney = "20000"
                }

                // Only a getpart() value of exactly 1 earns a commission; any other number gives
                // "0".
                if(localeApi.getpart().toInt() != 1){
                    comis=""+0
                }
                else {
                    // 1.5% of the flat fee, computed as a Double, so the String keeps a decimal:
                    // "3000" gives 45.0, and "5000" gives 75.0.
                    comis = (fraisemoney.toInt() * 0.015).toString()
                }




                //Intent to jump to new activity
                val intent = Intent(this@OrangeForm, OrangeFacture::class.java)

                //Add extras to the intent
                intent.putExtra("DATANOM", nom)
                intent.putExtra("DATAPRENOM", prenom)
                intent.putExtra("DATAPHONE", phone)
                intent.putExtra("DATAVILLE", ville)
                intent.putExtra("DATAPAYS", pays)
                // The contact field goes under DATAEXP and the sender name under DATAEXPNAME.
                // These keys are the only link to the receiving activity, so a rename must be
                // matched where the extras are read.
                intent.putExtra("DATAEXP", contact)
                intent.putExtra("DATAEXPNAME",expnom)
                intent.putExtra("DATAMONTANT", montant)
                intent.putExtra("DATAFRAIS", frais)
                intent.putExtra("DATAPIECES", numpiece)
                intent.putExtra("DATAPIECESNUM", pnumber)
                intent.putExtra("DATACOMMIS", comis)
                intent.putExtra("DATAVALID", validite)
                intent.putExtra("DATAFRAIEMONEY", fraisemoney)

                //Start the activity
                startActivity(intent)

            }
            else{
                // Shown when either spinner still holds its placeholder. The five text fields have
                // already passed at this point.
                Toast.makeText(this, "Erreur pays ou montant", Toast.LENGTH_LONG).show()
            }

        } else {
            //Toast messages
            Toast.makeText(this, "Erreur champs vide", Toast.LENGTH_LONG).show()
        }

    }


}
