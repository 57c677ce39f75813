/*
 * Wraps a Context to build notifications on the one channel given at construction, and fetches the
 * system NotificationManager once and reuses it. A notification built by getOreoNotification is
 * expandable and disappears once tapped; callers post it through getManager().
 */
package com.bravovel.alexwaterosary.Notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Builds notifications on the given channel (Android 8 and later) and hands out the
 * NotificationManager.
 */
public class OreoNotification extends ContextWrapper {
    private final String channelId;
    private NotificationManager notificationManager;

    public OreoNotification(Context base, String channelId) {
        super(base);
        this.channelId = channelId;
    }

    public NotificationManager getManager() {
        // The manager is looked up on the first call and cached in the field, so later calls
        // return the same instance.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Needs API 26 or later, because this Notification.Builder constructor takes a channel id;
     * BigTextStyle shows the whole body when expanded.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getOreoNotification(String title, String body, PendingIntent pendingIntent, Uri soundUri, int icon) {
        return new Notification.Builder(getApplicationContext(), channelId)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new Notification.BigTextStyle().bigText(body))
                .setSmallIcon(icon)
                .setSound(soundUri)
                .setAutoCancel(true);
    }
}
