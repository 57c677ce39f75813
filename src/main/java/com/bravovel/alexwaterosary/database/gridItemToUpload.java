/*
 * Holds one record to upload as a mutable object made of String fields, int fields and one
 * Firebase Timestamp. The fields fall into three groups: brand/nashat fields, emp fields with
 * family-member fields, and the shared type, updateType and Timestamp. Each constructor fills one
 * subset by position, and every field it skips stays null for Strings and 0 for ints, so readers
 * must expect gaps. A public no-argument constructor plus a getter and setter for each field gives
 * the class a bean shape: code can create an empty instance and fill it through setters. No method
 * derives one field from another, so the object keeps no rule linking its fields.
 */
package com.bravovel.alexwaterosary.database;

public class gridItemToUpload {
   /**
    * Brand and nashat fields. nashatImage is set only by the five-argument constructor and
    * brandBImage only by the seven-argument one, so objects built any other way hold null there
    * unless a setter is called.
    */
   private String brandName,discount,address,tel,brandImage,nashat,internal,show,adv,adv1,adv2,adv3,adv4,adv5,type,updateType,dateAdded,
                  brandBTxt,brandB,brandBImage,nashatImage;
   /**
    * Primitive ints, so a constructor that skips them stores 0. For example, the five-argument
    * form leaves snTwo and snThree at 0, and a reader cannot tell that apart from an explicit 0.
    */
   private int snOne,snTwo,snThree;
   /**
    * Of these, a constructor sets only empID, empName, isMaash, EmpExitDate and actionCause. The
    * show fields and the father, mother, wife and son fields can be filled only through their
    * setters.
    */
   private String empID,empName,EmpExitDate,showEmp,isMaash,fatherName,showFather,MotherName,showMother,WifeOneName,showWifeOne,
           WifeTwoName,showWifeTwo,SonOneName,showSonOne,dateOutSonOne,SonTwoName,showSonTwo,dateOutSonTwo,SonThreeName,
           showSonThree,dateOutSonThree,SonFourName,showSonFour,dateOutSonFour,SonFiveName,showSonFive,dateOutSonFive,
           SonSixName,showSonSix,dateOutSonSix,actionCause;
   /**
    * Primitive int, so objects built by any constructor except the two emp ones hold 0 here.
    */
   private int openedYear;
   /**
    * Set only by the 21-, 23-, 8- and 9-argument constructors; objects made any other way hold
    * null until setTimestamp is called.
    */
   private com.google.firebase.Timestamp Timestamp;
   /**
    * Leaves every String field and the Timestamp null and every int 0, so code that creates an
    * object this way must fill it through setters before use.
    */
   public gridItemToUpload() {
    }
   /**
    * Arguments run nashat, nashatImage, internal, snOne, brandB. The first three are all String,
    * so swapping two of them at a call site still compiles and stores the values in the wrong
    * fields.
    */
   public gridItemToUpload(String nashat,String nashatImage,String internal,int snOne,String brandB) {
        this.nashat=nashat;
        this.internal=internal;
        this.nashatImage=nashatImage;
        this.snOne=snOne;
        this.brandB=brandB;
    }
    /**
     * Eighteen parameters: three ints, then fifteen Strings ending with dateAdded. It leaves
     * brandB, brandBTxt, brandBImage, nashatImage, type, updateType and Timestamp unset. It
     * differs from the 20-argument form only in lacking brandB and brandBTxt, and Java picks
     * between the two by argument count.
     */
    public gridItemToUpload( int snOne,int snTwo,int snThree,String brandName, String brandImage, String discount, String address, String tel,String nashat,String internal,String show,String adv,String adv1,String adv2,String adv3,String adv4,String adv5,String dateAdded) {
        this.brandName = brandName;
        this.discount = discount;
        this.address = address;
        this.tel = tel;
        this.brandImage = brandImage;
        this.nashat=nashat;
        this.snOne=snOne;
        this.internal=internal;
        this.snTwo=snTwo;
        this.snThree=snThree;
        this.show=show;
        this.adv=adv;
        this.adv1=adv1;
        this.adv2=adv2;
        this.adv3=adv3;
        this.adv4=adv4;
        this.adv5=adv5;
        this.dateAdded=dateAdded;
    }
    /**
     * Seven arguments. brandBTxt comes last, after nashat and internal, not next to brandB as in
     * the 20- and 23-argument forms. snThree stays 0.
     */
    public gridItemToUpload( int snOne,int snTwo,String brandB,String brandBImage,String nashat,String internal,String brandBTxt) {
        this.snOne = snOne;
        this.snTwo=snTwo;
        this.brandB=brandB;
        this.internal=internal;
        this.brandBImage=brandBImage;
        this.brandBTxt=brandBTxt;
        this.nashat=nashat;
    }
    /**
     * Adds brandB and brandBTxt after internal to the 18-argument list, which shifts every later
     * argument. Position 11 is show in the 18-argument form but brandB here, so a call cannot be
     * switched between the two just by appending arguments.
     */
    public gridItemToUpload( int snOne,int snTwo,int snThree,String brandName, String brandImage, String discount, String address, String tel,String nashat,String internal,String brandB,String brandBTxt,String show,String adv,String adv1,String adv2,String adv3,String adv4,String adv5,String dateAdded) {
        this.brandName = brandName;
        this.discount = discount;
        this.address = address;
        this.tel = tel;
        this.brandImage = brandImage;
        this.nashat=nashat;
        this.brandBTxt=brandBTxt;
        this.snOne=snOne;
        this.internal=internal;
        this.snTwo=snTwo;
        this.brandB=brandB;
        this.snThree=snThree;
        this.show=show;
        this.adv=adv;
        this.adv1=adv1;
        this.adv2=adv2;
        this.adv3=adv3;
        this.adv4=adv4;
        this.adv5=adv5;
        this.dateAdded=dateAdded;
    }
    /**
     * Twenty-one parameters: the 18-argument list with Timestamp and type placed before dateAdded
     * and updateType appended after it. The tail therefore runs Timestamp, type, dateAdded,
     * updateType, unlike the emp constructors, where updateType follows type directly.
     */
    public gridItemToUpload( int snOne,int snTwo,int snThree,String brandName, String brandImage, String discount, String address, String tel,String nashat,String internal,String show,String adv,String adv1,String adv2,String adv3,String adv4,String adv5,com.google.firebase.Timestamp Timestamp,String type,String dateAdded,String updateType) {
        this.brandName = brandName;
        this.discount = discount;
        this.address = address;
        this.tel = tel;
        this.brandImage = brandImage;
        this.nashat=nashat;
        this.snOne=snOne;
        this.internal=internal;
        this.snTwo=snTwo;
        this.snThree=snThree;
        this.show=show;
        this.adv=adv;
        this.adv1=adv1;
        this.adv2=adv2;
        this.adv3=adv3;
        this.adv4=adv4;
        this.adv5=adv5;
        this.Timestamp=Timestamp;
        this.type=type;
        this.updateType=updateType;
        this.dateAdded=dateAdded;
    }
    /**
     * The 21-argument list with brandB and brandBTxt inserted after internal. It fills every
     * brand-side field except nashatImage and brandBImage, together with Timestamp, type,
     * dateAdded and updateType.
     */
    public gridItemToUpload( int snOne,int snTwo,int snThree,String brandName, String brandImage, String discount, String address, String tel,String nashat,String internal,String brandB,String brandBTxt,String show,String adv,String adv1,String adv2,String adv3,String adv4,String adv5,com.google.firebase.Timestamp Timestamp,String type,String dateAdded,String updateType) {
        this.brandName = brandName;
        this.discount = discount;
        this.address = address;
        this.tel = tel;
        this.brandImage = brandImage;
        this.nashat=nashat;
        this.brandBTxt=brandBTxt;
        this.snOne=snOne;
        this.internal=internal;
        this.snTwo=snTwo;
        this.brandB=brandB;
        this.snThree=snThree;
        this.show=show;
        this.adv=adv;
        this.adv1=adv1;
        this.adv2=adv2;
        this.adv3=adv3;
        this.adv4=adv4;
        this.adv5=adv5;
        this.type=type;
        this.Timestamp=Timestamp;
        this.dateAdded=dateAdded;
        this.updateType=updateType;
    }
    /**
     * Nine arguments, with EmpExitDate between updateType and actionCause. The 8-argument form
     * differs only by lacking that String. A call with eight arguments binds there and leaves
     * EmpExitDate null, while one extra String before actionCause selects this form.
     */
    public gridItemToUpload(String empID, String empName,String isMaash,com.google.firebase.Timestamp Timestamp,String type,String updateType,String EmpExitDate,String actionCause,int openedYear) {
        this.empID = empID;
        this.empName = empName;
        this.isMaash=isMaash;
        this.EmpExitDate=EmpExitDate;
        this.Timestamp=Timestamp;
        this.type=type;
        this.updateType=updateType;
        this.actionCause=actionCause;
        this.openedYear=openedYear;
    }
    /**
     * Same as the nine-argument form without EmpExitDate, which stays null. The brand fields and
     * the family fields stay unset in both.
     */
    public gridItemToUpload(String empID, String empName,String isMaash,com.google.firebase.Timestamp Timestamp,String type,String updateType,String actionCause,int openedYear) {
        this.empID = empID;
        this.empName = empName;
        this.isMaash=isMaash;
        this.Timestamp=Timestamp;
        this.type=type;
        this.updateType=updateType;
        this.actionCause=actionCause;
        this.openedYear=openedYear;
    }

