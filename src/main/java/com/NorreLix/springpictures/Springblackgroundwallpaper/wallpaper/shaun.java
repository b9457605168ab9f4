/*
 * Shows a closing screen that offers one of three actions: a review prompt, a relocate link or the
 * links screen holloway. onCreate increments and saves the launch count under "set_or_save_count".
 * It picks the action from that count, the review count under "consist", Ads.showsToday and
 * Ads.adsEnabled, then fills texts from "satisfytheatre" and loads an interstitial with settings
 * parsed into Snapshot. The commit button calls showInterstitial and finishes unless that returns
 * true, while the back button runs the chosen action. The relocate and review actions write
 * directiveValue to "dunlop". From the second resume on, onResume finishes when "dunlop" holds a
 * known marker and otherwise reloads the interstitial.
 */
package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;

import java.util.Objects;

public class shaun extends AppCompatActivity {


    /**
     * After onCreate's selection exactly one show flag is true; reviewed makes the next commit
     * click finish at once once the review action has run.
     */
    boolean reviewed = false, showReview = false, showRelocate = false, showLinks = false;

    /**
     * Read once in onCreate: savedValue, neatValue and directiveValue are the markers onResume
     * accepts, and facingValue is the marker this screen writes itself.
     */
    String savedValue, directiveValue, analyzeKey, facingValue, heavensValue, neatValue,
            extraTarget,nicaraguaValue;


    /**
     * launchCount counts onCreate calls across app runs through preferences, while resumeCount
     * counts onResume calls of this instance only and restarts at 0 in onCreate.
     */
    long launchCount, rightCount,resumeCount;

    SharedPreferences prefs;

    Activity activity;

    /**
     * Leaves "dunlop" at facingValue on destroy, overwriting any marker an action wrote.
     */
    @Override
    protected void onDestroy() {
        //store current value
        getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE).edit().putString("dunlop", facingValue).apply();
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=this;
        resumeCount=0;

