/*
 * Data holder pairing an information title, content and date with card fields such as total, fees,
 * agent and status.
 */
package io.emoney.ga.Models

import java.util.ArrayList

class Infos(val info_titre: String, val info_contenu: String, val info_date: String, val carte_dater: String,
            val carte_ccv: String, val carte_total: String, val carte_date: String, val carte_uid: String,
            val carte_frais: String, val carte_id_exp: String, val carte_search: List<String>,
            val carte_agent: String, val carte_statut: String){
    /**
     * No-argument constructor: every String is empty and carte_search is an empty ArrayList.
     */
    constructor(): this("", "", "", "", "", "", "", "",
        "", "", ArrayList(), "", "")
}
