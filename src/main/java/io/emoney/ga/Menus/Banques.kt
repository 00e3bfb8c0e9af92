/*
 * Shows two tappable images (imageView3 and imageView4), and tapping either one only pops a short
 * "Bientôt disponible" toast, with nothing read or stored.
 */
package io.emoney.ga.Menus

import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import io.emoney.ga.R

class Banques : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_banques)


        val SGB = findViewById<ImageView>(R.id.imageView3)
        val UGG = findViewById<ImageView>(R.id.imageView4)

        // Both listeners show the same toast text and do nothing else.
        SGB.setOnClickListener {
            Toast.makeText(this, "Bientôt disponible ", Toast.LENGTH_SHORT).show()
        }

        UGG.setOnClickListener {
            Toast.makeText(this, "Bientôt disponible ", Toast.LENGTH_SHORT).show()
        }
    }
}
