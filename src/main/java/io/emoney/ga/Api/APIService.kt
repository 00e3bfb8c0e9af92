/*
 * Declares APIService as an interface with no members.
 */
package io.emoney.ga.Api

interface APIService
