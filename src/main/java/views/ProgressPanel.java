package views;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog holding a horizontal progress bar and a text line, for the exports of the video list.
 */
public class ProgressPanel {
    public final Dialog dialog;
    public final ProgressBar progressBar;
    public final TextView progressText;

    public ProgressPanel(Activity activity) {
        // 24 dp in pixels, for example 72 at density 3.
        int padding = Math.round(24 * activity.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding, padding, padding);
        // The horizontal style gives a bar that honours max; the default style is an endless
        // spinner.
        this.progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        this.progressText = new TextView(activity);
        content.addView(this.progressBar);
        content.addView(this.progressText);
        // The dialog is only built here; callers show and dismiss it.
        this.dialog = new Dialog(activity);
        this.dialog.setContentView(content);
    }
}
