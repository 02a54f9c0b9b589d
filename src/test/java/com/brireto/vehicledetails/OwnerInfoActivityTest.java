/*
 * Opens the owner details screen directly with one vehicle record, passed as a list extra under
 * Utils.BUNDLE_REG_LIST, and checks its fields, title, computed age, share text, back button and
 * saving. The saving test then opens MyDetails to see the stored vehicle. It checks that a delete
 * only happens on yes in the confirmation dialog, and then the vehicle leaves both the list and
 * DatabaseHelper.
 */
package com.brireto.vehicledetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brireto.vehicledetails.model.VehicleTable;

import org.joda.time.LocalDate;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Locale;

public class OwnerInfoActivityTest extends AppHost {

    /**
     * Builds a full record in which only the number and the registration date vary, then runs the
     * activity up to resumed through Robolectric's setup.
     */
    private static OwnerInfoActivity open(String regNo, String regDate) throws Exception {
        JSONObject record = new JSONObject().put("regNo", regNo).put("ownerName", "RAHUL SHARMA")
                .put("makerName", "MARUTI SWIFT").put("regDate", regDate).put("rtoName", "PUNE RTO")
                .put("vehicleClass", "Motor Car(LMV)").put("fuelType", "PETROL").put("fuelNorms", "BS IV")
                .put("insuranceUpto", "04-Mar-2027").put("chassisNo", "MA3EWDE1S00123456")
                .put("engineNo", "K12MN1234567").put("fitUpto", "04-Mar-2033");
        ArrayList<VehicleTable> list = new ArrayList<>();
        list.add(new VehicleTable(record));
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.brireto.vehicledetails",
                OwnerInfoActivity.class.getName()).putParcelableArrayListExtra(Utils.BUNDLE_REG_LIST, list);
        return Robolectric.buildActivity(OwnerInfoActivity.class, intent).setup().get();
    }

    /**
     * Formats with the dd-MMM-yyyy pattern and Locale.US month names, e.g. 5 March 2018 gives
     * 05-Mar-2018, the same form as the fixed dates in open.
     */
    private static String daysAgo(LocalDate date) {
        return date.toString("dd-MMM-yyyy", Locale.US);
    }

    @Test
    public void showsEveryFieldAndTitle() throws Exception {
        OwnerInfoActivity owner = open("MH12AB1234", "05-Mar-2018");
        assertEquals("MH12AB1234", owner.getTitle().toString());
        // ids and values pair by position: the insurance date is expected in vinsValue, and
        // fueltypenorms carries the emission norms.
        int[] ids = {R.id.ownernameValue, R.id.makemodelValue, R.id.registrationdateValue,
                R.id.registrationauthorityValue, R.id.vehicleclassValue, R.id.fueltypeValue, R.id.fueltypenorms,
                R.id.vinsValue, R.id.chasisnoValue, R.id.enginenoValue, R.id.fituptoValue};
        String[] values = {"RAHUL SHARMA", "MARUTI SWIFT", "05-Mar-2018", "PUNE RTO", "Motor Car(LMV)", "PETROL",
                "BS IV", "04-Mar-2027", "MA3EWDE1S00123456", "K12MN1234567", "04-Mar-2033"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(values[i], text(owner, ids[i]));
        }
        // A dialog is up right after opening and gone once 1.5 s of scheduled time has passed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1500);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ageFromRegistrationDate() throws Exception {
        LocalDate today = new LocalDate();
        // Dates are built from today, so the expected age text stays fixed whatever day the test
        // runs.
        assertEquals("Just born!", text(open("A1", daysAgo(today)), R.id.vageValue));
        assertEquals("1 year", text(open("A2", daysAgo(today.minusYears(1))), R.id.vageValue));
        assertEquals("2 years and 3 days",
                text(open("A3", daysAgo(today.minusDays(3).minusYears(2))), R.id.vageValue));
        // The registration date is the first of the month fourteen months back, so the age is 1
        // year, 2 months and today's day of month minus one days. On the 10th that is 9, giving "1
        // year, 2 months and 9 days"; on the 1st there is no day part, and on the 2nd the day is
        // singular.
        int days = today.getDayOfMonth() - 1;
        assertEquals("1 year, 2 months" + (days == 0 ? "" : days == 1 ? " and 1 day" : " and " + days + " days"),
                text(open("A4", daysAgo(today.withDayOfMonth(1).minusMonths(14))), R.id.vageValue));
        // Text that is not a date is shown as it stands.
        assertEquals("not a date", text(open("A5", "not a date"), R.id.vageValue));
    }

    @Test
    public void shareOpensChooserWithDetails() throws Exception {
        OwnerInfoActivity owner = open("MH12AB1234", "05-Mar-2018");
        click(owner, R.id.share);
        Intent chooser = shadowOf(owner).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT; the shared text is also passed
        // as the assertion message, so a failure prints it.
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Vehicle Number : MH12AB1234\n Owner Name : RAHUL SHARMA"));
        assertTrue(shared, shared.contains("FitnessUpto : 04-Mar-2033"));
    }

    @Test
    public void searchAgainGoesBack() throws Exception {
        OwnerInfoActivity owner = open("MH12AB1234", "05-Mar-2018");
        click(owner, R.id.searchagain);
        assertTrue(owner.isFinishing());
    }

    @Test
    public void savedVehicleIsListedAndDeletedOnlyOnYes() throws Exception {
        // A number with a space and an apostrophe must come back from storage and the list
        // unchanged.
        OwnerInfoActivity owner = open("MH12 O'BRIEN", "05-Mar-2018");
        click(owner, R.id.download);
        assertEquals("Data Inserted", ShadowToast.getTextOfLatestToast());
        // Saving the same vehicle again is refused rather than stored twice.
        click(owner, R.id.download);
        assertEquals("Already Exist", ShadowToast.getTextOfLatestToast());

        MyDetails saved = start(MyDetails.class);
        RecyclerView list = saved.findViewById(R.id.recyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("MH12 O'BRIEN",
                ((TextView) list.getChildAt(0).findViewById(R.id.vehiclenumber1)).getText().toString());

        list.getChildAt(0).findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Answering no and letting the main looper run must leave the row in place.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(0, list.getAdapter().getItemCount());
        // Yes removes the row from both the adapter and the database, and the empty list is then
        // reported in a snackbar.
        assertEquals(0, new DatabaseHelper(saved).getAllData().getCount());
        assertEquals(Utils.EMPTY_LIST, snack(saved));
    }
}
