/*
 * Holds one registration record as twelve strings read from a JSON object and carried between
 * screens as a Parcelable. The constructor fills values in KEYS order. The parcel writes and reads
 * that same array, and each getter reads a fixed index of it. KEYS order, parcel order and getter
 * indices must therefore agree.
 */
package com.brireto.vehicledetails.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * A vehicle record from the registration server, whose keys are the names in KEYS.
 */
public class VehicleTable implements Parcelable {
    private static final String[] KEYS = {"regNo", "ownerName", "makerName", "regDate", "rtoName", "vehicleClass",
            "fuelType", "fuelNorms", "insuranceUpto", "chassisNo", "engineNo", "fitUpto"};
    /**
     * Has one entry per key; there is no age field, unlike the saved-vehicle table.
     */
    private final String[] values;

    public VehicleTable(JSONObject record) {
        values = new String[KEYS.length];
        for (int i = 0; i < KEYS.length; i++) {
            // optString returns an empty string for a missing key, so a partial record still
            // builds.
            values[i] = record.optString(KEYS[i]);
        }
    }

    private VehicleTable(Parcel in) {
        // Reads back the array that writeToParcel wrote, keeping its length and order.
        values = in.createStringArray();
    }

    public static final Creator<VehicleTable> CREATOR = new Creator<VehicleTable>() {
        @Override
        public VehicleTable createFromParcel(Parcel in) {
            return new VehicleTable(in);
        }

        @Override
        public VehicleTable[] newArray(int size) {
            return new VehicleTable[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(values);
    }

    /**
     * Indices follow KEYS: 0 is regNo and 11 is fitUpto.
     */
    public String getRegNo() { return values[0]; }
    public String getOwnerName() { return values[1]; }
    public String getMakerName() { return values[2]; }
    public String getRegDate() { return values[3]; }
    public String getRtoName() { return values[4]; }
    public String getVehicleClass() { return values[5]; }
    public String getFuelType() { return values[6]; }
    public String getFuelNorms() { return values[7]; }
    public String getInsuranceUpto() { return values[8]; }
    public String getChassisNo() { return values[9]; }
    public String getEngineNo() { return values[10]; }
    public String getFitUpto() { return values[11]; }
}
