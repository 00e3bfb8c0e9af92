/*
 * Groupie list row that shows one Infos record in the row_infos layout.
 */
package io.emoney.ga.Models

import android.widget.TextView
import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder
import io.emoney.ga.R

class InfosItem(val data: Infos): Item<ViewHolder>() {
    /**
     * Only the title and content are shown; the other Infos fields are not read here.
     */
    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.dataoneinfos).text = data.info_titre
        viewHolder.itemView.findViewById<TextView>(R.id.datatwoinfos).text = data.info_contenu
    }

    override fun getLayout(): Int {
        return R.layout.row_infos
    }

}
