/*
 * Third welcome screen. It only shows activity_wel_three and has no click handling or navigation
 * of its own.
 */
package io.emoney.ga.Wel

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import io.emoney.ga.R

class WelThree : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wel_three)
    }
}
