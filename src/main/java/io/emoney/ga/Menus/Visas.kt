/*
 * Shows the Visa card menu and links its two image tiles to their screens: visaacht opens
 * VisasPaiement and visarech opens VisasDepot. Both intents are started without extras, so each
 * card screen gathers its own data.
 */
package io.emoney.ga.Menus

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import io.emoney.ga.R
import io.emoney.ga.Visas.VisasDepot
import io.emoney.ga.Visas.VisasPaiement

/**
 * Visa card menu: opens card payment or card top-up.
 */
class Visas : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visas)

        findViewById<ImageView>(R.id.visaacht).setOnClickListener {
            startActivity(Intent(this, VisasPaiement::class.java))
        }

        findViewById<ImageView>(R.id.visarech).setOnClickListener {
            startActivity(Intent(this, VisasDepot::class.java))
        }
    }
}
