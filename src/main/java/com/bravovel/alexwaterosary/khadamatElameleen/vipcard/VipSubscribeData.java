/*
 * A plain bean with a no-argument constructor and a getter and setter for each field, the shape
 * Firestore's toObject fills from a stored document. The date is a Firebase Timestamp.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.vipcard;

import com.google.firebase.Timestamp;

/**
 * A VIP card request as stored in the vipSub collection. m3ash is "t" for a pensioner, "f" for
 * an employee.
 */
public class VipSubscribeData {
    private String name, id, tel, email, brandName, m3ash;
    private Timestamp date;

    /**
     * Left empty for the mapper, which creates the object first and then sets each field through
     * its setter.
     */
    public VipSubscribeData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Returns the flag as stored; nothing here checks that it is "t" or "f".
     */
    public String getM3ash() {
        return m3ash;
    }

    public void setM3ash(String m3ash) {
        this.m3ash = m3ash;
    }

    public Timestamp getDate() {
        return date;
    }

    public void setDate(Timestamp date) {
        this.date = date;
    }
}
