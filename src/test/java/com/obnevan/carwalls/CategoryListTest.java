/*
 * Robolectric tests of the category list, activity_main_sub, opened as the user opens it:
 * MenuTest.clickRow clicks a row on a fresh MainActivity, and the intent that click started builds
 * the list screen. The ANDROID_ID is set before each test.
 */
package com.obnevan.carwalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {

    @Before
    public void setUp() {
        MenuTest.giveAndroidId();
    }

    /** Opens the list of the menu's category row, as the menu does. */
    static activity_main_sub openCategory(int menuRow) {
        Intent intent = MenuTest.clickRow(Robolectric.setupActivity(MainActivity.class), menuRow);
        return Robolectric.buildActivity(activity_main_sub.class, intent).setup().get();
    }

    @Test
    public void eachCategoryShowsItsCars() {
        // Rows expected per category, indexed by menu row; the message names the category as row +
        // 1, as menu row 3 gives CatId 4 in MenuTest.
        int[] counts = {11, 10, 8, 10, 10};
        for (int row = 0; row < counts.length; row++) {
            ListView list = openCategory(row).findViewById(R.id.list_cars);
            assertEquals("category " + (row + 1), counts[row], list.getAdapter().getCount());
        }
    }

    @Test
    public void aCarOpensItsGalleryAndBackReturnsToTheMenu() {
        activity_main_sub sub = openCategory(2);
        Intent gallery = MenuTest.clickRow(sub, 1);
        // The second car of menu row 2 carries set id 2115, which the click stores in
        // Global.TestId before the gallery opens.
        assertEquals("2115", Global.TestId);
        assertEquals(activity_gallery.class.getName(), gallery.getComponent().getClassName());
        assertTrue(sub.isFinishing());

        activity_main_sub again = openCategory(2);
        again.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
