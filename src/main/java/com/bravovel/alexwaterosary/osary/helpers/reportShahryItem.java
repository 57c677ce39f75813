/*
 * Plain value holder for one row of a monthly report: a finished-date string, four integer counts
 * and a total, filled by the six-argument constructor or by setters.
 */
package com.bravovel.alexwaterosary.osary.helpers;

public class reportShahryItem {
    private String finishedDate;
    private int thaleel;
    private int asheaa;
    private int asnan;
    private int mosahamat;
    /**
     * Stored exactly as given; neither the constructor nor any setter adds up the four counts, so
     * it matches them only if the caller computes it that way.
     */
    private int total;
   /**
    * Leaves finishedDate null and every count at zero, so a row filled through setters starts from
    * empty.
    */
   public reportShahryItem(){

   }
    public reportShahryItem(String finishedDate,
                            int thaleel,
                            int asheaa,
                            int asnan,
                            int mosahamat,
                            int total)
    {
        this.finishedDate = finishedDate;
        this.thaleel = thaleel;
        this.asheaa = asheaa;
        this.asnan = asnan;
        this.mosahamat = mosahamat;
        this.total = total;
    }
    public String getFinishedDate() {
        return finishedDate;
    }

    public void setFinishedDate(String finishedDate) {
        this.finishedDate = finishedDate;
    }

    public int getThaleel() {
        return thaleel;
    }

    public void setThaleel(int thaleel) {
        this.thaleel = thaleel;
    }

    public int getAsheaa() {
        return asheaa;
    }

    public void setAsheaa(int asheaa) {
        this.asheaa = asheaa;
    }

    public int getAsnan() {
        return asnan;
    }

    public void setAsnan(int asnan) {
        this.asnan = asnan;
    }

    public int getMosahamat() {
        return mosahamat;
    }

    public void setMosahamat(int mosahamat) {
        this.mosahamat = mosahamat;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
