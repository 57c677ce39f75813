/*
 * Holds one search result's fields: mostly strings plus the two ints snThree and snTwo.
 * searchAdapter reads them through the getters. brandb and internal are compared with "t" by the
 * adapter, so they work as string flags. The two full constructors differ only in their last
 * parameter: one sets snTwo and leaves dateAdded null, while the other sets dateAdded and leaves
 * snTwo at 0.
 */
package com.bravovel.alexwaterosary.khadamatElameleen.search;

import java.util.ArrayList;
import java.util.stream.Stream;

public class searchItemsList extends ArrayList<String> {

    /**
     * The declaration order here differs from the constructor parameter order, where brandbtext
     * comes before brandName.
     */
    private String brandb, brandName, brandbtext, brandImage, discount, tel, address, nashat, dateAdded, internal;
    private int snThree, snTwo;

    /**
     * Leaves every string null and both ints 0 until the setters fill them.
     */
    public searchItemsList() {  //constructor
    }

    /**
     * Argument order: brandb, brandbtext, brandName, and so on. Swapping the second and third
     * arguments would show the brand name and brandbtext in each other's places.
     */
    public searchItemsList(String brandb, String brandbtext, String brandName, String brandImage, String discount, String tel, String address, String nashat, int snThree, String internal, int snTwo) {
        this.brandb = brandb;
        this.brandName = brandName;
        this.brandbtext = brandbtext;
        this.brandImage = brandImage;
        this.discount = discount;
        this.tel = tel;
        this.address = address;
        this.nashat = nashat;
        this.snThree = snThree;
        this.internal = internal;
        this.snTwo = snTwo;
    }
    /**
     * Same as the constructor above, except the last argument goes to dateAdded and snTwo stays 0.
     */
    public searchItemsList(String brandb, String brandbtext, String brandName, String brandImage, String discount, String tel, String address, String nashat, int snThree, String internal, String dateAdded) {
        this.brandb = brandb;
        this.brandName = brandName;
        this.brandbtext = brandbtext;
        this.brandImage = brandImage;
        this.discount = discount;
        this.tel = tel;
        this.address = address;
        this.nashat = nashat;
        this.snThree = snThree;
        this.dateAdded = dateAdded;
        this.internal = internal;

    }

    public String getBrandb() {
        return brandb;
    }

    public void setBrandb(String brandb) {
        this.brandb = brandb;
    }

    public String getBrandbtext() {
        return brandbtext;
    }

    public void setBrandbtext(String brandbtext) {
        this.brandbtext = brandbtext;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNashat() {
        return nashat;
    }

    public void setNashat(String nashat) {
        this.nashat = nashat;
    }


    public int getSnThree() {
        return snThree;
    }

    public void setSnThree(int snThree) {
        this.snThree = snThree;
    }

    public String getInternal() {
        return internal;
    }

    public void setInternal(String internal) {
        this.internal = internal;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    @Override
    public Stream<String> stream() {
        return null;
    }

    public int getSnTwo() {
        return snTwo;
    }

    public void setSnTwo(int snTwo) {
        this.snTwo = snTwo;
    }
}
