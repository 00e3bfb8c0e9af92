/*
 * Declares Repository as a class with no body; ApiMainViewModel takes one through its constructor.
 */
package io.emoney.ga.Api

class Repository
