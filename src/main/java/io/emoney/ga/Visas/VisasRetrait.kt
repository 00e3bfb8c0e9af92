/*
 * Opens the card withdrawal screen, only loading its layout.
 */
package io.emoney.ga.Visas

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.emoney.ga.R

class VisasRetrait : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_visas_retrait)
    }
}
