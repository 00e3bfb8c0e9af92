package io.emoney.ga

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.synnapps.carouselview.CarouselView

import io.belvavik.ga.Util.LocaleApi
import io.emoney.ga.Menus.Comptes
import io.emoney.ga.Menus.Historiques
import io.emoney.ga.Menus.Sceclient
import io.emoney.ga.Menus.TransfertGetForm
import io.emoney.ga.Menus.Transferts
import io.emoney.ga.Menus.Visas

/**
 * Home menu: loads the signed-in user's data, shows the carousel and opens each service from its
 * tile.
 */
class Homes : AppCompatActivity() {

    private lateinit var localeApi: LocaleApi
    private val pages = intArrayOf(R.drawable.placeholder_image, R.drawable.placeholder_card, R.drawable.placeholder_menu)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homes)

        localeApi = LocaleApi(this)
        localeApi.getUserdata()

        val carouselView = findViewById<CarouselView>(R.id.carouselView)
        carouselView.setImageListener { position, imageView -> imageView.setImageResource(pages[position]) }
        carouselView.setPageCount(pages.size)

        findViewById<ImageView>(R.id.hone).setOnClickListener {
            startActivity(Intent(this, Transferts::class.java))
        }
        findViewById<ImageView>(R.id.htwo).setOnClickListener {
            startActivity(Intent(this, TransfertGetForm::class.java))
        }
        findViewById<ImageView>(R.id.hthree).setOnClickListener {
            startActivity(Intent(this, Visas::class.java))
        }
        findViewById<ImageView>(R.id.hfor).setOnClickListener {
            startActivity(Intent(this, Historiques::class.java))
        }
        findViewById<ImageView>(R.id.hfive).setOnClickListener {
            val shif = Intent(this, Comptes::class.java)
            shif.putExtra("DATANOM", localeApi.getNom())
            shif.putExtra("DATAPAYS", localeApi.getpays())
            shif.putExtra("DATAPHONE", localeApi.getphone())
            shif.putExtra("DATAVILLE", localeApi.getville())
            shif.putExtra("DATAPART", localeApi.getpart())
            startActivity(shif)
        }
        findViewById<ImageView>(R.id.hsix).setOnClickListener {
            startActivity(Intent(this, Sceclient::class.java))
        }
    }
}
