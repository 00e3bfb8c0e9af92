// Stand-in for com.google.firebase.auth.PhoneAuthProvider (Firebase Authentication, phone
// sign-in): no SMS is sent; each verifyPhoneNumber answers onCodeSent with a new verification id,
// remembered with its phone number for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {

    // verification id -> phone number
    private static final Map<String, String> verifications = new HashMap<>();

    private PhoneAuthProvider() {
    }

    /**
     * No SMS is sent and neither onVerificationCompleted nor onVerificationFailed is ever called,
     * unlike Firebase; every call ends in onCodeSent with a new random id.
     */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String verificationId = UUID.randomUUID().toString();
        synchronized (verifications) {
            verifications.put(verificationId, options.phoneNumber);
        }
        TaskExecutors.MAIN_THREAD.execute(
                () -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    static String phoneNumberFor(String verificationId) {
        synchronized (verifications) {
            return verifications.get(verificationId);
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }
}
