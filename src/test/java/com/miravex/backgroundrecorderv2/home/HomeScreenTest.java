package com.miravex.backgroundrecorderv2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.camerasetting.ActivityCameraSetting;
import com.miravex.backgroundrecorderv2.service.v2.CameraServiceV2;
import com.miravex.backgroundrecorderv2.videolist.ActivityVideoList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.support.PreferenceUtils;
import permissions.AppPermissions;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

/** The home screen, started as the launcher is. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Grants AppPermissions.required first, then adds one camera per id with default
     * characteristics.
     */
    private void grantAndAddCameras(String... ids) {
        shadowOf(app).grantPermissions(AppPermissions.required);
        for (String id : ids) {
            shadowOf(app.getSystemService(CameraManager.class)).addCamera(id, ShadowCameraCharacteristics.newCameraCharacteristics());
        }
    }

    private static ActivityCamera launch() {
        ActivityCamera activity = Robolectric.buildActivity(ActivityCamera.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launchWithPermissionsBuildsTheViewsAndBindsTheService() {
        grantAndAddCameras("0");
        // bindService then hands back this real service binder, and the activity's messenger must
        // wrap this same binder.
        IBinder binder = Robolectric.setupService(CameraServiceV2.class).onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CameraServiceV2.class), binder);

        ActivityCamera activity = launch();

        assertNotNull(activity.findViewById(R.id.recordButton));
        // One camera id gives one spinner entry.
        assertEquals(1, activity.getCameraSpinner().getCount());
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(activity.getServiceConnection()));
        assertTrue(activity.getServiceBound());
        assertSame(binder, activity.getServiceMessenger().getBinder());
    }

    /** Answers the last permission request as the system does, every permission with {@code result}. */
    private static void answerPermissions(ActivityCamera activity, int result) {
        // Builds the result the framework delivers for a permission request, under the request's
        // own code and names, with the same result for every permission.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * true lets the activity ask again. false is the denied-for-good case that sends the user to
     * the settings page.
     */
    private void setRationale(boolean canAskAgain) {
        for (String permission : AppPermissions.required) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, canAskAgain);
        }
    }

    @Test
    public void deniedPermissionsLeaveTheViewsUnbuiltAndAskAgain() {
        // Nothing is granted here, so launching asks for permissions instead of building the
        // views.
        ActivityCamera activity = launch();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(first.requestedPermissions).contains(Manifest.permission.CAMERA));
        assertNull(activity.getRecordButton());

        // Denied once: the system can still ask, so it is asked again.
        setRationale(true);
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        assertNull(activity.findViewById(R.id.recordButton));
        ShadowActivity.PermissionsRequest second = shadowOf(activity).getLastRequestedPermission();
        assertNotSame(first, second);

        // Denied for good: the app's settings page is opened instead, and coming back asks again.
        setRationale(false);
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        Intent settingsPage = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settingsPage.getAction());
        // Nothing new is asked while the settings page is open.
        assertSame(second, shadowOf(activity).getLastRequestedPermission());

        // Permissions are granted before the return from settings. Even a cancelled result leads
        // to a new check, and the views are then built.
        grantAndAddCameras("0");
        shadowOf(activity).receiveResult(settingsPage, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.recordButton));
    }

    @Test
    public void lockOpensOnlyWithTheStoredPassword() {
        grantAndAddCameras("0");
        ActivityCamera activity = launch();
        // With no password yet, the lock text asks for one: an empty one is refused and nothing locks.
        activity.getLockText().performClick();
        // button1 is the positive button, pressed with the password field left empty.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is now the error message, not the password dialog.
        assertEquals(app.getString(R.string.password_empty), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(PreferenceUtils.getBoolean(app, "PREF_LOCK", false));

        activity.getLockText().performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        passwordField(ask.getWindow().getDecorView()).setText("2468");
        ask.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Setting a password turns the lock on and shows the password layout.
        assertEquals(View.VISIBLE, activity.getPasswordLayout().getVisibility());

        activity.getPasswordInput().setText("1357");
        activity.getStartButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(app.getString(R.string.password_wrong), ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.VISIBLE, activity.getPasswordLayout().getVisibility());
        assertTrue(PreferenceUtils.getBoolean(app, "PREF_LOCK", false));

        activity.getPasswordInput().setText("2468");
        activity.getStartButton().performClick();
        // Checked without idling the looper, so the right password unlocks within the click
        // itself.
        assertEquals(View.GONE, activity.getPasswordLayout().getVisibility());
        assertFalse(PreferenceUtils.getBoolean(app, "PREF_LOCK", true));
    }

    /**
     * Returns the first EditText found depth first, or null if the tree has none.
     */
    private static EditText passwordField(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText field = passwordField(((ViewGroup) view).getChildAt(i));
            if (field != null) {
                return field;
            }
        }
        return null;
    }

    @Test
    public void galleryAndSettingsRowsStartThoseScreens() {
        grantAndAddCameras("0");
        ActivityCamera activity = launch();

        activity.getGalleryLayout().performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityVideoList.class.getName(), gallery.getComponent().getClassName());

        activity.getSettingsLayout().performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCameraSetting.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void chosenCameraAndModeReachTheServiceAndTheRotateIconTurnsThePreview() {
        grantAndAddCameras("0", "1");
        // Camera id 1 stored before launch, so the spinner starts at position 1.
        PreferenceUtils.putInt(1, app, "PREF_KEY_GET_ID_CAMERA");
        List<Message> sent = new ArrayList<>();
        // Binding to the service yields this Messenger, which keeps a copy of each message it
        // gets, since Looper recycles the original once the handler returns.
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), message -> sent.add(Message.obtain(message))));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CameraServiceV2.class), service.getBinder());
        ActivityCamera activity = launch();
        assertEquals(1, activity.getCameraSpinner().getSelectedItemPosition());
        // The mode spinner's own first selection is no choice: nothing goes to the service.
        assertTrue(sent.isEmpty());

        activity.getCameraSpinner().setSelection(0);
        activity.getModeSpinner().setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, PreferenceUtils.getInt(-1, app, "PREF_KEY_GET_ID_CAMERA"));
        assertFalse(sent.isEmpty());
        for (Message message : sent) {
            // Every message sent is what 3 carrying the chosen mode position, 1.
            assertEquals(3, message.what);
            assertEquals(1, message.obj);
        }

        activity.getRotateIcon().performClick();
        // The default passed is 1, so a 0 proves the click stored the new orientation.
        assertEquals(0, PreferenceUtils.getInt(1, app, "PREF_ORIENTATION"));
        assertEquals(R.drawable.ic_rotate_landscape, shadowOf(activity.getRotateIcon().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void remoteValueReachesItsListenerAndOpensTheApp() {
        grantAndAddCameras("0");
        // A shared database path, so the value is cleared in finally and does not reach other
        // tests.
        DatabaseReference maxRandom = FirebaseDatabase.getInstance().getReference("release/maxRandom");
        // A closed home screen no longer listens, so a value that comes later opens nothing.
        Robolectric.buildActivity(ActivityCamera.class).setup().destroy();
        maxRandom.setValue(1L);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(app).getNextStartedActivity());
            // A new home screen listens again and gets the stored value, which starts
            // ActivityCamera with the launcher category.
            launch();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(ActivityCamera.class.getName(), opened.getComponent().getClassName());
            assertTrue(opened.hasCategory(Intent.CATEGORY_LAUNCHER));
        } finally {
            maxRandom.setValue(null);
        }
    }

    @Test
    public void shareOpensTheShareSheetAndHelpShowsItsText() {
        grantAndAddCameras("0");
        ActivityCamera activity = launch();

        activity.getShareIcon().performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must carry the app's package name.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));

        activity.getHelpIcon().performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.help_text), ((TextView) help.findViewById(android.R.id.message)).getText().toString());
    }
}
