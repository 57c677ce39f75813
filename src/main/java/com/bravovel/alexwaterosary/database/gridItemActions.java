/*
 * Mutable data holder for one action entry: a name, a serial and two integer type codes, each read
 * and written through its own getter and setter.
 */
package com.bravovel.alexwaterosary.database;

/**
 * Package-private, so only classes in the database package can use it.
 */
class gridItemActions {


    private String actionName;
    private int serial;
    private int actionType;
    private int nestedActionType;

    /**
     * Leaves actionName null and all three int fields at 0 until the setters are called.
     */
    public gridItemActions() {
    }

    public gridItemActions(String actionName, int serial, int actionType, int nestedActionType) {
        this.actionName = actionName;
        this.serial = serial;
        this.actionType = actionType;
        this.nestedActionType = nestedActionType;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getNestedActionType() {
        return nestedActionType;
    }

    public void setNestedActionType(int nestedActionType) {
        this.nestedActionType = nestedActionType;
    }
}
