/*
 * Defines a user record of fifteen string fields and three mutable lists of search terms; the
 * no-argument constructor fills each with an empty value so an instance can be built without data.
 */
package io.emoney.ga.Models

class User(val user_nom: String,val user_ville : String,val user_phone : String,val user_pays: String,val user_id: String,val user_auth: String,val user_count: String,val user_posname: String,val user_posadresse: String,val user_posphone: String,val user_token: String,val user_position: String,val user_date_ins: String,val user_notify: String,val user_part: String,val user_search_nom: MutableList<String>,val user_search_ville: MutableList<String>,val user_search_phone: MutableList<String>)
{
    constructor(): this("","","","","","","","","","","","","","","", mutableListOf<String>(),mutableListOf<String>(),mutableListOf<String>())
}
