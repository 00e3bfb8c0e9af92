/*
 * Data holder for one money transfer: recipient, sender, amount, fees, country, mode, dates and
 * two status fields, all Strings except the transac_search list.
 */
package io.emoney.ga.Models

import java.util.ArrayList

class Transfert(val transac_nom: String, val transac_dateexp: String, val transac_token: String, val transac_prenom: String,
             val transac_ville: String, val transac_phone: String, val transac_valid: String, val transac_comis: String,
             val transact_expphone: String, val transact_expnom: String, val transact_statut: String, val transac_search: List<String>,
                val transac_montant: String, val transac_frais: String, val transac_id_exp: String, val transac_pays: String,
             val transac_uid: String, val transac_date: String, val transac_mode: String, val transac_statut: String){
    /**
     * No-argument constructor: nineteen empty Strings plus an empty ArrayList for transac_search.
     */
    constructor(): this("", "", "", "", "",
        "", "", "", "", "",
        "", ArrayList(), "", "", "", "",
        "", "", "","")
}
