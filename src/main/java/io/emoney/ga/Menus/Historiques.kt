/*
 * Shows the history menu layout and links its two image tiles to their screens: histt opens
 * HistoTrans and histv opens HistoVisa. Neither intent carries extras, so each history screen has
 * to find its user on its own.
 */
package io.emoney.ga.Menus

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import io.emoney.ga.Historiques.HistoTrans
import io.emoney.ga.Historiques.HistoVisa
import io.emoney.ga.R

/**
 * History menu: opens the transfer history or the visa card history.
 */
class Historiques : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_historiques)

        findViewById<ImageView>(R.id.histt).setOnClickListener {
            startActivity(Intent(this, HistoTrans::class.java))
        }

        findViewById<ImageView>(R.id.histv).setOnClickListener {
            startActivity(Intent(this, HistoVisa::class.java))
        }
    }
}
