package com.miravex.backgroundrecorderv2.videolist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.videodetail.ActivityPlayer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.model.NamedCount;
import app.support.PreferenceUtils;

/**
 * The video list started as Android starts it. Modes 2 and 3 read video files the test writes
 * into the app folders (the shadow MediaMetadataRetriever knows their durations); modes 0 and 1 read a
 * MediaStore provider the test registers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VideoListTest.ShadowSdCardContext.class)
public class VideoListTest {
    private Context context;
    private FakeMediaStore store;
    private File appDir;
    private File sdDir;
    private ActivityController<ActivityVideoList> controller;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        store = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        // The copy of the first video inserted is written to the store's file for it.
        shadowOf(context.getContentResolver()).registerOutputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1), () -> {
                    try {
                        return new FileOutputStream(store.content(1));
                    } catch (FileNotFoundException e) {
                        // The supplier cannot throw a checked exception, so the error is wrapped.
                        throw new AssertionError(e);
                    }
                });
        // Set before any activity asks for folders; the shadow returns this as the second folder.
        ShadowSdCardContext.sdDir = new File(context.getCacheDir(), "sdcard/Android/data/files");
        File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
        // Index 0 is the primary app folder and 1 the SD folder, in the order the shadow returns
        // them.
        appDir = dirs[0];
        sdDir = dirs[1];
        appDir.mkdirs();
        sdDir.mkdirs();
    }

    @After
    public void closeScreen() {
        // onDestroy unregisters the screen from the event bus, which outlives a test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachModeListsItsVideosWithNamesAndDurations() throws IOException {
        // The device's decoder: each opened video gives this frame.
        Bitmap frame = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        // Every opened descriptor maps to the same data source, so the one frame below serves any
        // video opened by descriptor.
        DataSource.setFileDescriptorTransform((fd, offset) -> "an opened video");
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("an opened video"), -1, frame);
        // Mode 0 lists every store video; mode 1 only those whose relative path matches the app's
        // folder, which here is mine.mp4 alone.
        store.add("mine.mp4", "Movies/BackgroundRecorder/", 5000);
        store.add("other.mp4", "DCIM/Camera/", 7000);
        video(sdDir, "sd.mp4", 3000, 1);
        // 65,000 ms is shown as "01:05".
        video(appDir, "primary.mp4", 65000, 1);
        ActivityVideoList activity = start(0);
        assertEquals(Map.of("mine.mp4", "00:05", "other.mp4", "00:07"), rows(activity, 2));

        select(activity, 1);
        assertEquals(Map.of("mine.mp4", "00:05"), rows(activity, 1));
        select(activity, 2);
        assertEquals(Map.of("sd.mp4", "00:03"), rows(activity, 1));
        select(activity, 3);
        assertEquals(Map.of("primary.mp4", "01:05"), rows(activity, 1));
        ImageView thumbnail = row(activity, 0).findViewById(R.id.imgThumbnail);
        // Thumbnails load asynchronously, so wait until one is set.
        settle(activity, () -> thumbnail.getDrawable() != null);
        assertEquals(Color.RED, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0));
        // The chosen mode is saved; default 1 keeps a missing value from passing as 3.
        assertEquals(3, PreferenceUtils.getInt(1, context, "PREF_KEY_lIST_VIDEO_ROOT"));
    }

    @Test
    public void aTapOpensThePlayerForThatFile() throws IOException {
        File clip = video(appDir, "clip.mp4", 60000, 1);
        ActivityVideoList activity = start(3);
        rows(activity, 1);

        row(activity, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ActivityPlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(Uri.parse(clip.getAbsolutePath()), intent.getData());
        assertEquals("clip.mp4", intent.getStringExtra("KEY_NAME_FROM_URI"));
    }

    @Test
    public void selectingTwoAndDeletingRemovesBothAfterTheConfirm() throws IOException {
        // Rows are ordered newest first by modified time, so a is row 0, b is row 1 and c is row
        // 2.
        File a = video(appDir, "a.mp4", 1000, 3);
        File b = video(appDir, "b.mp4", 1000, 2);
        File c = video(appDir, "c.mp4", 1000, 1);
        ActivityVideoList activity = start(3);
        rows(activity, 3);

        // The long press only opens selection mode; the two clicks select rows 0 and 1, which is
        // why the confirm counts 2 files.
        row(activity, 0).performLongClick();
        assertEquals(View.VISIBLE, activity.deleteOverlay.getVisibility());
        row(activity, 0).performClick();
        row(activity, 1).performClick();
        activity.deleteButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(android.R.id.message)).getText().toString().endsWith(" 2 file"));
        assertTrue(a.exists() && b.exists());

        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Map.of("c.mp4", "00:01"), rows(activity, 1));
        assertFalse(a.exists() || b.exists());
        assertTrue(c.exists());
        assertEquals(View.GONE, activity.deleteOverlay.getVisibility());
    }

    @Test
    public void exportCopiesAFileIntoTheGalleryAndSwitchesToMode1() throws IOException {
        File clip = video(appDir, "clip.mp4", 2000, 1);
        ActivityVideoList activity = start(3);
        rows(activity, 1);

        row(activity, 0).performLongClick();
        row(activity, 0).performClick();
        activity.shareButton.performClick();
        // Export runs asynchronously and ends by switching the list to mode 1.
        settle(activity, () -> activity.rootMode == 1);
        assertEquals(Map.of("clip.mp4", ""), rows(activity, 1));
        assertEquals(1, activity.typeSpinner.getSelectedItemPosition());
        assertEquals(1, PreferenceUtils.getInt(3, context, "PREF_KEY_lIST_VIDEO_ROOT"));
        // The copy arrives through the output stream registered for id 1.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(store.content(1).toPath()));
        assertTrue(ShadowDialog.getShownDialogs().contains(activity.helper.dialog));
        // The progress dialog was shown, reached its maximum and was then dismissed.
        assertEquals(activity.helper.progressBar.getMax(), activity.helper.progressBar.getProgress());
        assertFalse(activity.helper.dialog.isShowing());
    }

    @Test
    public void aRowsExportButtonCopiesThatFileIntoTheGallery() throws IOException {
        File clip = video(appDir, "clip.mp4", 2000, 1);
        ActivityVideoList activity = start(3);
        rows(activity, 1);

        row(activity, 0).findViewById(R.id.btExport).performClick();
        settle(activity, () -> activity.rootMode == 1);
        assertEquals(Map.of("clip.mp4", ""), rows(activity, 1));
        assertEquals(1, activity.typeSpinner.getSelectedItemPosition());
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(store.content(1).toPath()));
    }

    @Test
    public void aRecordingSavedEventReloadsTheList() throws IOException {
        video(appDir, "old.mp4", 1000, 1);
        ActivityVideoList activity = start(3);
        rows(activity, 1);

        File recorded = video(appDir, "new.mp4", 4000, 2);
        // What the service stores for a video saved in the app folder (save root 1).
        PreferenceUtils.putString(context, "PREF_NEW_VIDEO_TEMPORARY", "(" + recorded.getAbsolutePath() + ")");
        // Posted on the default bus, which the open screen is registered with; it reloads and
        // marks the saved file as new.
        EventBus.getDefault().post(new NamedCount("", 10));
        assertEquals(Map.of("new.mp4", "00:04", "old.mp4", "00:01"), rows(activity, 2));
        assertEquals(context.getString(R.string.new_video), ((TextView) row(activity, 0).findViewById(R.id.status)).getText().toString());
    }

    private ActivityVideoList start(int mode) {
        // Saved before the activity is built, because the screen reads the mode on creation.
        PreferenceUtils.putInt(mode, context, "PREF_KEY_lIST_VIDEO_ROOT");
        controller = Robolectric.buildActivity(ActivityVideoList.class).setup();
        return controller.get();
    }

    private File video(File dir, String name, long durationMs, long modifiedSeconds) throws IOException {
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[3000]);
        }
        // Seconds times 1000, so a larger modifiedSeconds means a newer file and an earlier row.
        file.setLastModified(modifiedSeconds * 1000);
        // Duration metadata is keyed by absolute path, so the list must read the file by that
        // path.
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), 9 /* METADATA_KEY_DURATION */, String.valueOf(durationMs));
        return file;
    }

    private static void select(ActivityVideoList activity, int mode) {
        activity.typeSpinner.setSelection(mode);
        settle(activity, () -> activity.rootMode == mode);
    }

    /** Lets the loaders, the list diff and the posted steps run, then lays the list out. */
    private static void settle(ActivityVideoList activity, BooleanSupplier done) {
        // Up to 400 rounds of 50 ms looper time, 20 s in all. The 5 ms real sleep lets loaders on
        // real threads finish, and the loop stops early once done.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            layout(activity.videoRecycler);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        layout(activity.videoRecycler);
    }

    private static void layout(RecyclerView list) {
        // The list has no window, so rows are created only by this manual measure and layout at
        // 1080x1920.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Name to duration text of each row shown, once the list shows {@code count} rows. */
    private static Map<String, String> rows(ActivityVideoList activity, int count) {
        // If count is never reached the wait gives up, and the map below shows what was actually
        // listed.
        settle(activity, () -> activity.progressBar.getVisibility() == View.GONE
                && activity.videoRecycler.getChildCount() == count && activity.videoAdapter.getItemCount() == count);
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < activity.videoRecycler.getChildCount(); i++) {
            View row = activity.videoRecycler.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.fileName)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tvVideoDuration)).getText().toString());
        }
        return rows;
    }

    private static View row(ActivityVideoList activity, int position) {
        layout(activity.videoRecycler);
        // Null when the row at that position is not laid out.
        return activity.videoRecycler.getLayoutManager().findViewByPosition(position);
    }

    /** A device with an SD card: its app-specific folder comes second, after the primary one. */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class ShadowSdCardContext extends ShadowContextImpl {
        static File sdDir;

        @Implementation
        @Override
        protected File[] getExternalFilesDirs(String type) {
            return new File[] {getExternalFilesDir(type), sdDir};
        }
    }

    /** A MediaStore video collection: rows in memory, contents in files, "column LIKE ?" selections. */
    public static class FakeMediaStore extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();

        void add(String name, String relativePath, long durationMs) {
            ContentValues row = new ContentValues();
            row.put(MediaStore.Video.Media.DISPLAY_NAME, name);
            row.put(MediaStore.Video.Media.RELATIVE_PATH, relativePath);
            row.put(MediaStore.Video.Media.DURATION, durationMs);
            // Each later add gets a later DATE_MODIFIED: 1000, 1001 and so on.
            row.put(MediaStore.Video.Media.DATE_MODIFIED, 1000L + rows.size());
            insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        }

        public File content(long id) {
            return new File(getContext().getCacheDir(), "media-" + id);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            // Ids start at 1 in insert order and are never reused, since delete removes nothing;
            // update relies on id - 1 being the list index.
            row.put(MediaStore.Video.Media._ID, rows.size() + 1L);
            rows.add(row);
            // rows.size() after the add equals the id just assigned.
            return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, rows.size());
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                if (selection != null) {
                    // The column is the text before the first space of the selection. Only args[0]
                    // is used, with "%" stripped, as a substring test: "%Movies/%" matches
                    // "Movies/BackgroundRecorder/". Sort order is ignored, so rows come back in
                    // insert order.
                    String value = row.getAsString(selection.substring(0, selection.indexOf(' ')));
                    if (value == null || !value.contains(args[0].replace("%", ""))) {
                        continue;
                    }
                }
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is deleted and 0 is reported.
            return 0;
        }

        @Override
        public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
            // An id not yet inserted throws IndexOutOfBoundsException.
            rows.get((int) ContentUris.parseId(uri) - 1).putAll(values);
            return 1;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Each id's contents live in the cache file "media-" + id, e.g. "media-1".
            return ParcelFileDescriptor.open(content(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
