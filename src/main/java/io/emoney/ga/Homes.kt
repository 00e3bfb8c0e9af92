/*
 * Builds the home screen: it starts loading the signed-in user's data through LocaleApi, fills a
 * carousel from a fixed list of drawables and gives each of six image tiles a click listener that
 * opens another screen. Only the hfive tile passes data, copying five user values from LocaleApi
 * into the intent. Those values are read when the tile is tapped, not in onCreate, so they hold
 * whatever getUserdata has loaded by then.
 */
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

    /**
     * Assigned in onCreate before any listener is set. The hfive listener reads it later, at tap
     * time.
     */
    private lateinit var localeApi: LocaleApi
    /**
     * Carousel page i shows pages[i]. The page count is taken from this array, so positions stay
     * within 0..2.
     */
    private val pages = intArrayOf(R.drawable.placeholder_image, R.drawable.placeholder_card, R.drawable.placeholder_menu)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_homes)

        localeApi = LocaleApi(this)
        // Starts the load without blocking. DataTest shows getNom still returns "" until the main
        // looper has run.
        localeApi.getUserdata()

        val carouselView = findViewById<CarouselView>(R.id.carouselView)
        carouselView.setImageListener { position, imageView -> imageView.setImageResource(pages[position]) }
        // The page count comes from pages.size, so the image listener is never asked for a
        // position outside the array.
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
            val intent = Intent(this, Comptes::class.java)
            // The five extras are keyed DATANOM, DATAPAYS, DATAPHONE, DATAVILLE and DATAPART. An
            // empty value is sent if the user data has not arrived yet.
            intent.putExtra("DATANOM", localeApi.getNom())
            intent.putExtra("DATAPAYS", localeApi.getpays())
            intent.putExtra("DATAPHONE", localeApi.getphone())
            intent.putExtra("DATAVILLE", localeApi.getville())
            intent.putExtra("DATAPART", localeApi.getpart())
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.hsix).setOnClickListener {
            startActivity(Intent(this, Sceclient::class.java))
        }
    }
}