        //----------------------------------
        prefs = getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE);

        nicaraguaValue = prefs.getString("drilling", "");

        savedValue = prefs.getString("qadir", "");
        // A missing count reads as 0, so the very first launch gets launchCount 1 and, with no ads
        // shown and no review, the review action.
        long cnt = prefs.getLong("set_or_save_count", 0);
        directiveValue = prefs.getString("cumfiesta", "");
        analyzeKey = prefs.getString("sudhakar", "");
        facingValue = prefs.getString("facing", "");
        // The review action stores this value plus one, so it is nonzero after that action has
        // run.
        rightCount = prefs.getLong("consist", 0);

        heavensValue = prefs.getString("tumors", "");
        neatValue = prefs.getString("honolulu", "");
        extraTarget = prefs.getString("abhinabhas", "");

        //---

        launchCount = cnt + 1;
        //now write back the launch count
        prefs.edit().putLong("set_or_save_count", launchCount).apply();

        //store current value
        getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE).edit().putString("dunlop", facingValue).apply();
        //-----------------------------------
        setContentView(R.layout.normalized);
        Button commitButton = findViewById(R.id.accepts);
        Button moreButton = findViewById(R.id.broadcast);
        Button backButton = findViewById(R.id.shirt);
        RatingBar ratings = findViewById(R.id.blank);

        // The rating bar stays hidden unless the review action is chosen below.
        ratings.setVisibility(View.GONE);
        TextView t1 = findViewById(R.id.hemendu);
        t1.setText(prefs.getString("moving",""));
        TextView t2 = findViewById(R.id.jung);
        t2.setText(prefs.getString("domains",""));

        showReview = false;
        showRelocate = false;
        showLinks = false;
        // Example: with showsToday 0 and no recorded review, launches 1,2,3,4 give review, relocate,
        // review, links, and then repeat. Otherwise odd launches give relocate and even launches
        // give links.
        if (Ads.showsToday(shaun.this,analyzeKey) == 0 && rightCount == 0) {
            if (launchCount % 4 == 1) {
                showReview = true;
            }
            if (launchCount % 4 == 2) {
                showRelocate = true;
            }
            if (launchCount % 4 == 3) {
                showReview = true;
            }
            if (launchCount % 4 == 0) {
                showLinks = true;
            }
        } else {

            if (launchCount % 2 == 1) {
                showRelocate = true;

            }
            else {
                showLinks = true;
            }

        }



        // When adsEnabled is false and no review is recorded yet, review overrides the choice
        // above and the commit button is hidden.
        if(!Ads.adsEnabled){
            if (rightCount == 0) {
                showReview = true;
                showLinks = false;
                showRelocate = false;
                commitButton.setVisibility(View.GONE);
            }
        }
        if (showReview) {
            ratings.setVisibility(View.VISIBLE);
            if(launchCount > 4)  commitButton.setVisibility(View.GONE); //after more than 4 launches hide the commit button
        }
        // The three setText calls are exclusive in practice because only one flag is true, so this
        // text shows just the chosen action's prompt.
        TextView t = findViewById(R.id.serbia);
        if (showRelocate) {
            t.setText(prefs.getString("lakshmidhar",""));
        }
        if (showLinks) {
            t.setText(prefs.getString("induhasan",""));
        }
        if (showReview) {
            t.setText(prefs.getString("mackay",""));
        }

        // The settings come from the JSON stored under "lesbians", and the commit button and
        // onResume parse the same key again when they need it.
        Snapshot settings = new Gson().fromJson(
                prefs.getString("lesbians", ""), Snapshot.class);


        // The same arguments are passed to Ads.showInterstitial by the commit button, with an
        // extra final false here.
        Ads.loadInterstitial(activity, heavensValue, settings.paralegal21,
                nicaraguaValue, settings.paralegal22, extraTarget, settings.paralegal23, false);



        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button finishes without writing any marker to "dunlop".
                activity.finish();

            }
        });

        commitButton.setText(prefs.getString("camino", ""));
        commitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // After the review action the button reads BACK, and it only closes the screen.
                if (reviewed) {
                    activity.finish();
                    return;
                }
                // The preferences and JSON are read again at click time, so values stored after
                // onCreate are used.
                SharedPreferences prefs = getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE);
                Snapshot settings = new Gson().fromJson(
                        prefs.getString("lesbians", ""), Snapshot.class);

                boolean b = Ads.showInterstitial(activity, heavensValue, settings.paralegal21,
                        nicaraguaValue,
                        settings.paralegal22, extraTarget, settings.paralegal23);

                // The screen stays open when showInterstitial returns true.
                if (!b)
                    activity.finish();

            }
        });


        backButton.setText(prefs.getString("western", ""));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // These are separate ifs, but only one flag is true, so one action runs per click.
                if (showRelocate) {

                    // Writing directiveValue makes onResume finish this screen when the user comes
                    // back from the opened link.
                    getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE).edit().putString("dunlop", directiveValue).apply();

                    String target = prefs.getString("elavarasan", "");
                    openTarget(target);

                }
                if (showLinks) {
                    // holloway writes the "qadir" value, which equals savedValue here, to
                    // "dunlop", so returning from it also finishes this screen.
                    activity.startActivity(new Intent(activity, holloway.class));
                }
                if (showReview) {

                    getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE).edit().putString("dunlop", directiveValue).apply();
                    // Persists the incremented count. Once it is nonzero, later launches alternate
                    // between relocate and links, and the adsEnabled override stops applying.
                    getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE).edit().putLong("consist", rightCount + 1).apply();
                    String appName = getPackageName();
                    // Below Lollipop the in-app review flow is not requested, and narasimha opens
                    // the stored link for this package directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        requestReview(appName);

                    } else {


                        narasimha(shaun.this.activity, appName);

                    }
                    //show back button
                    commitButton.setVisibility(View.VISIBLE);
                    commitButton.setText("BACK");
                    commitButton.setBackgroundResource(R.drawable.overlay);
                    ratings.setVisibility(View.GONE);
                    t.setVisibility(View.GONE);
                    backButton.setVisibility(View.GONE);
                    reviewed = true;
                }
            }
        });




    }

    /**
     * Performs the same lookup as holloway.eating, but it reads the package and prefixes from
     * preferences on each call and uses appName as the link suffix.
     */
    public void narasimha(Context context, String appName) {
        SharedPreferences prefs = getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE);

        String targetPackage = prefs.getString("diffuse", "");
        String fallbackPrefix  = prefs.getString("mouth", "");
        String primaryPrefix = prefs.getString("reds", "");




        // Check if target app is installed
        final Intent intentprimary = new Intent(Intent.ACTION_VIEW);
        intentprimary.setData(Uri.parse(primaryPrefix + appName));

        final PackageManager pm = context.getPackageManager();
        boolean appInstalled = false;
        // Only an activity in targetPackage is started, by explicit component; when no such
        // activity exists, the fallback URI goes to any handler and a toast reports failure.
        for (ResolveInfo ri : pm.queryIntentActivities(intentprimary, 0)) {
            String packageName = ri.activityInfo.applicationInfo.packageName;
            if (packageName.equals(targetPackage)) {
                appInstalled = true;
                final ComponentName cn = new ComponentName(ri.activityInfo.applicationInfo.packageName, ri.activityInfo.name);
                intentprimary.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentprimary.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intentprimary.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentprimary.setComponent(cn);
                context.startActivity(intentprimary);
                break;
            }
        }
        if (!appInstalled) {
            // Otherwise open the fallback link
            final Intent intentfallback = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackPrefix + appName));
            try {
                context.startActivity(intentfallback);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The first onResume comes right after onCreate, so only later resumes, such as returning
        // from an opened link or screen, reach the check below.
        resumeCount=resumeCount+1;


        // Example: after the relocate action "dunlop" holds directiveValue, so the screen
        // finishes. If "dunlop" still holds facingValue from onCreate, the interstitial is loaded
        // again and the screen stays.
        if(resumeCount>1) {
            boolean analyze=false;
            SharedPreferences prefs = getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE);
            String dunlop = prefs.getString("dunlop", "");
            // If "dunlop" equals any of the three known values, the screen finishes. Any other
            // value reruns loadInterstitial and keeps the screen open.
            if (!dunlop.equals(savedValue) && !dunlop.equals(neatValue) && !dunlop.equals(directiveValue)) {
                analyze = true;
            }
            if (analyze) {
                Snapshot settings = new Gson().fromJson(
                        prefs.getString("lesbians", ""), Snapshot.class);

            Ads.loadInterstitial(activity, heavensValue, settings.paralegal21,
                        nicaraguaValue,
                        settings.paralegal22, extraTarget, settings.paralegal23, false);


            }
            if(!analyze) {
               finish();

            }
        }
    }

    /**
     * Requests ReviewInfo and launches the review flow, ignoring its outcome. A failed request
     * shows the exception message and falls back to narasimha with the same appName.
     */
    private void requestReview(String appName) {
        final ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We got the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                });
            } else {
                // There was some problem, continue regardless of the result.
                Toast.makeText(activity, Objects.requireNonNull(task.getException()).getMessage(), Toast.LENGTH_SHORT).show();
                narasimha(activity, appName);
            }
        });
        request.addOnFailureListener(e -> {
            Toast.makeText(activity, Objects.requireNonNull(e.getMessage()), Toast.LENGTH_SHORT).show();
            narasimha(activity, appName);
        });
    }

    /**
     * Example: target "123" is joined to the "balvindrabalvinder" prefix, while "ab1" is joined to
     * the "cassidy" prefix.
     */
    private void openTarget(String target) {
        SharedPreferences prefs = getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE);
        String url;

        // Digits-only targets use a different prefix
        if (TextUtils.isDigitsOnly(target)) {
            url = prefs.getString("balvindrabalvinder", "") + target;
        } else {
            url = prefs.getString("cassidy", "") + target;
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The catch keeps the screen alive when no app can open the URL and shows the error
        // message instead.
        try {
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

}
