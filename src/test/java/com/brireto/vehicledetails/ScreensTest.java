/*
 * Checks the simpler screens one by one: the RC status web page with pull to refresh, the privacy
 * page, the licence screen and language selection. Language choices are read back through the
 * language helper from the private preferences file named Context, key languageselect.
 */
package com.brireto.vehicledetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brireto.vehicledetails.Exam.ApplyForLicence;
import com.brireto.vehicledetails.Exam.Selecet_Language;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends AppHost {

    @Test
    public void rcStatusPageRefreshesAndCloses() {
        RCBook rc = start(RCBook.class);
        WebView page = rc.findViewById(R.id.webview);
        assertEquals("https://vahan.nic.in/nrservices/faces/user/searchstatus.xhtml", shadowOf(page).getLastLoadedUrl());
        SwipeRefreshLayout pull = rc.findViewById(R.id.container);
        pull.setRefreshing(true);
        rc.onRefresh();
        // The refresh reloads only after a delay: not yet at 1900 ms, done by 2100 ms, and the
        // spinner has stopped by then.
        idle(1900);
        assertEquals(0, shadowOf(page).getReloadInvocations());
        idle(200);
        assertEquals(1, shadowOf(page).getReloadInvocations());
        assertFalse(pull.isRefreshing());
        click(rc, R.id.backbtn1);
        assertTrue(rc.isFinishing());
    }

    @Test
    public void privacyPageUnderToolbar() {
        PrivacyActivity privacy = start(PrivacyActivity.class);
        assertEquals("https://apps-blog.example/2020/07/privacy-policy.html",
                shadowOf((WebView) privacy.findViewById(R.id.activity_main_webview)).getLastLoadedUrl());
        assertEquals(privacy.getString(R.string.app_name),
                ((Toolbar) privacy.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void applyForLicenceOpensWithToolbarAndBanner() {
        ApplyForLicence licence = start(ApplyForLicence.class);
        assertEquals("Apply For License", ((Toolbar) licence.findViewById(R.id.toolbar_lic_details)).getTitle());
        assertNotNull(licence.findViewById(R.id.adView));
        // Two seconds on, no dialog has appeared on this screen.
        idle(2000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void languageButtonsStoreTheirLanguageAndUpKeepsIt() {
        // Buttons and stored values pair by position; the gujrati button stores the spelling
        // gujarati.
        int[] buttons = {R.id.hindi, R.id.english, R.id.marathi, R.id.gujrati};
        String[] languages = {"hindi", "english", "marathi", "gujarati"};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh activity is needed for each button, since each click finishes the screen.
            Selecet_Language select = start(Selecet_Language.class);
            click(select, buttons[i]);
            assertTrue(select.isFinishing());
            assertEquals(languages[i], language(select));
        }
        Selecet_Language select = start(Selecet_Language.class);
        // Up arrives as a menu item with android.R.id.home; it closes the screen and keeps the
        // last choice, gujarati, already in preferences.
        MenuItem up = new RoboMenuItem(android.R.id.home);
        select.onOptionsItemSelected(up);
        assertTrue(select.isFinishing());
        assertEquals("gujarati", language(select));
    }

    /**
     * Null when no language has been stored yet.
     */
    static String language(Context context) {
        return context.getSharedPreferences("Context", Context.MODE_PRIVATE).getString("languageselect", null);
    }
}
