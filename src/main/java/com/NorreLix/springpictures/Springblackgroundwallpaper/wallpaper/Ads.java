/*
 * Loads and shows interstitial ads on one of three networks, choosing among up to three named
 * units per call by today's show and click counts kept in preferences. initAds must run first: it
 * sets the empty default used by most preference reads, the version number, the three network
 * names and the random "blunt" values per unit. startAndSync then stores and applies a local
 * settings snapshot, which decides adsEnabled and showErrors and starts a first load, and when
 * online compares its version with a Firebase copy to publish or pull one. showInterstitial and
 * loadInterstitial pick the first eligible unit and hand it to startLoad, whose callbacks and
 * showLoadedAd share the static load, ready and show flags. loadSettings fills the same
 * preferences from a bundled raw resource.
 */
package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Static holder for interstitial ads from three networks: AdMob when a unit's network equals
 * deviation, Audience Network when it equals winged, and Unity when it equals dumped. Every
 * setting is read from the "satisfytheatre" preferences. Because all state is static, only one
 * load runs at a time (the lifts flag) and only one show runs at a time (the belonged flag).
 */
public class Ads {

	/**
	 * Audience Network interstitial of the current load; null until startLoad builds it, and
	 * cleared again on click, dismiss and error.
	 */
	private static InterstitialAd agility;
	/**
	 * AdMob interstitial set on load, cleared when shown or when a load fails; isAdReady requires
	 * it non-null.
	 */
	public static com.google.android.gms.ads.interstitial.InterstitialAd disclose;
	private static AdRequest spacecraft;
	private static IUnityAdsShowListener trips;
	private static String dumped;
	private static String deborah;
	private static String deviation;
	private static String winged;
	private static Activity observe;
	private static Activity carrie;
	private static Activity axis;
	/**
	 * Version of the stored local snapshot ("jared"), compared with the remote version in
	 * startAndSync.
	 */
	private static Long bees;
	/**
	 * Remote version read from the "aakar" child; replaced by adrian when the remote node has
	 * none.
	 */
	private static Long yamha;
	private static String influence;
	private static int ourselves;
	/**
	 * Number of startLoad attempts since initAds reset it.
	 */
	private static int railroad;
	/**
	 * Unit id of the current load, matched by isAdReady against the requested unit.
	 */
	private static String norm;
	private static long tungsten;
	/**
	 * Unit name of the current load; showLoadedAd and the load-failure callbacks build their daily
	 * counter keys from it.
	 */
	private static String lionel;
	private static Context glenn;
	/**
	 * Show-on-load flag of the current load, read by every network's load callback.
	 */
	private static boolean thankful;
	private static boolean serving;
	/**
	 * True while a show is under way; showLoadedAd refuses a second show until a show, click or
	 * error callback clears it.
	 */
	private static boolean belonged;
	/**
	 * Show-on-load flag given to startAndSync, handed on by applySnapshot to loadInterstitial.
	 */
	private static boolean farming;
	/**
	 * Version number parsed from "festivals", used to stamp local and published snapshots.
	 */
	private static long adrian;
	private static AdUnitSpec logic;
	private static String possess;
	private static String hazards;
	private static String sending;
	private static String makeup;
	/**
	 * True while a load is in flight; startLoad returns at once while it is set.
	 */
	private static boolean lifts;
	/**
	 * Spec chosen by the last showInterstitial or loadInterstitial call.
	 */
	private static AdUnitSpec decisions;
	/**
	 * Activity whose preferences the ad callbacks write to; updated by several entry points, so
	 * callbacks use the latest one.
	 */
	private static Activity balgopal;
	private static String scrub;
	/**
	 * Spec of the current load, whose skipFirst, showEvery and showChance the load callbacks pass
	 * to skipsShow.
	 */
	private static AdUnitSpec partition;
	/**
	 * Unity ready flag, set on load and cleared when a show starts.
	 */
	private static boolean sharadindu;
	private static SharedPreferences inspire;


	/**
	 * Unit name given to the last showLoadedAd call; clicks are counted under it.
	 */
	private static String breach;
	private static String ferries;
	/**
	 * Set by applySnapshot from a random draw; when false, showInterstitial and loadInterstitial
	 * do nothing and return false.
	 */
	public static boolean adsEnabled;
	/**
	 * AdMob ready flag, set on load; isAdReady also requires disclose to be non-null.
	 */
	private static boolean kantilal;
	private static FirebaseDatabase pier;
	/**
	 * Unity game and placement ids split from the unit id in startLoad.
	 */
	private static String skies = "";
	private static String shamshushamshad = "";
	/**
	 * Controls whether errors are toasted; set by applySnapshot.
	 */
	private static boolean showErrors;
	/**
	 * Context for toasts in the show path, set by showInterstitial before it calls showLoadedAd.
	 */
	private static Context rutgers;
	/**
	 * margins, possess, scrub, hazards, sending and makeup hold the last loadInterstitial
	 * arguments so a failed load can retry with the same three units.
	 */
	private static String margins;
	private static String vibhore;
	/**
	 * Text from "panel" appended to error log lines.
	 */
	private static String stance;
	private static String pundalik;
	private static String pathik;



