/*
 * Lists recorded videos from one of four sources chosen by a spinner whose index is persisted as
 * PREF_KEY_lIST_VIDEO_ROOT. onCreate binds the views, restores the spinner selection, sets up the
 * RecyclerView and its adapter, wires the delete-overlay buttons and the banner ad, and finally
 * calls loadVideos. loadVideos cancels any running loader Job, reads the source index, adjusts the
 * select-all button, icon and note for it, and launches the matching loader coroutine. Deletion
 * goes through the ContentResolver and falls back to a user confirmation through
 * deleteRequestLauncher on Android 10 and later. The EventBus subscription opened in onStart is
 * closed in onDestroy.
 */
package com.miravex.backgroundrecorderv2.videolist;

import app.callbacks.Dispatcher;
import app.callbacks.OptionAdapter;

import app.ui.BaseActivity;

import app.videolist.tasks.ExternalVideoLoader;
import app.videolist.tasks.FileActionLambda;
import app.videolist.tasks.LayoutChangeListener;
import app.videolist.tasks.NoOpClickListener;
import app.videolist.tasks.SecondaryVideoLoader;
import app.videolist.tasks.SpinnerItemSelectedListener;
import app.videolist.tasks.ThreeArgCallback;
import app.videolist.tasks.VideoListActionListener;
import app.videolist.tasks.VideoListAdapter;
import app.videolist.tasks.VideoListLoaderAll;
import app.videolist.tasks.VideoListLoaderFiltered;
import app.videolist.tasks.VideoListResultCallback;
import app.videolist.tasks.VideoListRunnable;
import app.videolist.tasks.VideoListUiAction;

import helpers.ListHelper;

import app.support.PreferenceUtils;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import ads.AdSettings;
import ads.BannerListener;

import j1.d;
import j1.l_2;
import j1.o_2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.model.NamedCount;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.miravex.backgroundrecorderv2.R;
import com.miravex.backgroundrecorderv2.videodetail.ActivityPlayer;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;

import org.greenrobot.eventbus.ThreadMode;

import p1.y0_2;

import kotlin.jvm.internal.Intrinsics;

import app.model.VideoFile;

public final class ActivityVideoList extends BaseActivity {

    public static final int defaultValue = 0;

    public ImageView rootIcon;
    /**
     * The latest loader coroutine; loadVideos cancels it while still active before assigning a new
     * one, so a stale load is asked to stop first.
     */
    public Job loadJob;
    public VideoListAdapter videoAdapter;
    public boolean allSelected;
    /**
     * Set in deleteItem right before the confirmation request is launched, so it already holds the
     * item when the result comes back.
     */
    public VideoFile pendingDeleteItem;
    public RelativeLayout deleteOverlay;
    public RelativeLayout cancelDeleteButton;
    public RelativeLayout deleteButton;
    public RelativeLayout shareButton;
    public RelativeLayout selectAllButton;
    public TextView deleteAllText;
    public RecyclerView videoRecycler;
    public AdView largeBannerAd;
    public Spinner typeSpinner;
    public TextView noteText;
    public ListHelper helper;
    /**
     * Bound to the main looper, so delayed runnables posted from onMessageEvent run on the UI
     * thread; onDestroy clears them.
     */
    public final Handler reloadHandler = new Handler(Looper.getMainLooper());

    /**
     * Copy of the stored source index, refreshed on every loadVideos call and used for all its
     * branching.
     */
    public int rootMode;
    public ProgressBar progressBar;

