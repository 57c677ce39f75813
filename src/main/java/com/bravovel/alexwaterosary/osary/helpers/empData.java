/*
 * A mutable data holder for one employee record: identity and login details, fields for a change
 * log, and names plus per-person strings for a father, a mother, two wives and six sons. Each
 * constructor fills a different subset of fields and leaves the rest at Java defaults, so String
 * fields start null and openedYear starts at 0. Callers then read or change values through the
 * public getter and setter pairs. Every value is stored exactly as passed; nothing is checked,
 * trimmed or converted. The no-argument constructor plus those pairs is the shape a bean-style
 * mapper needs to build an instance.
 */
package com.bravovel.alexwaterosary.osary.helpers;

import com.google.firebase.Timestamp;

public class empData {
    //Emp information
    private String empID, empName;
    private String empTel, emp_pass, userToken;
    private String isMaash;
    /**
     * A primitive int, so any constructor that does not take it leaves it at 0 rather than null; a
     * 0 read back cannot be told apart from an explicit 0.
     */
    private int openedYear;
    //end

    //used for changes log
    private String updateType, type;
    /**
     * The field has the same name as its Firebase type. Inside method bodies the bare name
     * Timestamp means this field, while in declarations it still means the type.
     */
    private Timestamp Timestamp;
    private String actionCause;
    /**
     * Like isMaash and the other show fields below, this is a String rather than a boolean, so the
     * class does not limit which values it holds.
     */
    private String showEmp;

    // for family members information
    private String EmpExitDate, fatherName, MotherName,WifeOneName,WifeTwoName, SonOneName, SonTwoName, SonThreeName;
    private String SonFourName, SonFiveName, SonSixName;
    private String showFather, showMother, showWifeOne, showWifeTwo, showSonOne, showSonTwo, showSonThree;
    private String showSonFour, showSonFive, showSonSix;
    private String dateOutSonOne, dateOutSonTwo, dateOutSonThree;
    private String dateOutSonFour, dateOutSonFive, dateOutSonSix;

    /**
     * Sets only the ID. All other Strings stay null and openedYear stays 0 until setters fill
     * them.
     */
    public empData(String empID) {
        this.empID = empID;
    }

    /**
     * Note the parameter order: isMaash comes before userToken here, unlike the six-argument form
     * below, where it also precedes userToken but no year follows. Callers must match positions
     * exactly, because every argument but the last is a String and a swap still compiles.
     */
    public empData(String empID, String empName, String empTel, String emp_pass, String isMaash
            , String userToken, int openedYear) {
        this.empID = empID;
        this.empName = empName;
        this.isMaash = isMaash;
        this.empTel = empTel;
        this.emp_pass = emp_pass;
        this.userToken = userToken;
        this.openedYear = openedYear;
    }

    /**
     * It overloads the constructor at 124 with the same arity. Java picks this one when the sixth
     * argument is a String (taken as userToken, with isMaash fifth) and the other when it is an
     * int, so openedYear stays 0 here while isMaash stays null there.
     */
    public empData(String EmpID, String empName, String empTel, String emp_pass, String isMaash, String userToken) {
        this.empID = EmpID;
        this.empName = empName;
        this.isMaash = isMaash;
        this.empTel = empTel;
        this.emp_pass = emp_pass;
        this.userToken = userToken;
    }

    /**
     * The parameters named as marriage dates are stored in showWifeOne and showWifeTwo, so
     * getShowWifeOne returns whatever was passed as marriageOneDate. WifeOneName and WifeTwoName
     * take the marriOne and marriTwo values.
     */
    public empData(String empID, String empName, String showEmp, String marriOne, String marriageOneDate, String marriTwo, String marriageTwoDate, String IsMaash) {
        this.empID = empID;
        this.empName = empName;
        this.showEmp = showEmp;
        this.WifeOneName = marriOne;
        this.showWifeOne = marriageOneDate;
        this.WifeTwoName = marriTwo;
        this.showWifeTwo = marriageTwoDate;
        this.isMaash = IsMaash;
    }

