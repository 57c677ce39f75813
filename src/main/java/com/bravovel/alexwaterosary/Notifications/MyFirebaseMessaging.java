/*
 * Handles Firebase Cloud Messaging events: a new registration token is saved to shared preferences
 * and written to the user's Firestore document, and an incoming data message becomes a system
 * notification. preparing copies body, title, type and TalabId from the payload into fields.
 * receive then picks the target screen by type and sets pendingIntent, and showNotification or
 * showOreoNotification build the notification from those fields. A static counter gives each
 * posted notification a new id, and a per-instance list records posted ids so the pre-Oreo path
 * can cancel the earlier "osary" notification.
 */
package com.bravovel.alexwaterosary.Notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatCancelation.estalamCancelation;
import com.bravovel.alexwaterosary.osary.estalamat.estalamatEstmaraTahweel.estalamatTahweel;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MyFirebaseMessaging extends FirebaseMessagingService {
    /**
     * Firestore client used by updateToken to write the token to the user's document.
     */
    private FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Static, so ids keep rising across service instances; each post takes the current value and
     * then increments it, e.g. 0 for the first and 1 for the next.
     */
    private static int NotificationPosition = 0;
    /**
     * Set by preparing from the message data and read by the notification builders, so preparing
     * must run before receive.
     */
    private String title, body,  type,TalabId;


    /**
     * Ids this instance has posted, each with its tag; showNotification cancels and drops the
     * first "osary" entry before posting a new one.
     */
    private ArrayList<NotificationPositionToUpdate> NotificationPos = new ArrayList<>();
    /**
     * isMaash holds "T" or "F" from preferences or the local lookup; collectionName becomes
     * "maashat" for "T" and "employee" for "F".
     */
    private String collectionName, isMaash;

    /**
     * Filled by receive only when a screen should open; the builders attach it as the content
     * intent in that case.
     */
    private PendingIntent pendingIntent = null;
    private String sender_name;
    private Uri defaultSound;


    /**
     * Saves the token under "userToken" in the private "PREFS" file before pushing it to
     * Firestore; any exception, including one from updateToken, is logged and swallowed.
     */
    @Override
    public void onNewToken(@NonNull String S) {
        super.onNewToken(S);
        try {
            SharedPreferences preferences = getSharedPreferences("PREFS", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            editor.putString("userToken", S);
            editor.apply();
            updateToken(S);
        } catch (Exception e) {
            Log.e("aymanEx","Exception ayman onNewToken "+e);

        }
    }
    /**
     * Writes the token to the Firestore document whose id is the stored employee code "yourCodes";
     * with no code stored nothing is written. The maash flag comes from preferences or, when
     * absent there, from the local SQL data, and is then cached.
     */
    private void updateToken(String refreshToken) {
        Token token = new Token(refreshToken);
        SharedPreferences sharedPreferences = Objects.requireNonNull(this).getSharedPreferences("PREFS", MODE_PRIVATE);
        String empID=sharedPreferences.getString("yourCodes","");
        String currentUserToken=token.getToken();
        if (!empID.equals("")) {
            isMaash = sharedPreferences.getString("isMaash", "");
            if (isMaash.equals("")) {


                try {
                    // Both lookups run; the maash record wins when it has a non-empty name,
                    // otherwise the employee record is used. A non-numeric code makes parseInt
                    // throw, which the catch below logs.
                    empData empDataItemMaash=MainActivity.getMaashDataFromSql(Integer.parseInt(empID),getApplicationContext());
                    empData empDataItemEmp=MainActivity.getEmpDataFromSql(Integer.parseInt(empID),getApplicationContext());

                    SharedPreferences preferences = getSharedPreferences("PREFS", MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();

                    if (empDataItemMaash != null && empDataItemMaash.getEmpName() != null && !empDataItemMaash.getEmpName().equals("")) {
                        // A flag other than "T" or "F" stores nothing, so the lookup runs again on
                        // the next token refresh.
                        if (empDataItemMaash.getIsMaash().equals("T")) {
                            isMaash = ("T");
                            editor.putString("isMaash", "T");

                        } else if (empDataItemMaash.getIsMaash().equals("F")) {
                            editor.putString("isMaash", "F");
                            isMaash = ("F");
                        }
                    } else if (empDataItemEmp !=null && empDataItemEmp.getEmpName()!=null && !empDataItemEmp.getEmpName().equals("")) {
                        if (empDataItemEmp.getIsMaash().equals("T")) {
                            isMaash = ("T");
                            editor.putString("isMaash", "T");
                        } else if (empDataItemEmp.getIsMaash().equals("F")) {
                            editor.putString("isMaash", "F");
                            isMaash = ("F");
                        }
                    }
                    // apply writes asynchronously, and only the branches above put a value into
                    // the editor.
                    editor.apply();

                }catch (Exception i) {
                    Log.e("aymanEx", "updateToken:" + i.getLocalizedMessage() + "\n" + i.getMessage() + "\n" + i.getCause()+ i.getStackTrace()+ i.getSuppressed());
                }
            }


            // Picks the collection by the flag, e.g. "T" targets maashat/<code> and "F" targets
            // employee/<code>.
            if (isMaash.equals("T")) {
                collectionName = "maashat";
            } else if (isMaash.equals("F")) {
                collectionName = "employee";
            }
            CollectionReference MyUserRef = db.collection(collectionName);
            final Map<String, Object> docData = new HashMap<>();
            docData.put("userToken", currentUserToken);
            docData.put("isMaash",isMaash);
            // update changes only these two fields of an existing document and does not create
            // one.
            MyUserRef.document(empID).update(docData);



        }
    }

    /**
     * If the first attempt throws, the exception is logged and the same message is prepared once
     * more outside any try, so a second failure reaches the caller.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        try {
            preparing(remoteMessage);

        }catch (Exception e){
            Log.e("aymanEx","Exception ayman2  onMessageReceived"+e);
            preparing(remoteMessage);

        }

    }


    /**
     * When withoutActivity is true no screen is opened. Otherwise it builds an intent to
     * ActivityToOpen carrying TalabId and ismanager "f" and wraps it in pendingIntent. On Oreo and
     * later the notification goes through showOreoNotification, and on earlier releases through
     * showNotification.
     */
    private void receive(Class ActivityToOpen,Boolean withoutActivity) {
        if (withoutActivity) {//send none-activity Notification
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                showOreoNotification(false);

            }else {
                showNotification(false);
            }
        } else {
            Intent mainActivityIntent = new Intent(this, ActivityToOpen);
            // The opened screen is kept out of the recents list.
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            mainActivityIntent.putExtra("TalabId",TalabId);
            mainActivityIntent.putExtra("ismanager","f");
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
            taskStackBuilder.addNextIntentWithParentStack(mainActivityIntent);
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                // The current time, truncated to int, serves as the request code, so each
                // notification gets its own PendingIntent and tapping an older one keeps its own
                // TalabId.
                pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), mainActivityIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE  );
                showOreoNotification(true);
            }else {
                // With request code 0, notifications for the same target screen share one
                // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the newest
                // TalabId.
                pendingIntent = PendingIntent.getActivity(this, 0, mainActivityIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE  );
                showNotification(true);
            }
        }
    }


    /**
     * Builds a compat notification on channel "osary"; the content intent is set only when
     * withIntentToActivity is true.
     */
    private void showNotification(Boolean withIntentToActivity) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "osary");
        if (!withIntentToActivity) {
            builder.setSound(defaultSound)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory("msg");

        } else {
            builder.setSound(defaultSound)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setCategory("msg");


        }
        // The expanded text is the sender label followed directly by the body, under the title.
        NotificationCompat.BigTextStyle bigTextStyle=new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(title);
        bigTextStyle.bigText(sender_name+body);
        builder.setStyle(bigTextStyle);


        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // On Oreo and later the channel must exist before notify; on earlier releases any
        // notification already holding the id about to be used is cancelled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("osary", "Osary Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        } else {
            assert manager != null;
            manager.cancel(NotificationPosition);
        }

    // cancel the previous "osary" notification, then stop the loop
    for (int i=0;i<NotificationPos.size();i++){
        if (NotificationPos.get(i).getNotificationChatId().equals("osary")){
            assert manager != null;

manager.cancel(NotificationPos.get(i).getNotificationPos());
NotificationPos.remove(i);
i=NotificationPos.size();
}
}







        assert manager != null;
        // Posts under the current counter value, records that id with tag "osary" so the next call
        // can cancel it, then advances the counter.
        manager.notify(NotificationPosition,builder.build());

        NotificationPos.add(new NotificationPositionToUpdate(NotificationPosition,"osary"));
        NotificationPosition++;

    }

    /**
     * Oreo-and-later path: OreoNotification supplies the manager and a builder from the title, the
     * sender label plus body, the optional pendingIntent, the sound and the icon. Nothing is
     * posted on earlier releases. Unlike showNotification, this path cancels no earlier
     * notification, so previous ones remain.
     */
    private void showOreoNotification(Boolean withIntentToActivity) {
        String fullTitle=sender_name+body;
        OreoNotification oreoNotification = new OreoNotification(this,"osary");
         NotificationManager manager = oreoNotification.getManager();
        Notification.Builder builder;
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("osary", "Osary Notifications", NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
            if (!withIntentToActivity) {
                builder = oreoNotification.getOreoNotification(title, (sender_name + body), null, defaultSound, R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round)).setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            } else {
                builder = oreoNotification.getOreoNotification(title, (sender_name + body), pendingIntent, defaultSound, R.mipmap.ic_launcher)
                        .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_round)).setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            }
            manager.notify(NotificationPosition,builder.build());
           NotificationPos.add(new NotificationPositionToUpdate(NotificationPosition,"osary"));
           NotificationPosition++;

        }
    }



    /**
     * Sets sender_name to a fixed label and takes the other fields from the message's data map,
     * where missing keys leave them null. It then dispatches on type: "1" opens estalamatTahweel,
     * "3" opens estalamCancelation and "12" shows a notification with no screen to open. A null or
     * any other type shows nothing.
     */
    private void preparing(RemoteMessage remoteMessage) {

        sender_name ="   الاداره العامة لخدمات العاملين   ";

        body = remoteMessage.getData().get("body");
        title = remoteMessage.getData().get("title");
        type = remoteMessage.getData().get("type");
        TalabId=remoteMessage.getData().get("TalabId");


        if (type != null) {
            switch (type) {
                case "1":
                    receive(estalamatTahweel.class,false);
                    break;
                case "3":
                    receive(estalamCancelation.class, false);
                    break;
                case "12":
                    receive(null, true);
                    break;
            }
        }
    }
}
