/*
 * Collects a money-transfer request on one screen and hands it to RapidFacture. Three spinners
 * write the chosen amount, country and ID type into fields as the user picks them. The button
 * reads the text inputs together with those fields, checks the required entries, looks up the two
 * fees for the chosen amount and computes the commission. It then puts everything into Intent
 * extras. onCreate must run first, because it creates localeApi and wires the spinners and the
 * button.
 */
package io.emoney.ga.ByRapid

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

class RapidForm : AppCompatActivity() {

    /**
     * Holds the spinner's current text, e.g. "50000", or the placeholder "Montant" while nothing
     * real is chosen; it stays empty until the listener first reports a selection.
     */
    var montant : String = ""
    var pays : String = ""
    /**
     * Set by getDatas from the amount table; sent as DATAFRAIS.
     */
    var frais : String = ""
    /**
     * Flat fee tier for the amount. getDatas does not reset it, so it keeps the value from the
     * last press unless a when branch sets it again.
     */
    var fraisemoney : String = ""
    var piece : String = ""
    /**
     * Commission text as produced by Double.toString, so it carries a decimal part, e.g. "30.0".
     */
    var comis : String = ""
    /**
     * lateinit; assigned in onCreate before the button listener exists, so getDatas can always
     * read it.
     */
    private lateinit var localeApi: LocaleApi

