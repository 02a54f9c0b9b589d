package com.brireto.vehicledetails.model;

/**
 * One titled value of a vehicle record.
 */
public class DisplayData {
    /**
     * Both fields stay null until their setters are called.
     */
    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
