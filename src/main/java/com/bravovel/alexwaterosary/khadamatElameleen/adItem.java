package com.bravovel.alexwaterosary.khadamatElameleen;

import com.google.firebase.Timestamp;

/**
 * An ad as stored in the ads collection: the brand, its image URL, the document id, and the
 * times it was added and stops showing.
 */
public class adItem {
    private String brandName, image, imageId;
    private Timestamp timestampAdd, timestampStop;

    public adItem() {
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public Timestamp getTimestampAdd() {
        return timestampAdd;
    }

    public void setTimestampAdd(Timestamp timestampAdd) {
        this.timestampAdd = timestampAdd;
    }

    public Timestamp getTimestampStop() {
        return timestampStop;
    }

    public void setTimestampStop(Timestamp timestampStop) {
        this.timestampStop = timestampStop;
    }
}
