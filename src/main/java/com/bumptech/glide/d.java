package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.os.Process;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v4.media.session.k_2;
import android.support.v4.media.session.o_2;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.module.video.VideoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.media.VideoSize;
import app.support.PreferenceUtils;
import model.CameraInfo;

/** App helpers that sit in this package: cameras, vibration, duration text, the hard-button media session, font files. */
public final class d {
    /** The recording qualities offered for each camera, smallest first. */
    private static final int[] QUALITIES = {CamcorderProfile.QUALITY_480P, CamcorderProfile.QUALITY_720P,
            CamcorderProfile.QUALITY_1080P, CamcorderProfile.QUALITY_2160P};

    private d() {
    }

    /** The device's cameras with numeric ids, each with the video sizes its recording profiles give. */
    public static ArrayList<CameraInfo> j(Context context) {
        ArrayList<CameraInfo> cameras = new ArrayList<>();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String cameraId : manager.getCameraIdList()) {
                int id;
                try {
                    // CamcorderProfile takes int ids, so cameras with non-numeric ids are left
                    // out.
                    id = Integer.parseInt(cameraId);
                } catch (NumberFormatException notNumeric) {
                    continue;
                }
                Integer facing = manager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING);
                String name;
                // A null LENS_FACING, like an external lens, gets the "other" name with its id.
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    name = context.getString(R.string.camera_front);
                } else if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    name = context.getString(R.string.camera_back);
                } else {
                    name = context.getString(R.string.camera_other, cameraId);
                }
                ArrayList<VideoSize> sizes = new ArrayList<>();
                for (int quality : QUALITIES) {
                    // Only qualities the camera has a profile for are listed, so a camera can end
                    // with an empty size list.
                    if (CamcorderProfile.hasProfile(id, quality)) {
                        CamcorderProfile profile = CamcorderProfile.get(id, quality);
                        sizes.add(new VideoSize(profile.videoFrameWidth, profile.videoFrameHeight, profile.videoFrameRate));
                    }
                }
                cameras.add(new CameraInfo(id, name, sizes));
            }
        } catch (Exception cameraServiceError) {
            // No camera service or a camera gone while listing: the cameras found so far are kept.
        }
        return cameras;
    }

    /** A short vibration as recording starts or stops, unless turned off in the settings (on by default). */
    public static void w(Context context) {
        if (!PreferenceUtils.getBoolean(context, "PREF_TYPE_VIBRATE", true)) {
            return;
        }
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // A 200 ms one-shot at the default strength; nothing happens on devices without a
            // vibrator.
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }

    /** A duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String x(long durationMs) {
        // The value must stay below Integer.MAX_VALUE ms, about 596 hours, to survive the int
        // cast.
        return VideoPlayer.formatTime((int) durationMs);
    }

    /** Releases the hard-button media session, if one is held. */
    public static void o() {
        o_2 session = e_2.c;
        if (session != null) {
            ((k_2) session.q).a.release();
            // Cleared after release, so a second call does nothing.
            e_2.c = null;
        }
    }

    /** A new temporary file in the cache folder for a font, or null when none can be made. */
    public static File k(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The pid and tid in the name keep processes and threads from clashing, for example
        // ".font1234-1240-0".
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile is atomic and returns false when the name is taken, so the next
                // index is tried, up to 99.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    /** Copies the raw resource {@code id} into {@code file}; false when it cannot be read or written. */
    public static boolean b(File file, Resources resources, int id) {
        // Overwrites rather than appends, and both streams close on every path. On failure, the
        // file may hold part of the data.
        try (InputStream in = resources.openRawResource(id); FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
