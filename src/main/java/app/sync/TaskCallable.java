/*
 * Runs one of many unrelated jobs, chosen by taskType, through a single Callable. Its two untyped
 * slots, obj1 and obj2, mean something different in each case and are cast on use. The two
 * constructors fill the slots in opposite order: the four-argument one stores its first object in
 * obj1, while the three-argument one stores it in obj2. Cases 0 and 1 mark queries complete on a
 * SyncTree, cases 2 and 3 read measurement data, and the rest build or read ad request data, user
 * agent strings and WebView settings.
 */
package app.sync;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import client.FlagStore;
import client.RequestOptions;

import com.google.android.gms.internal.ads.Ac;
import com.google.android.gms.internal.ads.Am;
import com.google.android.gms.internal.ads.Cc;
import com.google.android.gms.internal.ads.Dc;
import com.google.android.gms.internal.ads.Dq;
import com.google.android.gms.internal.ads.EB;
import com.google.android.gms.internal.ads.Ec;
import com.google.android.gms.internal.ads.Nd;
import com.google.android.gms.internal.ads.SA;
import com.google.android.gms.internal.ads.Us;
import com.google.android.gms.internal.ads.W2_2;
import com.google.android.gms.internal.ads.Ws;
import com.google.android.gms.internal.ads.X7;
import com.google.android.gms.internal.ads.a8;
import com.google.android.gms.internal.ads.bD;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.fn;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.i3_2;
import com.google.android.gms.internal.ads.ip;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.lB;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.n8;
import com.google.android.gms.internal.ads.rd;
import com.google.android.gms.internal.ads.sB;
import com.google.android.gms.internal.ads.u2_2;
import com.google.android.gms.internal.ads.wm;
import com.google.android.gms.internal.ads.zd;

import common.Arguments;

import helpers.AdLog;
import helpers.SessionState;
import helpers.WebViewHelper;
import helpers.WebViewRegistry;

import measurement.AppMetadata;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.MeasurementService;
import measurement.MeasurementStore;
import measurement.MeasurementWorker;

import operation.CompletionOperation;
import operation.OperationSource;

import persistence.PersistenceManager;

import runtime.AdsRuntime;

import signals.ClickSignalsBridge;
import signals.SignalCollector;

import view.QuerySpec;

