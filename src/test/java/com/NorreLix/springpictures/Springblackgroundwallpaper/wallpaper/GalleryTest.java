/*
 * Drives the app's gallery screen under Robolectric with native graphics, so bitmaps carry real
 * pixels. Each job is checked through what the app leaves behind: preferences, views, started
 * intents, MediaStore and Downloads files, and the shadow WallpaperManager. Before every test,
 * App.start() and App.prefs() supply the activity and preferences that the checks read. Browsing
 * always goes through select(). Expected colours come from the app's own drawables, so the checks
 * follow the resources rather than fixed values, and JPEG output is compared loosely through
 * assertNear.
 */
package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/** Jobs 1 to 5: start, browse, share, save and set, each on an item other than the first. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryTest {
    abhay app;
    Gallery gallery;
    SharedPreferences prefs;

    @Before
    public void start() {
        // Runs AsyncTask background work synchronously on the calling thread, so any work the app
        // hands to an AsyncTask has finished once the click or App.idle() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = App.start();
        gallery = app.findViewById(R.id.svcd);
        prefs = App.prefs();
    }

    /**
     * setSelection alone may leave callbacks and loading queued; idling afterwards lets them run
     * before the test reads the preview or clicks a button.
     */
    void select(int position) {
        gallery.setSelection(position);
        App.idle();
    }

    /** The colour of wallpaper penny[position], as the app's own resources hold it. */
    int colour(int position) {
        // The name at that index of R.array.penny is looked up as a drawable of this package, and
        // that drawable's top-left pixel is returned; a name with no such drawable makes the test
        // fail with an exception instead of giving a colour.
        String name = app.getResources().getStringArray(R.array.penny)[position];
        int id = app.getResources().getIdentifier(name, "drawable", app.getPackageName());
        return BitmapFactory.decodeResource(app.getResources(), id).getPixel(0, 0);
    }

    /**
     * Uses the centre pixel; callers compare it with a drawable's corner colour through
     * assertNear, because JPEG re-encoding shifts channels slightly.
     */
    static int colour(InputStream jpeg) {
        Bitmap image = BitmapFactory.decodeStream(jpeg);
        return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }

    static void assertNear(int expected, int actual) {
        // Shifts 0, 8 and 16 select blue, green and red (>> binds before &), so alpha is never
        // compared. Each channel may be off by up to 3: expected 0xFF102030 and actual 0xFF12212E
        // pass, with differences of 2, 1 and 2.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 0xff, actual >> shift & 0xff, 3);
        }
    }

    @Test
    public void startLoadsTheSettingsCountsTheLaunchAndShowsTheGallery() {
        assertEquals("Spring Wallpapers", prefs.getString("canoe", ""));
        // Robolectric gives every test fresh preferences, so the single start in @Before leaves
        // this counter at exactly 1.
        assertEquals(1, prefs.getLong("downhill", 0));
        assertEquals(90, prefs.getLong("jared", 0));
        assertTrue(prefs.getString("lesbians", "").contains("\"exploit\":100"));
        assertEquals(app.getResources().getStringArray(R.array.dealt).length, gallery.getCount());
        // The AdView stub shows "Ad" only after loadAd, so this proves the banner was requested.
        assertEquals("Ad", ((TextView) app.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void browseShowsTheSelectedWallpaperFullSizeAndRecyclesTheOldPreview() {
        ImageView preview = app.findViewById(R.id.couples);
        // The first bitmap is kept before selecting, since afterwards the view no longer refers to
        // it and its recycled state could not be checked.
        Bitmap first = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        select(4);
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        assertEquals(colour(4), shown.getPixel(0, 0));
        assertEquals(540, shown.getWidth());
        assertTrue(first.isRecycled());
    }

    @Test
    public void shareWritesTheWallpaperIntoANewMediaStoreImageAndOpensAChooser() throws Exception {
        select(2);
        shadowOf(app.getApplication()).grantPermissions(App.STORAGE);
        app.findViewById(R.id.issuance).performClick();
        App.idle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and the image Uri is that inner
        // intent's EXTRA_STREAM.
        Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(image.toString().startsWith(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        assertNear(colour(2), colour(app.getContentResolver().openInputStream(image)));
    }

    @Test
    public void saveWritesTheNamedJpegToDownloadsAndOpensTheAfterActionScreen() throws Exception {
        // Positions are zero-based but file names are one-based: position 3 saves spring_4, and
        // position 1 below would give spring_2.
        select(3);
        shadowOf(app.getApplication()).grantPermissions(App.STORAGE);
        app.findViewById(R.id.dairy).performClick();
        App.idle();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "SpringWallpapers_spring_4.jpg");
        try (InputStream in = new FileInputStream(saved)) {
            // 0xFF 0xD8 is the JPEG start-of-image marker.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        assertNear(colour(3), colour(new FileInputStream(saved)));
        assertEquals("Saved to Downloads: SpringWallpapers_spring_4.jpg", prefs.getString("domains", ""));
        assertEquals(shaun.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void setPutsTheWallpaperOnHomeLockOrBothAndCounts() {
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        // Each row holds a button id, then whether home and whether lock must end up showing the
        // current item (1 = yes).
        int[][] cases = {{R.id.home_screen, 1, 0}, {R.id.lock_screen, 0, 1}, {R.id.home_and_lock_screen, 1, 1}};
        for (int i = 0; i < cases.length; i++) {
            select(i + 1);
            app.findViewById(R.id.vertices).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(cases[i][0]).performClick();
            assertFalse(dialog.isShowing());
            Bitmap home = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
            Bitmap lock = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK);
            // Matching the current colour, not just a non-null bitmap, separates a fresh set from
            // what an earlier round left. In round 1 (lock only), home still holds item 1, which
            // must not equal colour(2).
            assertEquals(cases[i][1] == 1, home != null && home.getPixel(0, 0) == colour(i + 1));
            assertEquals(cases[i][2] == 1, lock != null && lock.getPixel(0, 0) == colour(i + 1));
            // Both counters add up across rounds, so after round i they read i + 1.
            assertEquals(i + 1, prefs.getLong("irons", 0));
            assertEquals(i + 1, prefs.getLong("maybe", 0));
            assertEquals("Wallpaper applied.", prefs.getString("domains", ""));
            assertEquals(shaun.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theSetDialogsCloseOnlyDismisses() {
        app.findViewById(R.id.vertices).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, prefs.getLong("irons", 0));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aDeniedPermissionWritesAndStartsNothing() throws Exception {
        select(1);
        app.findViewById(R.id.dairy).performClick();
        // Without a grant the click starts DexterActivity; App.follow runs it so the permission
        // prompt can be answered.
        DexterActivity prompt = App.follow(shadowOf(app).getNextStartedActivity(), DexterActivity.class);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(prompt).getNextStartedActivity().getAction());
        prompt.onRequestPermissionsResult(shadowOf(prompt).getLastRequestedPermission().requestCode, App.STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        App.idle();
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "SpringWallpapers_spring_2.jpg").exists());
        assertEquals("", prefs.getString("domains", ""));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
