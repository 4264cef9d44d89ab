/*
 * Checks DbHelper's image-link table, reading back through a second DbHelper built on the same
 * context rather than the writing one, and checks Global.md5 against known digests.
 */
package com.obnevan.carwalls;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @Test
    public void storesListsCountsAndDeletesLinks() {
        DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
        db.addImages(new Image("http://a/1.png"));
        // A null image adds no row, so three calls leave a count of 2.
        db.addImages(null);
        db.addImages(new Image("http://a/2.png"));
        assertEquals(2, db.rowcount());
        // Index 1 holds the second link added, so rows come back in insertion order.
        assertEquals("http://a/2.png", new DbHelper(RuntimeEnvironment.getApplication()).getAllImages().get(1).getIMG());

        db.deleteallImages();
        assertEquals(0, db.rowcount());
        assertEquals(0, new DbHelper(RuntimeEnvironment.getApplication()).getAllImages().size());
    }

    @Test
    public void md5GivesTheLowerCaseHexDigest() {
        // d41d8cd98f00b204... has bytes below 0x10, which must keep their leading zero.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", new Global().md5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", new Global().md5("abc"));
    }
}
