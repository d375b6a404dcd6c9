package app.callbacks;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.BroadcastReceiver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.service.v2.CameraPreviewV2;
import com.miravex.backgroundrecorderv2.service.v2.CameraServiceV2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.media.VideoSize;
import app.support.PreferenceUtils;
import storage.StorageConfig;

/**
 * The recording engine of CameraServiceV2: a Camera2 device whose frames go to a MediaRecorder
 * and, with the overlay permission, to a preview in a floating window with its controls (stop,
 * pause/resume, zoom slider, tap to resize, long-press to open the app). Without the "show
 * preview" setting the window is a single pixel that only carries the preview surface; without
 * the overlay permission there is no window and the camera records without a preview.
 *
 * isRecording is true while a recording runs; isStarted asks for a new segment after the next stop;
 * isPaused is true while the recording is paused.
 */
public final class FloatingCameraRecorder {
    /** Videos larger than this are split: the recorder reports 802 when the size comes near. */
    public static final long MAX_FILE_SIZE = 3_900_000_000L;

    public final Context context;
    public final Dispatcher logger;
    public int flashMode;
    public boolean isRecording;
    public boolean isStarted;
    /**
     * The Camera2 id; the saved quality key PREF_SELECT_CAMERA_QUALITY_ is kept per id.
     */
    public String cameraId = "0";
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    public TextureView textureView;
    public TextureView previewView;
    public TextureView.SurfaceTextureListener surfaceTextureListener;
    public MediaRecorder mediaRecorder;
    public BroadcastReceiver recordReceiver;
    public Handler mainHandler;
    public Handler uiHandler;
    public Runnable updateRunnable;
    public Runnable previewRunnable;
    public Uri savedVideoUri;
    public String videoPath;
    public CameraCaptureSession captureSession;
    public CameraDevice cameraDevice;
    public WindowManager windowManager;
    public View overlayView;
    public Size previewSize;
    public CaptureRequest.Builder captureRequestBuilder;
    public WindowManager.LayoutParams layoutParams;
    /**
     * The knob's offset from the slider top, from 0 to zoomScale.
     */
    public float zoomDelta;
    /**
     * The slider's travel; while it is 0, updateZoom does nothing.
     */
    public float zoomScale;
    /**
     * 1 is no zoom; maxZoom stays 1 until the camera reports its digital zoom.
     */
    public float currentZoom = 1f;
    public float maxZoom = 1f;
    public boolean zoomSupported;
    public View zoomKnob;
    public View controlPanel;
    public int lastPanelHeight;
    public boolean isPreviewShown;
    public boolean isPaused;
    public ImageView pauseButton;
    public long durationStart;
    public int videoDurationSec;
    public long maxDurationMs;
    public File videoDir;
    public long lastTime;
    public TextView infoText;
    public VideoSize videoSize;
    public int mode = 1;
    public int defaultPreviewWidth;

    /**
     * The sensor area that zoom crops are cut from; null when the camera reports none.
     */
    private Rect activeArray;
    /**
     * Degrees for setOrientationHint, taken from the OrientationHints tables.
     */
    private int orientationHint;
    /**
     * Registered once per recorder; unregistering a receiver that isn't registered throws, so this
     * guards abortStart.
     */
    private boolean receiverRegistered;

    public FloatingCameraRecorder(Context service, Dispatcher logger) {
        this.context = service;
        this.logger = logger;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.uiHandler = new Handler(Looper.getMainLooper());
        this.updateRunnable = new UiRunnable(this, 0);
        this.previewRunnable = new UiRunnable(this, 1);
        this.surfaceTextureListener = new PreviewTextureListener(this, 0);
        this.recordReceiver = new ScreenStateReceiver(this, 0);
        this.videoDurationSec = PreferenceUtils.getInt(-1, service, "PREF_KEY_VIDEO_DURATION");
        // The 1000L makes the product a long; 600 s gives 600000 ms, and the -1 default gives
        // -1000.
        this.maxDurationMs = this.videoDurationSec * 1000L;
        this.defaultPreviewWidth = service.getResources().getDimensionPixelSize(R.dimen.floating_preview_width);
        // This view exists even without a window and is the preview surface the session uses.
        this.textureView = new CameraPreviewV2(service, null);
        // Adding a window of an overlay type throws without this permission.
        if (Settings.canDrawOverlays(service)) {
            addOverlay(PreferenceUtils.getBoolean(service, "KEY_SHOW_PREVIEW", false));
        }
        // Read after addOverlay, which may swap textureView for the floating layout's preview.
        this.previewView = this.textureView;
    }

