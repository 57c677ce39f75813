/*
 * Models one request record as a mutable bean with a getter and setter per field, and lets it
 * travel between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * sequence: strings, then timestamps, then Boolean flags, ints and more flags. The protected
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. Each
 * nullable Boolean travels as one byte so that null survives the round trip, while the int amounts
 * have no null state and default to 0.
 */
package com.bravovel.alexwaterosary.osary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.Timestamp;

/**
 * Holds one request record. writeToParcel writes only the fields declared here.
 */
public class estmara implements Parcelable{

    private String talabId;
    private int snThree;
    private String empID;
    private String managerOsaryId;
    private String empName;
    private String isMaash;
    private String empTel;

    /**
     * Plain int, so an instance built without it (for example through the no-arg or talabId-only
     * constructor) holds 0 rather than an absent value. The same holds for feely_mount and
     * snThree.
     */
    private int takdery_mount;

    private int feely_mount;
    private String mostafeedSefa;
    private String nesab;
    private String MostafeedName;
    private String gehaName;
    /**
     * Every flag in this class is a nullable Boolean wrapper. null is a third state that the
     * Parcel code keeps apart from false, so callers must null-check before unboxing.
     */
    private Boolean cancelProcessEstmara;
    private String actionsForResult;
    private String answerForRequest;
    private String talab;
    private String type;
    private String actionsRequest;
    private String imageLink;
    private String imageLinkTwo;

    private String notes;
    private Boolean sign_manager;
    private Boolean sign_doctor;
    private Boolean sign_emp_osary;
    private Boolean sign_gm;
    private Boolean finished;
    private Boolean show_image_on_pdf;
    /**
     * Timestamp fields may be null. They are parceled with writeParcelable/readParcelable, which
     * round-trip null as null.
     */
    private com.google.firebase.Timestamp createdDate;
    private com.google.firebase.Timestamp dateRequestCancel;
    private com.google.firebase.Timestamp dateAnswerCancel;
    private com.google.firebase.Timestamp finishedDate;
    private com.google.firebase.Timestamp dateDeleted;
    private Boolean canceled;
    private Boolean canceledBeforeAccept;
    private Boolean requestedForCancel;

    public String getImageLinkTwo() {
        return imageLinkTwo;
    }

