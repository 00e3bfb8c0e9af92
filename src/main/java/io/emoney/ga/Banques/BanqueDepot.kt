/*
 * Collects a bank deposit request and hands it to BanqueDepotValide. It reads the depositor's
 * name, first name, account number, amount and mobile-money number from text fields, and the bank
 * from a spinner. The spinner listener keeps the latest choice in banque_name. goToPaie reads the
 * fields only when the next button is pressed, so the extras hold whatever was typed at that
 * moment.
 */
package io.emoney.ga.Banques

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import io.emoney.ga.R
import kotlinx.android.synthetic.main.activity_banque_depot.*

class BanqueDepot : AppCompatActivity() {
    // Holds the text of the spinner entry most recently reported as selected; it stays empty until
    // the spinner reports a selection.
    var banque_name = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_banque_depot)

        // Entry 0 is a prompt, not a bank; a spinner starts at position 0, so banque_name holds
        // that prompt text until the user picks another entry.
        val items = arrayOf("Choix de la Banque","ECOBANK","UBA", "COFINA", "UGB", "SODEC")
        val adapter = ArrayAdapter(this@BanqueDepot, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        depot_banque.setAdapter(adapter)
        depot_banque.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {

                val clickedItem = parent.getItemAtPosition(position).toString()
                banque_name=clickedItem

            }
            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        next_btn_depot.setOnClickListener {
            goToPaie()
        }
    }

    private fun goToPaie() {
        val nom=depot_nom.text.toString()
        val prenom=depot_prenom.text.toString()
        val compte=depot_compte.text.toString()
        val montant=depot_montant.text.toString()
        val mobilemoney=depot_mobilemoney.text.toString()

        val intent=Intent(this@BanqueDepot,BanqueDepotValide::class.java)
        intent.putExtra("DATANOM", nom)
        intent.putExtra("DATAPRENOM", prenom)
        intent.putExtra("DATANUM", compte)
        intent.putExtra("DATAMONTANT", montant)
        intent.putExtra("DATABANK", banque_name)
        intent.putExtra("DATAMOBILE", mobilemoney)

        startActivity(intent)
    }
}
