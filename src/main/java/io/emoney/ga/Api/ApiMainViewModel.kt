/*
 * A ViewModel that keeps the Repository passed to its constructor and declares nothing else.
 */
package io.emoney.ga.Api

import androidx.lifecycle.ViewModel

class ApiMainViewModel(
    private val repository: Repository
) : ViewModel()