    /** Adds the floating window; the service then waits for its preview surface to open the camera. */
    private void addOverlay(boolean showPreview) {
        // From API 26 apps may no longer use TYPE_PHONE for overlays and must use
        // TYPE_APPLICATION_OVERLAY.
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE leaves key input to the windows behind this one.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        this.layoutParams = params;
        if (showPreview) {
            View view = LayoutInflater.from(this.context).inflate(R.layout.floating_recorder, null);
            this.textureView = view.findViewById(R.id.floatingPreview);
            this.infoText = view.findViewById(R.id.floatingInfo);
            view.findViewById(R.id.floatingStop).setOnClickListener(new ControlClickListener(this, 0));
            this.pauseButton = view.findViewById(R.id.floatingPause);
            this.pauseButton.setOnClickListener(new ControlClickListener(this, 1));
            this.controlPanel = view.findViewById(R.id.floatingZoomPanel);
            this.controlPanel.addOnLayoutChangeListener(new PreviewLayoutListener(this));
            this.zoomKnob = view.findViewById(R.id.floatingZoomKnob);
            this.zoomKnob.setOnTouchListener(new DragTouchListener(this, 0));
            // The preview swallows touches, so the gestures are read from a view laid over it.
            GestureDetector gestures = new GestureDetector(this.context, new GestureListener(this));
            view.findViewById(R.id.floatingGestureArea).setOnTouchListener((v, event) -> gestures.onTouchEvent(event));
            this.overlayView = view;
            this.isPreviewShown = true;
        } else {
            // A 1×1 window still hosts the TextureView, whose surface exists only once it is
            // attached.
            params.width = 1;
            params.height = 1;
            this.overlayView = this.textureView;
        }
        WindowManager manager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        manager.addView(this.overlayView, params);
        this.windowManager = manager;
    }

    /** Called by PreviewTextureListener once the preview surface exists. */
    public void openCamera(int width, int height) {
        openCameras(width, height);
    }

