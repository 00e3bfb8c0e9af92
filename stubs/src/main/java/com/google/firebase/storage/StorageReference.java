// Stand-in for com.google.firebase.storage.StorageReference (Cloud Storage for Firebase): putFile
// copies the file's bytes under the path; the download URL is a file: Uri of that copy.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public Task<Void> putFile(Uri uri) {
        // The copy runs on the main thread, and the Task gives no upload snapshot, unlike
        // Firebase's UploadTask.
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            File file = new File(FirebaseStorage.root(), path);
            file.getParentFile().mkdirs();
            try (InputStream in = ActivityThread.currentApplication().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return null;
        });
    }

    public Task<Uri> getDownloadUrl() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            File file = new File(FirebaseStorage.root(), path);
            if (!file.exists()) {
                throw new FirebaseException("Object does not exist at location: " + path);
            }
            return Uri.fromFile(file);
        });
    }
}
