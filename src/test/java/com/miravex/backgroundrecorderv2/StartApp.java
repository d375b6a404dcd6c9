package com.miravex.backgroundrecorderv2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The start command (see the README), not a test: Robolectric is the app's host here. It does what the
 * device and the launcher would do: grants the permissions the app asks for, adds one camera, starts the
 * launcher activity through the manifest's MAIN/LAUNCHER intent, saves a screenshot and prints the texts
 * the screen shows. Maven runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants exactly the permissions the manifest requests, so the launcher activity starts as
        // it would after the user allowed them all.
        String[] asked = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        // One camera with id "0" and default characteristics, so the app has a device to list.
        shadowOf(app.getSystemService(CameraManager.class))
                .addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The first activity matching MAIN/LAUNCHER in this package is used. get(0) throws when
        // the manifest declares none.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        // Names the resolved activity in the intent, as a launcher's own intent does.
        launch.setClassName(app, launcher.activityInfo.name);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        // Runs the work posted during setup before the screen is drawn.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // The decor view's size comes from the w360dp-h800dp qualifier. createBitmap throws if
        // either side is zero.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The start.screenshot system property overrides the path. A relative path resolves
        // against the working directory.
        File png = new File(System.getProperty("start.screenshot", "target/home-screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.activityInfo.name + "; screenshot: " + png);
        printTexts(root);
    }

    /**
     * Walks the tree depth first and prints non-empty texts. A view that is not VISIBLE hides its
     * whole subtree, INVISIBLE as well as GONE.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
