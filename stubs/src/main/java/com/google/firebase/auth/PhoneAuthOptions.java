// Stand-in for com.google.firebase.auth.PhoneAuthOptions (Firebase Authentication): what
// verifyPhoneNumber needs, built as the real builder is called.
package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.TimeUnit;

public class PhoneAuthOptions {

    final String phoneNumber;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    private PhoneAuthOptions(String phoneNumber, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        this.phoneNumber = phoneNumber;
        this.callbacks = callbacks;
    }

    public static Builder newBuilder(FirebaseAuth auth) {
        return new Builder();
    }

    public static class Builder {
        private String phoneNumber;
        private PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

        Builder() {
        }

        public Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        /** No SMS is read back here, so there is no auto-retrieval for the timeout to bound. */
        public Builder setTimeout(Long timeout, TimeUnit unit) {
            return this;
        }

        /** Callbacks are delivered on the main thread whatever the activity. */
        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setCallbacks(PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /**
         * A missing phone number or missing callbacks stay null here, while Firebase's build
         * throws.
         */
        public PhoneAuthOptions build() {
            return new PhoneAuthOptions(phoneNumber, callbacks);
        }
    }
}
