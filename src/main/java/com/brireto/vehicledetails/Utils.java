/*
 * Holds shared constants for the app's messages, fixed page addresses, the Intent extra key for
 * vehicle lists and the detail labels, plus helpers that load the two Roboto fonts from assets.
 */
package com.brireto.vehicledetails;

import android.content.Context;
import android.graphics.Typeface;

public class Utils {

    public static final String CONNECT = "Please check internet connection.";
    public static final String ROBOT_BOLD = "Roboto-Bold_0.ttf";
    public static final String ROBOT_MEDIUM = "Roboto-Medium_0.ttf";
    public static final String RESULT_NOT_FOUND = "Result not found.";
    public static final String REG_NOT_EXIT = "Registration No. does not exist!!!";
    public static final String SERVER_DOWN = "server is down or internet please try again";
    public static final String PLEASE_WAIT = "Please wait...";
    public static final String VALID_REGISTRATION = "Enter valid registration number.";
    public static final String EMPTY_LIST = "Empty history List";
    public static final String BASE_URL = "https://brireto.gov.in/rcdlstatus/?pur_cd=102";
    public static final String SUB_URL = "https://brireto.gov.in/rcdlstatus/vahan/rcDlHome.xhtml";
    public static final int SERVER_TIMEOUT = 120000;
    /**
     * Extra key under which OwnerInfoActivity reads its list of VehicleTable records.
     */
    public static final String BUNDLE_REG_LIST = "reg";
    public static final String VEHICLE_INFO = "For information of other vehicles, download Vehicle info app. ";
    public static final String EMPTY = "Please enter registration number";
    /**
     * Labels in the order OwnerInfoActivity builds its value array: registration number first,
     * fuel norms twelfth. Changing one order without the other mislabels values.
     */
    public static final String[] VEHICLE_TITLE =
            {
                    "Registration No.", "Chassis No.", "Engine No.", "FitUpto", "Fuel Type", "Insurance Upto",
                    "Maker Name", "Owner Name", "Registration Date", "Rto Name", "Vehicle Class", "Fuel Norms"
            };
    /**
     * Each call loads a new Typeface from the asset file named by ROBOT_BOLD, so that file must be
     * present in assets.
     */
    public static Typeface setRobotBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(),
                ROBOT_BOLD);
    }

    /**
     * Same as setRobotBold, for the medium-weight file.
     */
    public static Typeface setRobotMedium(Context context) {
        return Typeface.createFromAsset(context
                        .getAssets(),
                ROBOT_MEDIUM);
    }

}
