/*
 * Checks how app start reconciles the local settings snapshot with the copy held in the in-memory
 * database. An empty remote is filled, a higher version "aakar" replaces the local settings, an
 * equal one changes nothing, and without a network nothing is read or written.
 */
package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 9: the settings snapshot synced with the database at "kunja" + "getty" on start. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    DatabaseReference remote = FirebaseDatabase.getInstance().getReference("apps/spring_wallpapers");

    @Before
    public void emptyTheDatabase() {
        // The database is one static instance that outlives a test, so the path is cleared first.
        remote.setValue(null);
    }

    VersionedSnapshot stored() {
        // The one-slot array lets the listener hand back its value. The database posts
        // onDataChange to the main looper, so App.idle() must run before reading; null means
        // nothing is stored.
        VersionedSnapshot[] value = new VersionedSnapshot[1];
        remote.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(VersionedSnapshot.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        App.idle();
        return value[0];
    }

    static VersionedSnapshot version(long aakar, long exploit) {
        VersionedSnapshot remote = new VersionedSnapshot();
        remote.aakar = aakar;
        remote.courtroom = new Snapshot();
        remote.courtroom.exploit = exploit;
        remote.courtroom.oldies = "release";
        return remote;
    }

    @Test
    public void anEmptyRemoteGetsTheLocalSnapshot() {
        App.start();
        VersionedSnapshot uploaded = stored();
        // The local version is 90 with exploit 100, the same values GalleryTest expects in
        // preferences.
        assertEquals(90, uploaded.aakar);
        assertEquals(100, uploaded.courtroom.exploit);
        assertTrue(App.prefs().getString("lesbians", "").contains(uploaded.courtroom.paralegal11));
    }

    @Test
    public void aNewerRemoteVersionReplacesTheLocalSnapshotAndIsApplied() {
        // 91 is above the local 90, so the remote snapshot wins and its exploit of 0 turns ads
        // off.
        remote.setValue(version(91, 0));
        App.start();
        assertEquals(91, App.prefs().getLong("jared", 0));
        assertTrue(App.prefs().getString("lesbians", "").contains("\"exploit\":0"));
        assertFalse(Ads.adsEnabled);
    }

    @Test
    public void anEqualVersionChangesNothing() {
        remote.setValue(version(90, 0));
        App.start();
        assertEquals(90, App.prefs().getLong("jared", 0));
        assertTrue(App.prefs().getString("lesbians", "").contains("\"exploit\":100"));
        assertTrue(Ads.adsEnabled);
    }

    @Test
    public void offlineNothingIsReadOrWritten() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the remote 91 is not read ("jared" stays 90), and after the
        // remote is cleared a second start uploads nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        remote.setValue(version(91, 0));
        App.start();
        assertEquals(90, App.prefs().getLong("jared", 0));
        remote.setValue(null);
        App.start();
        assertNull(stored());
    }
}
