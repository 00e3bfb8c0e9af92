/*
 * Defines a card record of twelve strings and one mutable search list; the empty constructor
 * supplies blank strings and a fresh list.
 */
package io.emoney.ga.Models

class Visas(val carte_nom: String,val carte_montant : String,val carte_num : String,val carte_dater: String,val carte_ccv: String,val carte_total: String,val carte_date: String,val carte_uid: String,val carte_frais: String,val carte_id_exp: String,val carte_search: MutableList<String>,val carte_agent: String,val carte_statut: String)
{
    constructor(): this("","","","","","","","","","", mutableListOf<String>(),"","")
}
