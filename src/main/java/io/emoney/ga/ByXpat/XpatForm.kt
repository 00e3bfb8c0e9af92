/*
 * Collects a transfer to a chosen country from text fields and three spinners, works out fees from
 * the picked amount, and opens XpatFacture with everything as Intent extras. The spinner listeners
 * write their current choice into montant, piece and pays, which the button handler getDatas reads
 * later, so those fields hold whatever was last selected. getDatas also writes frais, fraisemoney
 * and comis before validating, then either shows a Toast or starts the next screen. LocaleApi is
 * built in onCreate and must exist before getDatas asks it for getpart().
 */
package io.emoney.ga.ByXpat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import io.emoney.ga.R
import io.belvavik.ga.Util.LocaleApi
import kotlinx.android.synthetic.main.activity_xpat_form.*

class XpatForm : AppCompatActivity() {
    // Created in onCreate; getDatas depends on it to decide whether a commission applies.
    private lateinit var localeApi: LocaleApi

    // Shared between the spinner listeners and getDatas; montant and pays start empty and then
    // take the spinner text as shown, placeholder included, which is why getDatas compares them
    // against "Montant" and "Pays".
    var montant  : String = ""
    var pays     : String = ""
    var frais    : String = ""
    var fraisemoney    : String = ""
    var piece    : String = ""
    var comis    : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xpat_form)

        localeApi = LocaleApi(this)

        localeApi.getUserdata()

        // Index 0 is a label, not an amount; getDatas refuses to go on while it is the selected
        // value.
        val element = arrayOf("Montant", "10000","20000","30000","40000","50000","100000","250000","300000","500000")
        val adapt = ArrayAdapter(this, android.R.layout.simple_spinner_item, element)
        adapt.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        clientmontantxpat.adapter = adapt

        clientmontantxpat.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val data = parent.getItemAtPosition(position)
                montant = data.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // Unlike the amount and country lists, the label at index 0 here is never checked later,
        // so it can reach XpatFacture as DATAPIECES.
        val element2 = arrayOf("Pièces d'ididentité", "Carte de Séjour","Carte d'identité","Passeport")
        val adapt2 = ArrayAdapter(this, android.R.layout.simple_spinner_item, element2)
        adapt2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        clientidentitexpat.adapter = adapt2

        clientidentitexpat.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val data = parent.getItemAtPosition(position)
                piece = data.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }


        val element3 = arrayOf("Pays", "AFRIQUE DU SUD","RWANDA","MAROC")
        val adapt3 = ArrayAdapter(this, android.R.layout.simple_spinner_item, element3)
        adapt3.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        clientpaysxpat.adapter = adapt3

        clientpaysxpat.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val data = parent.getItemAtPosition(position)
                pays = data.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        next_btn_transfertxpat.setOnClickListener {
            getDatas()
        }
    }

    private fun getDatas(){
        val nom     = clientnomxpat.text.toString().trim()
        val prenom  = clientprenomxpat.text.toString().trim()
        val phone   = clientphonexpat.text.toString().trim()
        val ville   = clientvillexpat.text.toString().trim()
        val contact = clientcontactxpat.text.toString().trim()
        val expName = expnomxpat.text.toString().trim()
        val validite = clientvaliditexpat.text.toString().trim()
        val piecenum = clientnumpiecexpat.text.toString().trim()

        val pys = pays

        // Integer division on the chosen amount: 50000 gives frais 50000*8/100 = 4000 and
        // fraisemoney 50000*10/100 = 5000. A montant that is not a number, such as the label or
        // the empty start value, counts as 0. The largest entry, 500000*10, stays well inside Int
        // range.
        frais     = (((montant.toIntOrNull() ?: 0) * 8) / 100).toString()
        fraisemoney     = (((montant.toIntOrNull() ?: 0) * 10) / 100).toString()

        val part = localeApi.getpart()

        // 1.2 % commission only when getpart() is 1
        if (part.toInt() != 1){
            comis = "0"
        }else{
            // Computed as a Double, so the text keeps a decimal part: 50000 gives "600.0", while
            // the other branch gives "0".
            comis = ((montant.toIntOrNull() ?: 0) * 0.012).toString()
        }

        // Fields are checked in this order and only the first empty one stops the flow; expName,
        // validite and piecenum are never checked and may be sent empty.
        if (nom.isEmpty()){
            Toast.makeText(this, "Erreur champs vide", Toast.LENGTH_LONG).show()
        }else if (prenom.isEmpty()){
            Toast.makeText(this, "Erreur champs vide", Toast.LENGTH_LONG).show()
        }else if (phone.isEmpty()){
            Toast.makeText(this, "Erreur champs vide", Toast.LENGTH_LONG).show()
        }else if (ville.isEmpty()){
            Toast.makeText(this, "Erreur champs vide", Toast.LENGTH_LONG).show()
        }else if (contact.isEmpty()){
            Toast.makeText(this, "Erreur champs vide", Toast.LENGTH_LONG).show()
        }else{
            if (montant == "Montant" || pys == "Pays" ){
                Toast.makeText(this, "Erreur pays ou montant", Toast.LENGTH_LONG).show()
            }else{
                // The keys are the names XpatFacture must read; DATAEXP carries the contact field
                // and DATAEXPNAME the sender name.
                var intent = Intent(this,XpatFacture::class.java)
                intent.putExtra("DATANOM", nom)
                intent.putExtra("DATAPRENOM", prenom)
                intent.putExtra("DATAPHONE", phone)
                intent.putExtra("DATAVILLE", ville)
                intent.putExtra("DATAPAYS", pys)
                intent.putExtra("DATAEXP", contact)
                intent.putExtra("DATAEXPNAME", expName)
                intent.putExtra("DATAMONTANT", montant)
                intent.putExtra("DATAFRAIS", frais)
                intent.putExtra("DATAPIECES", piece)
                intent.putExtra("DATACOMMIS", comis)
                intent.putExtra("DATAVALID", validite)
                intent.putExtra("DATAPIECESNUM", piecenum)
                intent.putExtra("DATAFRAIEMONEY", fraisemoney)
                startActivity(intent)
            }
        }
    }
}
