/*
 * Shows a horizontal gallery of thumbnails and a large preview of the selected wallpaper, which is
 * decoded in the background each time the selection settles. Both id lists are filled from string
 * arrays of resource names in onCreate, before the adapter is attached, and every gallery position
 * is used as an index into both lists. Three buttons share the selected image, save it to
 * Downloads, or set it as the wallpaper. Each successful save or set writes counters and a
 * "domains" string to the "satisfytheatre" preferences and then opens shaun. Interstitial ads are
 * loaded on every resume after the first, and shown after a count of thumbnail binds, using ids
 * from preferences plus a stored JSON Snapshot.
 */
package com.NorreLix.springpictures.Springblackgroundwallpaper.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class abhay extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * Thumbnail resource ids; their count is the adapter's item count.
     */
    private ArrayList<Integer> drawableIds;
    /**
     * Full-size resource ids, looked up by gallery position for preview, share, save and
     * wallpaper.
     */
    private ArrayList<Integer> wallpaperIds;
    /**
     * Number of interstitials shown from getView; it selects the bind threshold, 32 before the
     * first ad and 25 after.
     */
    long adShowCount;
    Activity active_activity;
    AppCompatActivity context;
    SharedPreferences.Editor editor;
    /**
     * When true, onItemSelected still cancels a running preview decode but starts no new one.
     */
    boolean loadSuppressed;
    SharedPreferences prefs;
    /**
     * Thumbnail binds since the last ad from getView or the last resume.
     */
    int scrollCount;
    /**
     * Counts onResume calls since onCreate; the first resume gives 1.
     */
    long resumeCount;
    String honoluluValue;
    String liberationAlt;
    String liberation;
    String blessValue;
    String emptyString;

    String jpegQualityDefault,
            nunavutValue;
    /**
     * JPEG quality from 0 to 100, used both when sharing and when saving.
     */
    int jpegQuality;
    String appName;
    /**
     * Resource type name passed to getIdentifier when resolving the array entries.
     */
    String defType;
    String facingValue;
    /**
     * The app name without spaces, used as the start of saved file names.
     */
    String prefix;
    private Gallery gallery;
    private ImageView previewView;
    /**
     * The current preview decode; it is cleared once a result has been shown.
     */
    private ImageLoadTask loadTask;
    /**
     * The bitmap now in the preview; it is recycled when the next one arrives.
     */
    private Bitmap previousBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        resumeCount = 0;
        adShowCount = 0;

        context = this;

        Ads.loadSettings(this);
        Ads.initAds(this);
        Ads.startAndSync(this, false);

        prefs = getSharedPreferences("satisfytheatre", MODE_PRIVATE);
        editor = prefs.edit();

        emptyString = "";
        // Serves as the fallback for "festivals"; if neither key holds an integer string, parseInt
        // throws NumberFormatException here.
        jpegQualityDefault = prefs.getString("reaching", "");
        honoluluValue = prefs.getString("honolulu", emptyString);
        jpegQuality = Integer.parseInt(prefs.getString("festivals", jpegQualityDefault));
        blessValue = prefs.getString("bless", emptyString);


        liberation = prefs.getString("liberation", emptyString);
        liberationAlt = prefs.getString("traveler", emptyString);
        facingValue = prefs.getString("facing", emptyString);
        appName = prefs.getString("canoe", emptyString);
        // For example, "Spring Walls" becomes "SpringWalls".
        prefix = appName.replace(" ", "");
        defType = prefs.getString("hirendra", emptyString);
        nunavutValue = prefs.getString("nunavut", emptyString);

        scrollCount = 0;

        editor = prefs.edit();
        // Copies "bless" into "dunlop", the key that onResume reads back.
        editor.putString("dunlop", blessValue);

        // Adds one to the "downhill" count on each creation of this activity.
        editor.putLong("downhill", prefs.getLong("downhill", 0) + 1);
        editor.apply();
        prefs = getSharedPreferences("satisfytheatre", MODE_PRIVATE);

        // 24 is only the initial capacity; both lists grow to fit however many names resolve.
        wallpaperIds = new ArrayList<Integer>(24);

        setContentView(R.layout.plugin);
        drawableIds = new ArrayList<Integer>(24);

        // Parallel arrays of array-resource ids; entry i of one pairs with entry i of the other in
        // the loop below.
        final int[] wallpapers = new int[]{
                R.array.penny
        };
        final int[] drawables = new int[]{
                R.array.dealt
        };

        final String packageName = getApplication().getPackageName();
        final Resources resources = getResources();

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView1 = findViewById(R.id.adView);
        mAdView1.loadAd(adRequest);

        // The loop is bounded by the drawables array, so wallpapers must hold at least as many
        // entries.
        final int drawableCount = drawables.length;
        for (int i = 0; i < drawableCount; i++) {
            loadResourceIds(resources, packageName, wallpapers[i], drawables[i]);
        }

        // With callbacks during fling off, onItemSelected fires once the fling stops rather than
        // once per item passed, so only one preview decode starts.
        gallery = findViewById(R.id.svcd);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        gallery.setCallbackDuringFling(false);

        // All three buttons route to onClick, which tells them apart by view id.
        final View saveButton = findViewById(R.id.dairy);
        saveButton.setOnClickListener(this);

        final View setWallpaperButton = findViewById(R.id.vertices);
        setWallpaperButton.setOnClickListener(this);

        findViewById(R.id.issuance).setOnClickListener(this);

        previewView = findViewById(R.id.couples);
    }

    /**
     * Resolves each name to an id with getIdentifier and skips names that resolve to 0; a name
     * that resolves in one array but not the other shifts every later index, so thumbnails and
     * full images no longer line up.
     */
    private void loadResourceIds(
            final Resources resources,
            final String packageName,
            final int wallpapersResId,
            final int drawablesResId
    ) {

        final String[] drawables = resources.getStringArray(drawablesResId);

        for (String drawable : drawables) {
            final int resId = resources.getIdentifier(drawable, defType, packageName);
            if (resId != 0) {
                drawableIds.add(resId);
            }
        }

        final String[] wallpapers = resources.getStringArray(wallpapersResId);

        for (String wallpaper : wallpapers) {
            final int resId = resources.getIdentifier(wallpaper, defType, packageName);
            if (resId != 0) {
                wallpaperIds.add(resId);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume follows onCreate, so only a return to this screen, for example from shaun or
        // the share chooser, makes the count 2 or more.
        resumeCount++;
        scrollCount = 0;

        // Every resume after the first one triggers an ad
        if (resumeCount > 1) {
            SharedPreferences sharedPrefs = getSharedPreferences("satisfytheatre", MODE_PRIVATE);
            String finalUrlAlt = sharedPrefs.getString("dunlop", "");

            Gson json = new Gson();
            // Expects the key to hold Snapshot JSON; Gson returns null for an empty string, so the
            // field reads below depend on that value being present.
            Snapshot urlData = json.fromJson(sharedPrefs.getString("lesbians", ""), Snapshot.class);
            Ads.loadInterstitial(
                    context,
                    nunavutValue,
                    urlData.paralegal11,
                    liberation,
                    urlData.paralegal12,
                    liberationAlt,
                    urlData.paralegal13,
                    false
            );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling means AsyncTask calls onCancelled instead of onPostExecute, so no result
        // reaches the views of a destroyed activity.
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * Decodes the full-size bitmap for the current selection and applies it to the screen named by
     * target; any target other than the three dialog strings does nothing. setBitmap with flags
     * needs API 24, which is why onClick calls this only through the dialog on N and above.
     */
    private void applyWallpaper(String target) {
        WallpaperManager wallMan = WallpaperManager.getInstance(this);
        int pos = gallery.getSelectedItemPosition();
        int resId = wallpaperIds.get(pos);
        Bitmap bm = BitmapFactory.decodeStream(getResources().openRawResource(resId));

        try {
            switch (target) {
                case "home_and_lock":
                    // One call per flag sets home and lock screens together.
                    wallMan.setBitmap(bm, null, false, WallpaperManager.FLAG_SYSTEM);
                    wallMan.setBitmap(bm, null, false, WallpaperManager.FLAG_LOCK);

                    // Every successful branch records the same things: "domains" takes the value
                    // of "dion", and "irons" and "maybe" each go up by one before shaun opens.
                    editor = prefs.edit();
                    editor.putString("domains", prefs.getString("dion", emptyString));
                    editor.putLong("irons", prefs.getLong("irons", 0) + 1);
                    editor.putLong("maybe", prefs.getLong("maybe", 0) + 1);
                    editor.apply();
                    prefs = getSharedPreferences("satisfytheatre", MODE_PRIVATE);
                    startActivity(new Intent(abhay.this, shaun.class));
                    break;
                case "home":
                    wallMan.setBitmap(bm, null, false, WallpaperManager.FLAG_SYSTEM);

                    editor = prefs.edit();
                    editor.putString("domains", prefs.getString("dion", emptyString));
                    editor.putLong("maybe", prefs.getLong("maybe", 0) + 1);
                    editor.putLong("irons", prefs.getLong("irons", 0) + 1);
                    editor.apply();
                    prefs = getSharedPreferences("satisfytheatre", MODE_PRIVATE);
                    startActivity(new Intent(abhay.this, shaun.class));
                    break;
                case "lock":
                    wallMan.setBitmap(bm, null, false, WallpaperManager.FLAG_LOCK);

                    editor = prefs.edit();
                    editor.putString("domains", prefs.getString("dion", emptyString));
                    editor.putLong("maybe", prefs.getLong("maybe", 0) + 1);
                    editor.putLong("irons", prefs.getLong("irons", 0) + 1);
                    editor.apply();
                    prefs = getSharedPreferences("satisfytheatre", MODE_PRIVATE);
                    startActivity(new Intent(abhay.this, shaun.class));
                    break;
            }
        } catch (IOException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a bottom-anchored, full-width dialog that closes on back or an outside touch and
     * offers the three wallpaper targets.
     */
    private void showWallpaperDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.kamod);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        ImageView close = dialog.findViewById(R.id.close);
        Button btnHome = dialog.findViewById(R.id.home_screen),
                btnBoth = dialog.findViewById(R.id.home_and_lock_screen),
                btnLock = dialog.findViewById(R.id.lock_screen);
        close.setOnClickListener(view -> dialog.dismiss());
        btnHome.setOnClickListener(view -> {
            applyWallpaper("home");
            dialog.dismiss();
        });
        btnBoth.setOnClickListener(view -> {
            applyWallpaper("home_and_lock");
            dialog.dismiss();
        });
        btnLock.setOnClickListener(view -> {
            applyWallpaper("lock");
            dialog.dismiss();
        });
    }

    @Override
    public void onClick(View view) {
        // Read once and shared by all three cases.
        final int itemPosition = gallery.getSelectedItemPosition();
        switch (view.getId()) {
            case R.id.issuance:
                // The bitmap is decoded before the permission check; if any permission is denied,
                // nothing is shared.
                final int sourceId = wallpaperIds.get(itemPosition);
                Bitmap bitmap = BitmapFactory.decodeStream(context.getResources().openRawResource(sourceId));
                Dexter.withContext(context)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                if (multiplePermissionsReport.areAllPermissionsGranted()) shareImage(bitmap);
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                // Continues straight to the system prompt instead of showing a
                                // rationale first.
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();
                break;

            case R.id.dairy:
                final String dirName = prefs.getString("monies", emptyString);
                final String suffix = prefs.getString("accidental", emptyString);
                final int sourceIdDown = wallpaperIds.get(itemPosition);
                final Bitmap d = BitmapFactory.decodeStream(context.getResources().openRawResource(sourceIdDown));
                final String[] names = getResources().getStringArray(R.array.penny);
                // For example, prefix "SpringWalls", dirName "_", name "rose" and suffix ".jpg"
                // give "SpringWalls_rose.jpg"; the names come from the same array as wallpaperIds,
                // so they match only while every name resolved.
                final String saveFileName = prefix + dirName + names[itemPosition] + suffix;
                Dexter.withContext(context)
                        .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                    // The empty path argument keeps the file in the Downloads
                                    // root.
                                    saveToDownloads(d, saveFileName, "");
                                    // Unlike the wallpaper branches, "domains" here is the
                                    // "ibrahim" value followed by the saved file name; it is
                                    // written even if the save failed, since saveToDownloads
                                    // reports nothing back.
                                    String finalUrl = prefs.getString("ibrahim", emptyString) + saveFileName;
                                    SharedPreferences.Editor editor = context.getSharedPreferences("satisfytheatre", MODE_PRIVATE).edit();
                                    editor.putString("domains", finalUrl);
                                    editor.apply();
                                    context.startActivity(new Intent(context, shaun.class));
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();
                break;

            case R.id.vertices:
                // Below API 24, the Context setWallpaper(InputStream) call sets only the home
                // screen, with no dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) showWallpaperDialog();
                else {
                    int pos = gallery.getSelectedItemPosition();
                    try (InputStream in = getResources().openRawResource(wallpaperIds.get(pos))) {
                        setWallpaper(in);
                        setResult(RESULT_OK);
                    } catch (IOException e) {
                        Log.e("kirsten", e.getMessage());
                        // Not set, so no counters and no after-action screen.
                        break;
                    }
                    // The same counters and navigation as in applyWallpaper.
                    editor = prefs.edit();
                    editor.putLong("irons", prefs.getLong("irons", 0) + 1);
                    editor.putLong("maybe", prefs.getLong("maybe", 0) + 1);
                    editor.putString("domains", prefs.getString("dion", emptyString));
                    editor.apply();
                    prefs = getSharedPreferences("satisfytheatre", MODE_PRIVATE);
                    startActivity(new Intent(this, shaun.class));
                }
                break;
        }
    }

    /**
     * Inserts a new MediaStore image row titled "title", writes the bitmap into it as JPEG, and
     * offers its content URI through a chooser; each share adds another row, and write errors are
     * printed while the chooser still opens.
     */
    private void shareImage(Bitmap bitmap) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outStream = getContentResolver().openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outStream);
            outStream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Image"));
    }

    /**
     * A null, empty or whitespace-only filePath keeps the public Downloads folder; any other value
     * is appended as a subfolder, which is created if missing. An existing file of the same name
     * is deleted first, so the new JPEG replaces it, and failures are only printed.
     */
    private void saveToDownloads(Bitmap bitmap, String fileName, String filePath) {
        String sdCardDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        if (filePath != null && !filePath.equals("") && !filePath.trim().equals(""))
            sdCardDirectory = sdCardDirectory + "/" + filePath;
        File dir = new File(sdCardDirectory);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            File file = new File(dir, fileName);
            if (file.exists()) file.delete();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, fos);
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops any decode still running, both inside BitmapFactory and as an AsyncTask, and starts a
     * new one for the selected position.
     */
    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        if (loadTask != null && loadTask.getStatus() != AsyncTask.Status.FINISHED)
            loadTask.cancelDecode();
        if (!loadSuppressed)
            loadTask = (ImageLoadTask) new ImageLoadTask(this).execute(position);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    /**
     * Binds thumbnails from drawableIds, reusing convertView where possible; the item and its id
     * are both just the position.
     */
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        abhay activity;

        ImageAdapter(abhay activity) {
            this.activity = activity;
            inflater = activity.getLayoutInflater();
        }

        @Override
        public int getCount() {
            return drawableIds.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Counts each bind toward the ad threshold: the first interstitial fires on the 33rd bind
         * because the test is above 32, and later ones on the 26th bind after each reset. The
         * adapter is built with this activity, so scrollCount and activity.scrollCount are the
         * same field.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Show an ad after a number of thumbnails have been bound
            scrollCount++;
            if (
                    (adShowCount == 0 && activity.scrollCount > 32)
                            || (adShowCount != 0 && activity.scrollCount > 25)
            ) {
                SharedPreferences sharedPrefs = getSharedPreferences("satisfytheatre", MODE_PRIVATE);
                Gson json = new Gson();
                Snapshot urlData = json.fromJson(sharedPrefs.getString("lesbians", ""), Snapshot.class);
                scrollCount = 0;
                adShowCount++;
                Ads.showInterstitial(
                        context,
                        nunavutValue,
                        urlData.paralegal11,
                        liberation,
                        urlData.paralegal12,
                        liberationAlt,
                        urlData.paralegal13
                );
            }
            final int drawableId = drawableIds.get(position);
            final ImageView image = convertView == null
                    ? (ImageView) inflater.inflate(R.layout.rugged, parent, false)
                    : (ImageView) convertView;
            image.setImageResource(drawableId);
            final Drawable iconDrawable = image.getDrawable();
            if (iconDrawable != null) {
                iconDrawable.setDither(true);
            } else {
                // The format string has no specifiers, so String.format logs it as written and
                // ignores the two arguments.
                Log.e("steroids", String.format("raakaa", drawableId, position));
            }

            return image;
        }
    }

    /**
     * Decodes one full-size wallpaper off the main thread as ARGB_8888 without dithering and shows
     * it in the preview if it was not cancelled; running out of memory yields null, and the
     * preview is left as it was.
     */
    class ImageLoadTask extends AsyncTask<Integer, Void, Bitmap> {
        abhay activity;

        ImageLoadTask(abhay activity) {
            this.activity = activity;
        }

        /**
         * Field initializers and the instance block run before the constructor body, so the
         * options are set before any use.
         */
        private BitmapFactory.Options decodeOptions = new BitmapFactory.Options();

        {
            decodeOptions.inDither = false;
            decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode asks a decode in progress to stop early and sets mCancel, which
         * onPostExecute checks as well as the AsyncTask flag.
         */
        void cancelDecode() {
            decodeOptions.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            // A task cancelled before it starts skips decoding altogether.
            if (isCancelled()) return null;
            try {
                return BitmapFactory.decodeResource(
                        activity.getResources(),
                        activity.wallpaperIds.get(params[0]),
                        decodeOptions
                );
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap b) {
            if (b == null) return;

            // Only a result neither cancelled nor decode-aborted reaches the preview; the old
            // bitmap is recycled first because it is about to be replaced.
            if (!isCancelled() && !decodeOptions.mCancel) {
                if (activity.previousBitmap != null) activity.previousBitmap.recycle();
                activity.previewView.setImageBitmap(b);
                activity.previousBitmap = b;
                final Drawable drawable = activity.previewView.getDrawable();
                drawable.setFilterBitmap(true);
                drawable.setDither(true);
                activity.previewView.postInvalidate();

                // Only a shown result clears the field, so onItemSelected still sees an unfinished
                // task as one to cancel.
                activity.loadTask = null;
            } else {
                // A discarded result is referenced nowhere else, so its memory is freed at once.
                b.recycle();
            }
        }
    }
}
