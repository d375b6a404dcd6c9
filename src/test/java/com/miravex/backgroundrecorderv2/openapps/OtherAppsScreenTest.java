package com.miravex.backgroundrecorderv2.openapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.camerasetting.ActivityCameraSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings screen's promotion links open ActivityAppOther, whose button opens the link. */
@RunWith(RobolectricTestRunner.class)
public class OtherAppsScreenTest {
    /**
     * The settings link and the install button must both carry exactly this URL; both intents are
     * compared against it.
     */
    private static final String PRO_URL = "https://play.google.com/store/apps/details?id=com.miravex.backgroundrecorderv2pro";

    @Test
    public void proLinkShowsItsTextsAndTheButtonOpensIt() {
        ActivityCameraSetting settings = Robolectric.buildActivity(ActivityCameraSetting.class).setup().get();
        // The pro app is not installed, so the link goes to the other-apps screen.
        settings.findViewById(R.id.iat_folder).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActivityAppOther.class.getName(), started.getComponent().getClassName());
        // ActivityAppOther is built from this same intent, so the screen reads the link from the
        // "KEY_GET_URL" extra.
        assertEquals(PRO_URL, started.getStringExtra("KEY_GET_URL"));

        ActivityAppOther other = Robolectric.buildActivity(ActivityAppOther.class, started).setup().get();
        assertEquals("CameraBr2 Pro", ((TextView) other.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(other.getString(R.string.app_other_desc_pro), other.installContentView.getText().toString());
        assertEquals(other.getString(R.string.install_app), other.installButton.getText().toString());

        other.installButton.performClick();
        Intent view = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(PRO_URL, view.getDataString());
        // Opening the link also finishes the other-apps screen.
        assertTrue(other.isFinishing());
    }

    @Test
    public void emptyLinkShowsTheError() {
        // Built with no intent, so there is no link. The button then shows "Error", starts nothing
        // and leaves the screen open.
        ActivityAppOther other = Robolectric.buildActivity(ActivityAppOther.class).setup().get();
        other.installButton.performClick();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(other).getNextStartedActivity());
        assertFalse(other.isFinishing());
    }
}
