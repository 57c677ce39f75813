package com.bravovel.alexwaterosary.database;

/**
 * The time of the last applied update, as the text stored in LastUp_TABLE.
 */
public class MyTimeStamp {
    private String timeString;

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }
}
