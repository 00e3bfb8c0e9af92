/*
 * Shows the activity_histo_trans_details layout and nothing else; it reads no extras and runs no
 * queries.
 */
package io.emoney.ga.Historiques

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.emoney.ga.R

class HistoTransDetails : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_histo_trans_details)
    }
}
