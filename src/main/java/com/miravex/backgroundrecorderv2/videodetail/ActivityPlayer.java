/*
 * Plays one video full screen and keeps a few preferences in step with it. onCreate applies the
 * stored player orientation and binds the title and buttons. It takes the video Uri, optional name
 * and trash flag from the launching Intent, then prepares the VideoPlayer's MediaPlayer and seeks
 * to the stored PREF_SEEK_TO position. onDestroy writes that position back only when
 * orientationChanged is set and resets it to 0 otherwise, so a resume point carries across one
 * recreation. onResume and onPause flip PLAYING_VIDEO, and the three result launchers are
 * registered while the object is constructed.
 */
package com.miravex.backgroundrecorderv2.videodetail;

import results.LauncherResultCallback;

import app.callbacks.MessageAndCallbackHandler;

import app.player.viewmodel.DeleteResultHandler;
import app.player.viewmodel.PickResultListener;
import app.player.viewmodel.PlayerOrientationToggle;
import app.player.viewmodel.PlayerStartCheckKt;
import app.player.viewmodel.PlayerClickListener;

import app.ui.BaseActivity;

import dialogs.MessageDialog;

import app.support.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.bumptech.glide.h_2;
import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.module.video.VideoPlayer;

import java.io.File;

import kotlinx.coroutines.Dispatchers;
import androidx.activity.result.ActivityResultLauncher;

public final class ActivityPlayer extends BaseActivity {

