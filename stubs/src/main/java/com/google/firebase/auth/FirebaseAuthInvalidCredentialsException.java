// Stand-in for com.google.firebase.auth.FirebaseAuthInvalidCredentialsException (Firebase
// Authentication): sign-in refused for a wrong verification id or code.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
