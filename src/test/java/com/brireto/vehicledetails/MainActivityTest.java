/*
 * Drives the home screen through its launcher entry, its six buttons and the registration search.
 * The search tests start RegistrationServer on a free port over the vehicles data file and point
 * the system property vehicledetails.server at it. search then types a number, clicks search and
 * waits for the progress dialog to close. The @After step clears the property and stops any
 * server, so each test starts without one.
 */
package com.brireto.vehicledetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.brireto.vehicledetails.Exam.ApplyForLicence;
import com.brireto.vehicledetails.Exam.Exam;
import com.brireto.vehicledetails.Exam.Selecet_Language;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;
import regserver.RegistrationServer;

public class MainActivityTest extends AppHost {
    private HttpServer server;

    @After
    public void stopServer() {
        // Cleared first, so a later test never reads the URL of a server this one has stopped.
        System.clearProperty("vehicledetails.server");
        // Null when the test never called useStandIn.
        if (server != null) {
            server.stop(0);
        }
    }

    private void useStandIn() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // URL.
        server = RegistrationServer.start(0, Paths.get("stubs/server/vehicles.tsv"));
        System.setProperty("vehicledetails.server",
                "http://localhost:" + server.getAddress().getPort() + "/rcdlstatus/?pur_cd=102");
    }

    private MainActivity search(String regNo) throws InterruptedException {
        MainActivity home = start(MainActivity.class);
        ((EditText) home.findViewById(R.id.regno)).setText(regNo);
        click(home, R.id.search);
        // Polls at most 1000 times, 10 ms apart, so roughly 10 s of real time, while the latest
        // dialog is showing. Real sleeping lets work outside the main looper finish, and each idle
        // runs whatever it posted back. With no dialog the loop ends at once.
        for (int i = 0; i < 1000 && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return home;
    }

    @Test
    public void launcherOpensHomeThatReachesEveryScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.brireto.vehicledetails");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0);
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);

        MainActivity home = start(MainActivity.class);
        int[] buttons = {R.id.saved, R.id.rcstatus, R.id.exam, R.id.language, R.id.licence, R.id.privacy};
        Class<?>[] screens = {MyDetails.class, RCBook.class, Exam.class, Selecet_Language.class,
                ApplyForLicence.class, PrivacyActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(home, buttons[i]);
            next(home, screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void foundNumberOpensOwnerDetails() throws Exception {
        useStandIn();
        // Spaces and lower case are deliberate: the record must still be found, and the title
        // shows the compact upper-case number.
        MainActivity home = search(" mh12 ab1234 ");
        OwnerInfoActivity owner = next(home, OwnerInfoActivity.class);
        assertEquals("MH12AB1234", owner.getTitle().toString());
        assertEquals("RAHUL SHARMA", text(owner, R.id.ownernameValue));
    }

    @Test
    public void searchMessages() throws Exception {
        // Runs before any server is set up, so only the blank entry is in play.
        assertEquals(Utils.EMPTY, snack(search("  ")));

        useStandIn();
        MainActivity home = search("KA01ZZ9999");
        assertEquals(Utils.REG_NOT_EXIT, snack(home));
        // The server answers [] for this number, so no screen may be started.
        assertNull(shadowOf(home).peekNextStartedActivity());

        int closed;
        // Binding port 0 and closing the socket yields a port that was free a moment ago, so
        // nothing should be listening when the search connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("vehicledetails.server", "http://localhost:" + closed + "/?pur_cd=102");
        assertEquals(Utils.SERVER_DOWN, snack(search("MH12AB1234")));
    }
}
