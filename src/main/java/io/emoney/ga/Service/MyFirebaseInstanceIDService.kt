/*
 * Offers a companion function that takes a nullable registration token string.
 */
package io.emoney.ga.Service

class MyFirebaseInstanceIDService {
    companion object {
        fun addTokenToFirestore(newRegistrationToken: String?) {
        }
    }
}
