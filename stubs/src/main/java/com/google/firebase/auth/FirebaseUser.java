// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Authentication): the signed-in
// phone user.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /** Phone sign-in sets no display name. */
    public String getDisplayName() {
        return null;
    }
}
