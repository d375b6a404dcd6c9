/*
 * Static helpers grouped around app settings and Android utilities, together with two abstract
 * loader callbacks for subclasses. The get and put methods all go through getPrefs, so they share
 * one private preferences file named after the package. Reads fall back to the caller's default on
 * any exception. Writes commit synchronously and rethrow failures as undeclared checked exceptions
 * via sneakyThrow. The rest covers theme attribute lookup, a cached instant-app check keyed on the
 * application context, Kotlin class boxing, motion event sources, media store insertion and a
 * debug logging refresh.
 */
package app.support;

import app.context.ContextOperations;
import app.context.EmptyExecutionContext;
import app.context.ExecutionContext;

import app.loader.LoaderCallback;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.emoji2.text.MetadataRepo;

import com.google.android.gms.internal.ads.Fy;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.s8;

import java.io.File;

public abstract class PreferenceUtils implements LoaderCallback {
    public static Context appContext;
    public static Boolean instantAppCache;

    /**
     * Does nothing when the file does not exist, and silently ignores any failure of the insert
     * itself.
     */
    public static void addVideoToMediaStore(Context context, String pathVideo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pathVideo, "pathVideo");
        File file = new File(pathVideo);
        if (file.exists()) {
            try {
                ContentValues values = new ContentValues();
                values.put("mime_type", "video/mp4");
                values.put("_data", pathVideo);
                context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception unused) {
            }
        }
    }

    public static boolean getBooleanPref(Context context, String str, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // SharedPreferences throws ClassCastException when the key holds another type; that
            // case also returns the default.
            return getPrefs(context).getBoolean(str, z);
        } catch (Exception unused) {
            return z;
        }
    }

    public static int getIntPref(int i, Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            return getPrefs(context).getInt(str, i);
        } catch (Exception unused) {
            return i;
        }
    }

    /**
     * Only works for KClass values that are ClassReference instances; any other implementation
     * fails the cast. For a primitive such as int, the name "int" maps to Integer.class, while
     * non-primitive classes pass through unchanged.
     */
    public static final Class getWrapperClass(KClass kotlinClass) {
        Intrinsics.checkNotNullParameter(kotlinClass, "<this>");
        Class javaClass = ((ClassReference) kotlinClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "boolean":
                return Boolean.class;
            case "char":
                return Character.class;
            case "byte":
                return Byte.class;
            case "short":
                return Short.class;
            case "int":
                return Integer.class;
            case "float":
                return Float.class;
            case "long":
                return Long.class;
            case "double":
                return Double.class;
            case "void":
                return Void.class;
            default:
                return javaClass;
        }
    }

    public static long getLongPref(Context context, String str, long j) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            return getPrefs(context).getLong(str, j);
        } catch (Exception unused) {
            return j;
        }
    }

    public static SharedPreferences getPrefs(Context context) {
        // The file name is the package name with "Pref" appended; for example, package a.b uses
        // file a.bPref. Mode 0 makes the file private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "Pref", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public static String getStringPref(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            return getPrefs(context).getString(str, str2);
        } catch (Exception unused) {
            return str2;
        }
    }

    public static boolean hasInputType(EditText editText) {
        // Any nonzero input type counts, whatever its class or flags.
        return editText.getInputType() != 0;
    }

    public static boolean isFromSource(MotionEvent motionEvent, int i) {
        // All bits of i must be present. For example, source 0x1002 with i 0x0002 gives true, and
        // i 0 always gives true.
        return (motionEvent.getSource() & i) == i;
    }

    /**
     * The cached result is reused only while the same application context object is passed. A
     * different context clears the cache and queries the package manager again, then stores that
     * context.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        synchronized (PreferenceUtils.class) {
            Context applicationContext = context.getApplicationContext();
            Context context2 = appContext;
            if (context2 != null) {
                Boolean bool = instantAppCache;
                if (bool != null && context2 == applicationContext) {
                    return bool.booleanValue();
                }
            }
            instantAppCache = null;
            instantAppCache = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            appContext = applicationContext;
            return instantAppCache;
        }
    }

    public static ExecutionContext foldContext(ExecutionContext executionContext, ExecutionContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The empty context is detected by identity. In that case executionContext is returned as
        // is, and otherwise context folds it in with COMBINE.
        return context != EmptyExecutionContext.INSTANCE ? (ExecutionContext) context.fold(executionContext, ContextOperations.COMBINE) : executionContext;
    }

    public abstract void onError(Throwable th);

    public abstract void onLoaded(MetadataRepo metadata);

    public static void putBooleanPref(Context context, String str, boolean z) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // A failed edit or commit is rethrown as a plain Exception whose message starts with
            // "putBoolean -> ", without a throws clause.
            if (str != "") {
                SharedPreferences.Editor edit = getPrefs(context).edit();
                edit.putBoolean(str, z);
                edit.commit();
            }
        } catch (Exception e) {
            throw sneakyThrow(new Exception("putBoolean -> " + e));
        }
    }

    public static void setIntPref(int i, Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Just forwards to putIntPref, so it has the same rules.
        putIntPref(i, context, str);
    }

    public static void putIntPref(int i, Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            if (str != "") {
                SharedPreferences.Editor edit = getPrefs(context).edit();
                edit.putInt(str, i);
                edit.commit();
            }
        } catch (Exception e) {
            throw sneakyThrow(new Exception("putInt -> " + e));
        }
    }

    public static void putLongPref(Context context, String str, long j) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            if (str != "") {
                SharedPreferences.Editor edit = getPrefs(context).edit();
                edit.putLong(str, j);
                edit.commit();
            }
        } catch (Exception e) {
            throw sneakyThrow(new Exception("putLong -> " + e));
        }
    }

    public static void putStringPref(Context context, String str, String str2) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null key is skipped before any editor is opened, so putString never writes under null.
        if (str != null && str != "") {
            try {
                SharedPreferences.Editor edit = getPrefs(context).edit();
                edit.putString(str, str2);
                edit.commit();
            } catch (Exception e) {
                throw sneakyThrow(new Exception("putString -> " + e));
            }
        }
    }

    public static TypedValue resolveThemeAttr(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        // Passing true makes the theme follow attribute references to their final value. An
        // attribute the theme does not define yields null.
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean getThemeBoolean(Context context, int i, boolean z) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, i);
        boolean z2 = false;
        // Returns the default when the attribute is missing or its resolved type is anything but
        // 18. Otherwise nonzero data means true.
        if (resolveThemeAttr == null || resolveThemeAttr.type != 18) {
            return z;
        }
        if (resolveThemeAttr.data != 0) {
            z2 = true;
        }
        return z2;
    }

    public static TypedValue getThemeAttrOrThrow(int i, Context context, String str) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, i);
        if (resolveThemeAttr != null) {
            return resolveThemeAttr;
        }
        // The message names the caller-supplied component and the attribute's resource name.
        // getResourceName can itself throw if the id is unknown.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", new Object[]{str, context.getResources().getResourceName(i)}));
    }

    /**
     * Maps 0 through 5 to 1 through 6 by scanning the table for the entry one greater than i. So i
     * 0 gives 1 and i 5 gives 6, while any other input, such as 9 or -1, falls through to 1.
     */
    public static int normalizeIndex(int i) {
        int[] iArr = {1, 2, 3, 4, 5, 6};
        for (int i2 = 0; i2 < 6; i2++) {
            int i3 = iArr[i2];
            if (i3 != 0) {
                if (i3 - 1 == i) {
                    return i3;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }

    public static void updateDebugLogging(Context context) {
        Object debugLock = ce.b;
        // Does nothing unless the flag read from s8.a is true. It also returns early when
        // developer settings are off or cannot be read.
        if ((Boolean) s8.a.r()) {
            try {
                if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) == 0) {
                    return;
                }
            } catch (Exception e) {
                de.h("Fail to determine debug setting.", e);
                return;
            }
            boolean enabled;
            // ce.c is read while holding the ce.b lock, and the update only starts when it is
            // false.
            synchronized (ce.b) {
                enabled = ce.c;
            }
            if (!enabled) {
                mx update = new Qd(context).d();
                de.f("Updating ad debug logging enablement.");
                Fy.j(update, "AdDebugLogUpdater.updateEnablement");
            }
            return;
        }
    }

    // The short names the app's callers use, each the same as the *Pref method above.

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getBooleanPref(context, key, defaultValue);
    }

    public static int getInt(int defaultValue, Context context, String key) {
        return getIntPref(defaultValue, context, key);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getLongPref(context, key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getStringPref(context, key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBooleanPref(context, key, value);
    }

    public static void putInt(int value, Context context, String key) {
        putIntPref(value, context, key);
    }

    public static void saveInt(int value, Context context, String key) {
        putIntPref(value, context, key);
    }

    public static void putLong(Context context, String key, long value) {
        putLongPref(context, key, value);
    }

    public static void saveLong(Context context, String key, long value) {
        putLongPref(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        putStringPref(context, key, value);
    }

    public static void scanMediaFile(Context context, String pathVideo) {
        addVideoToMediaStore(context, pathVideo);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
