/*
 * A complaint form. Tapping save runs checkContent, which copies the four inputs into string
 * fields, checks their lengths and characters, and checks the network. Only when every check
 * passes does upload write those same fields as a new document in the Firestore "shakawa"
 * collection. upload relies on checkContent having filled the strings first, so the two must keep
 * that order. The screen also installs the same Crashlytics crash handler as the other screens,
 * tagged with the name and code saved in "PREFS".
 */
package com.bravovel.alexwaterosary.shakwa;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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

public class ShakawaSend extends AppCompatActivity {

    private TextView save;
    private boolean NetWorkStateString;
    private EditText name,id_2,shakwa,tel;
    /**
     * Written only by checkContent and read by upload. They keep the last values checked, not the
     * live text.
     */
    private String nameStr,idStr,shakwaStr,telStr;
    /**
     * Created when the activity object is built, before onCreate. All uploads go through this one
     * collection reference.
     */
    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    private final CollectionReference coll = db.collection("shakawa");
    /**
     * Its checkingNetwork result decides whether checkContent lets an upload start.
     */
    private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
    private String msg1;

    private String yourNamea="",yourCodesa="";

    private String AymanError;



    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration config_ = new Configuration(newBase.getResources().getConfiguration());
        config_.fontScale = (float) 1;
        applyOverrideConfiguration(config_);
        newBase.getResources().getDisplayMetrics();
        super.attachBaseContext(newBase);
    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.shakawa);



        try {

        // Absent keys give "". A failure leaves both fields at "" for crash reports.
        SharedPreferences getShared_w00=getSharedPreferences("PREFS", MODE_PRIVATE);

        yourNamea= getShared_w00.getString("yourNames","");

        yourCodesa= getShared_w00.getString("yourCodes","");

    }
        catch (Exception e){}

    // Process-wide handler. It reports to Crashlytics and then passes the crash on to the handler
    // from before any screen set its own.
    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

        Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            try {

                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();


                AymanError = ""+e+" "+e.getMessage()+"\n here:is myex:\n"+e.getStackTrace()[0].getLineNumber()+"\n//"+yourNamea+"  "+yourCodesa+"----";

                FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1",AymanError);
                crashlytics.log(e.getMessage()+"");
                crashlytics.recordException(e);


            }catch (Exception es){}
            defaultHandler.uncaughtException(t, e);

        }
    });


        save=findViewById(R.id.save_brand_edits);


         // The offline message is loaded once here and shown whenever checkContent finds no
         // connection.
         msg1=getString(R.string.DisConnected);

        name=findViewById(R.id.nameedt);

        id_2=findViewById(R.id.ids);

        tel=findViewById(R.id.tel);

        shakwa=findViewById(R.id.shakwaaedt);




        // A false result means checkContent has already shown a toast that explains why, so
        // nothing more is done.
        save.setOnClickListener(v -> {

           boolean c=checkContent();

           if (c){upload();}

        });
    }



    /**
     * document() with no id creates a fresh auto-id document, so a second tap sends a second copy.
     * The date comes from the server clock, not the device. Inputs are cleared only on success; on
     * failure the text stays in place and the user is told.
     */
    private void upload() {
        // The keys become the document's field names. name, id, tel, shakwa and date match the
        // properties of ShakwaData, which the list adapter reads back.
        HashMap<String,Object> hashMap2 = new HashMap<>();

        hashMap2.put("name",nameStr);
        hashMap2.put("id",idStr);
        hashMap2.put("tel",telStr);
        hashMap2.put("shakwa",shakwaStr);
        hashMap2.put("date",FieldValue.serverTimestamp());

        // The Task listeners run on the main thread, so the views can be cleared directly.
        coll.document()
                .set(hashMap2)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        name.setText("");
                        id_2.setText("");
                        tel.setText("");
                        shakwa.setText("");

                        new AlertDialog.Builder(ShakawaSend.this)
                                .setTitle("تم الإرسال")
                                .setMessage("تم إرسال رسالتك، سيتم مراجعتها")
                                .setPositiveButton("موافق", null)
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setCancelable(false)
                                .show();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {

                        // The error is only logged and shown as a toast. The typed text stays so
                        // the user can tap save again.
                        Log.e("TAGTemp25", "onFailure e: "+e);
                        Toasts("تعذر الإرسال، برجاء المحاولة مرة أخرى");
                    }
                });

    }



    /**
     * runOnUiThread runs the toast at once on the main thread and posts it otherwise, so callers
     * may use this from any thread.
     */
    private void Toasts(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast fdf = Toast.makeText(ShakawaSend.this,msg,Toast.LENGTH_LONG);
                fdf.show();
            }
        });
    }


    /**
     * Runs the checks in a fixed order and stops at the first one that fails, showing exactly one
     * toast. It returns true only when all of them pass and the network reports connected. Lengths
     * count every character, including spaces, with no trimming. Limits are name 10–45, employee
     * number 4–5, phone 7–11 and text at least 20. Example: a name of "Ali Hassan Omar" (15
     * characters) passes, then an employee number of "123" (3) stops here with the employee-number
     * toast.
     */
    private boolean checkContent() {
        boolean ok=false;

    nameStr=name.getText().toString();
    idStr=id_2.getText().toString();
    telStr=tel.getText().toString();
    shakwaStr=shakwa.getText().toString();


    // The failure message asks for a three-part name with spaces, but only the length is tested
    // here. This branch uses Toast directly instead of Toasts.
    if (nameStr.length() >=10 && nameStr.length() <=45 ){




              if (idStr.length()>=4 && idStr.length()<=5){



                   if (telStr.length()<=11 && telStr.length()>=7){



                       // A text of 19 characters is rejected and one of 20 is accepted.
                       if (shakwaStr.length()<20){
                           Toasts("نص الشكوي أو المقترح يجب أن يكون من 20 حرف علي الأقل");

                       }

                       else {
                           // A "/" anywhere in any of the four fields rejects the whole form.
                           if (
                                   nameStr.contains("/") ||
                                           idStr.contains("/")
                                           || telStr.contains("/")
                                           || shakwaStr.contains("/")
                           ){
                               Toasts("لا يمكن أن يحتوي النص علي علامة /");
                           }

                           else {
                               // Rejects two dots in a row anywhere. A single dot is still allowed
                               // inside the text.
                               if (
                                    nameStr.contains("..") ||
                                           idStr.contains("..")
                                           || telStr.contains("..")
                                           || shakwaStr.contains("..")
                               ){
                                   Toasts("لا يمكن أن يحتوي النص علي  نقطتين متتاليين");
                               }

                               else {


                                   // Rejects any field whose first character is a dot.
                                   if (
                                           nameStr.startsWith(".") ||
                                           idStr.startsWith(".")
                                           || telStr.startsWith(".")
                                           || shakwaStr.startsWith(".")
                                   ){
                                       Toasts("لا يمكن أن  يبدأ النص بنقطة");
                                   }

                                   else {

                                       // Connectivity is checked only here, once per tap. A
                                       // connection lost after this point shows up as upload's
                                       // failure toast.
                                       NetWorkStateString = NetWorkState.checkingNetwork(this);
                                       Log.e("aymanTe", "1Main " + NetWorkStateString);


                                       if (!NetWorkStateString) {
                                           Toasts(msg1);
                                       } else {


                                          // The "sending" toast appears before upload starts, and
                                          // upload's own dialog or toast follows when the write
                                          // finishes.
                                          ok=true;

                                           Toasts("جاري الإرسال، برجاء الإنتظار...");}
                                   }
                               }
                           }


                       }

                   }

                    else {Toasts("تأكد من رقم الموبايل");}
               }

               else{Toasts("تأكد من رقمك الوظيفي");}



    }


    else{ Toast.makeText(this,"تأكد من إسمك ثلاثي مع وجود مسافات",Toast.LENGTH_LONG).show();}

   return ok;
    }




}
