/*
 * First welcome screen. It shows activity_wel_one, and a tap on the btn_one image starts WelTwo.
 * It does not finish itself, so Back returns here.
 */
package io.emoney.ga.Wel

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import io.emoney.ga.R

class WelOne : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wel_one)
        findViewById<ImageView>(R.id.btn_one).setOnClickListener {
            var intent = Intent(this@WelOne,WelTwo::class.java)
            startActivity(intent)
        }
    }
}