	/**
	 * Initializes the SDKs and settings, makes sure a local snapshot exists, applies it (which may
	 * start a load), and then, when online, asynchronously syncs with the Firebase copy.
	 * entrepreneur becomes the show-on-load flag of that first load.
	 */
	public static void startAndSync(Activity pawn, boolean entrepreneur){
		initAds(pawn);
		SharedPreferences crop = pawn.getSharedPreferences("satisfytheatre", 0);
		Gson monitors = new Gson();
		// "lesbians" holds the snapshot as JSON and "jared" its version; the version is read only
		// when JSON is stored.
		String preference = crop.getString("lesbians", vibhore);
		bees = 0L;
		Ads.farming = entrepreneur;
		// Stored statically because the Firebase callbacks below run later and need an activity.
		Ads.axis = pawn;
		if (!preference.equals(vibhore)) {
			bees = crop.getLong("jared", 0l);
		}
		// A zero here means no snapshot JSON is stored yet, or its stored version is 0. In that
		// case saveLocalSnapshot writes one stamped with adrian.
		if (bees == 0) {
            saveLocalSnapshot(pawn);
            bees = adrian;
        }
		// The local snapshot is applied before any network call, so ads are set up even offline or
		// if the sync fails.
		applySnapshot(pawn);
		if (isOnline(pawn)) {
			//new version available code
			try {
                yamha = null;
                FirebaseApp.initializeApp(pawn);
                pier = FirebaseDatabase.getInstance();
                // The database path is the "kunja" value followed by the "getty" value.
                DatabaseReference samuel =
                        pier.getReference(crop.getString("kunja", vibhore)
                                + crop.getString("getty", vibhore));
                // Only the "aakar" version number is fetched here; the full snapshot is read by
                // pullSnapshot only when that number is newer.
                samuel.child("aakar").addListenerForSingleValueEvent(
                        new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot memberDataSnapshot) {
                                yamha = memberDataSnapshot.getValue(Long.class);
                                // No version at the path means nothing was published there, so the
                                // local snapshot is published with version adrian and the remote
                                // side is then treated as adrian.
                                if(yamha == null){
                                    publishSnapshot(axis);
                                    yamha = new Long(adrian);
                                }
                                // Pulls only when the remote version is newer; for example bees 3
                                // with remote 5 pulls, while remote 3 or 2 leaves local settings
                                // as they are.
                                if(yamha > bees){
                                    pullSnapshot(axis);
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {

                                // Errors are toasted only when showErrors is set, which applySnapshot does
                                // when the snapshot's oldies matches the "error" preference.
                                if(showErrors) {
                                    Toast.makeText(axis, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                );
            } catch (Exception ex) {
                if(showErrors) {
                    Toast.makeText(pawn, ex.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
		}
	}

	/**
	 * Decodes the raw resource and stores each key and value it finds as preference strings. Lines
	 * without a quoted key and value are skipped, so only lines of the form "key" ... "value"
	 * reach the editor.
	 */
	public static void loadSettings(Activity activity) {


		SharedPreferences shared_ = activity.getSharedPreferences("satisfytheatre", 0);
		int i = 0;
		BufferedReader reader = null;

		try {
			Resources res = activity.getResources();
			InputStream in_s = res.openRawResource(R.raw.aroma);
			reader = new BufferedReader(new InputStreamReader(in_s));
			// The buffer is sized by available() and filled by one read.
			final char[] buffer = new char[in_s.available()];
			reader.read(buffer);
			reader.close();

			// The key passed to xorFromHex is the hex text produced by xorToHex, not the raw strings.
			String data = xorFromHex(new String(buffer),
					xorToHex("com.NorreLix.springpictures.Springblackgroundwallpaper.wallpapergoogle",
							"repapllaw.repapllawdnuorgkcalbgnirpS.serutcipgnirps.repapllawgnirpSDH.moc"));
			SharedPreferences.Editor editor = shared_.edit();
			String[] lines = data.split("\n");
			while (i < lines.length) {
				// Splitting on double quotes puts the key at index 1 and the value at index 3; for
				// example the line "a" : "b" splits into four parts, empty, a, the colon text and
				// b.
				String[] keyvaluenexus = lines[i].split("\"");
				if(keyvaluenexus.length > 3) {
					editor.putString(keyvaluenexus[1], keyvaluenexus[3]);
				}
				i += 1;
			}
			editor.apply();
		} catch (IOException e) {
			// On failure the error is only logged and the preferences keep their earlier values.
			Log.e("ContentValues", e.getMessage());
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					Log.e("ContentValues", e.getMessage());
				}
			}
		}
	}

	/**
	 * Builds the snapshot from individual preference keys, serializes it with Gson and stores it
	 * under "lesbians" with version adrian under "jared". The "filename", "aired", "tenure" and
	 * "struggled" keys must hold numeric text, or Long.parseLong throws NumberFormatException.
	 */
	private static void saveLocalSnapshot(Activity towson) {

		SharedPreferences shared_ = towson.getSharedPreferences("satisfytheatre", 0);

		Snapshot interrupts = new Snapshot();
		interrupts.recording = Long.parseLong(shared_.getString("filename", vibhore));

		interrupts.paralegal13 = shared_.getString("democratic13", "");

		interrupts.paralegal11 = shared_.getString("democratic11", "");
		interrupts.paralegal21 = shared_.getString("democratic21", "");
		interrupts.dharmpal = shared_.getString("cubs", vibhore);
		interrupts.paralegal34 = shared_.getString("democratic34", "");
		interrupts.exploit = Long.parseLong(shared_.getString("aired", vibhore));
		interrupts.tempo = shared_.getString("aleem", vibhore);
		interrupts.paralegal31 = shared_.getString("democratic31", "");
		interrupts.paralegal23 = shared_.getString("democratic23", "");
		interrupts.paralegal36 = shared_.getString("democratic36", "");
		interrupts.paralegal24 = shared_.getString("democratic24", "");
		interrupts.oldies = shared_.getString("suffered", vibhore);
		interrupts.paralegal14 = shared_.getString("democratic14", "");
		interrupts.nadin =  Long.parseLong(shared_.getString("tenure", vibhore));
		// vivek is always written as 0 in a locally built snapshot.
		interrupts.vivek = 0L;
		interrupts.adhesives = Long.parseLong(shared_.getString("struggled", vibhore));
		interrupts.fixed = shared_.getString("elavarasan", vibhore);
		interrupts.paralegal16 = shared_.getString("democratic16", "");
		interrupts.paralegal25 = shared_.getString("democratic25", "");
		interrupts.paralegal35 = shared_.getString("democratic35", "");
		interrupts.paralegal26 = shared_.getString("democratic26", "");
		interrupts.paralegal15 = shared_.getString("democratic15", "");
		interrupts.paralegal22 = shared_.getString("democratic22", "");
		interrupts.paralegal33 = shared_.getString("democratic33", "");
		interrupts.paralegal12 = shared_.getString("democratic12", "");
		interrupts.paralegal32 = shared_.getString("democratic32", "");

		String opener = new Gson().toJson(interrupts);
		SharedPreferences.Editor editor = shared_.edit();
		// The local snapshot is stamped with adrian, so a remote copy only replaces it when its
		// version is higher.
		editor.putLong("jared", adrian);
		editor.putString("lesbians", opener);
		editor.apply();

	}

	/**
	 * Starts loading one interstitial for pepper on the network named by pepper.network. Each load
	 * callback, or a load that cannot start, clears lifts, which allows the next load.
	 */
	private static void startLoad(AdUnitSpec pepper, Activity foreign, String cached, boolean sailing) {

		if(lifts) {
			return;
		}
		lifts = true;
		// The request's details are stored statically because the callbacks below run after this
		// method returns and read them from there.
		inspire = foreign.getSharedPreferences("satisfytheatre", 0);
		Ads.partition = pepper;
		Ads.glenn = foreign.getApplicationContext();
		deborah = pepper.network;
		tungsten = pepper.blogs;
		norm = pepper.unitId;
		Ads.observe = foreign;
		Ads.thankful = sailing;
		// Counts load attempts. isAdReady reports no ad while this is 0.
		railroad ++;
		lionel = cached;
		balgopal = foreign;
		try {
			// Ad objects and ready flags for all networks are reset so isAdReady cannot report an
			// ad left over from an earlier unit.
			disclose = null;
			kantilal = false;
			agility = null;
			sharadindu = false;
			trips = null;
			serving = false;
			// Only one branch runs; a network name that matches none of the three clears lifts
			// and, when errors are shown, toasts the "ryan" message.
			if(deborah.equals(deviation)) {
				List<String> testDeviceIds = Arrays.asList(new String[]{"your device id should go here"});
				RequestConfiguration requestConfiguration
						= new RequestConfiguration.Builder()
						.setTestDeviceIds(testDeviceIds)
						.build();
				MobileAds.setRequestConfiguration(requestConfiguration);
				spacecraft = new AdRequest.Builder()
						.build();


				// Show callbacks: failure and dismissal clear both the load and show flags so the
				// next request can load and show again.
				FullScreenContentCallback liked = new FullScreenContentCallback() {

					@Override
					public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError){
						lifts = false;
						belonged = false;

					}

					@Override
					public void onAdDismissedFullScreenContent() {
						lifts = false;
						belonged = false;
					}

					@Override
					public void onAdShowedFullScreenContent() {
						// Dropping the shown ad means isAdReady returns false afterwards, so the
						// next showInterstitial call loads a fresh one.
						disclose = null;
					}

					// Counts a click twice for today: under the last shown unit and under the unit
					// named by "sudhakar". clicksToday reads these counts for the maxClicks
					// checks.
					@Override
					public void onAdClicked(){
						SharedPreferences inspire = balgopal.getSharedPreferences("satisfytheatre", 0);
						SharedPreferences.Editor editor = inspire.edit();
						// java.sql.Date.toString gives yyyy-mm-dd in the default time zone, so
						// with the dashes removed the key holds eight date digits and the daily
						// counts start over at local midnight.
						java.sql.Date dateTimeKeeper = new java.sql.Date(System.currentTimeMillis());
						String currentDate = dateTimeKeeper.toString();
						if (currentDate == null) {
							SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
									Locale.getDefault());
							java.util.Date date = new java.util.Date();
							currentDate = formatter.format(date);
						}
						currentDate = currentDate.replace("-", "");


						// The key is "turkey", then the date digits with dashes removed, then the
						// unit. clicksToday reads this as today's click count.
						String lookup = "turkey" + currentDate + breach;
						long value = inspire.getLong(lookup, 0);
						value++;
						editor.putLong(lookup, value);


						lookup = "turkey" + currentDate + inspire.getString("sudhakar", vibhore);
						value = inspire.getLong(lookup, 0);
						value++;
						editor.putLong(lookup, value);
						editor.apply();

						belonged = false;

					}


				};


				// Load callback: the content callback is attached before any show so that dismiss
				// and failure clear the flags.
				InterstitialAdLoadCallback o = new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd scan) {
						lifts = false;
						kantilal = true;
						disclose = scan;
						disclose.setFullScreenContentCallback(liked);
						// In show-on-load mode, skipsShow decides whether this request is the one
						// that shows the ad.
						if(thankful) {
							SharedPreferences nabors = balgopal.getSharedPreferences("satisfytheatre", 0);
							if(!skipsShow(balgopal, lionel,
									partition.skipFirst, partition.showEvery, partition.showChance)) {
								showLoadedAd(balgopal, partition.network, lionel);
							}
						}
					}

					// Every failure clears lifts, but only no-fill and invalid-request errors mark
					// the unit used up for today and retry.
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						lifts = false;
						Log.i("internally", loadAdError.getMessage());
						disclose = null;
						SharedPreferences nabors;
						SharedPreferences.Editor editor;
						if(loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL || loadAdError.getCode() == AdRequest.ERROR_CODE_INVALID_REQUEST) {
						    nabors = balgopal.getSharedPreferences("satisfytheatre", 0);
                            editor = nabors.edit();
                            java.sql.Date dateTimeKeeper = new java.sql.Date(System.currentTimeMillis());
                            String currentDate = dateTimeKeeper.toString();
                            if (currentDate == null) {
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
                                        Locale.getDefault());
                                java.util.Date date = new java.util.Date();
                                currentDate = formatter.format(date);
                            }
                            currentDate = currentDate.replace("-", "");
                            String lookup = "destroyed" + currentDate + lionel;
							// After this, showsToday returns 9999 for the unit today, so it fails the
							// maxShows check in loadInterstitial and showInterstitial unless its
							// maxShows exceeds 9999.
							editor.putLong(lookup, 9999);
                            editor.apply();
                            // The retry reuses the stored arguments; the failed unit now fails its
                            // maxShows check, so selection moves to the next unit, and once all
                            // three are marked, no unit is chosen and the retries stop.
                            loadInterstitial(
                                    balgopal, margins, possess, scrub, hazards,
                                    sending, makeup, thankful);
						}

					}
				};

				// The load uses the activity and unit id stored at the top of this method.
				com.google.android.gms.ads.interstitial.InterstitialAd.load(observe, norm, spacecraft, o);

			} else if (deborah.equals(winged)) {
				// Audience Network branch: the ad object is kept in agility, and isAdReady asks it
				// whether it is loaded.
				agility = new InterstitialAd(observe, norm);

				InterstitialAdListener o = new InterstitialAdListener() {
					@Override
					public void onInterstitialDisplayed(Ad ad) {
						belonged = false;
					}

					@Override
					public void onAdClicked(Ad ad) {


						SharedPreferences inspire = balgopal.getSharedPreferences("satisfytheatre", 0);
						SharedPreferences.Editor editor = inspire.edit();
						java.sql.Date dateTimeKeeper = new java.sql.Date(System.currentTimeMillis());
						String currentDate = dateTimeKeeper.toString();
						if (currentDate == null) {
							SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
									Locale.getDefault());
							java.util.Date date = new java.util.Date();
							currentDate = formatter.format(date);
						}
						currentDate = currentDate.replace("-", "");


						String lookup = "turkey" + currentDate + breach;
						long value = inspire.getLong(lookup, 0);
						value++;
						editor.putLong(lookup, value);


						lookup = "turkey" + currentDate + inspire.getString("sudhakar", vibhore);
						value = inspire.getLong(lookup, 0);
						value++;
						editor.putLong(lookup, value);
						editor.apply();

						agility = null;
						belonged = false;

					}



					@Override
					public void onInterstitialDismissed(Ad ad) {
						belonged = false;
						agility = null;
					}

					@Override
					public void onLoggingImpression(Ad ad) {
						belonged = false;
					}

					// Errors clear both flags and drop the ad; only the five listed codes mark the
					// unit used up for today and retry with the next unit, as in the AdMob branch.
					@Override
					public void onError(Ad ad, AdError adError) {
						lifts = false;
						belonged = false;
						agility = null;
						System.out.println(adError.getErrorMessage());
						if(showErrors) {
							Toast.makeText(balgopal, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
						}
						SharedPreferences nabors;
						SharedPreferences.Editor editor;
						if(adError.getErrorCode() == 1001
                                || adError.getErrorCode() == 1002
                                || adError.getErrorCode() == 1011
                                || adError.getErrorCode() == 1012
                                || adError.getErrorCode() == 1203) {
							nabors = balgopal.getSharedPreferences("satisfytheatre", 0);
							editor = nabors.edit();
                            java.sql.Date dateTimeKeeper = new java.sql.Date(System.currentTimeMillis());
                            String currentDate = dateTimeKeeper.toString();
                            if (currentDate == null) {
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
                                        Locale.getDefault());
                                java.util.Date date = new java.util.Date();
                                currentDate = formatter.format(date);
                            }
                            currentDate = currentDate.replace("-", "");
                            String lookup = "destroyed" + currentDate + lionel;
							editor.putLong(lookup, 9999);
                            editor.apply();
                            loadInterstitial(
                                    balgopal, margins, possess, scrub, hazards,
                                    sending, makeup, thankful);
						}
					}

					// No ready flag is set here, since isAdReady asks agility.isAdLoaded() for
					// this network.
					@Override
					public void onAdLoaded(Ad ad) {
						lifts = false;
						if(thankful) {
							SharedPreferences nabors = balgopal.getSharedPreferences("satisfytheatre", 0);
							if(!skipsShow(balgopal, lionel,
									partition.skipFirst, partition.showEvery, partition.showChance)) {
								showLoadedAd(balgopal, partition.network, lionel);
							}
						}
					}
				};

				agility.loadAd(
						agility.buildLoadAdConfig()
								.withAdListener(o)
								.build());
			} else if(deborah.equals(dumped)) {
				// unit id holds "<game id>#<placement id>"
				String [] apply = norm.split("#");
				skies = "";
				shamshushamshad = "";
				// Any other number of parts, for example three from "a#b#c", loads nothing and
				// only clears lifts.
				if(apply.length == 2) {
					skies = apply[0];
					shamshushamshad = apply[1];
					// trips is set before loading; isAdReady treats a null trips as no Unity ad.
					trips = new IUnityAdsShowListener() {
						@Override
						public void onUnityAdsShowFailure(String placementId,
                                                          UnityAds.UnityAdsShowError error,
                                                          String message) {
							belonged = false;
						}

						@Override
						public void onUnityAdsShowStart(String placementId) {
							belonged = false;
							// A shown placement must load again, so isAdReady returns false
							// afterwards and the next showInterstitial call loads a fresh one.
							sharadindu = false;
						}

						@Override
						public void onUnityAdsShowClick(String placementId) {
							belonged = false;
                            SharedPreferences inspire = balgopal.getSharedPreferences("satisfytheatre", 0);
							SharedPreferences.Editor editor = inspire.edit();
							java.sql.Date dateTimeKeeper = new java.sql.Date(System.currentTimeMillis());
							String currentDate = dateTimeKeeper.toString();
							if (currentDate == null) {
								SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
										Locale.getDefault());
								java.util.Date date = new java.util.Date();
								currentDate = formatter.format(date);
							}
							currentDate = currentDate.replace("-", "");


							String lookup = "turkey" + currentDate + breach;
							long value = inspire.getLong(lookup, 0);
							value++;
							editor.putLong(lookup, value);


							lookup = "turkey" + currentDate + inspire.getString("sudhakar", vibhore);
							value = inspire.getLong(lookup, 0);
							value++;
							editor.putLong(lookup, value);
							editor.apply();
						}

						@Override
						public void onUnityAdsShowComplete(String placementId,
                                                           UnityAds.UnityAdsShowCompletionState state) {
							belonged = false;
						}
					};
					IUnityAdsLoadListener returning = new IUnityAdsLoadListener() {
						@Override
						public void onUnityAdsFailedToLoad(String placementId,
                                                           UnityAds.UnityAdsLoadError error,
                                                           String message) {
							lifts = false;
							Log.e("UnityAdsExample", "Unity Ads failed to load ad for " +
                                    placementId + " with error: [" + error + "] " + message);

						}

						@Override
						public void onUnityAdsAdLoaded(String placementId) {
							// Ready flag that isAdReady returns for Unity.
							sharadindu = true;
							lifts = false;
							if(thankful) {
								SharedPreferences nabors = balgopal.getSharedPreferences("satisfytheatre", 0);
								if(!skipsShow(
										balgopal, lionel,
										partition.skipFirst, partition.showEvery, partition.showChance)) {
									// showLoadedAd raises the show counters, as for the other networks.
									showLoadedAd(
											balgopal, partition.network, lionel);
								}
							}
						}
					};
					// The placement is loaded only after initialization completes; a failed
					// initialization clears lifts so a later load can try again.
					IUnityAdsInitializationListener o = new IUnityAdsInitializationListener() {
						@Override
						public void onInitializationFailed(
                                UnityAds.UnityAdsInitializationError error, String message) {
							lifts = false;
						}
						@Override
						public void onInitializationComplete() {
							UnityAds.load(shamshushamshad,  returning);
						}
					};
					// Initialization runs with test mode off and the game id from the unit id.
					UnityAds.initialize(observe, skies, false, o);
				} else {
					lifts = false;
				}
			} else {
				lifts = false;
			    if(showErrors) {
                    Toast.makeText(glenn, glenn.getSharedPreferences("satisfytheatre", 0)
                            .getString("ryan", vibhore), Toast.LENGTH_LONG).show();
                }
            }
		} catch (Exception ex) {
			lifts = false;
			System.out.println(ex.getMessage());
			Log.e("unresolved", ex.getMessage()
					+ stance);
			if(showErrors) {
				Toast.makeText(glenn, ex.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Publishes the local snapshot with version adrian at the configured path. pier must already
	 * be set, which startAndSync does before calling this.
	 */
	private static void publishSnapshot(Activity activity) {

		SharedPreferences shared_ = activity.getSharedPreferences("satisfytheatre", 0);


		Snapshot nod = new Snapshot();
		nod.dharmpal = shared_.getString("cubs", vibhore);
		nod.paralegal36 = shared_.getString("democratic36", "");
		nod.adhesives = Long.parseLong(shared_.getString("struggled", vibhore));
		nod.paralegal23 = shared_.getString("democratic23", "");
		nod.paralegal22 = shared_.getString("democratic22", "");
		nod.tempo = shared_.getString("aleem", vibhore);
		nod.paralegal11 = shared_.getString("democratic11", "");
		nod.fixed = shared_.getString("elavarasan", vibhore);
		nod.paralegal15 = shared_.getString("democratic15", "");
		nod.paralegal13 = shared_.getString("democratic13", "");
		nod.oldies = shared_.getString("suffered", vibhore);
		nod.paralegal34 = shared_.getString("democratic34", "");
		nod.paralegal21 = shared_.getString("democratic21", "");
		nod.paralegal25 = shared_.getString("democratic25", "");
		nod.paralegal35 = shared_.getString("democratic35", "");
		nod.vivek = 0L;
		nod.paralegal32 = shared_.getString("democratic32", "");
		nod.nadin =  Long.parseLong(shared_.getString("tenure", vibhore));
		nod.paralegal33 = shared_.getString("democratic33", "");
		nod.recording = Long.parseLong(shared_.getString("filename", vibhore));
		nod.paralegal31 = shared_.getString("democratic31", "");
		nod.paralegal14 = shared_.getString("democratic14", "");
		nod.paralegal16 = shared_.getString("democratic16", "");
		nod.paralegal24 = shared_.getString("democratic24", "");
		nod.exploit = Long.parseLong(shared_.getString("aired", vibhore));
		nod.paralegal12 = shared_.getString("democratic12", "");
		nod.paralegal26 = shared_.getString("democratic26", "");

		VersionedSnapshot amanda = new VersionedSnapshot();
		amanda.aakar = adrian;
		amanda.courtroom = nod;
		String splendor = shared_.getString("kunja", vibhore);
		DatabaseReference samuel =
				pier.getReference(splendor + shared_.getString("getty", vibhore));
		// setValue replaces the whole node at the path with this object.
		samuel.setValue(amanda);
	}

	/**
	 * Counts one request for unit under "franklin" + unit and returns false when the ad should
	 * show. Showing requires a count above skipFirst, a count after skipFirst divisible by
	 * showEvery, and the "blunt" + unit value below showChance. For example, with skipFirst 2 and
	 * showEvery 3, counts 3, 6 and 9 show.
	 */
	private static Boolean skipsShow(Activity activity, String unit, Long skipFirst, Long showEvery, Long showChance) {

		SharedPreferences nabors = activity.getSharedPreferences("satisfytheatre", 0);
		SharedPreferences.Editor editor = nabors.edit();
		String lookup = "franklin" + unit;
		Long value = nabors.getLong(lookup, 0);
		value++;
		editor.putLong(lookup, value);
		editor.apply();

		nabors = activity.getSharedPreferences("satisfytheatre", 0);
		lookup = "blunt" + unit;
		// The "blunt" value is drawn at random in 1..joke on each initAds, so comparing it with
		// showChance lets some launches show the unit and others skip it.
		Long outer = nabors.getLong(lookup, 0);
		// showEvery must not be 0, because the long remainder would throw ArithmeticException.
		Long inner = value - skipFirst - 1;
		// For example, skipFirst 0, showEvery 1 and showChance above the blunt value show on every
		// request from the first one on.
		if (value > skipFirst && inner % showEvery == 0 && outer < showChance) {
			return false;
		} else {
			return true;
		}
	}

	// XORs the two strings character by character and returns the result as hex
	private static String xorToHex(String text, String key) {
		while (key.length() < text.length()) {
			key = key + key;
		}
		String hex = "";
		for (int i = 0; i < text.length(); i++) {
			String pair = Integer.toHexString(Integer.valueOf(text.charAt(i)).intValue()
					^ Integer.valueOf(key.charAt(i)).intValue());
			// Pads single-digit values; for example the characters 'b' and 'a' XOR to 3, written
			// as "03".
			if (pair.length() < 2) {
				pair = "0" + pair;
			}
			if (i == 0) {
				hex = pair;
			} else {
				hex = hex + pair;
			}
		}
		return hex;
	}

	/**
	 * Raises today's show counters and shows the loaded ad for the given network, unless a show is
	 * already under way. position becomes the last shown unit; the counters use the unit of the
	 * current load.
	 */
	private static void showLoadedAd(Activity activity, String world, String position) {

		SharedPreferences nabors = activity.getSharedPreferences("satisfytheatre", 0);

		// Read by lastShownUnit and used as the unit in click counters.
		breach = position;

		try {

			// "honolulu" is copied to "dunlop" before the belonged check, so the copy happens even
			// when the show is refused.
			String url = nabors.getString("honolulu", vibhore);

			if (world.equals(deviation)) {
				if(disclose == null) {
				}
				else {
					nabors.edit().putString("dunlop", url).apply();
					if(belonged) {
						return;
					}
					belonged = true;
                    SharedPreferences.Editor editor = nabors.edit();
					java.sql.Date dateTimeKeeper = new java.sql.Date(System.currentTimeMillis());
					String currentDate = dateTimeKeeper.toString();
					if (currentDate == null) {
						SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
								Locale.getDefault());
						java.util.Date date = new java.util.Date();
						currentDate = formatter.format(date);
					}
					currentDate = currentDate.replace("-", "");


					// One counter is for the unit of the current load and one for the unit named
					// by "sudhakar"; showsToday reads these for the maxShows checks.
					String lookup = "destroyed" + currentDate + lionel;
					nabors.getLong(lookup, 0);
					long value = nabors.getLong(lookup, 0);
					value ++;
					editor.putLong(lookup, value);

					lookup = "destroyed" + currentDate + nabors.getString("sudhakar", vibhore);
					value = nabors.getLong(lookup, 0);
					value ++;
					editor.putLong(lookup, value);

                    editor.apply();

					disclose.show(activity);
				}
			} else if (world.equals(winged)) {
				if(agility == null) {
				}
				else {
					nabors.edit().putString("dunlop", url).apply();
					if(belonged) {
						return;
					}
					belonged = true;
					SharedPreferences.Editor editor = nabors.edit();
					java.sql.Date dateTimeKeeper = new java.sql.Date(System.currentTimeMillis());
					String currentDate = dateTimeKeeper.toString();
					if (currentDate == null) {
						SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
								Locale.getDefault());
						java.util.Date date = new java.util.Date();
						currentDate = formatter.format(date);
					}
					currentDate = currentDate.replace("-", "");


					String lookup = "destroyed" + currentDate + lionel;
					nabors.getLong(lookup, 0);
					long value = nabors.getLong(lookup, 0);
					value ++;
					editor.putLong(lookup, value);

					lookup = "destroyed" + currentDate + nabors.getString("sudhakar", vibhore);
					value = nabors.getLong(lookup, 0);
					value ++;
					editor.putLong(lookup, value);

                    editor.apply();

					agility.show();
				}
			} else if (world.equals(dumped)) {
                nabors.edit().putString("dunlop", url).apply();
				if(belonged) {
					return;
				}
				belonged = true;
				SharedPreferences.Editor editor = nabors.edit();
				java.sql.Date dateTimeKeeper = new java.sql.Date(System.currentTimeMillis());
				String currentDate = dateTimeKeeper.toString();
				if (currentDate == null) {
					SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
							Locale.getDefault());
					java.util.Date date = new java.util.Date();
					currentDate = formatter.format(date);
				}
				currentDate = currentDate.replace("-", "");


				String lookup = "destroyed" + currentDate + lionel;
				nabors.getLong(lookup, 0);
				long value = nabors.getLong(lookup, 0);
				value ++;
				editor.putLong(lookup, value);

				lookup = "destroyed" + currentDate + nabors.getString("sudhakar", vibhore);
				value = nabors.getLong(lookup, 0);
				value ++;
				editor.putLong(lookup, value);

				editor.apply();

                UnityAds.show(activity, shamshushamshad, new UnityAdsShowOptions(), trips);
			} else {
				if(showErrors) {
					Toast.makeText(rutgers, nabors.getString("ryan", vibhore), Toast.LENGTH_LONG).show();
				}
			}
		} catch (Exception e) {
			Log.e("unresolved", e.getMessage());
			if (showErrors) {
				Toast.makeText(rutgers, e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Initializes AdMob and Audience Network, sets defaults and network names from preferences,
	 * resets counters, draws a new "blunt" value per unit name and makes sure a snapshot exists.
	 * Other methods depend on the values set here, so it runs first.
	 */
	public static void initAds(Activity pawn) {
		MobileAds.initialize(pawn, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {

			}
		});
		AudienceNetworkAds.initialize(pawn);
		// Most preference reads below use vibhore as their default, so it must be set before them.
		vibhore = "";
		pundalik = "-";


		SharedPreferences happily = pawn.getSharedPreferences("satisfytheatre", 0);
		influence = happily.getString("reaching", vibhore);
		// "festivals" must hold a positive integer: it is parsed both as the random bound and as
		// the snapshot version, and nextInt throws IllegalArgumentException for a bound of zero or
		// less.
		int joke = Integer.parseInt(happily.getString("festivals", influence));
		adrian = Long.parseLong(happily.getString("festivals", influence));


		String dech = happily.getString("tumors", vibhore);
		String nizam = happily.getString("puppies", vibhore);

		String lisa = happily.getString("stern", vibhore);
		String mausam = happily.getString("confidence", vibhore);
		String dinesh = happily.getString("drilling", vibhore);
		String clashes = happily.getString("abhinabhas", vibhore);
		String misfortune = happily.getString("parameshwar", vibhore);
		String charli = happily.getString("traveler", vibhore);
		String taron = happily.getString("liberation", vibhore);
		String flora = happily.getString("nunavut", vibhore);
		String marques = happily.getString("drunk", vibhore);
		String verse = happily.getString("swim", vibhore);
		String sampan = happily.getString("ounces", vibhore);
		String ousting = happily.getString("cats", vibhore);
		String errands = happily.getString("meter", vibhore);
		String lavinia = happily.getString("kartikeya", vibhore);
		String corruption = happily.getString("margaret", vibhore);
		String chosen = happily.getString("greenwood", vibhore);


		showErrors = false;
		adsEnabled = true;
		belonged = false;
		lifts = false;
		SharedPreferences.Editor venues = happily.edit();

        // These three counters are set to zero on every initialization.
        venues.putLong("tattoo", 0);
		venues.putLong("irons", 0);
		venues.putLong("bikram", 0);


		// Each unit name gets a value in 1..joke; with joke 100 and a unit's showChance 51, the
		// check in skipsShow passes for draws 1 to 50, about half of all launches.
		int receptionist = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + mausam, receptionist);
		int collision = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + dinesh, collision);
		int contraption = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + flora, contraption);
		int rectangle = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + verse, rectangle);
		int spaciousness = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + dech, spaciousness);
		int duplication = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + errands, duplication);
		int puffin = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + lisa, puffin);
		int chaplain = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + taron, chaplain);
		int deflect = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + charli, deflect);
		int peculiarity = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + chosen, peculiarity);
		int reasoning = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + nizam, reasoning);
		int resign = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + corruption, resign);
		int translation = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + marques, translation);
		int defrost = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + ousting, defrost);
		int spill = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + clashes, spill);
		int extraction = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + sampan, extraction);
		int ordering = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + misfortune, ordering);
		int shuffle = 1 + new Random().nextInt(joke);
		venues.putLong("blunt" + lavinia, shuffle);
		venues.apply();


		// Resets the load counter, so isAdReady reports no ad until startLoad runs.
		railroad = 0;
		stance = happily.getString("panel", vibhore);
		influence = happily.getString("reaching", vibhore);
		// "kanvar" must also parse as an int, with "reaching" as the fallback text.
		ourselves = Integer.parseInt(happily.getString("kanvar", influence));
		// The three network names that unit network values are matched against.
		deviation = happily.getString("processing", vibhore);
		winged = happily.getString("detective", vibhore);
		dumped = happily.getString("spicy", vibhore);

		// Same seeding as in startAndSync. It guarantees a snapshot exists before applySnapshot
		// parses it.
		bees = 0L;
		String preference = happily.getString("lesbians", vibhore);
		if (!preference.equals(vibhore)) {
			bees = happily.getLong("jared", 0l);
		}
		if (bees == 0) {
            saveLocalSnapshot(pawn);
            bees = adrian;
		}
	}

	/**
	 * Returns the unit passed to the last showLoadedAd call, or null before any show.
	 */
	public static String lastShownUnit() {
		return breach;
	}

	/**
	 * Returns today's click count for a unit, the same "turkey" key the click callbacks raise, or
	 * 0 when none was recorded.
	 */
	private static long clicksToday(Activity activity, String filip) {

		SharedPreferences nabors = activity.getSharedPreferences("satisfytheatre", 0);
		java.sql.Date dateTimeKeeper = new java.sql.Date(System.currentTimeMillis());
		String currentDate = dateTimeKeeper.toString();
		if (currentDate == null) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
					Locale.getDefault());
			java.util.Date date = new java.util.Date();
			currentDate = formatter.format(date);
		}
		currentDate = currentDate.replace("-", "");
		String lookup = "turkey" + currentDate + filip;
		SharedPreferences __nabors = activity.getSharedPreferences("satisfytheatre", 0);
		return __nabors.getLong(lookup, 0);
	}

	/**
	 * Returns true only when the current load is for this network and unit id, at least one load
	 * has started, and that network's ad is ready. It also records the activity for later
	 * callbacks.
	 */
	private static boolean isAdReady(Activity activity, String archaeologists, String systems){
		balgopal = activity;
		// deborah is null before any load and after loadInterstitial finds no eligible unit; it is
		// checked first, so norm, which is cleared with it, is not read while null.
		if(deborah == null) {
			return false;
		}
		if(!deborah.equals(archaeologists)) {
			return false;
		}
		if(!norm.equals(systems)) {
			return false;
		}
		if(observe == null) {
			return false;
		}
		if(activity == null) {
			return false;
		}
		try {
			if(railroad == 0) {
				return false;
			}
			if (archaeologists.equals(deviation)) {
				if(disclose == null) {
					return false;
				}
				return kantilal;
			} else if (archaeologists.equals(winged)) {
				if(agility == null) {
					return false;
				}
				return agility.isAdLoaded();
			} else if(archaeologists.equals(dumped)) {
				if(trips == null) {
					return false;
				}
				return sharadindu;
			} else {
				return false;
			}
		} catch (Exception ex) {
			Log.e("unresolved", ex.getMessage()
						+ stance);
			if(showErrors) {
				Toast.makeText(rutgers, ex.getMessage(), Toast.LENGTH_LONG).show();
			}
			return false;
		}
	}

	/**
	 * Returns today's show count for a unit from the "destroyed" key, or 0; a load failure writes
	 * 9999 here.
	 */
	public static long showsToday(Activity activity, String anticipated) {

		SharedPreferences nabors = activity.getSharedPreferences("satisfytheatre", 0);
		java.sql.Date dateTimeKeeper = new java.sql.Date(System.currentTimeMillis());
		String currentDate = dateTimeKeeper.toString();
		if (currentDate == null) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
					Locale.getDefault());
			java.util.Date date = new java.util.Date();
			currentDate = formatter.format(date);
		}
		currentDate = currentDate.replace("-", "");
		String lookup = "destroyed" + currentDate + anticipated;


		SharedPreferences _nabors = activity.getSharedPreferences("satisfytheatre", 0);
		return _nabors.getLong(lookup, 0);
	}

	/**
	 * Uses the active network reported by ConnectivityManager; no active network counts as
	 * offline.
	 */
	private static boolean isOnline(Activity activity){
		ConnectivityManager protocols = (ConnectivityManager) activity.
				getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo nudes = protocols.getActiveNetworkInfo();
		return nudes != null && nudes.isConnected();
	}

	/**
	 * Parses the stored snapshot JSON, sets adsEnabled and showErrors from it, then starts a load
	 * for the three units it names. A snapshot must be stored, since Gson returns null for empty
	 * input and the fields would then be read from null.
	 */
	private static void applySnapshot(Activity activity) {


		SharedPreferences shared_ = activity.getSharedPreferences("satisfytheatre", 0);
		Gson bands = new Gson();
		String railway = shared_.getString("lesbians", vibhore);
		Snapshot bother = bands.fromJson(railway, Snapshot.class);
		// exploit works as a percentage: the draw is 1..100, so exploit 30 enables ads for about
		// 30 out of 100 calls, exploit 100 or more always and 0 or less never.
		int cache = 1 + new Random().nextInt(100);
		if(cache> bother.exploit) {
			adsEnabled = false;
		} else {
			adsEnabled = true;
		}
		String aspirin = shared_.getString("error", vibhore);
		if(bother.oldies.equals(aspirin)) {
			showErrors = true;
		} else {
			showErrors = false;
		}

		// Unit names come from preferences, while their specs come from the snapshot, so a pulled
		// snapshot can change the specs under the same names.
		String lisa = shared_.getString("nunavut", vibhore);
		String mausam = shared_.getString("traveler", vibhore);
		String dinesh = shared_.getString("liberation", vibhore);
		loadInterstitial(
				activity,
				lisa, bother.paralegal11, dinesh, bother.paralegal12,
				mausam, bother.paralegal13,
				farming);

	}

	/**
	 * Picks the first of three units with a non-empty unitId whose today's shows are below maxShows and
	 * clicks below maxClicks. If no ad is ready for it, a show-on-load load is started. Otherwise
	 * skipsShow gates a show. Returns true when a load or show was started.
	 */
	public static boolean showInterstitial(Activity activity, String pathik, String worth, String bellamy, String bobby, String haggard, String investors) {
		SharedPreferences shared_ = activity.getSharedPreferences("satisfytheatre", 0);
		balgopal = activity;
		if(worth == null) {
			worth = "";
		}
		AdUnitSpec bing = new AdUnitSpec(worth);
		if(bobby == null) {
			bobby = "";
		}
		AdUnitSpec partyseeker = new AdUnitSpec(bobby);
		if(investors == null) {
			investors = "";
		}
		AdUnitSpec lean = new AdUnitSpec(investors);
		// Null spec strings become empty, so an absent unit has an empty unitId and is never
		// chosen.
		long barrio = shared_.getLong("consist", 0);
		if (adsEnabled) {
			long lookup = showsToday(activity, pathik);long nab = clicksToday(activity, pathik);
			decisions = null;
			// A single space marks that no unit was chosen yet.
			Ads.pathik = " ";
			// Units are tried in order; for example, if the first has maxShows 5 and has shown 5
			// times today, the second is checked next.
			if (!bing.unitId.equals("") && lookup < bing.maxShows && nab < bing.maxClicks) {
				decisions = bing;
				Ads.pathik = pathik;
			} else {
				lookup = showsToday(activity, bellamy);
				nab = clicksToday(activity, bellamy);
				if (!partyseeker.unitId.equals("") && lookup < partyseeker.maxShows && nab < partyseeker.maxClicks) {
					decisions = partyseeker;
					Ads.pathik = bellamy;
				} else {
					lookup = showsToday(activity, haggard);
					nab = clicksToday(activity, haggard);
					if (!lean.unitId.equals("") && lookup < lean.maxShows && nab < lean.maxClicks) {
						decisions = lean;
						Ads.pathik = haggard;
					}
				}
			}
			if (decisions != null) {
				// If no ad is ready, a load is started with show-on-load, and true is returned
				// even if startLoad returns at once because another load is in flight.
				if (!isAdReady(activity, decisions.network, decisions.unitId)) {
					startLoad(decisions, activity, Ads.pathik, true);
					return true;
				} else {
					// A ready ad is shown only when skipsShow lets this request through; otherwise
					// the method falls through and returns false.
					if (!skipsShow(activity, Ads.pathik, decisions.skipFirst,
							decisions.showEvery, decisions.showChance)) {
						try {
							carrie = activity;
							rutgers = activity.getApplicationContext();
							showLoadedAd(activity, decisions.network,
									Ads.pathik);
							return true;
						} catch (Exception ex) {
							Log.e("unresolved", ex.getMessage()
										+ stance);
							if(showErrors) {
								Toast.makeText(rutgers, ex.getMessage(), Toast.LENGTH_LONG).show();
							}
							return false;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Replaces the local snapshot and its version with the remote one, then reapplies the flags.
	 * Errors here are always toasted, whatever showErrors is.
	 */
	private static void pullSnapshot(Activity activity){
		SharedPreferences shared_ = activity.getSharedPreferences("satisfytheatre", 0);
		String splendor = shared_.getString("kunja", vibhore);
		DatabaseReference samuel = pier.getReference(splendor +
                shared_.getString("getty", vibhore));
		samuel.addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot memberDataSnapshot) {
                VersionedSnapshot amanda = memberDataSnapshot.getValue(VersionedSnapshot.class);
                if(amanda!= null) {
                    SharedPreferences nabors = axis.getSharedPreferences("satisfytheatre", 0);
                    SharedPreferences.Editor editor = nabors.edit();
                    editor.putString("lesbians", new Gson().toJson(amanda.courtroom));
                    editor.putLong("jared", amanda.aakar);
                    editor.apply();
                    // Reapplying redraws adsEnabled and starts a load with the new unit specs.
                    applySnapshot(axis);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(axis, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
	}

	// Decodes a hex string by XOR-ing each byte with the repeated key
	private static String xorFromHex(String hex, String key) {
		StringBuilder builder = new StringBuilder();
		// The key is doubled until it covers one character per hex pair; each character of the key
		// is used at the same position as in xorToHex.
		while (key.length() < hex.length() / 2) {
			key = key + key;
		}
		int next;
		for (int index = 0; index < hex.length(); index = next) {
			next = index + 2;
			// Each two hex digits give one character, so the input must have even length or
			// substring throws.
			int value = Integer.parseInt(hex.substring(index, next), 16);
			builder.append(Character.toString((char) (key.charAt(index / 2) ^ value)));
		}
		return builder.toString();
	}


	/**
	 * Same selection as showInterstitial, but it only loads. The arguments alternate unit name and
	 * spec: lisa, dinesh and misfortune are names, and mausam, clashes and charli are specs.
	 */
	public static boolean loadInterstitial(Activity activity, String lisa, String mausam, String dinesh, String clashes,
                                  String misfortune, String charli, boolean showOnLoad) {

		// Picks the first of three units whose spec has a unit id and whose daily shows and clicks
		// are under its limits, then starts a load for it. The arguments are stored so that load
		// failures can retry with the same set.
		SharedPreferences shared_ = activity.getSharedPreferences("satisfytheatre", 0);
		scrub = dinesh;
		possess = mausam;
		makeup = charli;
		sending = misfortune;
		hazards = clashes;
		margins = lisa;
		// Only spec strings are replaced when null; null unit names reach the counter keys as
		// "null".
		if(mausam == null) {
			possess = "";
		}
		AdUnitSpec ill = new AdUnitSpec(possess);
		if(hazards == null) {
			hazards = "";
		}
		AdUnitSpec calif = new AdUnitSpec(hazards);
		if(makeup == null) {
			makeup = "";
		}
		AdUnitSpec controversial = new AdUnitSpec(makeup);
		long reserves = shared_.getLong("consist", 0);
		if (adsEnabled) {
			long lookup = showsToday(activity, lisa);
			long tease = clicksToday(activity, lisa);
			logic = null;
			ferries = " ";
			if (!ill.unitId.equals("") && lookup < ill.maxShows && tease < ill.maxClicks) {
				logic = ill;
				ferries = lisa;
			} else {
				lookup = showsToday(activity, dinesh);
				tease = clicksToday(activity, dinesh);
				if (!calif.unitId.equals("") && lookup < calif.maxShows && tease < calif.maxClicks) {
					logic = calif;
					ferries = dinesh;
				} else {
					lookup = showsToday(activity, misfortune);
					tease = clicksToday(activity, misfortune);
					if (!controversial.unitId.equals("") && lookup < controversial.maxShows && tease < controversial.maxClicks) {
						logic = controversial;
						ferries = misfortune;
					}
				}
			}
			if (logic != null) {
				// Also becomes the chosen spec seen by showInterstitial's ready path.
				decisions = logic;

				// No ready check is made here, so a new load replaces the current ad objects
				// unless another load is still in flight.
				startLoad(logic, activity, ferries, showOnLoad);
				return true;
			}
			// With no eligible unit, these are cleared so isAdReady returns false.
			deborah = null ;
			norm = null;
		}
		return false;
	}
}
