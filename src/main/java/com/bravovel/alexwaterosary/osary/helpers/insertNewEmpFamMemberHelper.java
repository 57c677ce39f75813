/*
 * Holds the data of one family-member update for an employee as a mutable bean. It is built either
 * through the no-arg constructor plus setters or through a constructor taking every field, and
 * each field has a getter and setter. Nothing is validated or derived; each accessor reads or
 * writes its field directly.
 */
package com.bravovel.alexwaterosary.osary.helpers;

import com.google.firebase.Timestamp;

public class insertNewEmpFamMemberHelper {

    private String empID;
    private String IsMaash;
    private String updatedMemberRelation;
    private String updatedMemberName;
    private String dateOutIfSon;
    /**
     * An int, so it is 0 after the no-arg constructor and cannot represent an absent value.
     */
    private int updatedMemberNumber;
    /**
     * The field has the same simple name as its Timestamp type. Inside methods, an unqualified
     * Timestamp used as a value refers to this field, as in the constructor and setTimestamp
     * assignments.
     */
    private Timestamp Timestamp;
    private String updateType;
    private String type;

    public insertNewEmpFamMemberHelper() {
    }

    /**
     * Parameters follow field order. isMaash and timestamp are stored into the capitalised fields
     * IsMaash and Timestamp.
     */
    public insertNewEmpFamMemberHelper(String empID, String isMaash, String updatedMemberRelation, String updatedMemberName, String dateOutIfSon, int updatedMemberNumber, Timestamp timestamp, String updateType, String type) {
        this.empID = empID;
        IsMaash = isMaash;
        this.updatedMemberRelation = updatedMemberRelation;
        this.updatedMemberName = updatedMemberName;
        this.dateOutIfSon = dateOutIfSon;
        this.updatedMemberNumber = updatedMemberNumber;
        Timestamp = timestamp;
        this.updateType = updateType;
        this.type = type;
    }

    public com.google.firebase.Timestamp getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(com.google.firebase.Timestamp timestamp) {
        Timestamp = timestamp;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUpdatedMemberNumber() {
        return updatedMemberNumber;
    }

    public void setUpdatedMemberNumber(int updatedMemberNumber) {
        this.updatedMemberNumber = updatedMemberNumber;
    }

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    /**
     * Returns the capitalised field IsMaash, which this getter and setter pair exposes under the
     * property name isMaash.
     */
    public String getIsMaash() {
        return IsMaash;
    }

    public void setIsMaash(String isMaash) {
        IsMaash = isMaash;
    }

    public String getUpdatedMemberRelation() {
        return updatedMemberRelation;
    }

    public void setUpdatedMemberRelation(String updatedMemberRelation) {
        this.updatedMemberRelation = updatedMemberRelation;
    }

    public String getUpdatedMemberName() {
        return updatedMemberName;
    }

    public void setUpdatedMemberName(String updatedMemberName) {
        this.updatedMemberName = updatedMemberName;
    }

    public String getDateOutIfSon() {
        return dateOutIfSon;
    }

    public void setDateOutIfSon(String dateOutIfSon) {
        this.dateOutIfSon = dateOutIfSon;
    }
}
