// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Authentication, phone sign-in): a
// local sign-in service; a six-digit code for a verification id that verifyPhoneNumber issued signs
// in the user of that phone number, whose uid is derived from the number.
package com.google.firebase.auth;

import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    @Nullable
    public synchronized String getUid() {
        return currentUser == null ? null : currentUser.getUid();
    }

    public Task<FirebaseUser> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            String phoneNumber = PhoneAuthProvider.phoneNumberFor(credential.getVerificationId());
            if (phoneNumber == null) {
                throw new FirebaseAuthInvalidCredentialsException(
                        "The verification ID used to create the phone auth credential is invalid.");
            }
            // Any six digits pass here, unlike the real service, which accepts only the code it
            // sent.
            if (!credential.getSmsCode().matches("[0-9]{6}")) {
                throw new FirebaseAuthInvalidCredentialsException(
                        "The sms verification code used to create the phone auth credential is invalid.");
            }
            // The uid is derived from the number here, unlike the real service, which assigns it.
            String uid = UUID.nameUUIDFromBytes(("phone:" + phoneNumber).getBytes(StandardCharsets.UTF_8))
                    .toString().replace("-", "").substring(0, 28);
            FirebaseUser user = new FirebaseUser(uid);
            synchronized (this) {
                currentUser = user;
            }
            return user;
        });
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
