/*
 * Shows a set of country images and, on a tap, opens TransfertForm with that country's code in
 * PAYS and the payment mode received here in MODEX. The mode is read once from the MODE extra in
 * onCreate and stored in modepaiement, which every listener forwards unchanged. The twelve
 * listeners differ only in view id and PAYS string.
 */
package io.emoney.ga.Transfert

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import io.emoney.ga.R

class TransfertPays : AppCompatActivity() {
    var modepaiement: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfert_pays)
        // A missing MODE extra becomes the string "null" here and is passed on as is, and
        // TransfertForm's next button then takes none of its branches.
        modepaiement = intent.getStringExtra("MODE").toString()

        // Inside each listener, the local val intent shadows the activity's intent property, so a
        // new Intent is built on every tap while modepaiement keeps the value read above.
        findViewById<ImageView>(R.id.afriqu).setOnClickListener {
            // startActivity does not finish this screen, so going back from the form returns here
            // to pick another country.
            val intent = Intent(this,TransfertForm::class.java)
            // TransfertForm only forwards the PAYS code as DATAPAYS, and its fee tables never read
            // it, so the country chosen here does not change the fees.
            intent.putExtra("PAYS","AFRIQUEDUSUD")
            intent.putExtra("MODEX",modepaiement)
            startActivity(intent)

        }
        findViewById<ImageView>(R.id.bourki).setOnClickListener {
            val intent = Intent(this,TransfertForm::class.java)
            intent.putExtra("PAYS","BOURKINA")
            intent.putExtra("MODEX",modepaiement)
            startActivity(intent)

        }
        findViewById<ImageView>(R.id.benin).setOnClickListener {
            val intent = Intent(this,TransfertForm::class.java)
            intent.putExtra("PAYS","BENIN")
            intent.putExtra("MODEX",modepaiement)
            startActivity(intent)

        }
        findViewById<ImageView>(R.id.camer).setOnClickListener {
            val intent = Intent(this,TransfertForm::class.java)
            intent.putExtra("PAYS","CAMEROUN")
            intent.putExtra("MODEX",modepaiement)
            startActivity(intent)

        }
        findViewById<ImageView>(R.id.emir).setOnClickListener {
            val intent = Intent(this,TransfertForm::class.java)
            intent.putExtra("PAYS","DUBAI")
            intent.putExtra("MODEX",modepaiement)
            startActivity(intent)

        }
        findViewById<ImageView>(R.id.franc).setOnClickListener {
            val intent = Intent(this,TransfertForm::class.java)
            intent.putExtra("PAYS","FRANCE")
            intent.putExtra("MODEX",modepaiement)
            startActivity(intent)

        }
        findViewById<ImageView>(R.id.ghan).setOnClickListener {
            val intent = Intent(this,TransfertForm::class.java)
            intent.putExtra("PAYS","GHANA")
            intent.putExtra("MODEX",modepaiement)
            startActivity(intent)

        }
        findViewById<ImageView>(R.id.mali).setOnClickListener {
            val intent = Intent(this,TransfertForm::class.java)
            intent.putExtra("PAYS","MALI")
            intent.putExtra("MODEX",modepaiement)
            startActivity(intent)

        }
        findViewById<ImageView>(R.id.maroc).setOnClickListener {
            val intent = Intent(this,TransfertForm::class.java)
            intent.putExtra("PAYS","MAROC")
            intent.putExtra("MODEX",modepaiement)
            startActivity(intent)

        }
        findViewById<ImageView>(R.id.seneg).setOnClickListener {
            val intent = Intent(this,TransfertForm::class.java)
            intent.putExtra("PAYS","SENEGAL")
            intent.putExtra("MODEX",modepaiement)
            startActivity(intent)

        }
        findViewById<ImageView>(R.id.togg).setOnClickListener {
            val intent = Intent(this,TransfertForm::class.java)
            intent.putExtra("PAYS","TOGO")
            intent.putExtra("MODEX",modepaiement)
            startActivity(intent)

        }
        // Adding a country means a new image id in the layout plus another block like this one,
        // with its own PAYS string.
        findViewById<ImageView>(R.id.tunn).setOnClickListener {
            val intent = Intent(this,TransfertForm::class.java)
            intent.putExtra("PAYS","TUNISIE")
            intent.putExtra("MODEX",modepaiement)
            startActivity(intent)

        }
    }
}
