/*
 * Runs the home screen: a search that looks up a registration number over HTTP, and buttons that
 * each start another screen. A search shows a blocking progress dialog and fetches on a background
 * thread. It then returns to the UI thread to dismiss the dialog and either show a message or pass
 * the records to OwnerInfoActivity. fetch reads the whole response body as a JSON array and turns
 * each element into a VehicleTable.
 */
package com.brireto.vehicledetails;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brireto.vehicledetails.Exam.ApplyForLicence;
import com.brireto.vehicledetails.Exam.Exam;
import com.brireto.vehicledetails.Exam.Selecet_Language;
import com.brireto.vehicledetails.model.VehicleTable;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Home screen: the registration look-up and a button for each other screen. The registration
 * server is Utils.BASE_URL unless the system property vehicledetails.server names another.
 */
public class MainActivity extends AppCompatActivity {
    EditText regNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        regNumber = findViewById(R.id.regno);
        findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input of only spaces count as empty, so search rejects it.
                search(regNumber.getText().toString().trim());
            }
        });
        opens(R.id.saved, MyDetails.class);
        opens(R.id.rcstatus, RCBook.class);
        opens(R.id.exam, Exam.class);
        opens(R.id.language, Selecet_Language.class);
        opens(R.id.licence, ApplyForLicence.class);
        opens(R.id.privacy, PrivacyActivity.class);
    }

    /**
     * The bounded type lets only Activity subclasses be wired to a button.
     */
    private void opens(int button, final Class<? extends Activity> screen) {
        findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    private void search(final String regNo) {
        // Empty input never reaches the network; the user sees the EMPTY message instead.
        if (regNo.isEmpty()) {
            Utility.showSnake(Utils.EMPTY, this);
            return;
        }
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage(Utils.PLEASE_WAIT);
        // The dialog is not cancelable, so it stays until the result step below dismisses it.
        pd.setCancelable(false);
        pd.show();
        // Network work runs off the main thread, because Android does not allow it on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null when fetch throws, which the UI step reports as SERVER_DOWN. An empty
                // list instead means the server answered with no records.
                ArrayList<VehicleTable> found = null;
                try {
                    found = fetch(regNo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final ArrayList<VehicleTable> list = found;
                // Dismissing the dialog and showing messages must happen on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pd.dismiss();
                        // A timeout, a non-200 status or bad JSON all end here as null.
                        if (list == null) {
                            Utility.showSnake(Utils.SERVER_DOWN, MainActivity.this);
                        } else if (list.isEmpty()) {
                            Utility.showSnake(Utils.REG_NOT_EXIT, MainActivity.this);
                        } else {
                            Intent intent = new Intent(MainActivity.this, OwnerInfoActivity.class);
                            // VehicleTable is Parcelable, so the list travels whole in the intent.
                            intent.putParcelableArrayListExtra(Utils.BUNDLE_REG_LIST, list);
                            startActivity(intent);
                        }
                    }
                });
            }
        }).start();
    }

    private static ArrayList<VehicleTable> fetch(String regNo) throws Exception {
        // The base must already carry a query string, since the number is appended as
        // "&regno=...". For example, "MH 12" becomes "&regno=MH+12".
        String server = System.getProperty("vehicledetails.server", Utils.BASE_URL);
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "&regno="
                + URLEncoder.encode(regNo, "UTF-8")).openConnection();
        // With both timeouts set, a stalled connect or read throws and is reported as SERVER_DOWN.
        connection.setConnectTimeout(Utils.SERVER_TIMEOUT);
        connection.setReadTimeout(Utils.SERVER_TIMEOUT);
        try {
            // Any status other than 200 is treated as a failure.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[4096];
            // Reads to the end of the stream in 4 KB chunks, collecting the whole body before
            // parsing.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            // The body must be a JSON array; a single object or plain text throws and is reported
            // as a server failure.
            JSONArray records = new JSONArray(body.toString("UTF-8"));
            ArrayList<VehicleTable> list = new ArrayList<>();
            for (int i = 0; i < records.length(); i++) {
                list.add(new VehicleTable(records.getJSONObject(i)));
            }
            return list;
        } finally {
            // Runs on success and on failure alike, so the connection is always released.
            connection.disconnect();
        }
    }
}