    /**
     * Thirty-one positional Strings: ID, name, showEmp, exit date, then name/show pairs for
     * father, mother and both wives, then name/show/date-out triples for sons one to six, and
     * isMaash last. A shifted argument compiles silently and lands in the wrong field.
     */
    public empData(String empID, String empName, String showEmp, String EmpExitDate, String fatherName, String showFather,
                   String motherName, String showMother, String WifeOneName, String showWifeOne, String WifeTwoName,
                   String showWifeTwo, String SonOneName, String showSonOne, String dateOutSonOne, String SonTwoName,
                   String showSonTwo, String dateOutSonTwo, String SonThreeName, String showSonThree, String dateOutSonThree,
                   String SonFourName, String showSonFour, String dateOutSonFour, String SonFiveName, String showSonFive,
                   String dateOutSonFive, String SonSixName, String showSonSix, String dateOutSonSix, String isMaash) {
        // Login fields (empTel, emp_pass, userToken) and openedYear are not set here, so they stay
        // null or 0.
        this.empID = empID;
        this.empName = empName;
        this.showEmp = showEmp;
        this.EmpExitDate = EmpExitDate;
        this.fatherName = fatherName;
        this.showFather = showFather;
        this.MotherName = motherName;
        this.showMother = showMother;
        this.WifeOneName = WifeOneName;
        this.showWifeOne = showWifeOne;
        this.WifeTwoName = WifeTwoName;
        this.showWifeTwo = showWifeTwo;
        this.SonOneName = SonOneName;
        this.showSonOne = showSonOne;
        this.dateOutSonOne = dateOutSonOne;
        this.SonTwoName = SonTwoName;
        this.showSonTwo = showSonTwo;
        this.dateOutSonTwo = dateOutSonTwo;
        this.SonThreeName = SonThreeName;
        this.showSonThree = showSonThree;
        this.dateOutSonThree = dateOutSonThree;
        this.SonFourName = SonFourName;
        this.showSonFour = showSonFour;
        this.dateOutSonFour = dateOutSonFour;
        this.SonFiveName = SonFiveName;
        this.showSonFive = showSonFive;
        this.dateOutSonFive = dateOutSonFive;
        this.SonSixName = SonSixName;
        this.showSonSix = showSonSix;
        this.dateOutSonSix = dateOutSonSix;
        this.isMaash = isMaash;
    }

    /**
     * Leaves every field at its default, which lets an instance be created first and filled later
     * through setters.
     */
    public empData() {
    }

    /**
     * Fills the change-log fields together with the ID, showEmp, isMaash and year. Name, contact
     * and family fields stay null, so such a record carries only the log entry.
     */
    public empData(String empID, String showEmp, String updateType, String type, Timestamp timestamp, String isMaash, String actionCause, int openedYear) {
        this.empID = empID;
        this.showEmp = showEmp;
        this.updateType = updateType;
        this.type = type;
        this.Timestamp = timestamp;
        this.isMaash = isMaash;
        this.actionCause = actionCause;
        this.openedYear = openedYear;
    }

    public String getActionCause() {
        return actionCause;
    }

    public void setActionCause(String actionCause) {
        this.actionCause = actionCause;
    }

    /**
     * Sets no isMaash, so getIsMaash returns null for records built this way unless setIsMaash is
     * called.
     */
    public empData(String empID, String empName, String empTel, String emp_pass, String userToken, int openedYear) {
        this.empID = empID;
        this.empName = empName;
        this.empTel = empTel;
        this.emp_pass = emp_pass;
        this.userToken = userToken;
        this.openedYear = openedYear;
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

    /**
     * Returns the Timestamp field, not the type, for the reason given at its declaration; it may
     * be null when the log constructor was not used.
     */
    public Timestamp getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.Timestamp = timestamp;
    }

    public String getEmpID() {
        return empID;
    }

    public String getEmpName() {
        return empName;
    }

    public String getEmpTel() {
        return empTel;
    }