    public String getActionCause() {
        return actionCause;
    }

    public int getOpenedYear() {
        return openedYear;
    }

    public void setOpenedYear(int openedYear) {
        this.openedYear = openedYear;
    }

    public void setActionCause(String actionCause) {
        this.actionCause = actionCause;
    }

    public String getAdv1() {
        return adv1;
    }

    public void setAdv1(String adv1) {
        this.adv1 = adv1;
    }

    public String getAdv2() {
        return adv2;
    }

    public void setAdv2(String adv2) {
        this.adv2 = adv2;
    }

    public String getAdv3() {
        return adv3;
    }

    public void setAdv3(String adv3) {
        this.adv3 = adv3;
    }

    public String getAdv4() {
        return adv4;
    }

    public void setAdv4(String adv4) {
        this.adv4 = adv4;
    }

    public String getAdv5() {
        return adv5;
    }

    public void setAdv5(String adv5) {
        this.adv5 = adv5;
    }

    public String getAdv() {
        return adv;
    }

    public void setAdv(String adv) {
        this.adv = adv;
    }
    public String getBrandBImage() {
        return brandBImage;
    }

    public void setBrandBImage(String brandBImage) {
        this.brandBImage = brandBImage;
    }

    public int getSnThree() {
        return snThree;
    }

