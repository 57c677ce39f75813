/*
 * Holds a password, a user name and an int Imp, filled by one of three constructors; the empty and
 * two-argument constructors leave the user name null, and it has no setter.
 */
package com.bravovel.alexwaterosary.manegement;

class DataLoginDash {
    private String Pass;
    private String UserName;
    private int Imp;

    public DataLoginDash(){}

    public DataLoginDash(String pass, int imp) {
        Pass = pass;
        Imp = imp;
    }

    public DataLoginDash(String UserName,String Pass, int imp) {
        this.Pass = Pass;
        Imp = imp;
        this.UserName = UserName;
    }

    public String getPass() {
        return Pass;
    }

    public void setPass(String pass) {
        Pass = pass;
    }

    public int getImp() {
        return Imp;
    }

    public void setImp(int imp) {
        Imp = imp;
    }

    public String getUserName() {
        return UserName;
    }
}
