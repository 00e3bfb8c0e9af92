/*
 * Holds eight String parameters; the no-argument constructor sets each one to an empty string.
 */
package io.emoney.ga.Models

class Params(val codeemaoney: String, val code_notify: String, val code_phone: String, val projet_param: String,
             val token_param: String, val gopay: String, val num_airtel_param: String,
             val numebase: String){
    constructor(): this("", "", "", "", "", "", "", "")
}
