// Stand-in shared by the ad SDK stand-ins in stubs/ (no ad can be served here): a plain
// full-screen dialog with a tappable word "Ad" and a Close button.
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AdScreen {

    private AdScreen() {
    }

    /** Shows the dialog; reports shown at once, a tap on "Ad" as a click, and its closing. */
    public static void show(Activity activity, Runnable shown, Runnable clicked, Runnable closed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setTextSize(48);
        ad.setTextColor(Color.WHITE);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> clicked.run());
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.setGravity(Gravity.CENTER);
        screen.addView(ad);
        screen.addView(close);
        dialog.setContentView(screen);
        dialog.setOnDismissListener(d -> closed.run());
        dialog.show();
        shown.run();
    }
}
