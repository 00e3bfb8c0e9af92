/*
 * Shows transfer instructions at the end of a flow: onCreate builds a message from the DATAREF and
 * DATANUM extras of the launching intent, one button passes that message to WhatsApp through
 * sendData, and another starts Homes on a cleared task.
 */
package io.emoney.ga.Traitement

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import io.emoney.ga.Homes
import io.emoney.ga.R

class FactureEnd : AppCompatActivity() {
    var number:String = ""
    var msg:String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_facture_end)
        // getStringExtra returns null for a missing extra, and toString then gives the text
        // "null", so building the message never fails but it may read "référence null".
        val datanum = intent.getStringExtra("DATANUM").toString()
        val dataref = intent.getStringExtra("DATAREF").toString()
        number = "05550100"
        msg = "référence $dataref envoie par $datanum"
        findViewById<TextView>(R.id.textView70).text = "Pour les transferts JUBA,WESTERN UNION,SMALLWORLD,RIA... Veuillez nous contacter par Whatsapp pour recevoir votre votre borderau"
        findViewById<MaterialButton>(R.id.btnwhat).setOnClickListener {
            sendData()
        }
        findViewById<MaterialButton>(R.id.btnacceuil).setOnClickListener {
            val intent = Intent(this, Homes::class.java)
            // Clearing the task removes this screen and the ones before it, so Back from Homes
            // does not come back here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }
    private fun sendData() {
        val i = Intent("android.intent.action.SEND")
        i.type = "text/plain"
        // Limiting the intent to the WhatsApp package sends the text straight there, with no app
        // chooser.
        i.setPackage("com.whatsapp")
        i.putExtra("android.intent.extra.TEXT", msg)
        // Checking resolution first avoids ActivityNotFoundException when the package is absent;
        // the manifest names com.whatsapp in <queries>, so Android 11 and later let it be seen.
        if (i.resolveActivity(packageManager) == null) {
            Toast.makeText(this, "Please install whatsapp first.", Toast.LENGTH_SHORT).show()
            return
        }
        startActivity(i)
    }
}
