/*
 * Tests of the MainActivity menu and cativity_fb, and the helpers the other test classes share:
 * giveAndroidId, run before each test, and clickRow, which returns the intent a row click started,
 * or null if none.
 */
package com.obnevan.carwalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Compared exactly, leading space included.
     */
    static final String NO_STORE_TOAST = " unable to find market app";

    /** A device always has an ANDROID_ID; the menus hash it. */
    static void giveAndroidId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    /** Clicks a row of list_cars as the user would, and returns the intent that it started. */
    static Intent clickRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.list_cars);
        // A null view is accepted; position is passed as both position and id to the list's item
        // click listener.
        list.performItemClick(null, position, position);
        // Returns the next started intent not yet read and removes it, so each click is read once.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Before
    public void setUp() {
        giveAndroidId();
    }

    @Test
    public void menuShowsItsRowsAndBannerAndACategoryOpensItsList() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        ListView list = menu.findViewById(R.id.list_cars);
        // Seven rows: five categories at 0 to 4, Rate Us at 5, Get More Apps at 6.
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Rate Us", ((Car) list.getAdapter().getItem(5)).getTitle());
        assertTrue(menu.findViewById(R.id.adViewindex) instanceof AdView);

        // Row 3 is the fourth category, so CatId becomes "4", and the menu finishes as it opens
        // the list.
        Intent next = clickRow(menu, 3);
        assertEquals("4", Global.CatId);
        assertEquals(activity_main_sub.class.getName(), next.getComponent().getClassName());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateUsSendsTheStorePageAndToastsWhereNoStoreResolves() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        Intent store = clickRow(menu, 5);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.obnevan.carwalls", store.getDataString());

        // From here startActivity throws ActivityNotFoundException for an intent no activity
        // resolves, as on a device with no store, so the second click starts nothing.
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(clickRow(menu, 5));
        assertEquals(NO_STORE_TOAST, ShadowToast.getTextOfLatestToast());
        // The menu stays open when the store can't be reached.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void getMoreAppsSendsTheStoreSearchAndItsBackReturnsToTheMenu() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        Intent more = clickRow(menu, 6);
        assertEquals(cativity_fb.class.getName(), more.getComponent().getClassName());

        // The search starts in onCreate, so setting up the activity is enough to start it.
        cativity_fb fb = Robolectric.buildActivity(cativity_fb.class, more).setup().get();
        Intent search = shadowOf(fb).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertTrue(search.getDataString().startsWith("market://search?q="));

        fb.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(fb).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fb.isFinishing());
    }

    @Test
    public void getMoreAppsToastsWhereNoStoreResolves() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
        // With no store resolving, onCreate's startActivity throws and the toast shows instead.
        Robolectric.setupActivity(cativity_fb.class);
        assertEquals(NO_STORE_TOAST, ShadowToast.getTextOfLatestToast());
    }
}
