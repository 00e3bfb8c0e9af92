/*
 * Shows a menu of transfer services and routes each tap to that service's form screen or to a
 * toast. On creation it sets the layout, asks for the CALL_PHONE permission if it is not granted,
 * then attaches one click listener per service image. Each listener acts on its own and no state
 * is shared between them, so adding a service only means another findViewById and listener pair.
 */
package io.emoney.ga.Menus

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import io.emoney.ga.ByJuba.jubaForm
import io.emoney.ga.ByOrange.OrangeForm
import io.emoney.ga.ByRapid.RapidForm
import io.emoney.ga.BySmall.smallForm
import io.emoney.ga.ByWestern.westernForm
import io.emoney.ga.ByXpat.XpatForm
import io.emoney.ga.R

class Transferts : AppCompatActivity() {

    /**
     * Request code passed to requestPermissions, so a permission result for this request carries
     * the value 1.
     */
    val REQUEST_PHONE_CALL = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transferts)


        // The request runs asynchronously: the listeners below are attached right away, without
        // waiting for the user's answer.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.CALL_PHONE),
                REQUEST_PHONE_CALL)
        }

        // Each image id must exist in activity_transferts, or findViewById returns null and the
        // call throws at startup.
        findViewById<ImageView>(R.id.westrans).setOnClickListener {
            startActivity(Intent(this, westernForm::class.java))
        }

        findViewById<ImageView>(R.id.jubatrans).setOnClickListener {
            startActivity(Intent(this, jubaForm::class.java))
        }

        findViewById<ImageView>(R.id.smalltrans).setOnClickListener {
            startActivity(Intent(this, smallForm::class.java))
        }

        findViewById<ImageView>(R.id.orangtrans).setOnClickListener {
            startActivity(Intent(this, OrangeForm::class.java))
        }

        // These three services open no screen: a tap only shows a fixed toast message.
        findViewById<ImageView>(R.id.riatrans).setOnClickListener {
            Toast.makeText(this, "Bientôt disponible", Toast.LENGTH_LONG).show()
        }

        findViewById<ImageView>(R.id.mtntrans).setOnClickListener {
            Toast.makeText(this, "Bientôt disponible", Toast.LENGTH_LONG).show()
        }

        // Unlike the two toasts above, this one uses LENGTH_SHORT.
        findViewById<ImageView>(R.id.moneyrans).setOnClickListener {
            Toast.makeText(this, "Bientôt disponible", Toast.LENGTH_SHORT).show()
        }

        findViewById<ImageView>(R.id.rapidtrans).setOnClickListener {
            startActivity(Intent(this, RapidForm::class.java))
        }

        findViewById<ImageView>(R.id.xpattrans).setOnClickListener {
            startActivity(Intent(this, XpatForm::class.java))
        }

    }
}
