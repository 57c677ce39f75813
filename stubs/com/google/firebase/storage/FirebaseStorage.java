// Stands in for com.google.firebase.storage.FirebaseStorage: a file store in the app's
// files/storage folder; an object's download URL is the file:// Uri of its file.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;
import com.google.firebase.FirebaseApp;
import java.io.File;

/**
 * Each getInstance call makes a new instance, where the real class returns one shared instance per
 * app and bucket.
 */
public class FirebaseStorage {
    final Context context;
    final File root;

    private FirebaseStorage(Context context) {
        this.context = context;
        root = new File(context.getFilesDir(), "storage");
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(FirebaseApp.getInstance().getApplicationContext());
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String path) {
        return getReference().child(path);
    }

    public StorageReference getReferenceFromUrl(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath(), rootPath = root.getAbsolutePath() + "/";
        if (!"file".equals(uri.getScheme()) || path == null || !path.startsWith(rootPath))
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        return getReference(path.substring(rootPath.length()));
    }
}
