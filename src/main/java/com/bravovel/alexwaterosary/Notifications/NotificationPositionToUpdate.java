/*
 * Pairs a posted notification id with a tag so the messaging service can later find and cancel
 * that notification by tag; both values are plain mutable fields with getters and setters.
 */
package com.bravovel.alexwaterosary.Notifications;

public class NotificationPositionToUpdate {
    private int NotificationPos ;
    private String NotificationChatId ;

    public NotificationPositionToUpdate(int notificationPos, String notificationChatId) {
        NotificationPos = notificationPos;
        NotificationChatId = notificationChatId;
    }

    public int getNotificationPos() {
        return NotificationPos;
    }

    public void setNotificationPos(int notificationPos) {
        NotificationPos = notificationPos;
    }

    public String getNotificationChatId() {
        return NotificationChatId;
    }

    public void setNotificationChatId(String notificationChatId) {
        NotificationChatId = notificationChatId;
    }
}
