/*
 * Admin home screen; onCreate only inflates activity_adm_home and adds no behavior.
 */
package io.emoney.ga.Admin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.emoney.ga.R

class AdmHome : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_adm_home)
    }
}
