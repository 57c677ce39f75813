package com.bravovel.alexwaterosary.Notifications;

/**
 * The body that APIService posts: the data payload and the token of the device it goes to.
 */
public class Sender {
    private Data data;
    private String to;

    public Sender(Data data, String to) {
        this.data = data;
        this.to = to;
    }
}
