// Stand-in for com.google.firebase.storage.FirebaseStorage (Cloud Storage for Firebase): files are
// kept under the app's cache directory, at their storage path.
package com.google.firebase.storage;

import android.app.ActivityThread;

import java.io.File;

public class FirebaseStorage {

    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference(String location) {
        return new StorageReference(location.replaceAll("^/+", ""));
    }

    static File root() {
        return new File(ActivityThread.currentApplication().getCacheDir(), "firebase-storage");
    }
}
