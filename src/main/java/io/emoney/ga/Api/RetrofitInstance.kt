/*
 * Declares RetrofitInstance as a singleton object with no members.
 */
package io.emoney.ga.Api

object RetrofitInstance
