package com.bravovel.alexwaterosary.Notifications;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for APIService. The push server's base URL is the system property
 * osary.fcm.url when set (a run can point it at this machine), else Google's.
 */
public class Client {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("osary.fcm.url", "https://fcm.googleapis.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
