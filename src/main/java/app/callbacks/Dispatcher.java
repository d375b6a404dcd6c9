/*
 * Bundles many unrelated callback roles into one class: the kind field picks the role and target
 * holds the one object that role works on. Each method casts target to the type it needs, so a
 * method only works on a dispatcher built with the matching target, and any other cast fails at
 * run time. The roles cover sending an ad request over a binder, list diffing, swipe dismissal,
 * layout edge maths, byte-stream reading for image headers, content building, menu hover and
 * selection, fragment results, logging, and recorder events. postRecorderEvent drives the camera
 * service through its state and segment count, schedules delayed service tasks, and then publishes
 * the event on the default EventBus.
 */
package app.callbacks;

import viewcompat.Result;
import viewcompat.ViewTags;

import rpc.CallHolder;
import rpc.CallInfo;
import rpc.Callbacks;
import rpc.Channel;
import rpc.Key;
import rpc.MetadataTask;

import measurement.Config;
import measurement.Holder;
import measurement.Logger;
import measurement.Session;

import android.content.ClipData;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import widget.ActionMenuView;
import widget.Toolbar;
import androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.D_2;
import androidx.fragment.app.G_2;
import androidx.fragment.app.S_2;
import androidx.fragment.app.z_2;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Uj;
import widget.SwipeDismissBehavior;
import com.miravex.backgroundrecorderv2.service.v2.CameraServiceV2;

import recycler.ExtrasSetter;
import recycler.ItemLayoutParams;
import recycler.LayoutManagerHelper;
import recycler.ListDiffTask;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import widget.CommandHandler;

import popup.Host;
import popup.MenuInfo;
import popup.MenuListener;
import popup.Options;
import popup.WorkerCompleter;

import actions.DelayedAction;
import adrequest.AdRequestBuilder;
import binder.ParcelHelper;
import checks.ResultUtils;
import client.RequestParcel;
import completion.Completer;
import concurrent.SettableTask;
import config.StoreConfig;
import contentinfo.Wrapper;
import org.greenrobot.eventbus.EventBus;
import app.model.NamedCount;
import fragments.FragmentHolder;
import fragments.FragmentSlot;
import futures.Failure;
import futures.ResolvableFuture;
import header.EndOfStreamException;
import inject.Dependencies;
import service.IAdLoader;
import service.ServiceClient;
import spandata.Spans;
import storage.Store;
import time.TimeSource;

/**
 * Implements many callback interfaces at once; only those methods that match the target passed at
 * construction can be called.
 */
public final class Dispatcher implements remote.ParcelWriter, viewcompat.Builder, exif.ByteSkipper, results.ResultHandler, rpc.Acceptor, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, hooks.SpanListener, header.StreamReader, fragments.DispatchListener, androidx.activity.result.ActivityResultCallback, transfer.Setter, spans.Listener, ExtrasSetter, CommandHandler, MenuListener {

    /**
     * Picks the behaviour of the int-only constructor and of toString; the other methods go only
     * by the type of target.
     */
    public final int kind;

    /**
     * Not final, so it can be replaced after construction; every method reads it fresh on each
     * call.
     */
    public Object target;

