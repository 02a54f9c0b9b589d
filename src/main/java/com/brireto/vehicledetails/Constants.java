/*
 * Holds one shared constant, the placement identifier for full-screen ads.
 */
package com.brireto.vehicledetails;

public class Constants {
    public static final String ADS_FACEBOOK_FULLSCREEN_ID = "YOUR_PLACEMENT_ID";
}
