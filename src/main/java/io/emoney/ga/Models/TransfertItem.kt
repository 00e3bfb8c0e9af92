/*
 * Groupie list row that shows a Transfert summary in the row_transfert layout.
 */
package io.emoney.ga.Models

import android.widget.TextView
import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import io.emoney.ga.R

class TransfertItem(val data: Transfert): Item<ViewHolder>() {
    override fun bind(viewHolder: ViewHolder, position: Int) {
        // Each of five TextViews gets a French label plus one field; for example, a
        // transac_montant of "500" shows as "Montant: 500".
        viewHolder.itemView.findViewById<TextView>(R.id.bqentr_emploi).text = "Destinataire: ${data.transac_nom}"
        viewHolder.itemView.findViewById<TextView>(R.id.bqtitre_emploi).text = "Pays: ${data.transac_pays}"
        viewHolder.itemView.findViewById<TextView>(R.id.bqdate_emploi).text = "Montant: ${data.transac_montant}"
        viewHolder.itemView.findViewById<TextView>(R.id.exdate_emploi).text = "Phone: ${data.transac_phone}"
        viewHolder.itemView.findViewById<TextView>(R.id.exdate_statut).text = "Statut : ${data.transac_statut}"
    }

    /**
     * This layout must hold all five ids that bind looks up.
     */
    override fun getLayout(): Int {
        return R.layout.row_transfert
    }

}
