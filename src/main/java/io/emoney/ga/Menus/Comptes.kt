/*
 * Displays account details taken from the launching Intent's string extras: name, phone, country
 * and city each go into a text view after a label. A fifth view gets a zero-commission line only
 * when the DATAPART extra parses to a nonzero integer.
 */
package io.emoney.ga.Menus

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import io.emoney.ga.R
import io.belvavik.ga.Util.LocaleApi

class Comptes : AppCompatActivity() {

    private lateinit var localeApi: LocaleApi
    lateinit var preferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comptes)

        localeApi = LocaleApi(this)
        localeApi.getUserdata()

        // A missing extra comes back as null, and toString turns it into the text "null", which is
        // then shown after the label.
        val NOM = intent.getStringExtra("DATANOM").toString()
        val PAYS = intent.getStringExtra("DATAPAYS").toString()
        val PHONE = intent.getStringExtra("DATAPHONE").toString()
        val VILLE = intent.getStringExtra("DATAVILLE").toString()
        val PART = intent.getStringExtra("DATAPART").toString()

        val nom = findViewById<TextView>(R.id.textView35)
        nom.text = "Nom:" + NOM
        val phone = findViewById<TextView>(R.id.textView36)
        phone.text = "Contact: " + PHONE
        val pays = findViewById<TextView>(R.id.textView37)
        pays.text = "Pays: " + PAYS
        val ville = findViewById<TextView>(R.id.textView38)
        ville.text = "Ville: " + VILLE
        // DATAPART must hold an integer string; toInt throws NumberFormatException otherwise,
        // including on the "null" text from a missing extra. When it is 0, textView39 keeps its
        // layout text.
        if (PART.toInt() != 0) {
            val part = findViewById<TextView>(R.id.textView39)
            part.text = "Commissions: 0"
        }
    }

}