    /**
     * Registered as field initializers because registerForActivityResult must run before the
     * activity is started; VideoListResultCallback indices 0 to 3 separate the player,
     * delete-confirmation, trash-confirmation and share results, in the order of these fields.
     */
    public final ActivityResultLauncher playerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoListResultCallback(this, 0));
    public final ActivityResultLauncher deleteRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new VideoListResultCallback(this, 1));
    public final ActivityResultLauncher trashRequestLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new VideoListResultCallback(this, 2));
    public final ActivityResultLauncher shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VideoListResultCallback(this, 3));

    /**
     * Hides the progress bar first, even when no path is given; a null path launches nothing. The
     * path is parsed into the Intent data Uri and the optional name goes in KEY_NAME_FROM_URI,
     * which ActivityPlayer shows as the title, falling back to the last path segment when it is
     * null or empty.
     */
    public static final void openPlayer(ActivityVideoList activityVideoList, String str, String str2) {
        ProgressBar progressBar = activityVideoList.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (str != null) {
            Intent intent = new Intent(activityVideoList.getApplicationContext(), ActivityPlayer.class);
            intent.setData(Uri.parse(str));
            if (str2 != null) {
                intent.putExtra("KEY_NAME_FROM_URI", str2);
            }
            activityVideoList.playerLauncher.launch(intent);
        }
    }

    /**
     * The cancelCallback is passed through unchanged to whichever loader the current source
     * selects.
     */
    public final void loadVideos(Function0 cancelCallback) {
        int rootMode;
        Job activeJob;
        Job loadJob = this.loadJob;
        // Cancel the previous load before starting a new one.
        if (loadJob != null && loadJob.isActive() && (activeJob = this.loadJob) != null) {
            activeJob.cancel(null);
        }
        Context context = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "applicationContext");
        try {
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "Pref", Context.MODE_PRIVATE);
            Intrinsics.checkExpressionValueIsNotNull(prefs, "context.getSharedPrefere…ey, Context.MODE_PRIVATE)");
            // A missing key or a failed read both give source 1.
            rootMode = prefs.getInt("PREF_KEY_lIST_VIDEO_ROOT", 1);
        } catch (Exception unused) {
            rootMode = 1;
        }
        this.rootMode = rootMode;
        // Select-all is hidden only for source 0; the accessor below throws if onCreate has not
        // bound the button yet.
        if (rootMode == 0) {
            RelativeLayout relativeLayout = selectAllButton;
            if (relativeLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btAllSelect");
                throw null;
            }
            relativeLayout.setVisibility(View.GONE);
        } else {
            RelativeLayout relativeLayout2 = selectAllButton;
            if (relativeLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btAllSelect");
                throw null;
            }
            relativeLayout2.setVisibility(View.VISIBLE);
        }
        int i2 = this.rootMode;
        // Sources 0 and 1 show the trash icon and hide the note; any other source shows the note
        // and swaps the icon for a back arrow.
        if (i2 == 0 || i2 == 1) {
            ImageView imageView = rootIcon;
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_trash);
            }
            TextView textView = this.noteText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("note");
                throw null;
            }
            textView.setVisibility(View.GONE);
        } else {
            TextView textView2 = this.noteText;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("note");
                throw null;
            }
            textView2.setVisibility(View.VISIBLE);
            ImageView imageView2 = rootIcon;
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.ic_top_tab_back_24dp);
            }
        }
        // Mode 0 loads all videos and mode 1 loads a filtered set. Mode 2 (SD card) sets storageType 2 and
        // any other value (the primary app folder) sets storageType 1, each with its own loader.
        int i3 = this.rootMode;
        if (i3 == 0) {
            // Each loader runs in the lifecycle scope on the main dispatcher, so it is cancelled
            // with the activity, and its Job is kept for the next call to cancel.
            this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> VideoListLoaderAll.VideoListLoaderAll(this, cancelCallback, continuation));
        } else if (i3 == 1) {
            this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> VideoListLoaderFiltered.VideoListLoaderFiltered(this, cancelCallback, continuation));
        } else if (i3 != 2) {
            // storageType is set before the loader starts; for source 3 it becomes 1 and the
            // external loader runs, while sources 0 and 1 leave whatever value it had.
            VideoListAdapter videoListAdapter2 = videoAdapter;
            if (videoListAdapter2 != null) {
                videoListAdapter2.storageType = 1;
            }
            this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> ExternalVideoLoader.ExternalVideoLoader(this, cancelCallback, continuation));
        } else {
            VideoListAdapter videoListAdapter3 = videoAdapter;
            if (videoListAdapter3 != null) {
                videoListAdapter3.storageType = 2;
            }
            this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> SecondaryVideoLoader.SecondaryVideoLoader(this, cancelCallback, continuation));
        }
    }

    /** The note under the source spinner (Kotlin reads it as {@code note}). */
    public final TextView getNote() {
        return this.noteText;
    }

    /**
     * Returns silently when there is no application context or the item has no Uri. The row count
     * returned by delete is not used, and below API 29 a SecurityException is rethrown as is.
     */
    public final void deleteItem(VideoFile videoFile) {
        RecoverableSecurityException recoverableSecurityException;
        RecoverableSecurityException recoverableSecurityException2 = null;
        if (getApplicationContext() == null || videoFile.uri == null) {
            return;
        }
        try {
            ContentResolver resolver = getApplicationContext().getContentResolver();
            resolver.delete(videoFile.uri, null, null);
        } catch (SecurityException e) {
            if (Build.VERSION.SDK_INT < 29) {
                throw e;
            }
            // On Android 10+ the user has to confirm deleting media owned by another app.
            if (e instanceof RecoverableSecurityException) {
                recoverableSecurityException = (RecoverableSecurityException) e;
            } else {
                recoverableSecurityException = null;
            }
            if (recoverableSecurityException != null) {
                recoverableSecurityException2 = recoverableSecurityException;
            }
            // On API 29 and later a SecurityException that is not recoverable is wrapped in a
            // RuntimeException with the same message.
            if (recoverableSecurityException2 == null) {
                throw new RuntimeException(e.getMessage(), e);
            }
            this.pendingDeleteItem = videoFile;
            // The IntentSender comes from the exception's user action; wrapping it in an
            // IntentSenderRequest lets the system show the confirmation, with the outcome
            // delivered to VideoListResultCallback index 1.
            IntentSender intentSender = recoverableSecurityException2.getUserAction().getActionIntent().getIntentSender();
            Intrinsics.checkExpressionValueIsNotNull(intentSender, "recoverableSecurityExcep…actionIntent.intentSender");
            IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
            this.deleteRequestLauncher.launch(request);
        }
    }

    /**
     * Leaves selection mode: clears allSelected, turns off the adapter's selection mode, hides the
     * delete overlay and puts back the delete_X label. Both views are required, and an unbound one
     * throws UninitializedPropertyAccessException naming it.
     */
    public final void resetDeleteState() {
        this.allSelected = false;
        VideoListAdapter videoListAdapter3 = videoAdapter;
        if (videoListAdapter3 != null) {
            videoListAdapter3.selectionMode = false;
        }
        RelativeLayout relativeLayout = this.deleteOverlay;
        if (relativeLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentDelete");
            throw null;
        }
        relativeLayout.setVisibility(View.GONE);
        TextView textView = this.deleteAllText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTextDeleteAll");
            throw null;
        }
        textView.setText(getString(R.string.delete_X));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Each findViewById result is checked right away and the message names the call, so a
        // layout missing one of these ids fails here with that id.
        View overlay = findViewById(R.id.parentDelete);
        Intrinsics.checkExpressionValueIsNotNull(overlay, "findViewById(R.id.parentDelete)");
        this.deleteOverlay = (RelativeLayout) overlay;
        View cancel = findViewById(R.id.btCancel);
        Intrinsics.checkExpressionValueIsNotNull(cancel, "findViewById(R.id.btCancel)");
        this.cancelDeleteButton = (RelativeLayout) cancel;
        View delete = findViewById(R.id.btDelete);
        Intrinsics.checkExpressionValueIsNotNull(delete, "findViewById(R.id.btDelete)");
        this.deleteButton = (RelativeLayout) delete;
        View share = findViewById(R.id.btShare);
        Intrinsics.checkExpressionValueIsNotNull(share, "findViewById(R.id.btShare)");
        this.shareButton = (RelativeLayout) share;
        this.rootIcon = (ImageView) findViewById(R.id.imgRoot);
        View selectAll = findViewById(R.id.btAll);
        Intrinsics.checkExpressionValueIsNotNull(selectAll, "findViewById(R.id.btAll)");
        this.selectAllButton = (RelativeLayout) selectAll;
        View deleteLabel = findViewById(R.id.tvTextDeleteAll);
        Intrinsics.checkExpressionValueIsNotNull(deleteLabel, "findViewById(R.id.tvTextDeleteAll)");
        this.deleteAllText = (TextView) deleteLabel;
        this.videoRecycler = (RecyclerView) findViewById(R.id.video_recycler);
        View bannerView = findViewById(R.id.adLargeBanner);
        Intrinsics.checkExpressionValueIsNotNull(bannerView, "findViewById(R.id.adLargeBanner)");
        this.largeBannerAd = (AdView) bannerView;
        View spinner = findViewById(R.id.spType);
        Intrinsics.checkExpressionValueIsNotNull(spinner, "findViewById(R.id.spType)");
        this.typeSpinner = (Spinner) spinner;
        View note = findViewById(R.id.note);
        Intrinsics.checkExpressionValueIsNotNull(note, "findViewById(R.id.note)");
        this.noteText = (TextView) note;
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The inherited rootLayout is painted only when non-null.
        View homeLayout = rootLayout;
        if (homeLayout != null) {
            homeLayout.setBackgroundResource(R.color.main_background);
        }
        setTitle("");
        this.helper = new ListHelper(this, 27);
        OptionAdapter optionAdapter = new OptionAdapter(this, 1);
        Spinner spinner2 = this.typeSpinner;
        if (spinner2 != null) {
            spinner2.setAdapter(optionAdapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("spTypeFrom");
            throw null;
        }
        // Indices 0 to 3 are kept; anything else is replaced by 1 in both the spinner and the
        // preference, e.g. a stored 7 becomes 1.
        int lIST_VIDEO_ROOT = PreferenceUtils.getInt(1, this, "PREF_KEY_lIST_VIDEO_ROOT");
        if (lIST_VIDEO_ROOT >= 0 && lIST_VIDEO_ROOT < 4) {
            Spinner spinner3 = this.typeSpinner;
            if (spinner3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spTypeFrom");
                throw null;
            }
            spinner3.setSelection(lIST_VIDEO_ROOT);
        } else {
            Spinner spinner4 = this.typeSpinner;
            if (spinner4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spTypeFrom");
                throw null;
            }
            spinner4.setSelection(1);
            PreferenceUtils.putInt(1, this, "PREF_KEY_lIST_VIDEO_ROOT");
        }
        Spinner spinner5 = this.typeSpinner;
        if (spinner5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("spTypeFrom");
            throw null;
        }
        // The listener is attached after the initial selection is set from the preference.
        spinner5.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 0));
        RecyclerView recycler = this.videoRecycler;
        if (recycler != null) {
            recycler.addOnLayoutChangeListener(new LayoutChangeListener(this, 0));
        }
        RecyclerView recyclerView = this.videoRecycler;
        if (recyclerView != null) {
            // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own
            // size, sparing a full relayout on each change.
            recyclerView.setHasFixedSize(true);
        }
        RecyclerView layout = this.videoRecycler;
        if (layout != null) {
            Context context = getApplicationContext();
            layout.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        }
        // The adapter gets three callbacks into this activity and exists before loadVideos runs,
        // which writes its storageType for sources 2 and 3.
        VideoListAdapter videoListAdapter = new VideoListAdapter(new FileActionLambda(this, 0), new ThreeArgCallback(this, 0), new FileActionLambda(this, 1));
        this.videoAdapter = videoListAdapter;
        RecyclerView recyclerView2 = this.videoRecycler;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(videoListAdapter);
        }
        RelativeLayout deleteOverlay = this.deleteOverlay;
        if (deleteOverlay != null) {
            // A click listener makes the overlay clickable, so taps on it are consumed instead of
            // reaching the list underneath.
            deleteOverlay.setOnClickListener(new NoOpClickListener());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("parentDelete");
            throw null;
        }
        // The four overlay buttons are checked in turn, each missing one throwing with its name;
        // their listeners share one class, told apart by index 0 to 3 for cancel, delete,
        // select-all and share.
        RelativeLayout relativeLayout = this.cancelDeleteButton;
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new VideoListActionListener(this, 0));
            RelativeLayout relativeLayout2 = this.deleteButton;
            if (relativeLayout2 != null) {
                relativeLayout2.setOnClickListener(new VideoListActionListener(this, 1));
                RelativeLayout relativeLayout3 = this.selectAllButton;
                if (relativeLayout3 != null) {
                    relativeLayout3.setOnClickListener(new VideoListActionListener(this, 2));
                    RelativeLayout relativeLayout4 = this.shareButton;
                    if (relativeLayout4 != null) {
                        relativeLayout4.setOnClickListener(new VideoListActionListener(this, 3));
                        ProgressBar bar = this.progressBar;
                        if (bar != null) {
                            // Shown before the first load starts; openPlayer is one place that
                            // hides it.
                            bar.setVisibility(View.VISIBLE);
                        }
                        AdView view = this.largeBannerAd;
                        if (view != null) {
                            // The device id list from AdSettings is copied into a fresh list,
                            // empty when the source is null, before the ad request settings are
                            // built from it.
                            ArrayList list = new ArrayList<>();
                            List deviceIds = AdSettings.idList;
                            list.clear();
                            if (deviceIds != null) {
                                list.addAll(deviceIds);
                            }
                            l_2 requestSettings = new l_2(list);
                            Context adContext = view.getContext();
                            y0_2.e().i(adContext, null);
                            o_2.f(requestSettings);
                            Dispatcher requestBuilder = new Dispatcher(28);
                            view.a(new d(requestBuilder));
                            view.setAdListener(new BannerListener());
                            // loadVideos runs only after every required view is bound and the
                            // banner is set up, so its accessors find their views.
                            loadVideos(new VideoListUiAction(this, 5));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adLarge");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("btShare");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("btAllSelect");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("btDelete");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btCancelDelete");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onStart, so events keep arriving while
        // the activity is stopped but not yet destroyed.
        EventBus.getDefault().unregister(this);
        // A reload still pending would run on this closed screen.
        reloadHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Only an event whose count is exactly 10 has an effect: the progress bar is shown and
     * VideoListRunnable is posted to run 2000 ms later. A null event, a null count or any other
     * value is ignored, and repeated events each post another runnable.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(NamedCount event) {
        Integer num = null;
        if (event != null) {
            num = event.count;
        }
        if (num != null && num.intValue() == 10) {
            ProgressBar bar = this.progressBar;
            if (bar != null) {
                bar.setVisibility(View.VISIBLE);
            }
            reloadHandler.postDelayed(new VideoListRunnable(this, 1), 2000);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            EventBus bus = EventBus.getDefault();
            boolean containsKey;
            // isRegistered is checked while holding the bus's monitor; any exception from the bus
            // is caught and dropped, leaving the activity without events.
            synchronized (bus) {
                containsKey = bus.isRegistered(this);
            }
            // Register only once, the activity may be started several times.
            if (!containsKey) {
                EventBus bus2 = EventBus.getDefault();
                bus2.register(this);
            }
        } catch (Exception unused) {
        }
    }
}
