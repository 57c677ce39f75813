package com.bravovel.alexwaterosary.Notifications;

/**
 * The data payload of a push. The field names are the JSON keys that MyFirebaseMessaging reads.
 */
public class Data {
    private String body;
    private String title;
    private String type;
    private String TalabId;

    public Data(String body, String title, String type, String TalabId) {
        this.body = body;
        this.title = title;
        this.type = type;
        this.TalabId = TalabId;
    }
}
