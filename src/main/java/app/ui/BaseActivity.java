/*
 * Shared activity base that applies IntentNavigator configuration to both the incoming base
 * context and the created activity, makes the status bar transparent, and obtains Firebase
 * Analytics. setTitle sets up a header: it looks up the header layout and the title view, makes a
 * click on the layout finish the activity, and shows the given title.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.miravex.backgroundrecorderv2.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import navigation.IntentNavigator;

/**
 * Activity base; AppCompatActivity registers its state saver and context listener at construction,
 * before onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public TextView titleView;
    public RelativeLayout rootLayout;

    public BaseActivity() {
    }

    public final void setTitle(String title) {
        // Call this after the content view is set. Either view may be missing, and then its step
        // is skipped.
        rootLayout = findViewById(R.id.layoutBased);
        titleView = findViewById(R.id.tvTitle);
        if (rootLayout != null) {
            rootLayout.setOnClickListener(new ClickActionListener(this, 0));
        }
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Configured before super, so the context the activity wraps is already set up.
        IntentNavigator.configure(newBase);
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentNavigator.configure(this);

        Window window = getWindow();
        if (window != null) {
            // Clearing the translucent flag and enabling system-bar background drawing are both
            // needed for setStatusBarColor to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        // Only obtains the analytics instance; the returned object is not kept.
        FirebaseAnalytics.getInstance(getBaseContext());
    }
}