    public void setImageLinkTwo(String imageLinkTwo) {
        this.imageLinkTwo = imageLinkTwo;
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. Each read consumes the next
     * value in sequence, so reading a field out of place shifts every later value. For example,
     * swapping two readString calls silently exchanges those strings, and moving a readInt among
     * the strings misreads the rest of the data.
     */
    protected estmara(Parcel in) {
        talabId = in.readString();
        empID = in.readString();
        managerOsaryId = in.readString();
        empName = in.readString();
        isMaash = in.readString();
        empTel = in.readString();
        mostafeedSefa = in.readString();
        nesab = in.readString();
        MostafeedName = in.readString();
        gehaName = in.readString();
        actionsForResult = in.readString();
        answerForRequest = in.readString();
        talab = in.readString();
        type = in.readString();
        actionsRequest = in.readString();
        imageLink = in.readString();
        imageLinkTwo = in.readString();
        notes = in.readString();
        // The five timestamps follow the eighteen strings, in the order created, finished,
        // deleted, answer-cancel, request-cancel, matching writeToParcel.
        createdDate = in.readParcelable(Timestamp.class.getClassLoader());
        finishedDate = in.readParcelable(Timestamp.class.getClassLoader());
        dateDeleted = in.readParcelable(Timestamp.class.getClassLoader());
        dateAnswerCancel = in.readParcelable(Timestamp.class.getClassLoader());
        dateRequestCancel = in.readParcelable(Timestamp.class.getClassLoader());
        // Decodes the three-state flag: 0 becomes null, 1 becomes true, and any other byte becomes
        // false (writeToParcel uses 2 for false). For example, a stored byte 2 fails the == 0
        // test, then 2 == 1 is false, giving Boolean.FALSE.
        byte tmpSign_doctor = in.readByte();
        sign_doctor = tmpSign_doctor == 0 ? null : tmpSign_doctor == 1;
        byte tmpSign_emp_osary = in.readByte();
        sign_emp_osary = tmpSign_emp_osary == 0 ? null : tmpSign_emp_osary == 1;
        byte tmpSign_gm = in.readByte();
        sign_gm = tmpSign_gm == 0 ? null : tmpSign_gm == 1;
        byte tmpSign_manager = in.readByte();
        sign_manager = tmpSign_manager == 0 ? null : tmpSign_manager == 1;
        byte tmpFinished = in.readByte();
        finished = tmpFinished == 0 ? null : tmpFinished == 1;
        byte tmpCancelProcessEstmara = in.readByte();
        cancelProcessEstmara = tmpCancelProcessEstmara == 0 ? null : tmpCancelProcessEstmara == 1;
        // Three ints sit between the two groups of flag bytes. Their position, not their name,
        // decides which field receives which value.
        takdery_mount = in.readInt();
        feely_mount = in.readInt();
        snThree = in.readInt();
        // The last four flags sit after the ints and are decoded there, in the same order
        // writeToParcel emits them.
        byte tmpShow_image_on_pdf = in.readByte();
        show_image_on_pdf = tmpShow_image_on_pdf == 0 ? null : tmpShow_image_on_pdf == 1;
        byte tmpCanceled = in.readByte();
        canceled = tmpCanceled == 0 ? null : tmpCanceled == 1;
        byte tmpCanceledBeforeAccept = in.readByte();
        canceledBeforeAccept = tmpCanceledBeforeAccept == 0 ? null : tmpCanceledBeforeAccept == 1;
        byte tmpRequestedForCancel = in.readByte();
        requestedForCancel = tmpRequestedForCancel == 0 ? null : tmpRequestedForCancel == 1;
    }

    /**
     * Android uses this static CREATOR to unparcel instances. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of null slots of the requested size.
     */
    public static final Creator<estmara> CREATOR = new Creator<estmara>() {
        @Override
        public estmara createFromParcel(Parcel in) {
            return new estmara(in);
        }

        @Override
        public estmara[] newArray(int size) {
            return new estmara[size];
        }
    };

    /**
     * Sets only snThree, gehaName and the two amounts. Every other String, Boolean and Timestamp
     * stays null.
     */
    public estmara(int snThree, String gehaName, int takdery_mount,   int feely_mount) {
        this.snThree = snThree;
        this.gehaName = gehaName;
        this.takdery_mount = takdery_mount;
        this.feely_mount = feely_mount;
    }

    /**
     * Leaves all references null and all ints 0, so reflection-based mappers can create an
     * instance and fill it through the setters.
     */
    public estmara() {

    }

    /**
     * Fills every field except dateRequestCancel and dateAnswerCancel, which remain null; use the
     * longer overload below when those two dates are known. Parameter order differs from field
     * order, so positional arguments need care. For instance, takdery_mount comes after the flags
     * and before managerOsaryId.
     */
    public estmara(String talabId, String empID, String empName, String mostafeedSefa, String nesab, String mostafeedName, String gehaName, String actionsForResult, String answerForRequest, String talab, String type, String actionsRequest, String imageLink,String imageLinkTwo, String notes, Timestamp createdDate, Timestamp finishedDate, Boolean finished, Boolean sign_doctor, Boolean sign_emp_osary, Boolean sign_gm, Boolean sign_manager, Boolean show_image_on_pdf,int takdery_mount,  String managerOsaryId, String empTel, String isMaash, int snThree,   int feely_mount, com.google.firebase.Timestamp dateDeleted, Boolean canceled, Boolean canceledBeforeAccept, Boolean requestedForCancel, Boolean cancelProcessEstmara) {
        this.canceled = canceled;
        this.canceledBeforeAccept = canceledBeforeAccept;
        this.requestedForCancel = requestedForCancel;
        this.talabId = talabId;
        this.empID = empID;
        this.empName = empName;
        this.isMaash = isMaash;
        this.mostafeedSefa = mostafeedSefa;
        this.nesab = nesab;
        this.MostafeedName = mostafeedName;
        this.gehaName = gehaName;
        this.actionsForResult = actionsForResult;
        this.answerForRequest = answerForRequest;
        this.talab = talab;
        this.type = type;
        this.actionsRequest = actionsRequest;
        this.imageLink = imageLink;
        this.imageLinkTwo = imageLinkTwo;
        this.notes = notes;
        this.createdDate = createdDate;
        this.dateDeleted = dateDeleted;
        this.finishedDate = finishedDate;
        this.finished = finished;
        this.cancelProcessEstmara = cancelProcessEstmara;
        this.sign_doctor = sign_doctor;
        this.sign_emp_osary = sign_emp_osary;
        this.sign_gm = sign_gm;
        this.sign_manager = sign_manager;
        this.show_image_on_pdf = show_image_on_pdf;
        this.takdery_mount = takdery_mount;

        this.feely_mount = feely_mount;
        this.snThree = snThree;
        this.managerOsaryId = managerOsaryId;
        this.empTel = empTel;
    }

    /**
     * Same as the previous overload plus the two cancel-related timestamps, placed after
     * dateDeleted. Apart from the Parcel constructor, this is the only constructor that assigns
     * all 36 fields.
     */
    public estmara(String talabId, String empID, String empName, String mostafeedSefa, String nesab, String mostafeedName, String gehaName, String actionsForResult, String answerForRequest, String talab, String type, String actionsRequest, String imageLink, String imageLinkTwo, String notes, Timestamp createdDate, Timestamp finishedDate, Boolean finished, Boolean sign_doctor, Boolean sign_emp_osary, Boolean sign_gm, Boolean sign_manager, Boolean show_image_on_pdf, int takdery_mount, String managerOsaryId, String empTel, String isMaash, int snThree, int feely_mount, Timestamp dateDeleted, Timestamp dateRequestCancel, Timestamp dateAnswerCancel, Boolean canceled, Boolean canceledBeforeAccept, Boolean requestedForCancel, Boolean cancelProcessEstmara) {
        this.requestedForCancel = requestedForCancel;
        this.canceled = canceled;
        this.canceledBeforeAccept = canceledBeforeAccept;
        this.talabId = talabId;
        this.empID = empID;
        this.empName = empName;
        this.isMaash = isMaash;
        this.mostafeedSefa = mostafeedSefa;
        this.nesab = nesab;
        this.MostafeedName = mostafeedName;
        this.gehaName = gehaName;
        this.actionsForResult = actionsForResult;
        this.answerForRequest = answerForRequest;
        this.talab = talab;
        this.type = type;
        this.actionsRequest = actionsRequest;
        this.imageLink = imageLink;
        this.imageLinkTwo = imageLinkTwo;
        this.notes = notes;
        this.createdDate = createdDate;
        this.dateDeleted = dateDeleted;
        this.finishedDate = finishedDate;
        this.finished = finished;
        this.cancelProcessEstmara = cancelProcessEstmara;
        this.sign_doctor = sign_doctor;
        this.sign_emp_osary = sign_emp_osary;
        this.sign_gm = sign_gm;
        this.sign_manager = sign_manager;
        this.show_image_on_pdf = show_image_on_pdf;
        this.takdery_mount = takdery_mount;

        this.feely_mount = feely_mount;
        this.snThree = snThree;
        this.managerOsaryId = managerOsaryId;
        this.empTel = empTel;
        this.dateRequestCancel = dateRequestCancel;
        this.dateAnswerCancel = dateAnswerCancel;
    }

    /**
     * Identifies the record by talabId alone. All other fields keep their defaults: null, or 0 for
     * the ints.
     */
    public estmara(String talabId) {
        this.talabId = talabId;
    }

    public String getManagerOsaryId() {
        return managerOsaryId;
    }

    public void setManagerOsaryId(String managerOsaryId) {
        this.managerOsaryId = managerOsaryId;
    }

    public int getTakdery_mount() {
        return takdery_mount;
    }

    public void setTakdery_mount(int takdery_mount) {
        this.takdery_mount = takdery_mount;
    }

    /**
     * dateAnswerCancel and dateRequestCancel are set only by the longer constructor, the Parcel
     * constructor and their own setters. They are null on objects built any other way unless a
     * setter is called.
     */
    public com.google.firebase.Timestamp getDateAnswerCancel() {
        return dateAnswerCancel;
    }

    public void setDateAnswerCancel(com.google.firebase.Timestamp dateAnswerCancel) {
        this.dateAnswerCancel = dateAnswerCancel;
    }

    public com.google.firebase.Timestamp getDateRequestCancel() {
        return dateRequestCancel;
    }

    public void setDateRequestCancel(com.google.firebase.Timestamp dateRequestCancel) {
        this.dateRequestCancel = dateRequestCancel;
    }

    public Boolean getShow_image_on_pdf() {
        return show_image_on_pdf;
    }

    public void setShow_image_on_pdf(Boolean show_image_on_pdf) {
        this.show_image_on_pdf = show_image_on_pdf;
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

    public String getMostafeedSefa() {
        return mostafeedSefa;
    }

    public void setMostafeedSefa(String mostafeedSefa) {
        this.mostafeedSefa = mostafeedSefa;
    }

    public String getNesab() {
        return nesab;
    }

    public void setNesab(String nesab) {
        this.nesab = nesab;
    }

    public String getMostafeedName() {
        return MostafeedName;
    }

    /**
     * Assigns the capitalised field MostafeedName, which this getter and setter pair exposes under
     * the property name mostafeedName.
     */
    public void setMostafeedName(String mostafeedName) {
        MostafeedName = mostafeedName;
    }

    public String getGehaName() {
        return gehaName;
    }

    public void setGehaName(String gehaName) {
        this.gehaName = gehaName;
    }

    public String getActionsForResult() {
        return actionsForResult;
    }

    public void setActionsForResult(String actionsForResult) {
        this.actionsForResult = actionsForResult;
    }

    public com.google.firebase.Timestamp getDateDeleted() {
        return dateDeleted;
    }

    public void setDateDeleted(com.google.firebase.Timestamp dateDeleted) {
        this.dateDeleted = dateDeleted;
    }

    public String getAnswerForRequest() {
        return answerForRequest;
    }

    public void setAnswerForRequest(String answerForRequest) {
        this.answerForRequest = answerForRequest;
    }

    public String getTalab() {
        return talab;
    }

    public void setTalab(String talab) {
        this.talab = talab;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActionsRequest() {
        return actionsRequest;
    }

    public void setActionsRequest(String actionsRequest) {
        this.actionsRequest = actionsRequest;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public com.google.firebase.Timestamp getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(com.google.firebase.Timestamp createdDate) {
        this.createdDate = createdDate;
    }

    public com.google.firebase.Timestamp getFinishedDate() {
        return finishedDate;
    }

    public void setFinishedDate(com.google.firebase.Timestamp finishedDate) {
        this.finishedDate = finishedDate;
    }

    public Boolean getFinished() {
        return finished;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

    public Boolean getCancelProcessEstmara() {
        return cancelProcessEstmara;
    }

    public void setCancelProcessEstmara(Boolean cancelProcessEstmara) {
        this.cancelProcessEstmara = cancelProcessEstmara;
    }

    public Boolean getSign_doctor() {
        return sign_doctor;
    }

    public void setSign_doctor(Boolean sign_doctor) {
        this.sign_doctor = sign_doctor;
    }

    public Boolean getSign_emp_osary() {
        return sign_emp_osary;
    }

    public void setSign_emp_osary(Boolean sign_emp_osary) {
        this.sign_emp_osary = sign_emp_osary;
    }

    public Boolean getSign_gm() {
        return sign_gm;
    }

    public void setSign_gm(Boolean sign_gm) {
        this.sign_gm = sign_gm;
    }

    public Boolean getSign_manager() {
        return sign_manager;
    }

    public void setSign_manager(Boolean sign_manager) {
        this.sign_manager = sign_manager;
    }

    public String getTalabId() {
        return talabId;
    }

    public void setTalabId(String talabId) {
        this.talabId = talabId;
    }

    /**
     * Returns 0 because no field holds a file descriptor. The parcel carries only strings, ints,
     * bytes and Timestamp objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // Write order must match the read order in estmara(Parcel)
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Eighteen strings come first, in exactly the order the Parcel constructor reads them.
        // writeString accepts null, and the matching readString returns null.
        parcel.writeString(talabId);
        parcel.writeString(empID);
        parcel.writeString(managerOsaryId);
        parcel.writeString(empName);
        parcel.writeString(isMaash);
        parcel.writeString(empTel);
        parcel.writeString(mostafeedSefa);
        parcel.writeString(nesab);
        parcel.writeString(MostafeedName);
        parcel.writeString(gehaName);
        parcel.writeString(actionsForResult);
        parcel.writeString(answerForRequest);
        parcel.writeString(talab);
        parcel.writeString(type);
        parcel.writeString(actionsRequest);
        parcel.writeString(imageLink);
        parcel.writeString(imageLinkTwo);
        parcel.writeString(notes);
        // Timestamps are written as nested Parcelables, and the caller's flags i are passed
        // through to each one.
        parcel.writeParcelable(createdDate, i);
        parcel.writeParcelable(finishedDate, i);
        parcel.writeParcelable(dateDeleted, i);
        parcel.writeParcelable(dateAnswerCancel, i);
        parcel.writeParcelable(dateRequestCancel, i);
        // Each nullable Boolean becomes one byte: null to 0, true to 1, false to 2. For example,
        // sign_doctor = false writes 2, which the constructor decodes back to false. A single
        // boolean value could not keep null apart from false.
        parcel.writeByte((byte) (sign_doctor == null ? 0 : sign_doctor ? 1 : 2));
        parcel.writeByte((byte) (sign_emp_osary == null ? 0 : sign_emp_osary ? 1 : 2));
        parcel.writeByte((byte) (sign_gm == null ? 0 : sign_gm ? 1 : 2));
        parcel.writeByte((byte) (sign_manager == null ? 0 : sign_manager ? 1 : 2));
        parcel.writeByte((byte) (finished == null ? 0 : finished ? 1 : 2));
        parcel.writeByte((byte) (cancelProcessEstmara == null ? 0 : cancelProcessEstmara ? 1 : 2));
        // The ints are written between the two flag groups. Any new field must be inserted at the
        // same relative position here and in the Parcel constructor.
        parcel.writeInt(takdery_mount);
        parcel.writeInt(feely_mount);
        parcel.writeInt(snThree);
        // These four flags follow the ints and use the same 0/1/2 byte scheme as the earlier
        // flags.
        parcel.writeByte((byte) (show_image_on_pdf == null ? 0 : show_image_on_pdf ? 1 : 2));
        parcel.writeByte((byte) (canceled == null ? 0 : canceled ?  1 :2));
        parcel.writeByte((byte) (canceledBeforeAccept == null ? 0 : canceledBeforeAccept ?  1 : 2));
        parcel.writeByte((byte) (requestedForCancel == null ? 0 : requestedForCancel ?  1 : 2));
    }

    /**
     * isMaash is a String rather than a Boolean, so it is parceled with writeString and may hold
     * any text or null.
     */
    public String getIsMaash() {
        return isMaash;
    }

    public void setIsMaash(String isMaash) {
        this.isMaash = isMaash;
    }

    public String getEmpTel() {
        return empTel;
    }

    public void setEmpTel(String empTel) {
        this.empTel = empTel;
    }

    public int getSnThree() {
        return snThree;
    }

    public void setSnThree(int snThree) {
        this.snThree = snThree;
    }



    public int getFeely_mount() {
        return feely_mount;
    }

    public void setFeely_mount(int feely_mount) {
        this.feely_mount = feely_mount;
    }

    /**
     * canceled, canceledBeforeAccept and requestedForCancel are each nullable, and no check links
     * them here. Setting one changes neither the others nor any cancel date.
     */
    public Boolean getCanceled() {
        return canceled;
    }

    public void setCanceled(Boolean canceled) {
        this.canceled = canceled;
    }

    public Boolean getCanceledBeforeAccept() {
        return canceledBeforeAccept;
    }

    public void setCanceledBeforeAccept(Boolean canceledBeforeAccept) {
        this.canceledBeforeAccept = canceledBeforeAccept;
    }

    public Boolean getRequestedForCancel() {
        return requestedForCancel;
    }

    public void setRequestedForCancel(Boolean requestedForCancel) {
        this.requestedForCancel = requestedForCancel;
    }
}
