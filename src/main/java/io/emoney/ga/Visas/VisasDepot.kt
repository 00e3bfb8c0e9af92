/*
 * Collects a card name, card number, amount and Airtel money number from four text fields. When
 * the amount parses as a whole number, it passes all four as text extras to VisasFacture, which
 * shows the invoice. The extra keys DATANOM, DATAMONTANT, DATANUM and DATAAIRT must match the ones
 * VisasFacture reads.
 */
package io.emoney.ga.Visas

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import io.emoney.ga.R

class VisasDepot : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visas_depot)
        findViewById<Button>(R.id.btn_visa).setOnClickListener { save() }
    }

    /**
     * The fields are read when the button is tapped, not in onCreate, so the current text is what
     * gets sent.
     */
    private fun save() {
        val cartenum: TextInputEditText = findViewById(R.id.cartenum)
        val cartenom: TextInputEditText = findViewById(R.id.cartenom)
        val montant: TextInputEditText = findViewById(R.id.cartemontant)
        val airtel: TextInputEditText = findViewById(R.id.numroairtel)
        val nums = cartenum.text.toString()
        val nom = cartenom.text.toString()
        val depositAmnt = montant.text.toString()
        val airtelmoney = airtel.text.toString()

        // The four fields are passed as raw text; only the amount is checked, since VisasFacture
        // parses it with toInt() and an empty or non-numeric amount would stop that screen.
        if (depositAmnt.toIntOrNull() == null) {
            Toast.makeText(this, "Erreur montant", Toast.LENGTH_LONG).show()
            return
        }
        // Only reached for integer amounts: toIntOrNull rejects "12.5", "" and values beyond Int
        // range such as "3000000000".
        val intent = Intent(this@VisasDepot, VisasFacture::class.java)
        intent.putExtra("DATANOM", nom)
        intent.putExtra("DATAMONTANT", depositAmnt)
        intent.putExtra("DATANUM", nums)
        intent.putExtra("DATAAIRT", airtelmoney)
        startActivity(intent)

    }


}