import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskCallable implements Callable {

    public final int taskType;

    public final Object obj1;
    public final Object obj2;

    /**
     * The boolean argument only tells this constructor apart from the other one and is not stored.
     */
    public TaskCallable(int taskType, Object obj1, Object obj2, boolean dummy) {
        this.taskType = taskType;
        this.obj1 = obj1;
        this.obj2 = obj2;
    }

    public TaskCallable(Object fullQuery, int taskType, Object data) {
        this.taskType = taskType;
        this.obj2 = fullQuery;
        this.obj1 = data;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        // appInstanceId stays null unless case 3 finds consent. enabled is shared: case 7 uses it
        // as the final Ac flag, and case 12 uses it to mark that the local cache was chosen.
        String appInstanceId = null;
        boolean enabled = false;
        switch (taskType) {
            // obj2 is the SyncTree and obj1 the path. The default query at that path is marked
            // complete in persistence before a completion operation is applied from the root, and
            // the resulting event list is returned.
            case 0:
                SyncTree syncTree = (SyncTree) obj2;
                PersistenceManager persistenceManager = syncTree.persistenceManager;
                TimePickerHelper timePickerHelper = (TimePickerHelper) obj1;
                QuerySpec querySpec = QuerySpec.defaultAt(timePickerHelper);
                persistenceManager.markQueryComplete(querySpec);
                CompletionOperation completion = new CompletionOperation(OperationSource.DEFAULT, timePickerHelper);
                return SyncTree.applyOperation(syncTree, completion);
            // obj1 is a QueryTag. An unknown tag returns an empty list with nothing marked. A
            // known tag has a completion applied with an empty path, because applyQueryOperation
            // applies it right at the query's own SyncPoint.
            case 1:
                SyncTree tree = (SyncTree) obj2;
                QuerySpec taggedQuery = (QuerySpec) tree.queriesByTag.get((QueryTag) obj1);
                List list = Collections.emptyList();
                if (taggedQuery != null) {
                    tree.persistenceManager.markQueryComplete(taggedQuery);
                    OperationSource source = new OperationSource(2, taggedQuery.params, true);
                    TimePickerHelper emptyPath = TimePickerHelper.EMPTY;
                    CompletionOperation taggedCompletion = new CompletionOperation(source, emptyPath);
                    return SyncTree.applyQueryOperation(tree, taggedQuery, taggedCompletion);
                }
                return list;
            // The host must be ready and its store initialized before the lookup by the String key
            // in obj1.
            case 2:
                MeasurementWorker worker = (MeasurementWorker) obj2;
                worker.host.checkReady();
                MeasurementStore store = worker.host.store;
                MeasurementService.checkInitialized(store);
                String key = (String) obj1;
                return store.lookup(key);
            // The app id must be non-empty. ANALYTICS_STORAGE has to be granted both by the
            // consent the service holds for the app id and by the consent string carried in the
            // metadata; if either one denies it, the result is null.
            case 3:
                AppMetadata metadata = (AppMetadata) obj1;
                String appId = metadata.appId;
                Arguments.requireNonEmpty(appId);
                MeasurementService service = (MeasurementService) obj2;
                ConsentSettings consent = service.consentFor(appId);
                ConsentType storageType = ConsentType.ANALYTICS_STORAGE;
                if (consent.isGranted(storageType) && ConsentSettings.parse(metadata.consentString).isGranted(storageType)) {
                    appInstanceId = service.recordFor(metadata).appInstanceId();
                } else {
                    service.logs().verbose.log("Analytics storage consent denied. Returning null app instance id");
                }
                return appInstanceId;
            case 4:
                // Blocks until the future finishes if one is set, and a failure there escapes as
                // ExecutionException; only then is the payload read.
                Future future = ((i3_2) obj1).k;
                if (future != null) {
                    future.get();
                }
                SA payload = ((i3_2) obj1).j;
                if (payload != null) {
                    try {
                        final u2_2 target = (u2_2) obj2;
                        // The bytes are passed to obj2 while holding its monitor. A parse failure,
                        // EB or NullPointerException, is swallowed, so this case returns null on
                        // every path that does not throw.
                        synchronized (target) {
                            byte[] bytes = payload.d();
                            sB parser = (u2_2) obj2;
                            lB registry = lB.a();
                            parser.b(bytes, bytes.length, registry);
                        }
                        return null;
                    } catch (EB | NullPointerException unused) {
                        return null;
                    }
                }
                return null;
            case 5:
                // Keeps one entry per Context in a WeakHashMap. Both branches replace that entry
                // with a new one wrapping the built result, so its age restarts.
                ip cache = (ip) obj2;
                WeakHashMap weakHashMap = (WeakHashMap) cache.q;
                Context context = (Context) obj1;
                Ec ec = (Ec) weakHashMap.get(context);
                Dc dc = null;
                if (ec != null) {
                    long maxAge = ((Long) n8.a.r()).longValue();
                    AdsRuntime adsRuntime = AdsRuntime.INSTANCE;
                    adsRuntime.clock.getClass();
                    // The cached entry is still fresh: build on top of it.
                    if (ec.a + maxAge >= System.currentTimeMillis()) {
                        Cc builder = new Cc(context, ec.b);
                        dc = builder.a();
                        ((WeakHashMap) cache.q).put(context, new Ec(dc));
                        return dc;
                    }
                }
                Cc freshBuilder = new Cc(context);
                dc = freshBuilder.a();
                ((WeakHashMap) cache.q).put(context, new Ec(dc));
                return dc;
            case 6:
                // obj1 and obj2 are typed in the opposite order from case 5: here the Context is
                // obj2.
                zd invoker = (zd) obj1;
                Context targetContext = (Context) obj2;
                return (String) invoker.m(targetContext, "getAppInstanceId");
            // Builds an Ac from the stored fields of obj1, the Bundle supplied by obj2 and the
            // value from the provider in field g.
            case 7:
                com.bumptech.glide.k_2 requestParams = (com.bumptech.glide.k_2) obj1;
                requestParams.getClass();
                mx bundleProvider = (mx) obj2;
                Bundle bundle = (Bundle) bundleProvider.get();
                bD provider = (bD) requestParams.g;
                String providedValue = (String) ((mx) provider.b()).get();
                X7 signalFlag = a8.E5;
                FlagStore flagStore = FlagStore.INSTANCE;
                // The final Ac flag is true only when flag E5 is on and the session in field j is
                // active; otherwise it stays false.
                if (((Boolean) flagStore.flags.read(signalFlag)).booleanValue()) {
                    enabled = ((SessionState) requestParams.j).isActive();
                }
                return new Ac(bundle, (ge) requestParams.b, (ApplicationInfo) requestParams.c, (String) requestParams.d, (List) requestParams.e, (PackageInfo) requestParams.f, providedValue, (String) requestParams.h, null, null, enabled);
            // Sets e to TRUE and turns the session on before its state is read, so loader.p
            // receives the state after the change.
            case 8:
                Am loader = (Am) obj1;
                Boolean bool = Boolean.TRUE;
                loader.e.c(bool);
                Us session = (Us) obj2;
                session.c(true);
                Ws state = session.i();
                loader.p.b(state);
                return null;
            case 9:
                rd holder = (rd) obj1;
                Ac requestInfo = (Ac) obj2;
                fn streamRequest = (dn) holder.r;
                ke pending;
                // Under the lock q, only the first caller flips r, stores the request info and
                // starts the work. Later callers skip that step and just take the same pending
                // handle.
                synchronized (streamRequest.q) {
                    if (!streamRequest.r) {
                        streamRequest.r = true;
                        streamRequest.t = requestInfo;
                        streamRequest.u.n();
                        streamRequest.p.a(new wm(streamRequest, 1), je.f);
                    }
                    pending = streamRequest.p;
                }
                X7 timeoutFlag = a8.a4;
                FlagStore timeoutFlags = FlagStore.INSTANCE;
                // Waits at most the number of seconds set by flag a4, and throws TimeoutException
                // if no InputStream arrives by then.
                return (InputStream) pending.p.get(((Integer) timeoutFlags.flags.read(timeoutFlag)).intValue(), TimeUnit.SECONDS);
            case 10:
                return ((W2_2) obj1).b.d((Context) obj2);
            case 11:
                // Each provider in the list gives a consumer, and null consumers are skipped. The
                // same obj2 is handed to each consumer in list order and then returned.
                Iterator it = ((List) obj1).iterator();
                while (it.hasNext()) {
                    Dq consumer = (Dq) ((mx) it.next()).get();
                    if (consumer != null) {
                        consumer.c(obj2);
                    }
                }
                return obj2;
            case 12:
                // obj1 may be null, and then the local context in obj2 is used; obj2 is always
                // used below for the WebSettings fallback.
                Context servicesContext = (Context) obj1;
                Context localContext = (Context) obj2;
                SharedPreferences sharedPreferences;
                if (servicesContext != null) {
                    AdLog.debug("Attempting to read user agent from Google Play Services.");
                    sharedPreferences = servicesContext.getSharedPreferences("admob_user_agent", 0);
                    enabled = false;
                } else {
                    AdLog.debug("Attempting to read user agent from local cache.");
                    sharedPreferences = localContext.getSharedPreferences("admob_user_agent", 0);
                    enabled = true;
                }
                // A missing key reads as the empty default, so it falls through to WebSettings
                // just like a stored empty string does.
                String string = sharedPreferences.getString("user_agent", "");
                // For example, with the services context present and nothing stored, the default
                // user agent is returned without being saved, because enabled is false on that
                // branch.
                if (TextUtils.isEmpty(string)) {
                    AdLog.debug("Reading user agent from WebSettings");
                    String defaultUserAgent = WebSettings.getDefaultUserAgent(localContext);
                    string = defaultUserAgent;
                    // Only the local cache is written back.
                    if (enabled) {
                        sharedPreferences.edit().putString("user_agent", defaultUserAgent).apply();
                        AdLog.debug("Persisting user agent.");
                    }
                }
                return string;
            case 13:
                // The helper read here is not used by the settings below.
                WebViewHelper webViewHelper = WebViewRegistry.helper;
                // Points the WebView database at the app's database path for this name, then
                // enables database and DOM storage.
                String absolutePath = ((Context) obj2).getDatabasePath("com.google.android.gms.ads.db").getAbsolutePath();
                WebSettings webSettings = (WebSettings) obj1;
                webSettings.setDatabasePath(absolutePath);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);
                // Pinch zoom stays on while the on-screen zoom buttons are hidden.
                webSettings.setDisplayZoomControls(false);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setSupportZoom(true);
                X7 zoomFlag = a8.y0;
                FlagStore zoomFlags = FlagStore.INSTANCE;
                // The text zoom is pinned to 100 only when flag y0 is set; otherwise the WebView
                // keeps its own setting.
                if (((Boolean) zoomFlags.flags.read(zoomFlag)).booleanValue()) {
                    webSettings.setTextZoom(100);
                }
                webSettings.setAllowContentAccess(false);
                return Boolean.TRUE;
            // obj1 is the bridge and obj2 the String argument passed to getClickSignals.
            case 14:
                ClickSignalsBridge bridge = (ClickSignalsBridge) obj1;
                return bridge.getClickSignals((String) obj2);
            // Every other taskType, including negative values and values above 14, lands here and
            // expects a SignalCollector in obj1 and an Nd in obj2.
            default:
                SignalCollector collector = (SignalCollector) this.obj1;
                Context collectorContext = collector.context;
                Nd request = (Nd) this.obj2;
                String requestValue = request.p;
                RequestOptions options = request.s;
                return collector.collectSignals(collectorContext, requestValue, request.q, request.r, options);
        }
    }
}