    public void setSnThree(int snThree) {
        this.snThree = snThree;
    }

    public String getBrandB() {
        return brandB;
    }

    public void setBrandB(String brandB) {
        this.brandB = brandB;
    }

    public String getNashatImage() {
        return nashatImage;
    }

    public void setNashatImage(String nashatImage) {
        this.nashatImage = nashatImage;
    }

    public String getBrandName() {
        return brandName;
    }
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandBTxt() {
        return brandBTxt;
    }

    public void setBrandBTxt(String brandBTxt) {
        this.brandBTxt = brandBTxt;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getNashat() {
        return nashat;
    }

    public void setNashat(String nashat) {
        this.nashat = nashat;
    }

    public String getInternal() {
        return internal;
    }

    public void setInternal(String internal) {
        this.internal = internal;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    /**
     * Returns 0 both when snOne was never set and when it was set to 0; the same holds for
     * getSnTwo and getSnThree.
     */
    public int getSnOne() {
        return snOne;
    }

    public void setSnOne(int snOne) {
        this.snOne = snOne;
    }

    public int getSnTwo() {
        return snTwo;
    }

    public void setSnTwo(int snTwo) {
        this.snTwo = snTwo;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }
    public com.google.firebase.Timestamp getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(com.google.firebase.Timestamp Timestamp) {
        this.Timestamp = Timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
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

    /**
     * Returns the capitalised field EmpExitDate. Bean-style introspection names the property from
     * this accessor, as empExitDate, not from the field's spelling.
     */
    public String getEmpExitDate() {
        return EmpExitDate;
    }

    public void setEmpExitDate(String EmpExitDate) {
        this.EmpExitDate = EmpExitDate;
    }

    public String getShowEmp() {
        return showEmp;
    }

    public void setShowEmp(String showEmp) {
        this.showEmp = showEmp;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getShowFather() {
        return showFather;
    }

    public void setShowFather(String showFather) {
        this.showFather = showFather;
    }

    public String getMotherName() {
        return MotherName;
    }

    public void setMotherName(String MotherName) {
        this.MotherName = MotherName;
    }

    public String getShowMother() {
        return showMother;
    }

    public void setShowMother(String showMother) {
        this.showMother = showMother;
    }

    public String getWifeOneName() {
        return WifeOneName;
    }

    /**
     * The field WifeOneName and the parameter wifeOneName differ only in case, so the bare
     * assignment reaches the field. If the parameter were renamed to the field's exact spelling
     * without adding this., the line would assign the parameter to itself and leave the field
     * unchanged.
     */
    public void setWifeOneName(String wifeOneName) {
        WifeOneName = wifeOneName;
    }

    public String getShowWifeOne() {
        return showWifeOne;
    }

    public void setShowWifeOne(String showWifeOne) {
        this.showWifeOne = showWifeOne;
    }

    public String getWifeTwoName() {
        return WifeTwoName;
    }

    /**
     * Same case-only difference between field and parameter as in setWifeOneName.
     */
    public void setWifeTwoName(String wifeTwoName) {
        WifeTwoName = wifeTwoName;
    }

    public String getShowWifeTwo() {
        return showWifeTwo;
    }

    public void setShowWifeTwo(String showWifeTwo) {
        this.showWifeTwo = showWifeTwo;
    }

    public String getSonOneName() {
        return SonOneName;
    }

    /**
     * Bare assignment works only while parameter sonOneName and field SonOneName differ in case.
     */
    public void setSonOneName(String sonOneName) {
        SonOneName = sonOneName;
    }

    public String getShowSonOne() {
        return showSonOne;
    }

    public void setShowSonOne(String showSonOne) {
        this.showSonOne = showSonOne;
    }

    public String getDateOutSonOne() {
        return dateOutSonOne;
    }

    public void setDateOutSonOne(String dateOutSonOne) {
        this.dateOutSonOne = dateOutSonOne;
    }

    public String getSonTwoName() {
        return SonTwoName;
    }

    /**
     * Same case-only reliance as setSonOneName.
     */
    public void setSonTwoName(String sonTwoName) {
        SonTwoName = sonTwoName;
    }

    public String getShowSonTwo() {
        return showSonTwo;
    }

    public void setShowSonTwo(String showSonTwo) {
        this.showSonTwo = showSonTwo;
    }

    public String getDateOutSonTwo() {
        return dateOutSonTwo;
    }

    public void setDateOutSonTwo(String dateOutSonTwo) {
        this.dateOutSonTwo = dateOutSonTwo;
    }

    public String getSonThreeName() {
        return SonThreeName;
    }

    /**
     * Same case-only reliance as setSonOneName.
     */
    public void setSonThreeName(String sonThreeName) {
        SonThreeName = sonThreeName;
    }

    public String getShowSonThree() {
        return showSonThree;
    }

    public void setShowSonThree(String showSonThree) {
        this.showSonThree = showSonThree;
    }

    public String getDateOutSonThree() {
        return dateOutSonThree;
    }

    public void setDateOutSonThree(String dateOutSonThree) {
        this.dateOutSonThree = dateOutSonThree;
    }

    public String getSonFourName() {
        return SonFourName;
    }

    /**
     * Same case-only reliance as setSonOneName.
     */
    public void setSonFourName(String sonFourName) {
        SonFourName = sonFourName;
    }

    public String getShowSonFour() {
        return showSonFour;
    }

    public void setShowSonFour(String showSonFour) {
        this.showSonFour = showSonFour;
    }

    public String getDateOutSonFour() {
        return dateOutSonFour;
    }

    public void setDateOutSonFour(String dateOutSonFour) {
        this.dateOutSonFour = dateOutSonFour;
    }

    public String getSonFiveName() {
        return SonFiveName;
    }

    /**
     * Same case-only reliance as setSonOneName.
     */
    public void setSonFiveName(String sonFiveName) {
        SonFiveName = sonFiveName;
    }

    public String getShowSonFive() {
        return showSonFive;
    }

    public void setShowSonFive(String showSonFive) {
        this.showSonFive = showSonFive;
    }

    public String getDateOutSonFive() {
        return dateOutSonFive;
    }

    public void setDateOutSonFive(String dateOutSonFive) {
        this.dateOutSonFive = dateOutSonFive;
    }

    public String getSonSixName() {
        return SonSixName;
    }

    /**
     * Same case-only reliance as setSonOneName; no other setter here writes SonSixName.
     */
    public void setSonSixName(String sonSixName) {
        SonSixName = sonSixName;
    }

    public String getShowSonSix() {
        return showSonSix;
    }

    public void setShowSonSix(String showSonSix) {
        this.showSonSix = showSonSix;
    }

    public String getDateOutSonSix() {
        return dateOutSonSix;
    }

    public void setDateOutSonSix(String dateOutSonSix) {
        this.dateOutSonSix = dateOutSonSix;
    }

    /**
     * Because isMaash is a String, not a boolean, the accessor uses the get prefix, and bean-style
     * introspection reports the property as isMaash.
     */
    public String getIsMaash() {
        return isMaash;
    }

    public void setIsMaash(String isMaash) {
        this.isMaash = isMaash;
    }
}
