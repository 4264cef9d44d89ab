/*
 * Drives activity_gallery against ImageService. setUp writes set 2093's pictures into a temporary
 * folder, serves them on a free port and points the JVM's HTTP proxy there, so the app's image
 * requests reach that server. Pictures are told apart by pixel width: width reads it from a link,
 * shownWidth from the bitmap on screen after settle has waited for it.
 */
package com.obnevan.carwalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.sun.net.httpserver.HttpServer;

import imageservice.ImageService;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The gallery against the image service stand-in, reached through the JVM's proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer service;

    @Before
    public void setUp() throws Exception {
        MenuTest.giveAndroidId();
        // Set 2093 holds three pictures told apart by their width; each HD one is four times wider.
        for (int width = 10; width <= 30; width += 10) {
            // Widths 10, 20 and 30 give w10.png, w20.png and w30.png, with HD partners w10L.png at
            // 40, w20L.png at 80 and w30L.png at 120; only the first three are listed, since each
            // L file has a partner.
            picture("2093/w" + width + ".png", width);
            picture("2093/w" + width + "L.png", width * 4);
        }
        // Port 0 lets the system pick a free port, read back from the server's address.
        service = ImageService.start(0, folder.getRoot());
        // With these properties, HttpURLConnection sends every http request to this server
        // whatever its host; links built from the request's Host header therefore keep the app's
        // host, imageservice.example.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(service.getAddress().getPort()));
    }

    @After
    public void tearDown() {
        service.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void picture(String name, int width) throws Exception {
        File file = new File(folder.getRoot(), name);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(width, 8, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    /** Menu, category list, gallery, as the user opens them; waits for the set to load. */
    private activity_gallery openGallery(int menuRow, int carRow) {
        // Clicking carRow in the category list returns the intent that opens the gallery on that
        // car's set.
        Intent intent = MenuTest.clickRow(CategoryListTest.openCategory(menuRow), carRow);
        return settle(Robolectric.buildActivity(activity_gallery.class, intent).setup().get());
    }

    /** Waits for the picture on screen to arrive, or for the gallery to give up. */
    private static activity_gallery settle(activity_gallery gallery) {
        // A ten-second cap, so a gallery that neither shows a picture nor finishes ends the wait
        // instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while ((gallery.img == null || gallery.img.getDrawable() == null) && !gallery.isFinishing()
                && System.currentTimeMillis() < end) {
            // idle runs whatever is queued on the main looper, such as results posted back by
            // background threads; yield gives those threads a turn.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        return gallery;
    }

    private static int shownWidth(activity_gallery gallery) {
        return ((BitmapDrawable) settle(gallery).img.getDrawable()).getBitmap().getWidth();
    }

    private static int width(Image image) {
        String link = image.getIMG();
        // Takes the number between the last "/w" and the extension, so ".../w20.png" gives 20; an
        // HD link ".../w20L.png" would throw NumberFormatException.
        return Integer.parseInt(link.substring(link.lastIndexOf("/w") + 2, link.lastIndexOf('.')));
    }

    @Test
    public void loadShowsTheFirstPictureAndReplacesWhatWasStored() {
        // This stale link must be gone after the load, leaving only set 2093's three.
        new DbHelper(RuntimeEnvironment.getApplication()).addImages(new Image("http://old/stale.png"));
        // A device refuses network access on the main thread; record any connection made there.
        final List<URI> onMainThread = new ArrayList<URI>();
        final ProxySelector proxies = ProxySelector.getDefault();
        // Wraps the default selector: select still returns its choice, which honours the proxy
        // properties, so requests still reach ImageService while any URI selected on the main
        // thread is noted.
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if (Looper.getMainLooper().isCurrentThread()) {
                    onMainThread.add(uri);
                }
                return proxies.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                proxies.connectFailed(uri, address, e);
            }
        });
        activity_gallery gallery;
        try {
            gallery = openGallery(0, 0);
        } finally {
            ProxySelector.setDefault(proxies);
        }
        assertEquals(List.of(), onMainThread);

        List<Image> stored = new DbHelper(RuntimeEnvironment.getApplication()).getAllImages();
        List<Integer> widths = new ArrayList<Integer>();
        for (Image image : stored) {
            assertTrue(image.getIMG().startsWith("http://imageservice.example/2093/"));
            widths.add(width(image));
        }
        // Three links, one per non-HD picture, checked as a set since ImageService shuffles them.
        assertEquals(3, widths.size());
        assertTrue(widths.containsAll(List.of(10, 20, 30)));
        assertEquals(width(stored.get(0)), shownWidth(gallery));
    }

    @Test
    public void unreachableServiceRestartsTheApp() {
        // Stopped before opening, so the set request fails to connect; the gallery must then
        // finish and start MainActivity with CLEAR_TASK.
        service.stop(0);
        activity_gallery gallery = openGallery(0, 0);
        assertTrue(gallery.isFinishing());
        Intent restart = shadowOf(gallery).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void nextAndPreviousStepThroughTheSetAndNextWrapsAtItsEnd() {
        activity_gallery gallery = openGallery(0, 0);
        List<Image> set = gallery.imageList;
        // Next past the last wraps to the first; Previous stays on the first.
        int[] nextShows = {1, 2, 0, 1};
        // Starting from index 0 of three: 1, 2, then wrap to 0, then 1.
        for (int index : nextShows) {
            gallery.butNext.performClick();
            assertEquals(width(set.get(index)), shownWidth(gallery));
        }
        // From index 1, one Previous reaches 0 and a second stays there.
        int[] previousShows = {0, 0};
        for (int index : previousShows) {
            gallery.butPre.performClick();
            assertEquals(width(set.get(index)), shownWidth(gallery));
        }
    }

    @Test
    public void barPressedBeforeTheSetLoadsLeavesTheGalleryToLoadIt() {
        // Holds any AsyncTask work until runAll, so the buttons below are pressed while imageList
        // is still empty.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Intent intent = MenuTest.clickRow(CategoryListTest.openCategory(0), 0);
        activity_gallery gallery = Robolectric.buildActivity(activity_gallery.class, intent).setup().get();
        gallery.butWp.performClick();
        gallery.butNext.performClick();
        background.runAll();
        // After the held work runs, the first picture must be shown and the early presses must
        // have raised no toast.
        assertEquals(width(settle(gallery).imageList.get(0)), shownWidth(gallery));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hdShowsTheLargePictureOfTheOneOnScreen() {
        activity_gallery gallery = openGallery(0, 0);
        int width = shownWidth(gallery);
        gallery.butHD.performClick();
        // HD loads the same name with "L" before the extension, which setUp made four times wider.
        assertEquals(width * 4, shownWidth(gallery));
        assertEquals("Sucessfully Done!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wallpaperSetsThePictureOnScreen() {
        activity_gallery gallery = openGallery(0, 0);
        gallery.butWp.performClick();
        // The shadow keeps the bitmap last set for FLAG_SYSTEM; assertSame demands the very Bitmap
        // on screen.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery))
                .getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertSame(((BitmapDrawable) gallery.img.getDrawable()).getBitmap(), wallpaper);
        assertEquals("Sucessfully Set As Wallpaper", ShadowToast.getTextOfLatestToast());

        // A picture that fails to load leaves nothing to set.
        String next = gallery.imageList.get(1).getIMG();
        // With its file gone, ImageService answers the GET for link 1 with 404.
        new File(folder.getRoot(), next.substring("http://imageservice.example/".length())).delete();
        gallery.butNext.performClick();
        gallery.butWp.performClick();
        // The one toast is from the first set; the second press raised none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void infoShowsTheTextOfTheSet() {
        activity_gallery gallery = openGallery(0, 0);
        gallery.butInfo.performClick();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Set 2093 is the first car of menu row 0.
        assertTrue(dialog.getMessage().toString().startsWith("The Ford Model B"));
    }

    @Test
    public void pinchZoomsNoFurtherThanTheMaximum() {
        activity_gallery gallery = openGallery(0, 0);
        TouchImageView view = gallery.img;
        // Read relative to the start, because the matrix's scale also holds the fit-to-view
        // factor.
        float before = scaleOf(view);
        // Fingers 300 px apart, then 500, 1000 and 3000: a tenfold pinch, held to 4x.
        pinch(view, MotionEvent.ACTION_DOWN, 150);
        // The pointer index 1, shifted into the action, adds the second finger.
        pinch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 150);
        // The gesture begins at this 500 px span, so scaling counts from here: 1000 / 500 gives
        // 2x, then 3000 / 1000 would give 6x, held at 4x.
        pinch(view, MotionEvent.ACTION_MOVE, 250);
        pinch(view, MotionEvent.ACTION_MOVE, 500);
        assertEquals(2f, scaleOf(view) / before, 0.01f);
        pinch(view, MotionEvent.ACTION_MOVE, 1500);
        assertEquals(4f, scaleOf(view) / before, 0.01f);
    }

    private static float scaleOf(TouchImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    // Two fingers at the same distance either side of x = 200
    private static void pinch(TouchImageView view, int action, float half) {
        int count = action == MotionEvent.ACTION_DOWN ? 1 : 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // The span is 2 * half and the focus stays at x = 200.
            coords[i].x = i == 0 ? 200 - half : 200 + half;
            coords[i].y = 200;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void aSetWithNoPicturesShowsTheIconAndPagingGoesOn() {
        // Car row 1's set has no folder under setUp's root, so ImageService answers "Default|".
        activity_gallery gallery = openGallery(0, 1);
        assertEquals(R.drawable.ic_launcher, shadowOf(gallery.img.getDrawable()).getCreatedFromResId());
        // The bar layouts stay nested and Next stays attached after paging the empty set.
        assertSame(gallery.ll1, gallery.ll2.getParent());
        gallery.butNext.performClick();
        assertEquals(R.drawable.ic_launcher, shadowOf(gallery.img.getDrawable()).getCreatedFromResId());
        assertNotNull(gallery.butNext.getParent());
    }

    @Test
    public void backOpensTheCategoryList() {
        activity_gallery gallery = openGallery(0, 0);
        // Back opens the category list, while the list's own back goes to the menu.
        gallery.onBackPressed();
        assertEquals(activity_main_sub.class.getName(),
                shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gallery.isFinishing());
    }
}