    public Dispatcher(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    /**
     * Kind 14 wraps the edit text at construction; the check rejects null before the wrapper is
     * built.
     */
    public Dispatcher(EditText editText) {
        this.kind = 14;
        ResultUtils.checkNotNull(editText, "editText cannot be null");
        this.target = new Uj(editText);
    }

    /**
     * Copies the options map into a new HashMap before making it read-only, so later changes to
     * the options do not show through this view.
     */
    public Dispatcher(com.bumptech.glide.h_2 glideOptions) {
        this.kind = 23;
        this.target = Collections.unmodifiableMap(new HashMap((HashMap) glideOptions.p));
    }

    /**
     * Only kinds 10 and 28 create a target here; any other kind leaves target null until it is
     * assigned.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 10:
                this.target = new ArrayDeque();
                return;
            case 28:
                AdRequestBuilder admobExtras = new AdRequestBuilder();
                this.target = admobExtras;
                // A test device id is added at construction; addNetworkExtras removes this same id
                // when the extras ask for live ads on an emulator.
                admobExtras.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
            default:
                return;
        }
    }

    /**
     * Kind 4 starts a platform ContentInfo builder; setLinkUri, setSource, onReceiveContent and
     * build all act on it.
     */
    public Dispatcher(ClipData clipData, int source) {
        this.kind = 4;
        this.target = new ContentInfo.Builder(clipData, source);
    }

    // Sends the request parcel to the remote service as a one-way binder call.
    @Override
    public final void writeToParcel(Object object, Object obj) {
        try {
            ServiceClient serviceClient = (ServiceClient) object;
            Completer completer = (Completer) obj;
            IAdLoader adLoader = (IAdLoader) serviceClient.getService();
            Parcel parcel = Parcel.obtain();
            // The interface token must come first so the remote side can check the descriptor
            // before it reads the payload.
            parcel.writeInterfaceToken(adLoader.descriptor);
            int marker = ParcelHelper.marker;
            RequestParcel request = (RequestParcel) this.target;
            // A leading 1 marks that a request follows and a 0 marks a null request, so the reader
            // knows whether to unparcel anything.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // Flag 1 is the one-way binder flag, so no reply parcel is passed and the call
                // does not wait for the remote side.
                adLoader.remote.transact(1, parcel, null, 1);
            } finally {
                // Recycling in finally returns the parcel to the pool even when transact throws.
                parcel.recycle();
            }
            // The completer gets a null result only after the send returns, because a one-way call
            // has no answer to pass on.
            completer.setResult(null);
        } catch (Throwable thrown) {
            // Rethrows any failure, checked ones included, without wrapping it, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends the key and value as an immutable entry, keeping call order and keeping duplicate
     * keys as separate entries.
     */
    @Override
    public final Object accept(Key key, Object value, Object extra) {
        ((List) this.target).add(new AbstractMap.SimpleImmutableEntry(key, value));
        return null;
    }

    /**
     * If r returns false the view is left as it is and false is returned; otherwise the view is
     * moved one full width off screen and made transparent.
     */
    @Override
    public final boolean animateDismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        if (!swipeDismissBehavior.r(view)) {
            return false;
        }
        WeakHashMap tags = ViewTags.tags;
        // Layout direction 1 is right-to-left.
        boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
        int swipeDirection = swipeDismissBehavior.c;
        // The view goes left when c is 0 in right-to-left layout or c is 1 in left-to-right
        // layout, and right in every other case; for example, width 300, c 0 and left-to-right
        // gives +300.
        view.offsetLeftAndRight(swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        return true;
    }

    /**
     * Both items non-null defer to the differ's item callback; both null count as equal; one null
     * and one not count as different.
     */
    public final boolean areContentsSame(int oldPosition, int newPosition) {
        ListDiffTask task = (ListDiffTask) this.target;
        Object oldItem = task.oldList.get(oldPosition);
        Object newItem = task.newList.get(newPosition);
        if (oldItem != null && newItem != null) {
            return ((DiffUtil.ItemCallback) task.differ.config.diffCallback).areContentsTheSame(oldItem, newItem);
        }
        return oldItem == null && newItem == null;
    }

    public final boolean areItemsSame(int oldPosition, int newPosition) {
        ListDiffTask task = (ListDiffTask) this.target;
        Object oldItem = task.oldList.get(oldPosition);
        Object newItem = task.newList.get(newPosition);
        if (oldItem != null && newItem != null) {
            return ((DiffUtil.ItemCallback) task.differ.config.diffCallback).areItemsTheSame(oldItem, newItem);
        }
        if (oldItem != null || newItem != null) {
            // A null matched with a non-null item is a different item.
            return false;
        }
        return true;
    }

    /**
     * Throws AssertionError if either item is null, since a change payload is only valid between
     * two real items.
     */
    public final void verifyChangePayload(int oldPosition, int newPosition) {
        ListDiffTask task = (ListDiffTask) this.target;
        Object oldItem = task.oldList.get(oldPosition);
        Object newItem = task.newList.get(newPosition);
        if (oldItem == null || newItem == null) {
            throw new AssertionError();
        }
    }

    /**
     * Stores the bundle under the adapter's class name, so a second call replaces the first
     * bundle.
     */
    public final void addNetworkExtras(Bundle bundle) {
        AdRequestBuilder builder = (AdRequestBuilder) this.target;
        String name = AdMobAdapter.class.getName();
        builder.networkExtras.putBundle(name, bundle);
        // An extras bundle with _emulatorLiveAds set to true removes the test device id added by
        // the kind-28 constructor.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            builder.testDeviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    public final void notifyFragmentHost() {
        ((androidx.fragment.app.r_2) this.target).s.M();
    }

    /**
     * The compare-and-set only succeeds while the task holds no value, so only the first
     * completion counts and later calls do nothing.
     */
    public final void setException(Exception exception) {
        SettableTask task = (SettableTask) this.target;
        Failure failure = new Failure(exception);
        if (ResolvableFuture.atomicHelper.casValue(task, null, failure)) {
            ResolvableFuture.complete(task);
        }
    }

    // Picks the log channel for the level and flags, then logs with up to three arguments.
    public final void logMessage(int level, String message, List args, boolean fromService, boolean monitored) {
        // Level 1 uses debug, level 2 an error channel, level 4 verbose, level 5 a warn channel,
        // and any other level info. For levels 2 and 5, fromService is checked before monitored;
        // for example, level 5 with fromService false and monitored true gives monitoredWarn.
        Config channel;
        int index = level - 1;
        Session session = (Session) this.target;
        if (index == 0) {
            Logger logger = ((Holder) session.host).logger;
            // Each branch checks that the logger is initialized before it reads a channel.
            Holder.checkInitialized(logger);
            channel = logger.debug;
        } else if (index == 1) {
            if (fromService) {
                Logger logger = ((Holder) session.host).logger;
                Holder.checkInitialized(logger);
                channel = logger.serviceError;
            } else if (monitored) {
                Logger logger = ((Holder) session.host).logger;
                Holder.checkInitialized(logger);
                channel = logger.monitoredError;
            } else {
                Logger logger = ((Holder) session.host).logger;
                Holder.checkInitialized(logger);
                channel = logger.error;
            }
        } else if (index == 3) {
            Logger logger = ((Holder) session.host).logger;
            Holder.checkInitialized(logger);
            channel = logger.verbose;
        } else if (index != 4) {
            Logger logger = ((Holder) session.host).logger;
            Holder.checkInitialized(logger);
            channel = logger.info;
        } else if (fromService) {
            Logger logger = ((Holder) session.host).logger;
            Holder.checkInitialized(logger);
            channel = logger.serviceWarn;
        } else if (monitored) {
            Logger logger = ((Holder) session.host).logger;
            Holder.checkInitialized(logger);
            channel = logger.monitoredWarn;
        } else {
            Logger logger = ((Holder) session.host).logger;
            Holder.checkInitialized(logger);
            channel = logger.warn;
        }
        // One, two or three arguments use the matching overload; any other count logs the bare
        // message and drops the arguments. The one- and two-argument calls put the message last,
        // while the three-argument call puts it first.
        int size = args.size();
        if (size == 1) {
            channel.logWithArg(args.get(0), message);
            return;
        }
        if (size != 2) {
            if (size == 3) {
                channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            } else {
                channel.log(message);
                return;
            }
        }
        channel.logWithTwoArgs(args.get(0), args.get(1), message);
    }

    /**
     * Builds a new Store from the dependencies' clock and config on every call; no instance is
     * cached.
     */
    @Override
    public final Object get() {
        Dependencies dependencies = (Dependencies) this.target;
        return new Store((TimeSource) dependencies.clock, (StoreConfig) dependencies.config);
    }

    /**
     * Returns the end edge of the usable area: width minus right padding, for example 1080 − 16 =
     * 1064.
     */
    @Override
    public final int getAvailableSpace() {
        LayoutManagerHelper layoutManagerHelper = (LayoutManagerHelper) this.target;
        return layoutManagerHelper.width - layoutManagerHelper.getPaddingRight();
    }

    /**
     * Returns the left padding, the start edge that pairs with getAvailableSpace.
     */
    @Override
    public final int getHeight() {
        return ((LayoutManagerHelper) this.target).getPaddingLeft();
    }

    /**
     * Returns one unsigned byte, from 0 to 255; end of stream becomes EndOfStreamException and not
     * -1.
     */
    @Override
    public final short getInt8() throws IOException {
        int value = ((InputStream) this.target).read();
        if (value != -1) {
            return (short) value;
        }
        throw new EndOfStreamException();
    }

    /**
     * Outer left edge: the view's left minus its decoration inset and left margin; for example,
     * 100 − 8 − 4 = 88.
     */
    @Override
    public final int getViewLeft(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    /**
     * Outer right edge: the view's right plus its decoration inset and right margin.
     */
    @Override
    public final int getViewRight(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    @Override
    public final int getUInt16() throws IOException {
        // Big-endian: Java evaluates the left read first, so the first byte is the high one; bytes
        // 0x01 then 0x02 give 258.
        return getInt8() << 8 | getInt8();
    }

    @Override
    public final View getChildAt(int index) {
        return ((LayoutManagerHelper) this.target).getChildAt(index);
    }

    /**
     * Builds the platform ContentInfo and wraps it twice so callers get the compat result type.
     */
    @Override
    public final Object build() {
        return new Result(new Wrapper(((ContentInfo.Builder) this.target).build()));
    }

    /**
     * Forwards only when the menu view has a listener set in K; otherwise the change is dropped.
     */
    @Override
    public final void onMenuModeChange(WorkerCompleter menu) {
        MenuListener menuListener = ((ActionMenuView) this.target).K;
        if (menuListener != null) {
            menuListener.onMenuModeChange(menu);
        }
    }

    /**
     * Returns true at the first element of the toolbar's copy-on-write list whose a.p() returns
     * true, and false if the list has no such element or no listener is set.
     */
    @Override
    public final boolean onMenuItemSelected(WorkerCompleter menu, MenuItem item) {
        OnMenuItemClickListener listener = ((ActionMenuView) this.target).P;
        if (listener != null) {
            Iterator iterator = ((CopyOnWriteArrayList) ((Toolbar) ((com.bumptech.glide.h_2) listener).p).V.r).iterator();
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!((z_2) iterator.next()).a.p());
            return true;
        }
        return false;
    }

    /**
     * Matches each result to the oldest pending launch, since pollFirst takes from the head of C.
     */
    @Override
    public final void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        G_2 fragmentManager = (G_2) this.target;
        D_2 launchedInfo = (D_2) fragmentManager.C.pollFirst();
        // A result with no pending launch is logged and dropped.
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = launchedInfo.p;
        androidx.fragment.app.p_2 fragment = fragmentManager.c.findByWho(who);
        // The launch record is already removed, so a result for a fragment that is gone is lost
        // after the warning.
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        // Passes the launch record's q together with the result code and intent data to the
        // fragment.
        fragment.r(launchedInfo.q, result.getResultCode(), result.getData());
    }

    @Override
    public final void onReceiveContent(Bundle bundle) {
        ((ContentInfo.Builder) this.target).setExtras(bundle);
    }

    @Override
    public final void onSpansReady(Spans spans) {
    }

    /**
     * Runs the side effect for the code, then always posts the event to the default EventBus, so
     * subscribers see any label set here.
     */
    public void postRecorderEvent(String message, int code) {
        NamedCount event = new NamedCount(message, code);
        CameraServiceV2 cameraServiceV2 = (CameraServiceV2) this.target;
        // Code 9 schedules DelayedServiceTask kind 0 on the main thread after 100 ms.
        if (code == 9) {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedServiceTask(cameraServiceV2, 0), 100L);
        } else if (code == 11) {
            FloatingCameraRecorder floatingCameraRecorder = cameraServiceV2.getCameraHandler();
            if (floatingCameraRecorder != null) {
                // Code 11 marks the handler started before stopping; code 10 checks this flag to
                // decide on the delayed task.
                floatingCameraRecorder.isStarted = true;
            }
            cameraServiceV2.stopRecording();
        } else if (code == 10) {
            FloatingCameraRecorder floatingCameraRecorder = cameraServiceV2.getCameraHandler();
            if (floatingCameraRecorder != null && floatingCameraRecorder.isStarted) {
                // Code 10 schedules DelayedServiceTask kind 1 after 1000 ms only while the
                // handler's started flag is set.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedServiceTask(cameraServiceV2, 1), 1000L);
            }
            cameraServiceV2.setState(1);
            // Each code-10 event adds one segment; for example, count 2 becomes 3 and the event
            // label becomes "3".
            cameraServiceV2.setSegmentCount(cameraServiceV2.getSegmentCount() + 1);
            event.label = String.valueOf(cameraServiceV2.getSegmentCount());
        } else if (code == 13) {
            cameraServiceV2.stopRecording();
        } else if (code == 14) {
            // Codes 13, 14 and 0 only stop recording; any code not handled here is just posted.
            cameraServiceV2.stopRecording();
        } else if (code == 0) {
            cameraServiceV2.stopRecording();
        }
        EventBus.getDefault().post(event);
    }

    /** The name most recorder callbacks use for postRecorderEvent. */
    public void sendCommand(String message, int code) {
        postRecorderEvent(message, code);
    }

    @Override
    public final void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.target).setLinkUri(uri);
    }

    @Override
    public final void setSource(int source) {
        ((ContentInfo.Builder) this.target).setSource(source);
    }

    /**
     * Kinds 18 and 19 add the target fragment to the default text; any other kind uses only the
     * default text.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 18:
                return super.toString() + "{fragment=" + ((FragmentHolder) this.target) + "}";
            case 19:
                return super.toString() + "{fragment=" + ((FragmentSlot) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Completes the completer with a null result.
     */
    @Override
    public final void onComplete() {
        ((Completer) this.target).setResult(null);
    }

    /**
     * Passes this dispatcher as the fetcher factory, so the loader's fetchers come from
     * buildFetcher below.
     */
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new AssetUriLoader((AssetManager) this.target, this);
    }

    @Override
    public final void teardown() {
    }

    /**
     * Reads until length bytes are in the buffer or the stream ends, and returns the count. An end
     * with nothing read throws; for example, length 10 with 4 bytes left returns 4, and an empty
     * stream throws. Length 0 returns 0 without reading.
     */
    @Override
    public final int read(int length, byte[] buffer) throws IOException {
        int total = 0;
        int count = 0;
        while (true) {
            if (total >= length) {
                break;
            }
            int read = ((InputStream) this.target).read(buffer, total, length - total);
            if (read == -1) {
                count = read;
                break;
            } else {
                total += read;
                count = read;
            }
        }
        // A partial read that reached the end still returns its bytes; only zero bytes at the end
        // throws.
        if (total != 0 || count != -1) {
            return total;
        }
        throw new EndOfStreamException();
    }

    /**
     * Cancels only the pending callbacks posted with this menu as token, which is how
     * onItemHoverEnter tags its delayed action.
     */
    @Override
    public final void onItemHoverExit(WorkerCompleter menu, Options item) {
        Host host = (Host) this.target;
        host.handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final void onItemHoverEnter(WorkerCompleter menu, Options item) {
        Host host = (Host) this.target;
        Handler handler = host.handler;
        // Clears all pending callbacks first, so only the latest hover can fire.
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = host.menus;
        int size = menus.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            // Matches by reference; a menu that is not in the host list returns with nothing
            // posted.
            if (menu == ((MenuInfo) menus.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        // Passes the next menu's info, or null when the hovered menu is the last one.
        MenuInfo nextInfo = index < menus.size() ? (MenuInfo) menus.get(index) : null;
        DelayedAction action = new DelayedAction(this, nextInfo, item, menu, 6, false);
        long uptime = SystemClock.uptimeMillis() + 200L;
        // Posts with the menu as token 200 ms ahead, so a hover exit within that time cancels it.
        host.handler.postAtTime(action, menu, uptime);
    }

    /**
     * Skips up to count bytes and returns how many were skipped; a negative count returns 0.
     */
    @Override
    public final long skip(long count) throws IOException {
        if (count < 0L) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0L) {
            InputStream stream = (InputStream) this.target;
            long skipped = stream.skip(remaining);
            if (skipped > 0L) {
                remaining -= skipped;
                continue;
            }
            // When skip makes no progress, one read tells a slow stream from its end; the loop
            // breaks only at end of stream. For example, count 10 with skip returning 6 then 0 and
            // a byte read leaves 3 to go.
            if (stream.read() == -1) {
                break;
            }
            remaining -= 1L;
        }
        return count - remaining;
    }

    @Override
    public final void notifyTarget() {
        ((S_2) this.target).a();
    }

    /**
     * Opens the asset path through a stream fetcher on the given asset manager.
     */
    @Override
    public final com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager manager, String path) {
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(manager, path);
    }

    @Override
    public final void applyMetadata(Spans spans, CallInfo info, Callbacks callbacks, Callbacks applier) {
        MetadataTask task = new MetadataTask(this, spans, applier);
        Channel channel = (Channel) ((CallHolder) this.target).provider;
        // Queues the task on the channel's background executor and returns at once, without
        // waiting for the metadata to be applied.
        channel.executors.background.execute(task);
    }

    /**
     * Type erasure turns the cast into a no-op, so a checked throwable passes through undeclared;
     * it never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
