/*
 * Holds a Context and an int mode and serves several roles through it: package manager lookups,
 * starting a background loading task, building a database open helper, checking whether a caller
 * is an instant app, and creating workers. mode only changes two things. Mode 4 in the first
 * constructor stores the application context instead of the given one. Mode 1 in createWorker
 * picks a different WorkerCompleter argument. The three-argument constructor stores the context
 * exactly as given.
 */
package app.support;

import color.cam16.DatabaseCallback;

import app.util.Preconditions;

import app.helper.TimePickerHelper;

import app.work.WorkerSource;
import app.work.Worker;
import app.work.WorkerRequest;
import app.work.WorkerCompleter;

import app.service.ServiceOptions;
import app.service.ServiceHub;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.text.TextUtils;

import androidx.emoji2.text.i_2;

import app.factory.ResultFactory;
import app.factory.DatabaseHelper;

import app.database.DatabaseConfig;

import app.sqlite.DatabaseOpenHelper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements WorkerSource, i_2, ResultFactory {
    public final Context context;
    public final int mode;

    public EmojiInitializer(Context context, int i) {
        this.mode = i;
        // Mode 4 keeps the application context. Every other mode requires a non-null context and
        // stores it as passed.
        switch (i) {
            case 4:
                this.context = context.getApplicationContext();
                return;
            default:
                Preconditions.checkNotNull(context);
                this.context = context;
                return;
        }
    }

    /**
     * Performs no null check and no application-context lookup; the boolean is ignored.
     */
    public EmojiInitializer(Context context, int i, boolean z) {
        this.mode = i;
        this.context = context;
    }

    /**
     * A NameNotFoundException from the package manager reaches the caller unchanged.
     */
    public ApplicationInfo getAppInfo(String str, int i) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.context.getPackageManager();
        return packageManager.getApplicationInfo(str, i);
    }

    public PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(str, i);
    }

    @Override
    public void a(PreferenceUtils preferenceUtils) {
        // Runs the loading task on a private executor with at most one thread and an unbounded
        // queue. Because idle threads time out after 15 seconds and the core size is 0, no thread
        // outlives the work. The executor itself is passed to the task along with this, the
        // callback and the code 3.
        androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new TimePickerHelper(this, preferenceUtils, threadPoolExecutor, 3));
    }

    @Override
    public DatabaseHelper create(DatabaseConfig config) {
        DatabaseCallback callback = (DatabaseCallback) config.callback;
        // The callback, context and name are each checked in turn, so the first missing one
        // decides the exception message.
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        Context context2 = this.context;
        if (context2 == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        String name = (String) config.name;
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // Passes true as the fourth argument, then reads context, callback, name and
        // noBackupDirectory back out of that config to build the open helper.
        DatabaseConfig noBackupConfig = new DatabaseConfig(context2, name, callback, true);
        Context configContext = (Context) noBackupConfig.context;
        DatabaseCallback configCallback = (DatabaseCallback) noBackupConfig.callback;
        String configName = (String) noBackupConfig.name;
        boolean noBackupDirectory = noBackupConfig.noBackupDirectory;
        return new DatabaseOpenHelper(configContext, configName, configCallback, noBackupDirectory);
    }

    public boolean isCallerInstantApp() {
        Context context2 = this.context;
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();
        // A different calling UID means the call came over Binder from another app. That app's
        // package name is looked up, and an unknown UID yields false. A call from this process
        // falls back to the cached self check.
        if (callingUid != myUid) {
            String nameForUid = context2.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid == null) {
                return false;
            }
            PackageManager packageManager = context2.getPackageManager();
            return packageManager.isInstantApp(nameForUid);
        }
        return PreferenceUtils.isInstantApp2(context2);
    }

    public ServiceOptions getOptions() {
        ServiceHub hub = ServiceHub.getInstance(this.context, null, null);
        ServiceOptions options = hub.options;
        // The options read from the hub are passed to ServiceHub.checkInitialized before being
        // returned.
        ServiceHub.checkInitialized(options);
        return options;
    }

    @Override
    public Worker createWorker(WorkerRequest workerRequest) {
        int i = this.mode;
        Context context2 = this.context;
        // The request is not consulted. Mode 1 builds a WorkerCompleter with 0, and any other mode
        // builds one with 1.
        switch (i) {
            case 1:
                WorkerCompleter workerCompleter2 = new WorkerCompleter(context2, 0);
                return workerCompleter2;
            default:
                WorkerCompleter workerCompleter3 = new WorkerCompleter(context2, 1);
                return workerCompleter3;
        }
    }
}