    public RelativeLayout leftButton;
    public RelativeLayout overlayLayout;
    public RelativeLayout rightButton;
    public VideoPlayer videoPlayer;
    /**
     * Read only in onDestroy, where true stores the current playback position under PREF_SEEK_TO
     * for the next onCreate.
     */
    public boolean orientationChanged;
    public Uri pendingUri;
    /**
     * Comes from the KEY_NAME_TRASH extra, false when absent, and is handed to the popup menu
     * built at the end of onCreate.
     */
    public boolean fromTrash;
    public h_2 popupMenu;
    public MessageDialog messageDialog;
    /**
     * Launchers are registered in field initializers because registerForActivityResult has to run
     * before the activity reaches STARTED; the PickResultListener argument 0 or 1 tells the delete
     * and trash results apart.
     */
    public final ActivityResultLauncher deleteRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new PickResultListener(this, 0));
    public final ActivityResultLauncher trashRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new PickResultListener(this, 1));
    public final ActivityResultLauncher shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LauncherResultCallback(4));

    public static final void shareVideo(Uri videoUri, ActivityPlayer activityPlayer) {
        Intent shareIntent = new Intent();
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.STREAM", videoUri);
        shareIntent.setType("video/*");
        Intent chooser = Intent.createChooser(shareIntent, "Share video to...");
        activityPlayer.shareLauncher.launch(chooser);
    }

    /**
     * Runs PlayerStartCheck as a coroutine on the main dispatcher inside the lifecycle scope, so
     * it is cancelled when the activity is destroyed.
     */
    public final void loadVideo(Uri overlayUri) {
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> PlayerStartCheckKt.PlayerStartCheck(this, overlayUri, continuation));
    }

    /**
     * setResult(int) reports RESULT_OK with no data Intent, so the caller's result callback
     * receives a null data Intent.
     */
    public final void finishWithResult() {
        Intent intent2 = new Intent();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int i;
        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();
        Intrinsics.checkNotNull(context);
        try {
            // Preferences live in the file named package name plus "Pref"; a missing key gives 1
            // and any exception also falls back to 1, the value of SCREEN_ORIENTATION_PORTRAIT,
            // which is passed straight to setRequestedOrientation.
            SharedPreferences sharedPreference = context.getSharedPreferences(context.getPackageName() + "Pref", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(sharedPreference, "context.getSharedPrefere…ey, Context.MODE_PRIVATE)");
            i = sharedPreference.getInt("PREF_PLAYER_ORIENTATION", 1);
        } catch (Exception unused) {
            i = 1;
        }
        setRequestedOrientation(i);
        // requestWindowFeature must come before setContentView, which would otherwise make it
        // throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_player);
        videoPlayer = (VideoPlayer) findViewById(R.id.video_view);
        View findViewById = findViewById(R.id.title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(R.id.title)");
        TextView textView = (TextView) findViewById;
        leftButton = (RelativeLayout) findViewById(R.id.leftButton);
        overlayLayout = (RelativeLayout) findViewById(R.id.overlay_layout);
        rightButton = (RelativeLayout) findViewById(R.id.rightButton);
        View leftButton = this.leftButton;
        if (leftButton != null) {
            leftButton.setOnClickListener(new PlayerClickListener(this, 0));
        }
        messageDialog = new MessageDialog(this);
        VideoPlayer videoPlayer = this.videoPlayer;
        if (videoPlayer != null) {
            videoPlayer.setOnStartAndStopListener(new MessageAndCallbackHandler(this, 1));
        }
        if (videoPlayer != null) {
            videoPlayer.setOnZoomListener(new PlayerOrientationToggle(this, 0));
        }
        Uri videoUri = this.getIntent().getData();
        // The name is kept in a Ref holder shared with DeleteResultHandler, so the handler sees
        // the fallback name written below rather than only the raw extra.
        Ref.ObjectRef name = new Ref.ObjectRef();
        name.element = this.getIntent().getStringExtra("KEY_NAME_FROM_URI");
        this.fromTrash = this.getIntent().getBooleanExtra("KEY_NAME_TRASH", false);
        if (videoUri != null) {
            // The File is used only for getName, which returns the text after the last slash; for
            // a Uri string ending in /media/42 the title becomes 42.
            File file = new File(videoUri.toString());
            String str = (String) name.element;
            if (str == null || str.equals("")) {
                name.element = file.getName();
                textView.setText((CharSequence) name.element);
            } else {
                textView.setText((CharSequence) name.element);
            }
            // Position in milliseconds defaults to 0, and a failed preference read also leaves 0,
            // so playback starts at the beginning.
            int seekPosition = 0;
            try {
                SharedPreferences sharedPreferences2 = getSharedPreferences(getPackageName() + "Pref", Context.MODE_PRIVATE);
                Intrinsics.checkExpressionValueIsNotNull(sharedPreferences2, "context.getSharedPrefere…ey, Context.MODE_PRIVATE)");
                seekPosition = sharedPreferences2.getInt("PREF_SEEK_TO", 0);
            } catch (Exception unused2) {
            }
            if (videoPlayer != null) {
                // setDataSource, prepare and seekTo run in this order synchronously on the main
                // thread, since seeking is only valid once prepared. An exception at any step
                // shows a Not found toast and leaves the player unprepared. The seekTo(long, int)
                // overload with SEEK_CLOSEST needs API 26.
                try {
                    MediaPlayer mediaPlayer = videoPlayer.mediaPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.setDataSource(videoPlayer.getContext(), videoUri);
                    }
                    MediaPlayer mediaPlayer2 = videoPlayer.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.prepare();
                    }
                    MediaPlayer mediaPlayer3 = videoPlayer.mediaPlayer;
                    if (mediaPlayer3 != null) {
                        mediaPlayer3.seekTo(seekPosition, MediaPlayer.SEEK_CLOSEST);
                    }
                } catch (Exception unused3) {
                    Toast.makeText(videoPlayer.getContext(), "Not found", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Built even when the Intent has no data, in which case DeleteResultHandler receives a
        // null Uri and the name stays as given by the extra.
        this.popupMenu = new h_2(this, this.fromTrash, new DeleteResultHandler(videoUri, this, name));
        View rightButton = this.rightButton;
        if (rightButton != null) {
            rightButton.setOnClickListener(new PlayerClickListener(this, 1));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only a zoom rotation saves its position; otherwise the stored position is reset to 0 so
        // the next open starts over.
        if (orientationChanged) {
            VideoPlayer videoPlayer2 = videoPlayer;
            if (videoPlayer2 != null) {
                MediaPlayer mediaPlayer = videoPlayer2.mediaPlayer;
                // The position is read at destroy time and 0 is stored when the MediaPlayer is
                // null; with no VideoPlayer nothing is written and the earlier value stays.
                PreferenceUtils.putInt(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0, this, "PREF_SEEK_TO");
            }
        } else {
            PreferenceUtils.putInt(0, this, "PREF_SEEK_TO");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        VideoPlayer videoPlayer = this.videoPlayer;
        if (videoPlayer != null) {
            videoPlayer.stopPlayback();
        }
        // PLAYING_VIDEO is true only between onResume and the next onPause of this screen.
        PreferenceUtils.putBoolean(this, "PLAYING_VIDEO", false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        PreferenceUtils.putBoolean(this, "PLAYING_VIDEO", true);
    }
}