    /** Chooses the video and preview sizes for the view, then opens the camera. */
    public void openCameras(int width, int height) {
        CameraManager manager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);
        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(this.cameraId);
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            // A size chosen earlier, such as the fallback after a failed start, is kept when the
            // camera reopens.
            if (this.videoSize == null) {
                this.videoSize = chooseVideoSize(map);
            }
            this.previewSize = choosePreviewSize(map, width, height);
            if (this.textureView instanceof CameraPreviewV2) {
                CameraPreviewV2 preview = (CameraPreviewV2) this.textureView;
                // The preview stands upright, so the sensor's width is its height.
                preview.aspectWidth = this.previewSize.getHeight();
                preview.aspectHeight = this.previewSize.getWidth();
                preview.requestLayout();
            }
            // Needs previewSize, so it runs after that is chosen.
            configureTransform(width, height);
            this.orientationHint = chooseOrientationHint(characteristics);
            Float digitalZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            this.activeArray = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            // Null when the camera reports no maximum; 1 then turns zoom off.
            this.maxZoom = digitalZoom != null ? digitalZoom : 1f;
            this.zoomSupported = this.maxZoom > 1f && this.activeArray != null;
            // Created once and reused; setUpMediaRecorder resets it before each recording.
            if (this.mediaRecorder == null) {
                // MediaRecorder(Context) exists only from API 31, where the no-argument
                // constructor is deprecated.
                this.mediaRecorder = Build.VERSION.SDK_INT >= 31 ? new MediaRecorder(this.context) : new MediaRecorder();
            }
            // Device callbacks come on the main thread, where the service also stops.
            manager.openCamera(this.cameraId, new BatteryReceiver(this), this.mainHandler);
        } catch (CameraAccessException | SecurityException | IllegalArgumentException e) {
            // SecurityException comes without the camera permission; every failure here goes
            // through abortStart.
            abortStart("CameraHandleView->openCamera->" + e.getMessage());
        }
    }

    /** The size saved in the settings for this camera ("WxHxF"), else the largest up to 1080p that prefers 720p. */
    private VideoSize chooseVideoSize(StreamConfigurationMap map) {
        // Stored as "WxHxF", e.g. "1920x1080x30"; null when nothing is saved.
        String saved = PreferenceUtils.getString(this.context, "PREF_SELECT_CAMERA_QUALITY_" + this.cameraId, null);
        if (saved != null) {
            // Fewer than three parts or a part that is not a number throws, which the catch takes.
            String[] parts = saved.split("x");
            try {
                return new VideoSize(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (RuntimeException e) {
                // an unreadable entry falls through to the default size
            }
        }
        Size[] sizes = map != null ? map.getOutputSizes(MediaRecorder.class) : null;
        if (sizes == null || sizes.length == 0) {
            // With no sizes from the camera the video is 1280x720 at 30 fps.
            return new VideoSize(1280, 720, 30);
        }
        List<Size> fitting = new ArrayList<>();
        for (Size size : sizes) {
            // The first size 720 high is returned at once, whatever its width.
            if (size.getHeight() == 720) {
                return new VideoSize(size.getWidth(), size.getHeight(), 30);
            }
            if (size.getWidth() <= 1920 && size.getHeight() <= 1080) {
                fitting.add(size);
            }
        }
        // When nothing fits 1920x1080, the smallest size by this comparator is used instead.
        Size size = fitting.isEmpty() ? Collections.min(Arrays.asList(sizes), new ItemComparator(0))
                : Collections.max(fitting, new ItemComparator(0));
        return new VideoSize(size.getWidth(), size.getHeight(), 30);
    }

    /** The smallest preview size of the video's shape that covers the view, else the largest of that shape. */
    private Size choosePreviewSize(StreamConfigurationMap map, int width, int height) {
        Size[] sizes = map != null ? map.getOutputSizes(SurfaceTexture.class) : null;
        if (sizes == null || sizes.length == 0) {
            return new Size(this.videoSize.width, this.videoSize.height);
        }
        List<Size> bigEnough = new ArrayList<>();
        List<Size> sameShape = new ArrayList<>();
        for (Size size : sizes) {
            // The shapes are compared by cross-multiplying in long, so ratios match exactly:
            // 1280x720 against a 1920x1080 video gives 720·1920 = 1280·1080 = 1382400.
            if ((long) size.getHeight() * this.videoSize.width == (long) size.getWidth() * this.videoSize.height) {
                sameShape.add(size);
                // The width is checked against the view height because the upright view turns the
                // frame: a 1080x1920 view needs at least 1920x1080.
                if (size.getWidth() >= height && size.getHeight() >= width) {
                    bigEnough.add(size);
                }
            }
        }
        if (!bigEnough.isEmpty()) {
            return Collections.min(bigEnough, new ItemComparator(0));
        }
        // When no size has the video's shape, the first listed size is used.
        return sameShape.isEmpty() ? sizes[0] : Collections.max(sameShape, new ItemComparator(0));
    }

    /**
     * PREF_ORIENTATION 1 records upright (rotation 0), anything else sideways (rotation 90). The
     * table follows the sensor: mounted at 90, or at 270 on a front or a back camera.
     */
    private int chooseOrientationHint(CameraCharacteristics characteristics) {
        // Either may be null, and then the default table is used.
        Integer sensor = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        int rotation = PreferenceUtils.getInt(1, this.context, "PREF_ORIENTATION") == 1 ? Surface.ROTATION_0 : Surface.ROTATION_90;
        SparseIntArray table = OrientationHints.defaultRotations;
        if (sensor != null && sensor == 270) {
            table = facing != null && facing == CameraMetadata.LENS_FACING_FRONT
                    ? OrientationHints.landscapeRotations : OrientationHints.reverseRotations;
        }
        return table.get(rotation);
    }

    /** Fits the camera frames into the preview view for the display's rotation. */
    public void configureTransform(int viewWidth, int viewHeight) {
        TextureView view = this.textureView;
        Size size = this.previewSize;
        // Views and sizes may not be ready on early layout calls; then no transform is set.
        if (view == null || size == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        WindowManager manager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = manager.getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0f, 0f, viewWidth, viewHeight);
        // Height and width are swapped because the frame lies sideways to the upright view.
        RectF bufferRect = new RectF(0f, 0f, size.getHeight(), size.getWidth());
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            // The larger ratio fills the view and crops the overflow: a 1920x1080 view with a
            // 1280x720 preview gives max(1080/720, 1920/1280) = 1.5.
            float scale = Math.max((float) viewHeight / size.getHeight(), (float) viewWidth / size.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            // ROTATION_90 is 1 and ROTATION_270 is 3, so this turns by -90 or 90 degrees.
            matrix.postRotate(90f * (rotation - 2), centerX, centerY);
        } else if (rotation == Surface.ROTATION_180) {
            matrix.postRotate(180f, centerX, centerY);
        }
        view.setTransform(matrix);
    }

    /** Replaces the preview session with one that feeds the preview and the recorder. */
    public void startRecording() {
        // Null before the camera opens or after abortStart; then no recording starts.
        CameraDevice device = this.cameraDevice;
        if (device == null) {
            return;
        }
        try {
            // A device runs one session at a time; clearing the field keeps updatePreview off the
            // closed one.
            if (this.captureSession != null) {
                this.captureSession.close();
                this.captureSession = null;
            }
            // Must come before getSurface, which is valid only after prepare.
            setUpMediaRecorder();
            CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
            List<Surface> surfaces = new ArrayList<>();
            SurfaceTexture texture = this.previewView != null ? this.previewView.getSurfaceTexture() : null;
            if (texture != null) {
                // The buffer must match the chosen preview size for the camera to stream into it.
                texture.setDefaultBufferSize(this.previewSize.getWidth(), this.previewSize.getHeight());
                Surface previewSurface = new Surface(texture);
                surfaces.add(previewSurface);
                builder.addTarget(previewSurface);
            }
            Surface recorderSurface = this.mediaRecorder.getSurface();
            surfaces.add(recorderSurface);
            builder.addTarget(recorderSurface);
            this.captureRequestBuilder = builder;
            device.createCaptureSession(surfaces, new SessionStateCallback(this, 1), this.backgroundHandler);
        } catch (CameraAccessException | IOException | RuntimeException e) {
            // The recorder's IllegalStateException is a RuntimeException and ends here as well.
            abortStart("CameraHandleView->startRecording->" + e.getMessage());
        }
    }

    /** Configures the recorder for the chosen size, audio and save folder, and prepares it. */
    private void setUpMediaRecorder() throws IOException {
        MediaRecorder recorder = this.mediaRecorder;
        // Returns a reused recorder to its initial state, where sources can be set again.
        recorder.reset();
        if (!this.receiverRegistered) {
            IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
            filter.addAction("android.intent.action.SCREEN_ON");
            // Registered on the first recording and kept for the following ones.
            this.context.registerReceiver(this.recordReceiver, filter);
            this.receiverRegistered = true;
        }
        boolean audio = ContextCompat.checkSelfPermission(this.context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        // MediaRecorder takes its calls in a fixed order: sources, output format, output file,
        // then encoders and sizes, then prepare; out of order it throws IllegalStateException.
        if (audio) {
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        Closeable output = openOutput(recorder);
        VideoSize size = this.videoSize;
        // The fallback size after a failed start carries the profile's quality, not a frame rate.
        int frameRate = size.frameRate >= 10 ? size.frameRate : 30;
        // Four bits per pixel per second with a 1 Mbit/s floor: 1920x1080 gives 8294400, and
        // 320x240 gives 307200, raised to 1000000.
        recorder.setVideoEncodingBitRate(Math.max(size.width * size.height * 4, 1_000_000));
        recorder.setVideoFrameRate(frameRate);
        recorder.setVideoSize(size.width, size.height);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (audio) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // PREF_KEY_TYPE_AUDIO: 0 mono, 1 stereo.
            recorder.setAudioChannels(PreferenceUtils.getInt(0, this.context, "PREF_KEY_TYPE_AUDIO") == 1 ? 2 : 1);
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(128000);
        }
        recorder.setOrientationHint(this.orientationHint);
        // 3 900 000 000 bytes is about 3.63 GiB, under the 4 GiB file limit of FAT32 cards.
        recorder.setMaxFileSize(MAX_FILE_SIZE);
        recorder.setOnInfoListener(new RecorderInfoListener(this));
        // A bad setting makes prepare throw IOException or IllegalStateException, and
        // startRecording's catch takes both.
        recorder.prepare();
        // The recorder holds its own copy of the descriptor.
        output.close();
        this.durationStart = System.currentTimeMillis();
        // Restarts at 0 for the new file.
        this.lastTime = 0L;
    }

    /**
     * Opens the new video file in the folder KEY_SAVE_ROOT names: 0 the gallery (a MediaStore row
     * from Android 10), 1 the app's folder, 2 the app's folder on the SD card. The path goes to
     * KEY_SAVE_PATH_SHOOTING for the home screen's thumbnail and the video list.
     */
    private Closeable openOutput(MediaRecorder recorder) throws IOException {
        int saveRoot = PreferenceUtils.getInt(0, this.context, "KEY_SAVE_ROOT");
        // Milliseconds keep names apart when segments split within the same second; Locale.US
        // keeps the digits ASCII.
        String name = "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".mp4";
        this.savedVideoUri = null;
        this.videoPath = null;
        // From Android 10 the gallery folder is written through MediaStore rather than by path.
        if (saveRoot == 0 && Build.VERSION.SDK_INT >= 29) {
            File dir = new File(Environment.getExternalStorageDirectory(), StorageConfig.RELATIVE_PATH);
            ContentValues values = new ContentValues();
            values.put("_display_name", name);
            values.put("mime_type", "video/mp4");
            values.put("relative_path", StorageConfig.RELATIVE_PATH);
            values.put("datetaken", System.currentTimeMillis());
            // Other apps don't see a pending row until is_pending is cleared.
            values.put("is_pending", 1);
            ContentResolver resolver = this.context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                throw new IOException("no gallery entry for " + name);
            }
            // MediaRecorder seeks in the file while writing the MP4, so the descriptor is opened
            // for reading and writing.
            ParcelFileDescriptor output = resolver.openFileDescriptor(uri, "rw");
            if (output == null) {
                throw new IOException("no gallery file for " + name);
            }
            recorder.setOutputFile(output.getFileDescriptor());
            this.savedVideoUri = uri;
            this.videoDir = dir;
            PreferenceUtils.putString(this.context, "KEY_SAVE_PATH_SHOOTING", galleryPath(resolver, uri, new File(dir, name)));
            return output;
        }
        File dir;
        if (saveRoot == 1) {
            dir = this.context.getExternalFilesDir(null);
        } else if (saveRoot == 2) {
            File[] dirs = ContextCompat.getExternalFilesDirs(this.context, null);
            // The second entry is the removable card when one is mounted; without one the primary
            // folder is used.
            dir = dirs.length > 1 && dirs[1] != null ? dirs[1] : dirs[0];
        } else {
            // Also used for root 0 below Android 10, where the gallery folder is written by path.
            dir = new File(Environment.getExternalStorageDirectory(), StorageConfig.RELATIVE_PATH);
        }
        // mkdirs returns false when the folder already exists, so its result is not checked.
        dir.mkdirs();
        File file = new File(dir, name);
        this.videoDir = dir;
        this.videoPath = file.getAbsolutePath();
        PreferenceUtils.putString(this.context, "KEY_SAVE_PATH_SHOOTING", this.videoPath);
        RandomAccessFile output = new RandomAccessFile(file, "rw");
        // Truncates a file that already has this name.
        output.setLength(0L);
        recorder.setOutputFile(output.getFD());
        return output;
    }

    /** The file path MediaStore gives the new row, or the path it is put under. */
    private static String galleryPath(ContentResolver resolver, Uri uri, File expected) {
        // _data is MediaStore's file path column; try-with-resources closes the cursor.
        try (Cursor cursor = resolver.query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // the column is not readable; the expected path stands
        }
        return expected.getAbsolutePath();
    }

    /** Repeats the current request with the flash mode and zoom. */
    public static void updatePreview(FloatingCameraRecorder recorder) {
        CaptureRequest.Builder builder = recorder.captureRequestBuilder;
        CameraCaptureSession session = recorder.captureSession;
        if (builder == null || session == null) {
            return;
        }
        builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        // Mode 1 of the home screen's mode spinner is "flash on".
        builder.set(CaptureRequest.FLASH_MODE, recorder.flashMode == 1 ? CameraMetadata.FLASH_MODE_TORCH
                : CameraMetadata.FLASH_MODE_OFF);
        Rect area = recorder.activeArray;
        // Zoom is a centred crop of the active array.
        if (area != null && recorder.currentZoom > 1f) {
            // A 4000x3000 array at zoom 2 gives a 2000x1500 crop starting at 1000,750.
            int cropWidth = (int) (area.width() / recorder.currentZoom);
            int cropHeight = (int) (area.height() / recorder.currentZoom);
            int left = area.centerX() - cropWidth / 2;
            int top = area.centerY() - cropHeight / 2;
            builder.set(CaptureRequest.SCALER_CROP_REGION, new Rect(left, top, left + cropWidth, top + cropHeight));
        } else if (area != null) {
            // Zoom 1 sets the full array back, so an earlier crop is undone.
            builder.set(CaptureRequest.SCALER_CROP_REGION, area);
        }
        try {
            session.setRepeatingRequest(builder.build(), null, recorder.backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            // the session closed meanwhile; the next session repeats its own request
        }
    }

    /**
     * The zoom slider's knob sets the zoom: at the top (zoomDelta 0) the largest, at the bottom
     * (zoomDelta zoomScale) none.
     */
    public void updateZoom() {
        if (!this.zoomSupported || this.zoomScale <= 0f) {
            return;
        }
        // With maxZoom 4 and the knob halfway, 4 × (1 − 0.5) = 2; at the bottom it is 0, clamped
        // to 1.
        float zoom = this.maxZoom * (1f - this.zoomDelta / this.zoomScale);
        this.currentZoom = Math.max(1f, Math.min(this.maxZoom, zoom));
        updatePreview(this);
    }

    /** Sets the preview's width (the height follows the frames' shape) and refits the window. */
    public void applyPreviewSize(int width) {
        if (!this.isPreviewShown || this.textureView == null) {
            return;
        }
        ViewGroup.LayoutParams params = this.textureView.getLayoutParams();
        params.width = width;
        Size size = this.previewSize;
        // The preview stands upright, so height = width × frame width / frame height: 300 with
        // 1280x720 frames gives 533; before a size is known 4:3 is used.
        params.height = size != null ? width * size.getWidth() / size.getHeight() : width * 4 / 3;
        this.textureView.setLayoutParams(params);
        if (this.windowManager != null) {
            // The window wraps its content, so it is laid out again to fit the new size.
            this.windowManager.updateViewLayout(this.overlayView, this.layoutParams);
        }
    }

    /**
     * A start that failed: the camera, window, receiver and thread are released, the service drops
     * this recorder, and event 14 makes it idle again.
     */
    private void abortStart(String message) {
        // Failures come from camera and session callbacks, and views and the window may be touched
        // only on the main thread.
        this.mainHandler.post(() -> {
            this.isStarted = false;
            if (this.cameraDevice != null) {
                this.cameraDevice.close();
                this.cameraDevice = null;
            }
            if (this.mediaRecorder != null) {
                this.mediaRecorder.release();
                this.mediaRecorder = null;
            }
            if (this.windowManager != null) {
                this.windowManager.removeView(this.overlayView);
                this.windowManager = null;
            }
            if (this.receiverRegistered) {
                this.context.unregisterReceiver(this.recordReceiver);
                this.receiverRegistered = false;
            }
            if (this.backgroundThread != null) {
                // quitSafely lets messages already due run before the thread ends.
                this.backgroundThread.quitSafely();
            }
            // Only clears the service's handler when it is still this recorder; a newer one stays.
            if (this.context instanceof CameraServiceV2 && ((CameraServiceV2) this.context).getCameraHandler() == this) {
                ((CameraServiceV2) this.context).setCameraHandler(null);
            }
            // The message goes out as command 3 before 14 makes the service idle.
            this.logger.sendCommand(message, 3);
            this.logger.sendCommand(null, 14);
        });
    }
}
