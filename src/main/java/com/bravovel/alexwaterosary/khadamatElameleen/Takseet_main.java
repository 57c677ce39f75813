/*
 * Shows a layout with an animated GIF, after reading the saved name and code and installing the
 * same Crashlytics crash handler as the other screens. A nested background task streams a URL into
 * a named file under the app's external files folder. Before running, it shows a progress dialog
 * and takes a partial wake lock. It publishes percentages from the worker thread, then releases
 * the lock and dismisses the dialog, and cancelling the dialog cancels the task.
 */
package com.bravovel.alexwaterosary.khadamatElameleen;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Takseet_main extends AppCompatActivity {
    private ImageView belowGif;

    private String yourNamea = "", yourCodesa = "", AymanError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.takseet_main);
        try {
            SharedPreferences prefs = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = prefs.getString("yourNames", "");
            yourCodesa = prefs.getString("yourCodes", "");
        } catch (Exception ex) {
        }
        // Report uncaught crashes to Crashlytics with the saved user info, then hand them to the previous handler
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // Read from MainActivity rather than from the current default, so running onCreate
            // again replaces this handler instead of stacking one wrapper on another.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber() + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);
                } catch (Exception exd) {
                }
                // Runs outside the try, so the earlier handler still gets the crash even when
                // building or sending the report throws.
                defaultHandler.uncaughtException(t, e);
            }
        });

        belowGif = findViewById(R.id.imgdbelow_gif);

        // Both caches are off, so the GIF is decoded from the resource again on every onCreate.
        Glide.with(this)
                .asGif()
                .load(R.drawable.sooon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(belowGif);

    }


    // usually, subclasses of AsyncTask are declared inside the activity class.
// that way, you can easily modify the UI thread from here

    private class DownloadFile extends AsyncTask<String, Integer, String> {

        private PowerManager.WakeLock mWakeLock;
        private final ProgressDialog mProgressDialog;
        private File pdfFile;

        /**
         * The dialog starts indeterminate and becomes a 0 to 100 bar only once a known length
         * produces progress.
         */
        public DownloadFile() {
            mProgressDialog = new ProgressDialog(Takseet_main.this);
            mProgressDialog.setMessage("A message");
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(true);
            // Inside the anonymous listener, this would mean the listener, so the task is captured
            // in a local first.
            DownloadFile downloadFile = this;
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Passing true lets the worker thread be interrupted, and the read loop also
                    // polls isCancelled between chunks.
                    downloadFile.cancel(true);
                }
            });

        }

        /**
         * Expects two arguments, the URL and the target file name. Returns null on success or when
         * cancelled mid-stream, and the exception text on any failure, which onPostExecute uses as
         * the error signal.
         */
        @Override
        protected String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {

                URL url = new URL(sUrl[0]);
                String filename = sUrl[1];
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // This is -1 when the server sends no length, and progress is then never
                // published.
                int fileLength = connection.getContentLength();

                input = connection.getInputStream();
                // Uses the data directory path string as the subfolder type under the app-specific
                // external files folder. If the call yields null, exists() throws and the outer
                // catch returns the error text.
                File downloadsFolder = getExternalFilesDir(Environment.getDataDirectory().toString());

                if (!downloadsFolder.exists()) {
                    downloadsFolder.mkdir();

                }
                if (!downloadsFolder.exists()) {
                    Log.e("ayzxzx", "....");
                }
                try {
                    pdfFile = new File(downloadsFolder, filename);
                    pdfFile.createNewFile();
                } catch (Exception e) {
                    Log.e("aymanEx7", e + " EXCEPTION HERE8");
                }
                output = new FileOutputStream(pdfFile);

                // Copies in 4 KB chunks until read returns -1 at end of stream.
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // allow canceling with back button
                    if (isCancelled()) {
                        input.close();
                        return null;
                    }
                    // total is a long so total * 100 cannot overflow for large files; for example,
                    // 2048 of 8192 bytes gives 204800 / 8192 = 25.
                    total += count;
                    // publishing the progress....
                    if (fileLength > 0) // only if total length is known
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                Log.e("aymanEx8", e + " EXCEPTION HERE1");
                return e.toString();
            } finally {
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                    Log.e("aymanEx9", ignored + " EXCEPTION HERE2");
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // take CPU lock to prevent CPU from going off if the user
            // presses the power button during download
            PowerManager powerManager = (PowerManager) Takseet_main.this.getSystemService(Context.POWER_SERVICE);
            // The partial lock keeps the CPU running with the screen off, and the tag is the
            // task's class name.
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                    getClass().getName());
            mWakeLock.acquire();
            mProgressDialog.show();

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // if we get here, length is known, now set indeterminate to false
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgress(progress[0]);

        }

        @Override
        protected void onPostExecute(String result) {
            try {
                mWakeLock.release();
                mProgressDialog.dismiss();

                // A non-null result is the exception text from doInBackground; it is logged, not
                // shown.
                if (result != null) {
                    Log.e("aymanEx10", "لم يتم التحميل: " + " EXCEPTION HERE3");
                }
            } catch (ActivityNotFoundException ee) {
                Log.e("aymanEx12", "No Application available to view PDF: " + ee);
            } catch (Exception ex) {
                Log.e("aymanEx13", ex + " EXCEPTION HERE6");
            }
            super.onPostExecute(result);
        }

        /**
         * Runs in place of onPostExecute once the task was cancelled, and adds nothing to the base
         * behaviour.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }


}
