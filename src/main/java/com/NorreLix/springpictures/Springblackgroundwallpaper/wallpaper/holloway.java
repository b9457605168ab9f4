/*
 * Shows a black screen of texts and eight images whose contents all come from the "satisfytheatre"
 * shared preferences, and each image opens a link built from its own stored key through eating.
 * onCreate reads the target package and both URL prefixes into fields before any listener can
 * fire, so clicks depend on that step. The value read from "qadir" is written to "dunlop" on
 * create and again on destroy, so when shaun resumes after this screen, "dunlop" equals its
 * savedValue and shaun finishes. The back button and exits both just finish the activity.
 */
package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class holloway extends AppCompatActivity
{
    
    /**
     * Kept as a field so the click listeners can read their link keys at click time instead of at
     * create time.
     */
    SharedPreferences prefs;

    /**
     * targetPackage is the only package whose activity may handle the primary link, and savedValue
     * is the marker written to "dunlop".
     */
    String targetPackage,savedValue;
    /**
     * primaryPrefix starts the link aimed at targetPackage and fallbackPrefix starts the link any
     * app may open; emptyValue is the default for every missing preference key.
     */
    String fallbackPrefix,primaryPrefix,emptyValue;

    @Override
    protected void onResume()
    {
        super.onResume();

    }

    /**
     * Rewriting the marker here, as onCreate also does, leaves "dunlop" holding savedValue when
     * control returns to the previous screen.
     */
    @Override protected void
    onDestroy()
    {
        //store current value
        getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE).edit().putString("dunlop", savedValue).apply();
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.respectful);

        Button btn_back = findViewById(R.id.workload);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();

            }
        });


        // Every read defaults to "", so a missing key shows an empty text or builds a link that is
        // only its prefix.
        prefs = getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE);
        emptyValue="";
        targetPackage = prefs.getString("diffuse", emptyValue);
        fallbackPrefix = prefs.getString("mouth", emptyValue);
        primaryPrefix = prefs.getString("reds", emptyValue);
        savedValue = prefs.getString("qadir",emptyValue);

        //store current value
        getSharedPreferences("satisfytheatre", Context.MODE_PRIVATE).edit().putString("dunlop", savedValue).apply();

        TextView t1 = findViewById(R.id.invited);
        t1.setText(prefs.getString("fever", emptyValue));

        // From here eight blocks repeat the same shape: a text from its own key, a text from
        // "sheriff" that all eight share, and an image that opens a link.
        TextView t2 = findViewById(R.id.gala);
        t2.setText(prefs.getString("shack", emptyValue));

        TextView t3 = findViewById(R.id.project);
        t3.setText(prefs.getString("sheriff", emptyValue));
        ImageView iv1 = findViewById(R.id.vermont);

        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link key is read when the click happens, so a preference written after
                // onCreate still takes effect.
                String appURL =  prefs.getString("misty", emptyValue);
                eating( holloway.this,appURL );
            }
        });


        TextView t4 = findViewById(R.id.reserved);
        t4.setText(prefs.getString("trials", emptyValue));

        TextView t5 = findViewById(R.id.durability);
        t5.setText(prefs.getString("sheriff", emptyValue));
        ImageView iv2 = findViewById(R.id.synth);

        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appURL =  prefs.getString("library", emptyValue);
                eating( holloway.this,appURL );

            }
        });

        TextView t6 = findViewById(R.id.yajnarup);
        t6.setText(prefs.getString("tata", emptyValue));

        TextView t7 = findViewById(R.id.empirical);
        t7.setText(prefs.getString("sheriff", emptyValue));
        ImageView iv3 = findViewById(R.id.cpan);

        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appURL =  prefs.getString("clusters", emptyValue);
                eating( holloway.this,appURL );

            }
        });

        TextView t8 = findViewById(R.id.wisconsin);
        t8.setText(prefs.getString("bother", emptyValue));

        TextView t9 = findViewById(R.id.motorized);
        t9.setText(prefs.getString("sheriff", emptyValue));
        ImageView iv4 = findViewById(R.id.auxiliary);

        iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appURL =  prefs.getString("guidebook", emptyValue);
                eating( holloway.this,appURL );

            }
        });

        TextView t10 = findViewById(R.id.depths);
        t10.setText(prefs.getString("balbir", emptyValue));

        TextView t11 = findViewById(R.id.braun);
        t11.setText(prefs.getString("sheriff", emptyValue));
        ImageView iv5 = findViewById(R.id.postposted);

        iv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appURL =  prefs.getString("fatigue", emptyValue);
                eating( holloway.this,appURL );

            }
        });

        TextView t12 = findViewById(R.id.legacy);
        t12.setText(prefs.getString("expire", emptyValue));

        TextView t13 = findViewById(R.id.calhoun);
        t13.setText(prefs.getString("sheriff", emptyValue));
        ImageView iv6 = findViewById(R.id.abhinanda);

        iv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appURL =  prefs.getString("your", emptyValue);
                eating( holloway.this,appURL );

            }
        });

        TextView t14 = findViewById(R.id.romantic);
        t14.setText(prefs.getString("earnings", emptyValue));

        TextView t15 = findViewById(R.id.principals);
        t15.setText(prefs.getString("sheriff", emptyValue));
        ImageView iv7 = findViewById(R.id.notation);

        iv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appURL =  prefs.getString("cops", emptyValue);
                eating( holloway.this,appURL );

            }
        });

        TextView t16 = findViewById(R.id.aclu);
        t16.setText(prefs.getString("desirable", emptyValue));

        TextView t17 = findViewById(R.id.vyomaang);
        t17.setText(prefs.getString("sheriff", emptyValue));
        ImageView iv8 = findViewById(R.id.converse);

        iv8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String appURL =  prefs.getString("cargo", emptyValue);
                eating( holloway.this,appURL );

            }
        });

        // The background is set in code after the layout loads, so it is black whatever the layout
        // declares.
        RelativeLayout mainLL = findViewById(R.id.mainLL);

        mainLL.setBackgroundColor(Color.BLACK);
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * The single View parameter matches the signature Android requires for an onClick handler
     * named in a layout; it has the same effect as the back button.
     */
    public void exits(View view) {
        finish();
    }



    /**
     * Opens primaryPrefix + Appurl in targetPackage when that package has an activity for it.
     * Otherwise it opens fallbackPrefix + Appurl with any handler. If nothing handles the fallback
     * URI, a toast shows the error.
     */
    public void eating(Context c, String Appurl) {
        // Check if target app is installed
        final Intent intentprimary = new Intent(Intent.ACTION_VIEW);
        // Example: primaryPrefix "p:" and Appurl "x" give the URI "p:x", and the fallback below
        // joins the same Appurl to fallbackPrefix.
        intentprimary.setData(Uri.parse(primaryPrefix + Appurl));

        final PackageManager pm = c.getPackageManager();
        boolean appInstalled = false;
        // Only an activity from targetPackage qualifies. The first match is started explicitly by
        // component, and break stops the loop after that single launch.
        for (ResolveInfo ri : pm.queryIntentActivities(intentprimary, 0)) {
            String packageName = ri.activityInfo.applicationInfo.packageName;
            if (packageName.equals(targetPackage)) {
                appInstalled = true;
                final ComponentName cn = new ComponentName(ri.activityInfo.applicationInfo.packageName, ri.activityInfo.name);
                // NEW_TASK lets the start work when c is not an activity, and CLEAR_TOP with
                // RESET_TASK_IF_NEEDED brings the target's existing task forward.
                intentprimary.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentprimary.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intentprimary.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intentprimary.setComponent(cn);
                c.startActivity(intentprimary);
                break;
            }
        }
        if (!appInstalled) {
            // Otherwise open the fallback link
            final Intent intentfallback = new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackPrefix + Appurl));
            try {
                c.startActivity(intentfallback);
            } catch (ActivityNotFoundException e) {
                // Catching the exception keeps the screen open when no app can view the URI; its
                // message is shown in place of a crash.
                Toast.makeText(c, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
