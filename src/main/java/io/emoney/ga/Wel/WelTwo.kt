/*
 * Second welcome screen. On a tap it checks the "nom" and "idx" entries in the private SHARED_PREF
 * preferences to decide the next screen: Login when neither is stored, otherwise Homes after a
 * greeting toast.
 */
package io.emoney.ga.Wel

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import io.emoney.ga.Homes
import io.emoney.ga.R
import io.emoney.ga.Users.Login

class WelTwo : AppCompatActivity() {
    lateinit var preferences:SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wel_two)
        // Assigned before the click listener is attached, so the lateinit field is always set when
        // a tap reads it.
        preferences = getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE)
        findViewById<ImageView>(R.id.btn_two).setOnClickListener {
            var nom = preferences.getString("nom", "")
            var idu = preferences.getString("idx", "")
            // Missing keys read as the "" default. Only when both are empty does the app open
            // Login; if just one is set, for example nom "" with idx "42", it greets "Bienvenu "
            // and opens Homes.
            if (nom == "" && idu == ""){
                var intent = Intent(this@WelTwo,Login::class.java)
                startActivity(intent)
            }else{
                var nom = preferences.getString("nom", "")
                Toast.makeText(this, "Bienvenu " + nom, Toast.LENGTH_SHORT).show()
                var intent = Intent(this@WelTwo,Homes::class.java)
                startActivity(intent)
            }

        }
    }
}
