package com.bravovel.alexwaterosary.swipeViewFiles;

/**
 * One card of the swipe pager: an image resource, a title that MyAdapter routes by, and a
 * description.
 */
public class Model {
    private int image;
    private String title;
    private String desc;

    public Model(int image, String title, String desc) {
        this.image = image;
        this.title = title;
        this.desc = desc;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