    /**
     * Returns the stored string unchanged; the class applies no hashing or masking.
     */
    public String getEmp_pass() {
        return emp_pass;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getShowEmp() {
        return showEmp;
    }

    /**
     * Returns the capitalised EmpExitDate field; only the 31-argument constructor and
     * setEmpExitDate assign it.
     */
    public String getEmpExitDate() {
        return EmpExitDate;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getShowFather() {
        return showFather;
    }

    public String getMotherName() {
        return MotherName;
    }

    public String getShowMother() {
        return showMother;
    }

    public String getWifeOneName() {
        return WifeOneName;
    }

    /**
     * For objects built with the eight-argument constructor, this holds the value passed as
     * marriageOneDate.
     */
    public String getShowWifeOne() {
        return showWifeOne;
    }

    public String getWifeTwoName() {
        return WifeTwoName;
    }

    public String getShowWifeTwo() {
        return showWifeTwo;
    }

    public String getSonOneName() {
        return SonOneName;
    }

    public String getShowSonOne() {
        return showSonOne;
    }

    /**
     * Together with getSonOneName and getShowSonOne, this reads the first of the six parallel son
     * triples. The later getters follow the same pattern, up to dateOutSonSix.
     */
    public String getDateOutSonOne() {
        return dateOutSonOne;
    }

    public String getSonTwoName() {
        return SonTwoName;
    }

    public String getShowSonTwo() {
        return showSonTwo;
    }

    public String getDateOutSonTwo() {
        return dateOutSonTwo;
    }

    public String getSonThreeName() {
        return SonThreeName;
    }

    public String getShowSonThree() {
        return showSonThree;
    }

    public String getDateOutSonThree() {
        return dateOutSonThree;
    }

    public String getSonFourName() {
        return SonFourName;
    }

    public String getShowSonFour() {
        return showSonFour;
    }

    public String getDateOutSonFour() {
        return dateOutSonFour;
    }

    public String getSonFiveName() {
        return SonFiveName;
    }

    public String getShowSonFive() {
        return showSonFive;
    }

    public String getDateOutSonFive() {
        return dateOutSonFive;
    }

    public String getSonSixName() {
        return SonSixName;
    }

    public String getShowSonSix() {
        return showSonSix;
    }

    public String getDateOutSonSix() {
        return dateOutSonSix;
    }

    public void setEmpID(String empID) {
        this.empID = empID;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public void setEmpTel(String empTel) {
        this.empTel = empTel;
    }

    public void setEmp_pass(String emp_pass) {
        this.emp_pass = emp_pass;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setShowEmp(String showEmp) {
        this.showEmp = showEmp;
    }

    /**
     * The lower-case parameter is copied into the capitalised field, so the qualifier this. is not
     * needed to tell them apart, but it is consistent.
     */
    public void setEmpExitDate(String empExitDate) {
        this.EmpExitDate = empExitDate;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public void setShowFather(String showFather) {
        this.showFather = showFather;
    }

    /**
     * Writes the capitalised MotherName field, which getMotherName reads.
     */
    public void setMotherName(String motherName) {
        this.MotherName = motherName;
    }

    public void setShowMother(String showMother) {
        this.showMother = showMother;
    }

    public void setWifeOneName(String WifeOneName) {
        this.WifeOneName = WifeOneName;
    }

    public void setShowWifeOne(String showWifeOne) {
        this.showWifeOne = showWifeOne;
    }

    public void setWifeTwoName(String WifeTwoName) {
        this.WifeTwoName = WifeTwoName;
    }

    public void setShowWifeTwo(String showWifeTwo) {
        this.showWifeTwo = showWifeTwo;
    }

    public void setSonOneName(String SonOneName) {
        this.SonOneName = SonOneName;
    }

    public void setShowSonOne(String showSonOne) {
        this.showSonOne = showSonOne;
    }

    public void setDateOutSonOne(String dateOutSonOne) {
        this.dateOutSonOne = dateOutSonOne;
    }

    public void setSonTwoName(String SonTwoName) {
        this.SonTwoName = SonTwoName;
    }

    public void setShowSonTwo(String showSonTwo) {
        this.showSonTwo = showSonTwo;
    }

    public void setDateOutSonTwo(String dateOutSonTwo) {
        this.dateOutSonTwo = dateOutSonTwo;
    }

    public void setSonThreeName(String SonThreeName) {
        this.SonThreeName = SonThreeName;
    }

    public void setShowSonThree(String showSonThree) {
        this.showSonThree = showSonThree;
    }

    public void setDateOutSonThree(String dateOutSonThree) {
        this.dateOutSonThree = dateOutSonThree;
    }

    public void setSonFourName(String SonFourName) {
        this.SonFourName = SonFourName;
    }

    public void setShowSonFour(String showSonFour) {
        this.showSonFour = showSonFour;
    }

    public void setDateOutSonFour(String dateOutSonFour) {
        this.dateOutSonFour = dateOutSonFour;
    }

    public void setSonFiveName(String SonFiveName) {
        this.SonFiveName = SonFiveName;
    }

    public void setShowSonFive(String showSonFive) {
        this.showSonFive = showSonFive;
    }

    public void setDateOutSonFive(String dateOutSonFive) {
        this.dateOutSonFive = dateOutSonFive;
    }

    public void setSonSixName(String SonSixName) {
        this.SonSixName = SonSixName;
    }

    public void setShowSonSix(String showSonSix) {
        this.showSonSix = showSonSix;
    }

    public void setDateOutSonSix(String dateOutSonSix) {
        this.dateOutSonSix = dateOutSonSix;
    }

    /**
     * Null unless set by a constructor that takes it or by setIsMaash; the constructors at 28 and
     * 124 and the no-argument one never set it.
     */
    public String getIsMaash() {
        return isMaash;
    }

    public void setIsMaash(String isMaash) {
        this.isMaash = isMaash;
    }

    /**
     * Returns 0 unless a constructor with a year argument or setOpenedYear has set it.
     */
    public int getOpenedYear() {
        return openedYear;
    }

    /**
     * Any int is accepted, including 0 or negative values, with no range check.
     */
    public void setOpenedYear(int openedYear) {
        this.openedYear = openedYear;
    }
}
