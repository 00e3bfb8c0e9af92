/*
 * Collects the details of a money transfer and, once the checks pass, starts RiaFacture with the
 * values and two fees looked up from the chosen amount. Three spinners write the selected text
 * into montant, pays and piece when the user picks an item. The button handler getDatas reads
 * those fields along with the text inputs and validates them. It sets frais, fraisemoney and
 * comis, then sends all the values as string extras. LocaleApi is created and getUserdata is
 * called in onCreate, and getDatas later reads getpart from it to decide the commission.
 */
package io.emoney.ga.ByRia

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
import kotlinx.android.synthetic.main.activity_ria_form.*

class RiaForm : AppCompatActivity() {

    // Holds the selected amount as spinner text, not a number, so getDatas can compare it directly
    // with the placeholder and with the lookup strings.
    var montant: String = ""
    var pays: String = ""
    // The fee for the selected amount, reset to "0" on each button press before the lookup.
    var frais: String = ""
    private lateinit var localeApi: LocaleApi
    // The e-money fee as a digit string, parsed with toInt when the commission is computed.
    var fraisemoney: String = ""
    var piece: String = ""
    // The commission as text, either "0" or the string form of a Double.
    var comis: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ria_form)

        // Built with this activity as its argument, and getUserdata is called before the button
        // listener is attached.
        localeApi = LocaleApi(this)
        localeApi.getUserdata()

        // The first entry is a placeholder that getDatas rejects. The other entries must match the
        // lookup branches in getDatas exactly, as strings.
        var mont = arrayOf(
            "Montant",
            "10000",
            "20000",
            "30000",
            "40000",
            "50000",
            "100000",
            "200000",
            "300000",
            "400000"
        )
        val adaptermont = ArrayAdapter(this, android.R.layout.simple_spinner_item, mont)
        adaptermont.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        clientmontantria.adapter = adaptermont
        // Stores the item's text rather than its position, so selecting the placeholder sets
        // montant to "Montant".
        clientmontantria.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {}

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                montant = parent.getItemAtPosition(position).toString()
            }
        }

        // "Pays" is the placeholder, which the same check in getDatas rejects.
        var pay = arrayOf(
            "Pays",
            "CAMEROUN",
            "SENEGAL",
            "CONGO",
            "COTEDIVOIRE",
            "GHANA",
            "BENIN",
            "TOGO"
        )
        val adapterpay = ArrayAdapter(this, android.R.layout.simple_spinner_item, pay)
        adapterpay.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        clientpaysria.adapter = adapterpay
        clientpaysria.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {}

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                pays = parent.getItemAtPosition(position).toString()
            }
        }

        // getDatas never checks piece, so whichever entry is selected is forwarded, including the
        // first one.
        var piec = arrayOf(
            "Pièces d'ididentité",
            "Carte de Séjour",
            "Carte d'identité",
            "Passeport"
        )
        val adapterpiec = ArrayAdapter(this, android.R.layout.simple_spinner_item, piec)
        adapterpiec.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        clientidentiteria.adapter = adapterpiec
        clientidentiteria.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {}

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                piece = parent.getItemAtPosition(position).toString()
            }
        }

        // Each press runs the full validation again with the current field and spinner values.
        next_btn_transfertria.setOnClickListener {

            getDatas()

        }
    }

    // Reads and trims the text inputs, then checks the required text fields and the two spinners.
    // It looks up the fees, computes the commission and starts RiaFacture. If a check fails, it
    // shows a toast.
    private fun getDatas() {
        var nom_client = clientnomria.text.toString().trim()
        var prenom_client = clientprenomria.text.toString().trim()
        var phone_client = clientphoneria.text.toString().trim()
        var ville_client = clientvilleria.text.toString().trim()
        var exp_phone = clientcontactria.text.toString().trim()
        var exp_name = expnomria.text.toString().trim()
        var piece_num = clientnumpieceria.text.toString().trim()
        var piece_date = clientvaliditeria.text.toString().trim()
        var mnt = montant
        var pys = pays

        // Resets frais so that a lookup with no matching branch still sends "0" rather than a fee
        // from an earlier press.
        frais = "0"

        // Only these five fields are required; the sender name, the ID number and the validity
        // date may be empty.
        if (nom_client.isNotEmpty() && prenom_client.isNotEmpty() && phone_client.isNotEmpty() && ville_client.isNotEmpty() && exp_phone.isNotEmpty()) {
            // Compares against the placeholder texts, so the transfer goes ahead only after both
            // spinners have a real selection.
            if (mnt != "Montant" && pys != "Pays") {
                // Matches the amount string to a pair of fees. For example, "100000" sets frais to
                // "11595" and fraisemoney to "5000". With no matching branch, frais stays "0" and
                // fraisemoney keeps its earlier value.
                when (mnt) {
                    "10000" -> {
                        frais = "6595"
                        fraisemoney = "2000"
                    }
                    "20000" -> {
                        frais = "6595"
                        fraisemoney = "2000"
                    }
                    "30000" -> {
                        frais = "6595"
                        fraisemoney = "3000"
                    }
                    "40000" -> {
                        frais = "6595"
                        fraisemoney = "3000"
                    }
                    "50000" -> {
                        frais = "6595"
                        fraisemoney = "3000"
                    }
                    "100000" -> {
                        frais = "11595"
                        fraisemoney = "5000"
                    }
                    "200000" -> {
                        frais = "20380"
                        fraisemoney = "10000"
                    }
                    "300000" -> {
                        frais = "35760"
                        fraisemoney = "10000"
                    }
                    "400000" -> {
                        frais = "35760"
                        fraisemoney = "10000"
                    }
                    "500000" -> {
                        frais = "25050"
                        fraisemoney = "20000"
                    }
                    "600000" -> {
                        frais = "30420"
                        fraisemoney = "20000"
                    }
                    "700000" -> {
                        frais = "31920"
                        fraisemoney = "20000"
                    }
                    "800000" -> {
                        frais = "35800"
                        fraisemoney = "20000"
                    }
                    "900000" -> {
                        frais = "37300"
                        fraisemoney = "20000"
                    }
                }

                // 1.5% commission on the e-money fee when getpart() is 1
                if (localeApi.getpart().toInt() == 1) {

                    // Multiplies as a Double, so "5000" gives 5000 × 0.015 = 75.0 and comis
                    // becomes "75.0", with a decimal part.
                    comis = (fraisemoney.toInt() * 0.015).toString()
                } else {

                    comis = "0"
                }

                // Every extra is a String. pays is sent rather than the local copy pys, which
                // holds the same value.
                val intent = Intent(this, RiaFacture::class.java)
                intent.putExtra("DATANOM", nom_client)
                intent.putExtra("DATAPRENOM", prenom_client)
                intent.putExtra("DATAPHONE", phone_client)
                intent.putExtra("DATAVILLE", ville_client)
                intent.putExtra("DATAPAYS", pays)
                intent.putExtra("DATAEXP", exp_phone)
                intent.putExtra("DATAEXPNAME", exp_name)
                intent.putExtra("DATAMONTANT", mnt)
                intent.putExtra("DATAFRAIS", frais)
                intent.putExtra("DATAPIECES", piece)
                intent.putExtra("DATACOMMIS", comis)
                intent.putExtra("DATAVALID", piece_date)
                intent.putExtra("DATAPIECESNUM", piece_num)
                intent.putExtra("DATAFRAIEMONEY", fraisemoney)
                startActivity(intent)
            } else {
                // Shown when a required text field is filled in but the amount or country is still
                // the placeholder.
                Toast.makeText(this, "Erreur pays ou montant", Toast.LENGTH_LONG).show()
            }


        } else {
            // Shown when any of the five required text fields is blank after trimming.
            Toast.makeText(this, "Erreur champs vide", Toast.LENGTH_LONG).show()
        }
    }
}
