/*
 * Admin detail screen for one visa record. onCreate copies the six extras that AdmHistoVisa sends
 * under data1 to data6 into these string fields.
 */
package io.emoney.ga.Admin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.emoney.ga.R

class AdmHistoVisaDetail : AppCompatActivity() {

    var nom :String = ""
    var num :String = ""
    var mont :String = ""
    var exp :String = ""
    var dater :String = ""
    var uid :String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adm_histo_visa_detail)
        // A missing or non-String extra makes getStringExtra return null, and null.toString()
        // stores the text "null", not an empty string.
        nom = intent.getStringExtra("data1").toString()
        num = intent.getStringExtra("data2").toString()
        mont = intent.getStringExtra("data3").toString()
        exp = intent.getStringExtra("data4").toString()
        dater = intent.getStringExtra("data5").toString()
        uid = intent.getStringExtra("data6").toString()

    }
}
