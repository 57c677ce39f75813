/*
 * Holds an int ver and a String weburl as a plain mutable object, with a no-argument constructor
 * and a getter and setter for each field.
 */
package com.bravovel.alexwaterosary.database;

public class lastVersion {
    private int ver;private String weburl;
    public lastVersion() {
    }
    public lastVersion(int ver, String weburl) {
        this.ver = ver;
        this.weburl = weburl;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }
}
