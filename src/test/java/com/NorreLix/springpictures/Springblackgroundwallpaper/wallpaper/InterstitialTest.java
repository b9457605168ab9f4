/*
 * Exercises Ads's interstitial logic against the stubbed ad SDKs, which decide loading by the form
 * of the unit id and show standin.AdScreen as a dialog. Results are read from per-day preference
 * counters of shows and clicks keyed by unit, from the dialog on screen, and from Ads's return
 * values.
 */
package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Gallery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: interstitials through the stand-ins, from the app's triggers and by Ads's rules. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    /**
     * Specs have eight comma-separated fields; each of these three ends with an id that its
     * stubbed network accepts.
     */
    static final String ADMOB = "9, 9, 0, 0, 1, 100, admob, ca-app-pub-1/2";
    static final String AUDIENCE = "9, 9, 0, 0, 1, 100, facebook, 12_34";
    static final String UNITY = "9, 9, 0, 0, 1, 100, unity, 56#Interstitial";
    abhay app;
    SharedPreferences prefs;

    @Before
    public void start() {
        app = App.start();
        prefs = App.prefs();
    }

    long shows(String unit) {
        // The key holds the day as well as the unit, so a new day reads the 0 default.
        return prefs.getLong("destroyed" + App.today() + unit, 0);
    }

    long clicks(String unit) {
        return prefs.getLong("turkey" + App.today() + unit, 0);
    }

    /** The "Ad" word and the Close button of the ad screen on show, or null with none showing. */
    static ViewGroup adScreen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so isShowing() is checked as well as null.
        return dialog == null || !dialog.isShowing() ? null
                : (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void clickAndClose() {
        // The click on "Ad" is counted as an ad click. The screen is then looked up again to press
        // Close, and idling runs the dismissal callbacks.
        adScreen().getChildAt(0).performClick();
        adScreen().getChildAt(1).performClick();
        App.idle();
    }

    boolean showInterstitial(String spec1, String spec2, String spec3) {
        boolean started = Ads.showInterstitial(app, "u1", spec1, "u2", spec2, "u3", spec3);
        App.idle();
        return started;
    }

    /** Binds that many gallery cells, as scrolling through the gallery does. */
    void scroll(int cells) {
        Gallery gallery = app.findViewById(R.id.svcd);
        for (int i = 0; i < cells; i++) {
            // getView is called directly with nothing to reuse, and % keeps any cell count inside
            // the adapter.
            gallery.getAdapter().getView(i % gallery.getCount(), null, gallery);
        }
        App.idle();
    }

    @Test
    public void scrollingTheGalleryShowsTheInterstitialPreloadedAtTheStart() {
        scroll(33);
        assertNotNull(adScreen());
        assertEquals(1, shows("gallery_1"));
        assertEquals(1, shows("all_units"));
        assertEquals("ad", prefs.getString("dunlop", ""));
        clickAndClose();
        assertEquals(1, clicks("gallery_1"));
        assertEquals(1, clicks("all_units"));
    }

    @Test
    public void theGalleryTakesTheFirstUnitUnderBothDailyCaps() {
        // 3 shows put gallery_1, and 2 clicks put gallery_2, at their daily caps, so gallery_3 is
        // the first unit under both.
        prefs.edit().putLong("destroyed" + App.today() + "gallery_1", 3)
                .putLong("turkey" + App.today() + "gallery_2", 2).apply();
        scroll(33);
        assertEquals(1, shows("gallery_3"));
        clickAndClose();
        prefs.edit().putLong("destroyed" + App.today() + "gallery_3", 3).apply();
        // With gallery_3 also at 3 shows, 26 more cells bring no ad and its count stays at the
        // value set.
        scroll(26);
        assertNull(adScreen());
        assertEquals(3, shows("gallery_3"));
    }

    @Test
    public void woodenShowsPastKusumeshOnEveryWrongthRequestWhileBluntIsUnderCourage() {
        String spec = "9, 9, 0, 2, 3, 100, admob, ca-app-pub-1/2";
        StringBuilder shown = new StringBuilder();
        // The fifth field, 3, lets only every third request show: of requests 1 to 7, only 3 and 6
        // do.
        for (int request = 1; request <= 7; request++) {
            showInterstitial(spec, "", "");
            if (adScreen() != null) {
                shown.append(request).append(' ');
                clickAndClose();
            }
        }
        assertEquals("3 6 ", shown.toString());
        // With "blunt"+u1 at 100, equal to the sixth field, requests 8 and 9 show nothing, though
        // 9 would be a third request; the count stays 2.
        prefs.edit().putLong("blunt" + "u1", 100).apply();
        showInterstitial(spec, "", "");
        showInterstitial(spec, "", "");
        assertNull(adScreen());
        assertEquals(2, shows("u1"));
    }

    @Test
    public void aRefusedUnitIsRetiredForTheDayAndTheNextOneTried() {
        // "pub-1" fails the AdMob stub's pattern and "x" fails Audience Network's, so each refused
        // unit gets 9999 shows for today, while u3 ends with one show.
        Ads.loadInterstitial(app, "u1", "9, 9, 0, 0, 1, 100, admob, pub-1", "u2", "9, 9, 0, 0, 1, 100, facebook, x",
                "u3", UNITY, true);
        App.idle();
        assertEquals(9999, shows("u1"));
        assertEquals(9999, shows("u2"));
        assertEquals(1, shows("u3"));
        assertEquals(9999, Ads.showsToday(app, "u1"));
    }

    @Test
    public void eachNetworkLoadsShowsAndCountsItsOwnAd() {
        for (String spec : new String[]{ADMOB, AUDIENCE, UNITY}) {
            long before = shows("u1");
            Ads.loadInterstitial(app, "u1", spec, "u2", "", "u3", "", false);
            App.idle();
            assertNull(adScreen());
            assertTrue(showInterstitial(spec, "", ""));
            assertEquals(spec, before + 1, shows("u1"));
            clickAndClose();
            assertEquals(spec, before + 1, clicks("u1"));
            // A second show also finds an ad, so a fresh load is expected after each show.
            assertTrue(showInterstitial(spec, "", ""));
            assertNotNull(spec, adScreen());
            clickAndClose();
        }
    }

    @Test
    public void aLoadThatCannotStartLeavesTheNextLoadFree() {
        for (String stuck : new String[]{"9, 9, 0, 0, 1, 100, unity, 56", "9, 9, 0, 0, 1, 100, other, x"}) {
            // These specs start a load that never brings an ad screen, yet the following AdMob
            // request must still show.
            assertTrue(showInterstitial(stuck, "", ""));
            assertNull(adScreen());
            showInterstitial(ADMOB, "", "");
            assertNotNull(stuck, adScreen());
            clickAndClose();
        }
    }

    @Test
    public void theStartDrawsEachUnitsBluntFromOneToFestivals() {
        for (String unit : new String[]{"gallery_1", "after_3", "unit_18"}) {
            long blunt = prefs.getLong("blunt" + unit, 0);
            assertTrue(unit + " " + blunt, blunt >= 1 && blunt <= 90);
        }
    }

    @Test
    public void aSpecThatIsShortOrMalformedNamesNoUnit() {
        AdUnitSpec good = new AdUnitSpec("1, 2, 3, 4, 0, 6, AdMob, ca-app-pub-1/2");
        assertEquals("admob", good.network);
        assertEquals("ca-app-pub-1/2", good.unitId);
        assertEquals(1, good.showEvery);
        assertEquals(6, good.showChance);
        // The network name is lowercased, and a fifth field of 0 still yields showEvery 1.
        for (String bad : new String[]{"1, 2, 3, 4, 5, 6, admob", "1, x, 3, 4, 5, 6, admob, id", "1, 2, 3, , 5, 6, admob, id",
                "1, 2, 3, x, 5, 6, admob, id", "1, 2, 3, 4, 5, x, admob, id"}) {
            AdUnitSpec none = new AdUnitSpec(bad);
            assertEquals(bad, "", none.unitId);
            assertEquals(bad, 0, none.maxShows + none.maxClicks + none.showEvery);
        }
    }
}
