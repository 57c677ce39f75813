/*
 * Holds one grid entry for the offers screens as plain fields with getters and setters and no
 * logic. Four constructors fill different subsets of fields. One builds a category entry (nashat,
 * image, internal, snOne, brandB). Another builds an offer entry with name, image, discount,
 * address, phone and three serial numbers. A third builds a second-level brand entry with a brandB
 * image and text, and the fourth builds an offer entry that also carries brandB and brandBTxt.
 * Fields a constructor does not take stay null or 0, so a reader must know which constructor built
 * an entry.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.offers;

public class gridItem {
    private String nashat;
    private String internal;
    private String brandName;
    private int nashatImage;
    private String discount,address,tel;
    private int brandImage;
    private int snOne,snTwo;
    private String brandB;
    private int brandBImage,snThree;
    private String brandBTxt,show;

    /**
     * Leaves every field null or 0, so values arrive only through the setters.
     */
    public gridItem() {
    }

    /**
     * Argument order differs from field order here: the image id comes second, before internal.
     */
    public gridItem(String nashat, int nashatImage, String internal, int snOne, String brandB) {
        this.nashat = nashat;
        this.internal = internal;
        this.nashatImage = nashatImage;
        this.snOne = snOne;
        this.brandB = brandB;
    }

    /**
     * Several String parameters sit side by side, so swapped arguments such as nashat and internal
     * still compile. With this constructor, brandB, brandBTxt, brandBImage and nashatImage stay
     * unset.
     */
    public gridItem(int snOne, int snTwo,int snThree, String brandName, int brandImage, String discount, String address, String tel, String nashat, String internal,String show) {
        this.brandName = brandName;
        this.discount = discount;
        this.address = address;
        this.tel = tel;
        this.brandImage = brandImage;
        this.nashat = nashat;
        this.snOne = snOne;
        this.internal = internal;
        this.snTwo = snTwo;
        this.snThree = snThree;
        this.show = show;
    }

    /**
     * Leaves brandName, discount, address, tel, brandImage, nashatImage, snThree and show unset.
     * Here nashat, internal and brandBTxt follow brandBImage, an order no other constructor uses.
     */
    public gridItem(int snOne, int snTwo, String brandB, int brandBImage, String nashat, String internal, String brandBTxt) {
        this.snOne = snOne;
        this.snTwo = snTwo;
        this.brandB = brandB;
        this.internal = internal;
        this.brandBImage = brandBImage;
        this.brandBTxt = brandBTxt;
        this.nashat = nashat;
    }

    /**
     * Matches the eleven-argument offer constructor with brandB and brandBTxt inserted before
     * show; only nashatImage and brandBImage stay 0.
     */
    public gridItem(int snOne, int snTwo,int snThree, String brandName, int brandImage, String discount, String address, String tel, String nashat, String internal, String brandB,String brandBTxt,String show) {
        this.brandName = brandName;
        this.discount = discount;
        this.address = address;
        this.tel = tel;
        this.brandImage = brandImage;
        this.nashat = nashat;
        this.brandBTxt=brandBTxt;
        this.snOne = snOne;
        this.internal = internal;
        this.snTwo = snTwo;
        this.brandB = brandB;
        this.snThree = snThree;
        this.show = show;
    }

    /**
     * Returns 0 for entries built by the first or third constructor, which do not take it.
     */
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

    /**
     * Only the category constructor sets this value; entries from the other constructors return 0.
     */
    public int getNashatImage() {
        return nashatImage;
    }

    public void setNashatImage(int nashatImage) {
        this.nashatImage = nashatImage;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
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

    public int getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(int brandImage) {
        this.brandImage = brandImage;
    }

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

    /**
     * Only the seven-argument constructor sets this value; entries from the other constructors
     * return 0.
     */
    public int getBrandBImage() {
        return brandBImage;
    }

    public void setBrandBImage(int brandBImage) {
        this.brandBImage = brandBImage;
    }

    public String getBrandBTxt() {
        return brandBTxt;
    }

    public void setBrandBTxt(String brandBTxt) {
        this.brandBTxt = brandBTxt;
    }

    /**
     * Returns null for entries built by the first or third constructor.
     */
    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }
}
