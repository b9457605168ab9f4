/*
 * Runs the after-action and more-apps screens under Robolectric on top of a freshly started main
 * activity, and checks their texts, their modes and the links they open. Each test seeds
 * preference keys in the app's "satisfytheatre" file, launches a screen, clicks buttons by view id
 * and reads the next recorded started intent to see which link went out. installStoreFor registers
 * a fake store app, so a market link resolves to that package rather than to the web fallback.
 */
package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Jobs 6 and 7: the after-action screen (shaun) and the more-apps screen (holloway). */
@RunWith(RobolectricTestRunner.class)
public class AfterActionTest {
    /**
     * Web store prefix that the screens fall back to when no app handles the market link; tests
     * append a package name to it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";
    abhay app;
    SharedPreferences prefs;

    /**
     * Every test starts from a new main activity with its looper drained, and reads the same
     * preferences the screens write.
     */
    @Before
    public void start() {
        app = App.start();
        prefs = App.prefs();
    }

    /**
     * setup() runs create, start and resume, and idle() then runs the posted main-looper work.
     * Each call builds a new screen, so repeated calls in one test count as separate launches.
     */
    ActivityController<shaun> launch() {
        ActivityController<shaun> screen = Robolectric.buildActivity(shaun.class).setup();
        App.idle();
        return screen;
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent from Robolectric's recorded queue, so each call
     * reads a later start.
     */
    String nextUri() {
        return shadowOf(app).getNextStartedActivity().getData().toString();
    }

    /** Makes the "diffuse" store app handle the given link, as an installed store app would. */
    void installStoreFor(String link) {
        // The ResolveInfo is registered for exactly this VIEW intent, so only that link resolves
        // to com.android.vending. The screens are then expected to target that package instead of
        // the STORE fallback.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), store);
    }

    @Test
    public void savingOpensTheScreenInReviewModeWithItsTexts() throws Exception {
        // Storage permission is granted so that the save on dairy goes ahead and starts shaun.
        // App.follow builds shaun from the recorded intent, so the intent's extras reach it.
        shadowOf(app.getApplication()).grantPermissions(App.STORAGE);
        app.findViewById(R.id.dairy).performClick();
        App.idle();
        shaun screen = App.follow(shadowOf(app).getNextStartedActivity(), shaun.class);
        assertEquals("Done!", text(screen, R.id.hemendu));
        assertEquals("Saved to Downloads: SpringWallpapers_spring_1.jpg", text(screen, R.id.jung));
        assertEquals("Enjoying the wallpapers? Rate us 5 stars!", text(screen, R.id.serbia));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.blank).getVisibility());
        assertEquals("Continue", text(screen, R.id.accepts));
        assertEquals("Let's go", text(screen, R.id.shirt));
    }

    @Test
    public void theModeFollowsTheLaunchCountAndThePastReviewsAndShows() {
        String review = "Enjoying the wallpapers? Rate us 5 stars!", relocate = "See more wallpapers from our studio",
                links = "Try our other apps";
        // With no preferences set, five launches in a row show review, relocate, review, links,
        // review, so the mode follows the launch count. Launches six and seven after consist=1
        // show links then relocate. Launch eight, with consist back at 0 and a today-dated
        // destroyed key at 1, shows links.
        String[] expected = {review, relocate, review, links, review};
        for (String mode : expected) {
            assertEquals(mode, text(launch().get(), R.id.serbia));
        }
        prefs.edit().putLong("consist", 1).apply();
        assertEquals(links, text(launch().get(), R.id.serbia));
        assertEquals(relocate, text(launch().get(), R.id.serbia));
        prefs.edit().putLong("consist", 0).putLong("destroyed" + App.today() + "all_units", 1).apply();
        assertEquals(links, text(launch().get(), R.id.serbia));
    }

    @Test
    public void adsOffWithNoReviewForcesReviewAndHidesTheCommitButton() {
        // On its own, set_or_save_count 1 gives relocate, as in the next test. With ads off and no
        // past review, review is forced instead and the accepts button is hidden.
        prefs.edit().putLong("set_or_save_count", 1).apply();
        Ads.adsEnabled = false;
        shaun screen = launch().get();
        assertEquals("Enjoying the wallpapers? Rate us 5 stars!", text(screen, R.id.serbia));
        assertEquals(View.GONE, screen.findViewById(R.id.accepts).getVisibility());
    }

    @Test
    public void relocateOpensTheDevelopersPageAndComingBackCloses() {
        prefs.edit().putLong("set_or_save_count", 1).apply();
        ActivityController<shaun> screen = launch();
        screen.get().findViewById(R.id.shirt).performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=6180339887498948482", nextUri());
        assertEquals("link", prefs.getString("dunlop", ""));
        // Pausing and resuming stands for returning from the opened page. "dunlop" now holds
        // "link", so the screen finishes; with nothing recorded it stays open, as the test below
        // shows.
        screen.pause().resume();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void relocateToANameUsesTheDeveloperNameLink() {
        prefs.edit().putLong("set_or_save_count", 1).putString("elavarasan", "SpringStudio").apply();
        launch().get().findViewById(R.id.shirt).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=SpringStudio", nextUri());
    }

    @Test
    public void comingBackWithNothingDoneKeepsTheScreenOpen() {
        ActivityController<shaun> screen = launch();
        screen.pause().resume();
        assertFalse(screen.get().isFinishing());
    }

    @Test
    public void reviewFallsBackToTheStoreLinkAndTurnsTheCommitButtonIntoBack() {
        shaun screen = launch().get();
        screen.findViewById(R.id.shirt).performClick();
        App.idle();
        // The review click sets consist to 1, the same key that changes the mode choice in the
        // launch-count test.
        assertEquals(1, prefs.getLong("consist", 0));
        assertEquals(STORE + app.getPackageName(), nextUri());
        Button commit = screen.findViewById(R.id.accepts);
        assertEquals("BACK", commit.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.shirt).getVisibility());
        commit.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void reviewOpensTheStoreAppWhenItHandlesTheLink() {
        installStoreFor("market://details?id=" + app.getPackageName());
        launch().get().findViewById(R.id.shirt).performClick();
        App.idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.vending", store.getComponent().getPackageName());
        assertEquals("market://details?id=" + app.getPackageName(), store.getData().toString());
    }

    @Test
    public void linksOpensMoreAppsAndComingBackFromItCloses() throws Exception {
        // set_or_save_count 3 selects links mode. The screen is stopped while more-apps is open
        // and is then restarted, which stands for coming back after more-apps finishes.
        prefs.edit().putLong("set_or_save_count", 3).apply();
        ActivityController<shaun> screen = launch();
        screen.get().findViewById(R.id.shirt).performClick();
        ActivityController<holloway> more = Robolectric.buildActivity(holloway.class,
                shadowOf(app).getNextStartedActivity()).setup();
        screen.pause().stop();
        more.get().findViewById(R.id.workload).performClick();
        assertTrue(more.get().isFinishing());
        more.pause().stop().destroy();
        screen.restart().start().resume();
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void theCommitButtonStartsAnInterstitialOrCloses() {
        shaun screen = launch().get();
        screen.findViewById(R.id.accepts).performClick();
        assertFalse(screen.isFinishing());
        Ads.adsEnabled = false;
        screen.findViewById(R.id.accepts).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void moreAppsShowsItsTilesAndOpensTheStoreAppOrTheFallbackLink() {
        // synth is clicked before any store is installed, so it opens the web link. converse is
        // clicked after a store is registered for the city package, so it targets the store app.
        holloway more = Robolectric.buildActivity(holloway.class).setup().get();
        assertEquals("More apps", text(more, R.id.invited));
        assertEquals("Summer Wallpapers", text(more, R.id.gala));
        assertEquals("City Wallpapers", text(more, R.id.aclu));
        assertEquals("Free", text(more, R.id.vyomaang));
        more.findViewById(R.id.synth).performClick();
        assertEquals(STORE + "com.example.autumn.wallpaper", nextUri());
        installStoreFor("market://details?id=com.example.city.wallpaper");
        more.findViewById(R.id.converse).performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("com.android.vending", store.getComponent().getPackageName());
        more.findViewById(R.id.exits).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void aLinkThatNoAppOpensShowsTheErrorInsteadOfCrashing() {
        // checkActivities(true) makes startActivity throw when nothing resolves the intent. Both
        // the more-apps tile and the relocate button are expected to show a toast instead of
        // crashing.
        shadowOf(app.getApplication()).checkActivities(true);
        Robolectric.buildActivity(holloway.class).setup().get().findViewById(R.id.synth).performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        prefs.edit().putLong("set_or_save_count", 1).apply();
        launch().get().findViewById(R.id.shirt).performClick();
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
