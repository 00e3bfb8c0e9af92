/*
 * Reads a withdrawal code, name, amount and number from text fields when the next button is
 * pressed. It passes them as string extras to BanqueRetraitValide, which reads them back under the
 * same DATACODE, DATANOM, DATAMONTANT and DATANUM keys.
 */
package io.emoney.ga.Banques

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.emoney.ga.R
import kotlinx.android.synthetic.main.activity_banque_retrait.*

class BanqueRetrait : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_banque_retrait)

        next_btn_retrait.setOnClickListener {
            sendData()
        }
    }

    private fun sendData() {
        val code=retrait_code.text.toString()
        val nom=retrait_nom.text.toString()
        val montant=retrait_montnt.text.toString()
        val numero=retrait_numero.text.toString()

        val intent=Intent(this@BanqueRetrait,BanqueRetraitValide::class.java)
        intent.putExtra("DATACODE", code)
        intent.putExtra("DATANOM", nom)
        intent.putExtra("DATAMONTANT", montant)
        intent.putExtra("DATANUM", numero)
        // Nothing is checked before the next screen starts, so empty fields arrive there as empty
        // strings.
        startActivity(intent)
    }
}