    /**
     * Silences the lint check that flags findViewById ids it cannot find in the inflated layout.
     */
    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rapid_form)

        // getUserdata is called once here, before any use of getpart in getDatas.
        localeApi = LocaleApi(this)
        localeApi.getUserdata()

        // Index 0 is a placeholder; getDatas rejects it by comparing against the literal
        // "Montant", so that text must stay identical in both places.
        val list = arrayOf("Montant","10000","20000","30000","40000","50000","100000","200000","300000","500000")
        val arrayadapter= ArrayAdapter(this,android.R.layout.simple_spinner_item,list)
        arrayadapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientmontantrapid).adapter=arrayadapter
        findViewById<Spinner>(R.id.clientmontantrapid).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                position : Int,
                id : Long
            ) {
                val item : String = adapterView.getItemAtPosition(position).toString()
                // Stores the text, not the position, because getDatas matches amounts by their
                // string value.
                this@RapidForm.montant = item
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // "Pays" at index 0 is the placeholder that getDatas rejects.
        val list2 = arrayOf("Pays","SENEGAL","MALI","CONGO","BOURKINA FASSO","COTEDIVOIRE","GHANA","BENIN","TOGO")
        val arrayadapter2= ArrayAdapter(this,android.R.layout.simple_spinner_item,list2)
        arrayadapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientpaysrapid).adapter=arrayadapter2
        findViewById<Spinner>(R.id.clientpaysrapid).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                position : Int,
                id : Long
            ) {
                val item : String = adapterView.getItemAtPosition(position).toString()
                // Written on every selection change, so the field always mirrors the visible
                // choice.
                this@RapidForm.pays = item
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // The placeholder at index 0 is not checked anywhere, so it can reach DATAPIECES
        // unchanged.
        val list3 = arrayOf("Pièces d'ididentité","Carte de Séjour","Carte d'identité","Passeport")
        val arrayadapter3= ArrayAdapter(this,android.R.layout.simple_spinner_item,list3)
        arrayadapter3.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        findViewById<Spinner>(R.id.clientidentiterapid).adapter=arrayadapter3
        findViewById<Spinner>(R.id.clientidentiterapid).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>,
                view: View?,
                position : Int,
                id : Long
            ) {
                val item : String = adapterView.getItemAtPosition(position).toString()
                // Sent later as DATAPIECES; the number typed for the ID goes separately as
                // DATAPIECESNUM.
                this@RapidForm.piece = item
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Each press rereads every input, so corrections made after an error toast take effect.
        findViewById<MaterialButton>(R.id.next_btn_transfertrapid).setOnClickListener{
            getDatas()
        }
    }

    /**
     * Validates the form, fills frais, fraisemoney and comis, then starts RapidFacture. On failure
     * it shows a toast and stays on this screen.
     */
    private fun getDatas(){

        val nom = findViewById<TextInputEditText>(R.id.clientnomrapid).text.toString().trim()
        val prenom = findViewById<TextInputEditText>(R.id.clientprenomrapid).text.toString().trim()
        val phone = findViewById<TextInputEditText>(R.id.clientphonerapid).text.toString().trim()
        val ville = findViewById<TextInputEditText>(R.id.clientvillerapid).text.toString().trim()
        val exp = findViewById<TextInputEditText>(R.id.clientcontactrapid).text.toString().trim()
        val expname = findViewById<TextInputEditText>(R.id.expnomrapid).text.toString().trim()
        val pieces = findViewById<TextInputEditText>(R.id.clientnumpiecerapid).text.toString().trim()
        // expname, pieces and valid are not part of the emptiness check below, so they may be sent
        // empty.
        val valid = findViewById<TextInputEditText>(R.id.clientvaliditerapid).text.toString().trim()

        // Local copies shadow the fields for the rest of the method.
        val montant = this.montant
        val pays = this.pays

        // Resets frais on each press, so a stale fee from an earlier amount is never reused.
        frais = "0"

        // Only these five text fields are required; an empty one yields "Erreur champs vide".
        if (nom.isNotEmpty() && prenom.isNotEmpty() && phone.isNotEmpty() && ville.isNotEmpty() && exp.isNotEmpty() ){
            if (montant != "Montant" && pays != "Pays"){

                // In each branch frais is 5.57% of the amount, e.g. 100000 × 0.0557 = 5570.
                // fraisemoney is a stepped tier: 2000, 3000, 5000, 10000 or 20000.
                when (montant){
                    "10000" -> {
                        frais = "557"
                        fraisemoney = "2000"
                    }
                    "20000" -> {
                        frais = "1114"
                        fraisemoney = "2000"
                    }
                    "30000" -> {
                        frais = "1671"
                        fraisemoney = "3000"
                    }
                    "40000" -> {
                        frais = "2228"
                        fraisemoney = "3000"
                    }
                    "50000" -> {
                        frais = "2785"
                        fraisemoney = "3000"
                    }
                    "100000" -> {
                        frais = "5570"
                        fraisemoney = "5000"
                    }
                    "200000" -> {
                        frais = "11140"
                        fraisemoney = "10000"
                    }
                    "300000" -> {
                        frais = "16710"
                        fraisemoney = "10000"
                    }
                    "400000" -> {
                        frais = "22280"
                        fraisemoney = "10000"
                    }
                    "500000" -> {
                        frais = "27850"
                        fraisemoney = "20000"
                    }
                    "600000" -> {
                        frais = "33420"
                        fraisemoney = "20000"
                    }
                    "700000" -> {
                        frais = "38990"
                        fraisemoney = "20000"
                    }
                    "800000" -> {
                        frais = "44560"
                        fraisemoney = "20000"
                    }
                    "900000" -> {
                        frais = "50130"
                        fraisemoney = "20000"
                    }
                }

                // toInt throws if getpart returns non-numeric text. A value of 1 enables a
                // commission of 1.5% of fraisemoney.
                if(localeApi.getpart().toInt() == 1 ){
                    // Example: for 30000, fraisemoney is "3000", and 3000 × 0.015 = 45.0, stored
                    // as "45.0".
                    comis = (fraisemoney.toInt() * 0.015).toString()
                } else{
                    comis = "0"
                }

                // RapidFacture receives every value as a String under these keys, so renaming a
                // key changes what that screen gets.
                val intent = Intent(this,RapidFacture::class.java)
                intent.putExtra("DATANOM",nom)
                intent.putExtra("DATAPRENOM",prenom)
                intent.putExtra("DATAPHONE",phone)
                intent.putExtra("DATAVILLE",ville)
                intent.putExtra("DATAPAYS",pays)
                intent.putExtra("DATAEXP",exp)
                intent.putExtra("DATAEXPNAME",expname)
                intent.putExtra("DATAMONTANT",montant)
                intent.putExtra("DATAFRAIS",frais)
                intent.putExtra("DATAPIECES",piece)
                intent.putExtra("DATACOMMIS",comis)
                intent.putExtra("DATAVALID",valid)
                intent.putExtra("DATAPIECESNUM",pieces)
                intent.putExtra("DATAFRAIEMONEY",fraisemoney)

                startActivity(intent)

            }else{
                // Reached when either spinner still shows its placeholder.
                Toast.makeText(this,"Erreur pays ou montant",Toast.LENGTH_LONG).show()
            }

        }else{
            Toast.makeText(this,"Erreur champs vide",Toast.LENGTH_LONG).show()
        }
    }


}
