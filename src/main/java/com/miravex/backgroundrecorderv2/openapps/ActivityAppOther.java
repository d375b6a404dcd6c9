/*
 * Shows an install screen for another app chosen by a URL string passed in the launching intent.
 * onCreate binds the button and description text, picks the title and description whose case
 * matches the URL exactly, and wires the install button to a click listener that receives the same
 * URL. An unknown or missing URL leaves the title and description as the layout defines them, but
 * the button is still labelled and wired.
 */
package com.miravex.backgroundrecorderv2.openapps;

import app.ui.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.videolist.tasks.DialogClickListener;

import com.miravex.backgroundrecorderv2.R;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public final class ActivityAppOther extends BaseActivity {

    public Button installButton;
    public TextView installContentView;

    @Override
    public final void onCreate(Bundle savedInst) {
        super.onCreate(savedInst);
        setContentView(R.layout.activity_app_other);
        // The Intrinsics checks throw at once if either view is missing from the layout, before
        // any cast runs.
        View viewById = findViewById(R.id.installApps);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.installApps)");
        installButton = (Button) viewById;
        View viewById2 = findViewById(R.id.installContent);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.installContent)");
        installContentView = (TextView) viewById2;
        String KEY_GET_URL = getIntent().getStringExtra("KEY_GET_URL");
        // A Java switch on a null String throws, so a missing extra becomes an empty string, which
        // falls to the default case and leaves the layout text as it is.
        String safeValidUrl = KEY_GET_URL == null ? "" : KEY_GET_URL;
        String str = safeValidUrl;
        // Each case must equal the extra character for character; any other URL, even one
        // differing only in a query parameter, falls to the default case.
        switch (str) {
            case "https://play.google.com/store/apps/details?id=com.miravex.backgroundrecorderv2pro": {
                setTitle("CameraBr2 Pro");
                TextView textView = installContentView;
                if (textView == null) {
                    // Raises the Kotlin uninitialized-property error under the name the field had
                    // there; the explicit throw tells Java the branch does not return.
                    Intrinsics.throwUninitializedPropertyAccessException("tvInstallContent");
                    throw null;
                }
                textView.setText(getString(R.string.app_other_desc_pro));
                break;
            }
            case "https://play.google.com/store/apps/details?id=com.miravex.editvideo": {
                setTitle("Edit video");
                TextView textView2 = installContentView;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvInstallContent");
                    throw null;
                }
                textView2.setText(getString(R.string.app_other_desc_editvideo));
                break;
            }
            case "https://play.google.com/store/apps/details?id=com.miravex.floatingtakephoto": {
                setTitle(getString(R.string.app_other_title_floatingtakephoto));
                TextView textView3 = installContentView;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvInstallContent");
                    throw null;
                }
                textView3.setText(getString(R.string.app_other_desc_floatingtakephoto));
                break;
            }
            case "https://play.google.com/store/apps/details?id=com.mayquay.camerabimat": {
                setTitle(getString(R.string.app_other_title_camerabimat));
                TextView textView4 = installContentView;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvInstallContent");
                    throw null;
                }
                textView4.setText(getString(R.string.app_other_desc_camerabimat));
                break;
            }
            default:
                break;
        }
        Button button = installButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btInstallApps");
            throw null;
        }
        // Runs for every URL, including unmatched ones, so the button is always labelled and
        // clickable.
        button.setText(getString(R.string.install_app));
        Button button2 = installButton;
        if (button2 != null) {
            // The listener gets the same defaulted URL used for the switch, plus this activity.
            button2.setOnClickListener(new DialogClickListener(safeValidUrl, 4, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btInstallApps");
            throw null;
        }
    }


    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
}
