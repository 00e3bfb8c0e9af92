/*
 * Collects a transfer amount and client details typed into the form, looks up fixed fees for the
 * chosen payment mode, and passes everything to TransfertFacture as string extras. onCreate reads
 * the country and mode sent by TransfertPays, fills the amount spinner and wires the next button.
 * The spinner listener keeps montant current. The button routes to send_datasjuba or
 * send_datassmall; each fills frai, comi and agt from montant, then reads the form fields and
 * starts the invoice screen.
 */
package io.emoney.ga.Transfert

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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

class TransfertForm : AppCompatActivity() {
    /**
     * Both values come from the launching intent in onCreate and are only compared or forwarded;
     * nothing here changes them afterwards.
     */
    var pays : String =""
    var paiement : String =""
    /**
     * Starts at "10000" and is overwritten by each spinner selection, so it always holds this
     * default or one of the montants strings, and the fee tables below cover every real amount
     * that reaches them.
     */
    var montant : String ="10000"
    lateinit var preferences: SharedPreferences
    /**
     * The send methods set these fee strings just before forwarding them; they stay on the
     * instance between clicks, but each call with a listed amount overwrites all three.
     */
    var frai : String =""
    var comi : String =""
    var agt : String =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfert_form)
        preferences =
            getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        // getStringExtra returns null when the extra is absent, and toString() then yields "null",
        // so a missing MODEX makes paiement "null", which matches no branch and leaves the next
        // button silent.
        paiement= intent.getStringExtra("MODEX").toString()
        pays= intent.getStringExtra("PAYS").toString()

        // Position 0 is the "Montant" label, not an amount, so selecting it makes montant
        // "Montant", which no fee table case matches; the next button refuses it.
        val montants = arrayOf("Montant","10000","20000","50000","100000","250000","300000", "500000")
        // access the spinner
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, montants)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientmontant).adapter = adapter
        findViewById<Spinner>(R.id.clientmontant).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>,
                                        view: View?, position: Int, id: Long) {
                // Runs on every selection, including position 0, so montant mirrors the spinner
                // text exactly; onNothingSelected keeps the last value.
                montant = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        findViewById<MaterialButton>(R.id.next_btn_transfert).setOnClickListener {
            // Only JUBA and SMALLWORD build an invoice; GAJO and ORANGE MONEY show a notice, and
            // any other mode does nothing. No invoice is built while no amount is chosen.
            if (paiement.equals("GAJO"))
            {
                Toast.makeText(this,"Gajo Pas encore disponible",Toast.LENGTH_LONG).show()
            }
            else if (montant == "Montant" && (paiement.equals("JUBA") || paiement.equals("SMALLWORD")))
            {
                Toast.makeText(this,"Erreur montant",Toast.LENGTH_LONG).show()
            }
            else if (paiement.equals("JUBA"))
            {
                send_datasjuba()
            }
            else if (paiement.equals("SMALLWORD"))
            {
                send_datassmall()
            }
            else if (paiement.equals("ORANGE MONEY"))
            {
                Toast.makeText(this,"Orange Money bientôt disponible",Toast.LENGTH_LONG).show()
            }

        }
    }
    /**
     * Uses the JUBA table, where the three smallest amounts share one fee; for example, 100000
     * gives frai 6400, comi 1950 and agt 1300. comi and agt are exactly 30% and 20% of frai in the
     * 10000–50000, 250000 and 500000 rows, and slightly above that for 100000 and 300000.
     */
    fun send_datasjuba()
    {

        //Calcul frai et com
        when(montant)
        {
            "10000" -> {
                frai="3200"
                comi ="960"
                agt="640"}
            "20000" -> {
                frai="3200"
                comi ="960"
                agt="640"}
            "50000" -> {
                frai="3200"
                comi ="960"
                agt="640"}
            "100000" -> {frai="6400"
                comi ="1950"
                agt="1300"}
            "250000" ->  {frai="16000"
                comi ="4800"
                agt="3200"}
            "300000" ->  {frai="19200"
                comi ="5800"
                agt="3850"}
            "500000" -> {frai="32000"
                comi ="9600"
                agt="6400"}

        }
        // Text is taken as typed, with no trimming or emptiness check, so blank fields reach the
        // invoice as empty strings.
        val clientnom = findViewById<TextInputEditText>(R.id.clientnom).text.toString()
        val clientprenom = findViewById<TextInputEditText>(R.id.clientprenom).text.toString()
        val clientphone =findViewById<TextInputEditText>(R.id.clientphone).text.toString()
        val clientville = findViewById<TextInputEditText>(R.id.clientville).text.toString()
        val contactexp = findViewById<TextInputEditText>(R.id.clientcontact).text.toString()

        // All eleven values go as String extras, amounts and fees included, so the receiving
        // screen gets text rather than numbers.
        val intent = Intent(this,TransfertFacture::class.java)
        intent.putExtra("DATANOM",clientnom)
        intent.putExtra("DATAPRENOM",clientprenom)
        intent.putExtra("DATAPHONE",clientphone)
        intent.putExtra("DATAVILLE",clientville)
        intent.putExtra("DATACOMIS",comi)
        intent.putExtra("DATAPAYS",pays)
        intent.putExtra("DATAMODE",paiement)
        intent.putExtra("DATAEXP",contactexp)
        intent.putExtra("DATAMONTANT",montant)
        intent.putExtra("DATAFRAIS",frai)
        intent.putExtra("DATAAGT",agt)
        startActivity(intent)

    }
    /**
     * Follows the same flow as send_datasjuba but with the SMALLWORD table, where every row sets
     * comi to 30% and agt to 12% of frai; for example, 50000 gives frai 6500, comi 1950 and agt
     * 780. The 250000 and 300000 rows share one fee.
     */
    fun send_datassmall()
    {

        //Calcul frai et com
        when(montant)
        {
            "10000" ->  {frai="2500"
                comi ="750"
                agt="300"}
            "20000" -> {frai="4000"
                comi ="1200"
                agt="480"}
            "50000" -> {frai="6500"
                comi ="1950"
                agt="780"}
            "100000" ->  {frai="9300"
                comi ="2790"
                agt="1116"}
            "250000" ->  {frai="28000"
                comi ="8400"
                agt="3360"}
            "300000" ->  {frai="28000"
                comi ="8400"
                agt="3360"}
            "500000" ->  {frai="40800"
                comi ="12240"
                agt="4896"}


        }
        val clientnom = findViewById<TextInputEditText>(R.id.clientnom).text.toString()
        val clientprenom = findViewById<TextInputEditText>(R.id.clientprenom).text.toString()
        val clientphone =findViewById<TextInputEditText>(R.id.clientphone).text.toString()
        val clientville = findViewById<TextInputEditText>(R.id.clientville).text.toString()
        val contactexp = findViewById<TextInputEditText>(R.id.clientcontact).text.toString()

        val intent = Intent(this,TransfertFacture::class.java)
        intent.putExtra("DATANOM",clientnom)
        intent.putExtra("DATAPRENOM",clientprenom)
        intent.putExtra("DATAPHONE",clientphone)
        intent.putExtra("DATAVILLE",clientville)
        intent.putExtra("DATACOMIS",comi)
        intent.putExtra("DATAPAYS",pays)
        intent.putExtra("DATAMODE",paiement)
        // Unlike the JUBA path, this intent also carries DATAUSER and DATAIDSESSION, both fixed
        // literals rather than values from the form or preferences.
        intent.putExtra("DATAUSER","0")
        intent.putExtra("DATAEXP",contactexp)
        intent.putExtra("DATAMONTANT",montant)
        intent.putExtra("DATAIDSESSION","idskjfjks")
        intent.putExtra("DATAFRAIS",frai)
        intent.putExtra("DATAAGT",agt)
        startActivity(intent)

    }
}
