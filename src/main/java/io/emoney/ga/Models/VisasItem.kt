/*
 * Turns one Visas record into a Groupie list row that uses the row_banque layout; bind copies
 * three of its fields, each with a French label in front, into the row's text views.
 */
package io.emoney.ga.Models

import android.annotation.SuppressLint
import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import io.emoney.ga.R
import kotlinx.android.synthetic.main.row_banque.view.*

class VisasItem (val data : Visas) : Item<ViewHolder>()
{
    @SuppressLint("SetTextI18n")
    override fun bind(viewHolder: ViewHolder, position: Int) {
       viewHolder.itemView.bqentr_emploi.text = "Nom: "+data.carte_nom
       viewHolder.itemView.bqtitre_emploi.text = "Montant: "+data.carte_montant
       viewHolder.itemView.bqdate_emploi.text = "Exp: "+data.carte_agent
    }

    override fun getLayout(): Int {
        return R.layout.row_banque
    }

}
