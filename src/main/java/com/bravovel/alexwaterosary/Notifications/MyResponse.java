/*
 * Holds the integer success field of the send response.
 */
package com.bravovel.alexwaterosary.Notifications;

public class MyResponse {
    public int success;

}
