/*
 * Retrofit interface that POSTs a Sender as the JSON body to the fcm/send path with fixed
 * content-type and authorization headers, returning a MyResponse.
 */
package com.bravovel.alexwaterosary.Notifications;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface APIService {

    @Headers(
            {
                    "Content-Type:application/json",
                    "Authorization:key=YOUR_FCM_SERVER_KEY"
            }
    )

    @POST("fcm/send")
    Call<MyResponse> sendNotification(@Body Sender body);







}
