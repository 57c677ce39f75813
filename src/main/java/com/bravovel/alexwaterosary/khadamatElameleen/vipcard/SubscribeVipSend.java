/*
 * Collects a subscription request and writes it as a new document in the Firestore collection
 * "vipSub". The request holds a name, ID number, phone, the shakwa field, a radio choice and an
 * optional nashat name. Clicking save runs checkContent and CheckRadios, and upload runs only if
 * both return true. These methods pass data through fields such as nameStr, idStr, telStr, email,
 * nashatMahel and m3ash, not through parameters, so upload must always come after both checks. The
 * screen also installs a process-wide crash handler that tags Crashlytics reports with the name
 * and code saved in the "PREFS" preferences.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.vipcard;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;

public class SubscribeVipSend extends AppCompatActivity {

    private TextView save;
    private EditText nashatName, name, id_2, tel, shakwa;
    /**
     * m3ash holds "t", "f" or "", and is set by the radio clicks and by CheckRadios. nashatMahel
     * is refreshed from the nashat field on every CheckRadios call.
     */
    private String nashatMahel = "", m3ash = "", AymanError, msg1, idStr, telStr, nameStr, email, SelectedStayOrReplacePhoto;
    private RadioButton radioStayPhoto, checked_change_pic;
    private RadioGroup RadioPhoto;
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference coll = db.collection("vipSub");
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private boolean NetWorkStateString;
    private String yourNamea = "";
    private String yourCodesa = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subscribe_vip);

        // Reads only for crash reports; missing keys default to empty strings.
        try {
            SharedPreferences shrd = getSharedPreferences("PREFS", MODE_PRIVATE);
            yourNamea = shrd.getString("yourNames", "");
            yourCodesa = shrd.getString("yourCodes", "");
        } catch (Exception ignored) {
        }

        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            // The handler from before any screen set its own, so each creation replaces the last
            // screen's handler and no chain builds up.
            Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

            @Override
            public void uncaughtException(Thread t, Throwable e) {
                try {
                    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                    // The report text joins the exception, its message, the line number of the top
                    // stack frame, and the saved name and code.
                    AymanError = e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber()
                            + "\n//" + yourNamea + "  " + yourCodesa + "----";
                    FirebaseCrashlytics.getInstance().setCustomKey("dev_string_key1", AymanError);
                    crashlytics.log(e.getMessage() + "");
                    crashlytics.recordException(e);

                } catch (Exception ignored) {
                }
                // Hands on to the startup handler so the crash still ends the process in the usual
                // way.
                defaultHandler.uncaughtException(t, e);
            }
        });

        save = findViewById(R.id.save_brand_edits);
        RadioPhoto = findViewById(R.id.radio_photo);
        radioStayPhoto = findViewById(R.id.checked_one_choose3);
        checked_change_pic = findViewById(R.id.checked_change_pic);
        nashatName = findViewById(R.id.nashat_name);
        // Shown by checkContent when the network check fails.
        msg1 = getString(R.string.DisConnected);

        name = findViewById(R.id.nameedt);
        id_2 = findViewById(R.id.ids);
        tel = findViewById(R.id.tel);
        shakwa = findViewById(R.id.shakwaaedt);

        Listeners();

        save.setOnClickListener(v -> {
            // Both checks run before the && test, so each one can show its own toast on the same
            // click.
            boolean c = checkContent();
            boolean d = CheckRadios();

            if (c && d) {
                upload();
            }
        });
    }

    /**
     * The two radio buttons switch the nashat name field on and off and set m3ash to match.
     */
    private void Listeners() {
        checked_change_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m3ash = "f";
                nashatName.setVisibility(View.VISIBLE);
            }
        });

        radioStayPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m3ash = "t";
                // Clearing matters because CheckRadios copies this field into nashatMahel, which
                // upload sends as brandName. A hidden old value would otherwise still be sent.
                nashatName.setText("");
                nashatName.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns true only for a checked radio whose tag is one of the two known values. The "شركات"
     * tag also needs a nashat name of at least 5 characters. Any other tag returns false without a
     * toast. An exception, such as a button with no tag, is logged and also gives false.
     */
    private boolean CheckRadios() {
        boolean ok = false;
        nashatMahel = nashatName.getText().toString();
        int selectedRadioButtonIDPhoto = RadioPhoto.getCheckedRadioButtonId();
        try {
            // -1 means no button in the group is checked.
            if (selectedRadioButtonIDPhoto != -1) {
                RadioButton selectedRadioButton2 = findViewById(selectedRadioButtonIDPhoto);
                SelectedStayOrReplacePhoto = selectedRadioButton2.getTag().toString();
                if (SelectedStayOrReplacePhoto.equals("شركات")) {
                    m3ash = "f";

                    // For example, a 4-character name fails here and a 5-character one passes.
                    if (nashatMahel.length() < 5) {
                        Toasts("إكتب إسم النشاط/التعاقد بالكامل");
                    } else {
                        ok = true;
                    }
                } else if (SelectedStayOrReplacePhoto.equals("معاش")) {
                    m3ash = "t";
                    ok = true;

                }
            } else {
                Toasts("إختر نوع النشاط");
            }
        } catch (Exception e) {
            Log.e("ayExczxzx", "" + e);
        }
        return ok;
    }

    /**
     * document() with no ID makes a new auto-named document, so every send adds a record and never
     * overwrites an old one.
     */
    private void upload() {
        HashMap<String, Object> res = new HashMap<>();
        res.put("name", nameStr);
        res.put("id", idStr);
        res.put("tel", telStr);
        res.put("email", email);
        // Firestore fills this placeholder with the server's time when it writes the document.
        res.put("date", FieldValue.serverTimestamp());
        res.put("brandName", nashatMahel);
        res.put("m3ash", m3ash);

        coll.document().set(res).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // On success, the form is reset so the same request is not sent twice by mistake.
                m3ash = "";
                nashatName.setText("");
                name.setText("");
                id_2.setText("");
                tel.setText("");
                shakwa.setText("");
                // Checking the button in code does not fire its OnClickListener, so the hiding
                // done in Listeners is repeated just below.
                radioStayPhoto.setChecked(true);
                nashatName.setVisibility(View.GONE);
                nashatName.setText("");
                new AlertDialog.Builder(SubscribeVipSend.this)
                        .setTitle("تم الإرسال")
                        .setMessage("تم إرسال طلبك، سيتم التواصل معك")
                        .setPositiveButton("موافق", null)
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setCancelable(false)
                        .show();
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Log.e("TAGTemp25", "onFailure e: " + e);
                Toasts("تعذر الإرسال، برجاء المحاولة مرة أخرى");
            }
        });
    }

    /**
     * Posts the toast through runOnUiThread, so it can be called from any thread. On the UI thread
     * it runs at once.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(SubscribeVipSend.this, msg, Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    /**
     * Checks the fields in order and shows the toast for the first failure only. The limits are:
     * name 10 to 45 characters, ID exactly 14, phone 7 to 11 (so "0123456" passes), and shakwa at
     * least 13. Next, none of the four values may contain "/" or "..", or start with ".". Only
     * then is the network checked. Only the path that returns true shows the sending toast.
     */
    private boolean checkContent() {
        boolean ok = false;
        nameStr = name.getText().toString();
        idStr = id_2.getText().toString();
        telStr = tel.getText().toString();
        // The shakwa field's text is kept and uploaded under the name email.
        email = shakwa.getText().toString();

        if (nameStr.length() < 10 || nameStr.length() > 45) {
            Toast.makeText(this, "تأكد من إسمك ثلاثي مع وجود مسافات", Toast.LENGTH_LONG).show();
        } else {
            if (idStr.length() != 14) {
                Toasts("تأكد من رقمك البطاقة");
            } else {
                if (telStr.length() > 11 || telStr.length() < 7) {
                    Toasts("تأكد من رقم الموبايل");
                } else {
                    if (email.length() < 13) {
                        Toasts("تأكد من البريد الإلكتروني");
                    } else {
                        if (nameStr.contains("/") || idStr.contains("/") || telStr.contains("/") || email.contains("/")) {
                            Toasts("لا يمكن أن يحتوي النص علي علامة /");
                        } else if (nameStr.contains("..") || idStr.contains("..") || telStr.contains("..") || email.contains("..")) {
                            Toasts("\u0644\u0627 \u064a\u0645\u0643\u0646 \u0623\u0646 \u064a\u062d\u062a\u0648\u064a \u0627\u0644\u0646\u0635 \u0639\u0644\u064a  \u0646\u0642\u0637\u062a\u064a\u0646 \u0645\u062a\u062a\u0627\u0644\u064a\u064a\u0646");
                        } else if (nameStr.startsWith(".") || idStr.startsWith(".") || telStr.startsWith(".") || email.startsWith(".")) {
                            Toasts("\u0644\u0627 \u064a\u0645\u0643\u0646 \u0623\u0646  \u064a\u0628\u062f\u0623 \u0627\u0644\u0646\u0635 \u0628\u0646\u0642\u0637\u0629");
                        } else {
                            // The result is kept in a field and read only here.
                            NetWorkStateString = NetWorkState.checkingNetwork(SubscribeVipSend.this);
                            Log.e("devTe", "1Main " + NetWorkStateString);
                            if (!NetWorkStateString) {
                                Toasts(msg1);
                            } else {
                                ok = true;
                                Toasts("جاري الإرسال، برجاء الإنتظار...");
                            }
                        }
                    }
                }
            }
        }
        return ok;
    }

}
