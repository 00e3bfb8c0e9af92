/*
 * Value class of nine strings, with generated equals, hashCode, copy and toString.
 */
package io.emoney.ga.Api

data class Postdata(
    val tel_marchand: String,
    val montant: String,
    val ref: String,
    val tel_client: String,
    val token: String,
    val action: String,
    val service: String,

    val operateur: String,
    val agent: String
)
