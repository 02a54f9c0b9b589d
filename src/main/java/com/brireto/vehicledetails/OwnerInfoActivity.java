/*
 * Shows one vehicle's registration record passed in through the launching Intent. It fills a fixed
 * set of text views with the record's fields and a computed age, and offers three floating
 * buttons: go back, save the record to the local database unless its registration number is
 * already stored, and share a plain-text summary. onCreate finds the views and then calls
 * listVehicle, which sets listPos; both click handlers read listPos, so listVehicle must run
 * before any click. Banner ads are requested only when isOnline reports a connection, and
 * function_calculateAge supplies the age text used on screen, in the saved row and in the shared
 * text.
 */
package com.brireto.vehicledetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brireto.vehicledetails.model.DisplayData;
import com.brireto.vehicledetails.model.VehicleTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class OwnerInfoActivity extends AppCompatActivity {
    private static Dialog dialogloader;
    public LinearLayoutManager linearLayoutManager;
    LinearLayout linearAdsBanner;
    Toolbar toolbar;
    FloatingActionButton shareBtn, searchBtn, download;
    DatabaseHelper myDb;
    TextView reg_No, owner_name, engine_No, maker_name, vehicle_Class, fintness_date, state_name, fuel_Type, insurance_Upto,
            reg_Date, fuel_Norms, chasis_No, reg_Authority, vehi_Age, rto_name;
    /**
     * The record on display; set once by listVehicle and read later by the download and share
     * handlers.
     */
    VehicleTable listPos;
    String TAG = OwnerInfoActivity.class.getSimpleName();
    private ArrayList<VehicleTable> listVehilse;
    /**
     * Label/value pairs built in listVehicle, one for each entry of Utils.VEHICLE_TITLE.
     */
    private ArrayList<DisplayData> listVehicle;
    private RecyclerView recyclerView;
    private Bundle bundle;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activitty_result);

        toolbar = findViewById(R.id.toolbar);
        myDb = new DatabaseHelper(this);
        // Ads are requested only with a network connection; any exception from ad setup is printed
        // and swallowed so the details still show.
        if (isOnline()) {
            try {
                FBInter.FullScreen(this);
                mAdView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The toolbar has to be installed first so getSupportActionBar has a bar to return; the up
        // arrow it enables is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listVehicle = new ArrayList<>();
        bundle = getIntent().getExtras();

        // Every text view must be looked up before listVehicle runs, since it writes into them.
        owner_name = findViewById(R.id.ownernameValue);
        vehicle_Class = findViewById(R.id.vehicleclassValue);
        engine_No = findViewById(R.id.enginenoValue);
        state_name = findViewById(R.id.vstateValue);
        insurance_Upto = findViewById(R.id.vinsValue);
        maker_name = findViewById(R.id.makemodelValue);
        fintness_date = findViewById(R.id.fituptoValue);
        fuel_Norms = findViewById(R.id.fueltypenorms);
        fuel_Type = findViewById(R.id.fueltypeValue);
        chasis_No = findViewById(R.id.chasisnoValue);
        reg_Authority = findViewById(R.id.registrationauthorityValue);
        vehi_Age = findViewById(R.id.vageValue);
        reg_Date = findViewById(R.id.registrationdateValue);

        shareBtn = findViewById(R.id.share);
        searchBtn = findViewById(R.id.searchagain);
        download = findViewById(R.id.download);

        // Raised above the other views so the floating buttons stay drawn on top.
        shareBtn.bringToFront();
        searchBtn.bringToFront();
        download.bringToFront();

        listVehicle();
        // Search again just returns to the previous screen.
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks the registration number up first, so a number already in the table is not
                // inserted again; the cursor is closed after either branch.
                Cursor res = myDb.getParticularData(listPos.getRegNo());
                if (res.getCount() == 0) {
                    // The age is stored as the text computed at this moment, not as a value that
                    // updates later.
                    boolean isInserted = myDb.insertData(listPos.getRegNo(), listPos.getOwnerName(), listPos.getMakerName(), function_calculateAge(listPos.getRegDate()), listPos.getRegDate(),
                            listPos.getRtoName(), listPos.getVehicleClass(), listPos.getFuelType(), listPos.getFuelNorms(), listPos.getInsuranceUpto(), listPos.getChassisNo(), listPos.getEngineNo(), listPos.getFitUpto());

                    if (isInserted) Toast.makeText(OwnerInfoActivity.this, "Data Inserted", Toast.LENGTH_LONG).show();
                    else
                        Toast.makeText(OwnerInfoActivity.this, "Data not Inserted", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(OwnerInfoActivity.this, "Already Exist", Toast.LENGTH_SHORT).show();
                }
                res.close();

            }
        });
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a multi-line summary of the same fields as the screen, plus a store link
                // for this package, and hands it to the share chooser.
                function_shareData(
                        "Vehicle Registration Details: \n\n Vehicle Number : " + String.valueOf(listPos.getRegNo()
                                + "\n Owner Name : " + String.valueOf(listPos.getOwnerName())
                                + "\n Vehicle Name : " + String.valueOf(listPos.getMakerName())
                                + "\n Vehicle Age : " + String.valueOf(function_calculateAge(listPos.getRegDate()))
                                + "\n Registration Date : " + String.valueOf(listPos.getRegDate())
                                + "\n Registering Authority : " + String.valueOf(listPos.getRtoName())
                                + "\n Vehicle Class : " + String.valueOf(listPos.getVehicleClass())
                                + "\n Fuel Type : " + String.valueOf(listPos.getFuelType())
                                + "\n Fuel Norms : " + String.valueOf(listPos.getFuelNorms())
                                + "\n Vehicle Insured Upto : " + String.valueOf(listPos.getInsuranceUpto())
                                + "\n Chasi Number : " + String.valueOf(listPos.getChassisNo())
                                + "\n Engine Number : " + String.valueOf(listPos.getEngineNo())
                                + "\n FitnessUpto : " + String.valueOf(listPos.getFitUpto())
                                + "\n MoreDetails : https://play.google.com/store/apps/details?id=" + getPackageName())
                );
            }
        });
    }

    /**
     * Reads the record list from the Intent extras under Utils.BUNDLE_REG_LIST and uses only its
     * first element, so the caller must pass a non-empty list. It titles the screen with the
     * registration number and writes each field into its text view; String.valueOf turns a null
     * field into the text null. It then builds listVehicle.
     */
    public void listVehicle() {
        listVehilse = getIntent().getExtras().getParcelableArrayList(Utils.BUNDLE_REG_LIST);
        listPos = listVehilse.get(0);
        // Kept in the same order as Utils.VEHICLE_TITLE: index 0 holds the registration number
        // labelled Registration No., and index 11 holds the fuel norms labelled Fuel Norms. The
        // loop below pairs the two arrays by index, so both must keep twelve entries in matching
        // order.
        String[] val = {
                listPos.getRegNo(),
                listPos.getChassisNo(),
                listPos.getEngineNo(),
                listPos.getFitUpto(),
                listPos.getFuelType(),
                listPos.getInsuranceUpto(),
                listPos.getMakerName(),
                listPos.getOwnerName(),
                listPos.getRegDate(),
                listPos.getRtoName(),
                listPos.getVehicleClass(),
                listPos.getFuelNorms()
        };

        setTitle(String.valueOf(listPos.getRegNo()));
        chasis_No.setText(String.valueOf(listPos.getChassisNo()));
        engine_No.setText(String.valueOf(listPos.getEngineNo()));
        reg_Authority.setText(String.valueOf(listPos.getRtoName()));
        vehi_Age.setText(String.valueOf(function_calculateAge(listPos.getRegDate())));
        owner_name.setText(String.valueOf(listPos.getOwnerName()));
        reg_Date.setText(String.valueOf(listPos.getRegDate()));
        maker_name.setText(String.valueOf(listPos.getMakerName()));
        insurance_Upto.setText(String.valueOf(listPos.getInsuranceUpto()));
        vehicle_Class.setText(String.valueOf(listPos.getVehicleClass()));
        fintness_date.setText(String.valueOf(listPos.getFitUpto()));
        fuel_Type.setText(String.valueOf(listPos.getFuelType()));
        fuel_Norms.setText(String.valueOf(listPos.getFuelNorms()));

        for (int i = 0; i < Utils.VEHICLE_TITLE.length; i++) {
            DisplayData data = new DisplayData();
            data.setKey(Utils.VEHICLE_TITLE[i]);
            data.setValue(val[i]);
            listVehicle.add(data);
        }

    }

    /**
     * Returns true for an active network that is connected or connecting; a missing network or any
     * exception gives false.
     */
    private boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Sends the text as a plain-text ACTION_SEND with a fixed subject, wrapped in a chooser so the
     * user picks the target app.
     */
    private void function_shareData(String share) {
        Intent myIntent = new Intent(android.content.Intent.ACTION_SEND);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myIntent.setType("text/plain");
        myIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Vehicle Info");
        myIntent.putExtra(android.content.Intent.EXTRA_TEXT, share);
        startActivity(Intent.createChooser(myIntent, "Share with:"));
    }

    /**
     * Turns a registration date such as 05-Mar-2015 into the years, months and days from that date
     * to today. The string is parsed as dd-MMM-yyyy, then reformatted and reparsed as dd/MM/yyyy.
     * It is split into year, month and day for a Joda LocalDate, and a yearMonthDay Period to now
     * gives the three parts. If the first parse fails, the input text is returned unchanged; any
     * later exception yields an empty string.
     */
    private String function_calculateAge(String str_date) {
        Date fit_date;
        String age = str_date;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            final String formate_date = sdf.format(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(str_date));
            fit_date = sdf.parse(formate_date);
            try {
                // PeriodType.yearMonthDay keeps weeks out, so 17 days stays 17 days instead of 2
                // weeks and 3 days.
                Period period = new Period(new LocalDate(Integer.valueOf(String.valueOf(DateFormat.format("yyyy", fit_date))), Integer.valueOf(String.valueOf(DateFormat.format("MM", fit_date))), Integer.valueOf(String.valueOf(DateFormat.format("dd", fit_date)))), new LocalDate(), PeriodType.yearMonthDay());
                int months = period.getMonths();
                int years = period.getYears();
                int days = period.getDays();
                // A zero period means the date is today.
                if (days == 0 && years == 0 && months == 0) {
                    age = "Just born!";
                } else {
                    String Y;
                    String M;
                    String D;
                    // Chooses singular or plural units; a zero part gets an empty unit and is left
                    // out below.
                    if (years != 0 && years >= 2) Y = "years";
                    else if (years != 0 && years == 1) Y = "year";
                    else Y = "";
                    if (months != 0 && months >= 2) M = "months";
                    else if (months != 0 && months == 1) M = "month";
                    else M = "";

                    if (days != 0 && days >= 2) D = "days";
                    else if (days != 0 && days == 1) D = "day";
                    else D = "";

                    String D_Count = "";
                    if (days != 0) D_Count = days + " " + D;

                    // When days follow, the months part ends with and, giving for example 2 months
                    // and 5 days; without days it is just 2 months.
                    String M_Count = "";
                    if (months != 0 && days != 0) M_Count = months + " " + M + " and ";
                    else if (months != 0) M_Count = months + " " + M;

                    // Joins the parts with a comma after the years when months exist, or with and
                    // when only days follow. Years 3, months 2, days 5 gives 3 years, 2 months and
                    // 5 days; years 1, months 0, days 1 gives 1 year and 1 day; years 2 alone
                    // gives 2 years. With no years, the months and days text stands alone, such as
                    // 4 days.
                    if (years != 0 && years <= 1 && months != 0) age = years + " " + Y + ", " + M_Count + D_Count;
                    else if (years != 0 && years <= 1 && months == 0 && days != 0)
                        age = years + " " + Y + " and " + D_Count;
                    else if (years != 0 && years <= 1 && months == 0 && days == 0)
                        age = years + " " + Y;
                    else if (years >= 2 && months != 0) age = years + " " + Y + ", " + M_Count + D_Count;
                    else if (years >= 2 && months == 0 && days != 0)
                        age = years + " " + Y + " and " + D_Count;
                    else if (years >= 2 && months == 0 && days == 0) age = years + " " + Y;
                    else age = M_Count + D_Count;
                }
            } catch (Exception e) {
                age = "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return age;
    }

    public void showNativeBanner() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
