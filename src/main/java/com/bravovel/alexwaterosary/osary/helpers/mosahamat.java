/*
 * Holds one request record that can be passed between Android components as a Parcel: ids, an
 * employee name, an action string, a creation Timestamp, two nullable flags and a manager id. It
 * can be filled at once through the nine-argument constructor, or field by field through the
 * no-argument constructor and setters. writeToParcel and the Parcel constructor mirror each other
 * field for field. CREATOR joins the two so Android can rebuild instances and arrays from a
 * Parcel.
 */
package com.bravovel.alexwaterosary.osary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.Timestamp;

import java.util.ArrayList;

public class mosahamat extends ArrayList<Parcelable> implements Parcelable {

    private String talabId;
    private String isMaash;
    private String empID;
    private String empName;
    private String actionsForResult;
    private Timestamp createdDate;
    private Boolean finished;
    private Boolean khazeena;
    private String managerOsaryId;
public String getIsMaash() {
        return isMaash;
    }

    public void setIsMaash(String isMaash) {
        this.isMaash = isMaash;
}
    public mosahamat(){}

    /**
     * isMaash is the last parameter here but the second value in the Parcel order, so callers must
     * follow this parameter list, not the field order.
     */
    public mosahamat(
                     String talabId,
                     String empID,
                     String empName,
                     String actionsForResult,
                     Timestamp createdDate,
                     Boolean finished,
                     Boolean khazeena,
                     String managerOsaryId,
                     String isMaash
                    ){
        this.talabId  = talabId;
        this.isMaash = isMaash;
        this.empID = empID;
        this.empName  = empName;
        this.actionsForResult  = actionsForResult;
        this.createdDate  = createdDate;
        this.finished  =  finished;
        this.khazeena = khazeena;
        this.managerOsaryId = managerOsaryId;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; adding or moving a field on
     * only one side would shift every later value.
     */
    protected mosahamat(Parcel in) {
        talabId = in.readString();
        isMaash = in.readString();
        empID = in.readString();
        empName = in.readString();
        actionsForResult = in.readString();
        createdDate = in.readParcelable(Timestamp.class.getClassLoader());
        byte tmpFinished = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other byte (2 as
        // written) gives false.
        finished = tmpFinished == 0 ? null : tmpFinished == 1;
        byte tmpKhazeena = in.readByte();
        khazeena = tmpKhazeena == 0 ? null : tmpKhazeena == 1;
        managerOsaryId = in.readString();
    }

    public Boolean getKhazeena() {
        return khazeena;
    }

    public void setKhazeena(Boolean khazeena) {
        this.khazeena = khazeena;
    }

    /**
     * Android calls this to rebuild an instance through the protected Parcel constructor and to
     * allocate typed arrays of a given size.
     */
    public static final Creator<mosahamat> CREATOR = new Creator<mosahamat>() {
        @Override
        public mosahamat createFromParcel(Parcel in) {
            return new mosahamat(in);
        }

        @Override
        public mosahamat[] newArray(int size) {
            return new mosahamat[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(talabId);
        dest.writeString(isMaash);
        dest.writeString(empID);
        dest.writeString(empName);
        dest.writeString(actionsForResult);
        dest.writeParcelable(createdDate, flags);
        // Each Boolean is written as one byte so null survives the trip: null becomes 0, true
        // becomes 1 and false becomes 2. For example, finished = false is written as 2 and read
        // back as false.
        dest.writeByte((byte) (finished == null ? 0 : finished ? 1 : 2));
        dest.writeByte((byte) (khazeena == null ? 0 : khazeena ? 1 : 2));
        dest.writeString(managerOsaryId);
    }

    public String getTalabId() {
        return talabId;
    }

    public void setTalabId(String talabId) {
        this.talabId = talabId;
    }

    public String getEmpID() {
        return empID;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getActionsForResult() {
        return actionsForResult;
    }

    public void setActionsForResult(String actionsForResult) {
        this.actionsForResult = actionsForResult;
    }

    public Timestamp getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Timestamp createdDate) {
        this.createdDate = createdDate;
    }

    public Boolean getFinished() {
        return finished;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

    public String getManagerOsaryId() {
        return managerOsaryId;
    }

    public void setManagerOsaryId(String managerOsaryId) {
        this.managerOsaryId = managerOsaryId;
    }
}
