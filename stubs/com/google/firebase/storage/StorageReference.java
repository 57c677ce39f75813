// Stands in for com.google.firebase.storage.StorageReference: a path under FirebaseStorage's folder.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies, looks up and deletes files at once on the calling thread, so each task is finished on
 * return; real uploads run in the background, and real failures are StorageException, not
 * FirebaseException.
 */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String joined = (path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(storage, joined);
    }

    private File file() {
        return new File(storage.root, path);
    }

    public UploadTask putFile(Uri uri) {
        UploadTask task = new UploadTask();
        File file = file();
        file.getParentFile().mkdirs();
        try (InputStream in = storage.context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            task.source.setResult(new UploadTask.TaskSnapshot());
        } catch (IOException | RuntimeException e) {
            task.source.setException(e);
        }
        return task;
    }

    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        if (file().isFile()) source.setResult(Uri.fromFile(file()));
        else source.setException(notFound());
        return source.getTask();
    }

    public Task<Void> delete() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (file().isFile() && file().delete()) source.setResult(null);
        else source.setException(notFound());
        return source.getTask();
    }

    private Exception notFound() {
        return new FirebaseException("Object does not exist at location: " + path);
    }
}
