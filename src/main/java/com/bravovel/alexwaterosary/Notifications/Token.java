/*
 * Holds one device push token, set at construction and read through getToken.
 */
package com.bravovel.alexwaterosary.Notifications;

/**
 * A device's push token.
 */
public class Token {
    private String token;

    public Token(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
