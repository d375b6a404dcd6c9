/*
 * Gathers unrelated helpers around an abstract base whose subclasses supply the abstract methods.
 * The instance methods d and e build a Typeface from a resource or pick the best-matching font
 * descriptor for a style. The static methods do several separate jobs: save a video into shared
 * storage, compute text-measuring parameters and baseline padding for a TextView across SDK
 * levels, wrap and unwrap action-mode callbacks, strip markers from a preference string, and turn
 * ad request data into codes or queued log events. The static helpers read no fields of the class,
 * so they can be called in any order.
 */
package com.bumptech.glide;

import textcompat.FontPaddingCompat;
import textcompat.TextLocaleCompat;
import textcompat.LineBreakCompat;
import textcompat.DigitSymbolsCompat;
import textcompat.TextParamsCompat;
import textcompat.CallbackWrapper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Pair;
import android.view.ActionMode;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.ads.X7;
import com.google.android.gms.internal.ads.Xr;
import com.google.android.gms.internal.ads.a8;
import com.google.android.gms.internal.ads.em;
import com.google.android.gms.internal.ads.je;
import com.google.android.gms.internal.ads.jm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import adclient.AdFlagRegistry;
import adclient.AdRequestInfo;
import adclient.RequestDetails;
import adlog.LogEventTask;
import checks.ResultUtils;
import drawing.DrawTarget;
import fontfamily.FontFamilyEntry;
import fontinfo.FontDescriptor;
import fontstyle.FontStyleAccessor;
import kotlin.jvm.functions.Function1;
import precompute.TextMetricsParams;
import app.support.PreferenceUtils;
import storage.StorageConfig;
import kotlin.text.StringsKt;

public abstract class c_2 {
    public c_2() {
        new ConcurrentHashMap<>();
    }

    public c_2(int i) {}

    public abstract void f(DrawTarget target, float f5, float f7);

    public abstract void k(Typeface typeface, boolean z3);

    public abstract Typeface b(Context context, FontFamilyEntry entry, Resources resources, int style);

    public abstract Typeface c(Context context, FontDescriptor[] fonts, int style);

    public Typeface d(Context context, Resources resources, int id, String path, int style) {
        // If d.k yields no file, no typeface is built and null is returned.
        File file = d.k(context);
        if (file == null) {
            return null;
        }
        try {
            // A false result from d.b returns null, and the finally block deletes the file on
            // every path, whether it succeeds, returns early or fails.
            if (!d.b(file, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(file.getPath());
        } catch (RuntimeException unused) {
            return null;
        } finally {
            file.delete();
        }
    }

    /**
     * Picks the descriptor closest to the requested style: bit 1 asks for bold (weight 700, else
     * 400) and bit 2 asks for italic. Example: style 3 wants 700 italic, so a 400 upright font
     * scores 300*2+1 = 601 and a 700 upright font scores 1, and the latter wins. Ties keep the
     * earlier candidate because only a strictly lower score replaces it. An empty array returns
     * null.
     */
    public FontDescriptor e(FontDescriptor[] fonts, int style) {
        FontStyleAccessor styles = new FontStyleAccessor(1);
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        int bestScore = Integer.MAX_VALUE;
        FontDescriptor best = null;
        for (FontDescriptor candidate : fonts) {
            // Weight distance counts double, a style mismatch adds one.
            int score = (Math.abs(styles.getWeight(candidate) - weight) * 2) + (styles.isItalic(candidate) == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                bestScore = score;
                best = candidate;
            }
        }
        return best;
    }

    public abstract void n(boolean z3);

    public abstract void l(Set set);

    public abstract void j(int value);

    public abstract void o(boolean z3);

    /**
     * Copies a video file into the shared video collection and reports the number of copied
     * chunks to the listener.
     */
    public static Uri a(Context context, File fileInput, Function1 progressListener) {
        InputStream inputStream = null;
        try {
            // Read once, so the millisecond datetaken and the seconds-based date_added describe
            // the same moment.
            long currentTimeMillis = System.currentTimeMillis();
            String name = fileInput.getName();
            ContentResolver contentResolver = context.getContentResolver();
            inputStream = new FileInputStream(fileInput);
            Uri uri;
            OutputStream outputStream;
            // On API 29 and later, the row is inserted with relative_path and written through its
            // content URI. Older releases write the file directly under external storage and
            // record its absolute path in _data.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues values = new ContentValues();
                values.put("_display_name", name);
                values.put("datetaken", Long.valueOf(currentTimeMillis));
                values.put("date_added", Long.valueOf(currentTimeMillis / 1000));
                values.put("mime_type", "video/mp4");
                values.put("relative_path", StorageConfig.RELATIVE_PATH);
                uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                // A null insert leaves outputStream null, which leads to the toast branch and a
                // null return.
                if (uri != null) {
                    outputStream = contentResolver.openOutputStream(uri);
                } else {
                    outputStream = null;
                }
            } else {
                String dirPath = Environment.getExternalStorageDirectory().toString() + File.separator + StorageConfig.RELATIVE_PATH;
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    // Creates the folder under external storage when it is absent, so that the
                    // FileOutputStream below can open the file inside it.
                    dir.mkdirs();
                }
                String absolutePath = new File(dir, name).getAbsolutePath();
                ContentValues values = new ContentValues();
                values.put("_display_name", name);
                values.put("date_added", Long.valueOf(currentTimeMillis / 1000));
                values.put("mime_type", "video/mp4");
                values.put("_data", absolutePath);
                contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                outputStream = new FileOutputStream(absolutePath);
                // Below API 29, the returned URI is a file URI for the written path, not the URI
                // of the inserted MediaStore row.
                uri = Uri.fromFile(new File(absolutePath));
            }
            if (outputStream != null) {
                try {
                    byte[] buffer = new byte[1024];
                    // Counts buffer reads, not bytes. A 2500-byte file read in full 1024-byte
                    // chunks gives three listener calls, with 1, 2 and 3.
                    long chunks = 0L;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read <= 0) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                        chunks += 1L;
                        progressListener.invoke(chunks);
                    }
                } finally {
                    // Both streams are closed even when a write or the listener throws.
                    outputStream.close();
                    inputStream.close();
                }
            } else {
                inputStream.close();
                // Toast needs a Looper thread, so it is posted to the main looper; this lets the
                // method itself run on a worker thread.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> Toast.makeText(context, "Error, outputStream is null", 0).show());
            }
            return uri;
        } catch (Throwable e) {
            // The input is closed on the way out when the insert or the output fails.
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException ignored) {
            }
            // The original throwable reaches the caller as it is; the value returned to throw is
            // never used, because sneakyThrow always throws.
            throw sneakyThrow(e);
        }
    }

    /**
     * Collects the paint, text direction heuristic, break strategy and hyphenation frequency that
     * the view would use, so that text can be measured outside the view. From API 28 the view
     * supplies these directly; below that, they are rebuilt from the view's own settings.
     */
    public static TextMetricsParams g(TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new TextMetricsParams(TextParamsCompat.getTextMetricsParams(view));
        }
        // A copy, so later changes to the view's paint do not alter the captured parameters.
        TextPaint paint = new TextPaint(view.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = LineBreakCompat.getBreakStrategy(view);
        int hyphenationFrequency = LineBreakCompat.getHyphenationFrequency(view);
        TextDirectionHeuristic direction;
        // Password fields are always measured left to right, whatever the locale or the text
        // direction.
        if (view.getTransformationMethod() instanceof PasswordTransformationMethod) {
            direction = TextDirectionHeuristics.LTR;
        } else {
            int rtlLayout = 1;
            if (sdk >= 28 && (view.getInputType() & 0xf) == 3) {
                // Phone input: follow the directionality of the locale's digits.
                byte directionality = Character.getDirectionality(TextParamsCompat.getDigits(DigitSymbolsCompat.forLocale(TextLocaleCompat.getTextLocale(view)))[0].codePointAt(0));
                direction = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                if (TextLocaleCompat.getLayoutDirection(view) != 1) {
                    rtlLayout = 0;
                }
                // Explicit text direction values 2 to 7 map to fixed heuristics. Any other value
                // falls back to first-strong detection biased by the layout direction; for
                // example, an RTL layout gives FIRSTSTRONG_RTL.
                switch (TextLocaleCompat.getTextDirection(view)) {
                    case 2:
                        direction = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        direction = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        direction = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        direction = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        direction = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case 7:
                        direction = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        direction = rtlLayout != 0 ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                                : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                }
            }
        }
        return new TextMetricsParams(paint, direction, breakStrategy, hyphenationFrequency);
    }

    /**
     * True on API 31 and later, and on API 30 preview builds whose upper-cased codename compares
     * at or after "S". A released API 30 build (codename "REL") gives false.
     */
    public static boolean h() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 31) {
            return true;
        }
        return sdk >= 30 && !"REL".equals(Build.VERSION.CODENAME) && Build.VERSION.CODENAME.toUpperCase(Locale.ROOT).compareTo("S".toUpperCase(Locale.ROOT)) >= 0;
    }

    /**
     * The same check one level up: true on API 33 and later, or on an API 32 preview whose
     * upper-cased codename compares at or after "TIRAMISU".
     */
    public static boolean i() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            return true;
        }
        return sdk >= 32 && !"REL".equals(Build.VERSION.CODENAME) && Build.VERSION.CODENAME.toUpperCase(Locale.ROOT).compareTo("Tiramisu".toUpperCase(Locale.ROOT)) >= 0;
    }

    /**
     * Removes every "(value)" marker from the stored preference string and writes it back.
     * Returns whether the marker was present.
     */
    public static boolean m(Context context, String key, String value) {
        boolean removed = false;
        String stored = "";
        try {
            // The preference file is named after the package plus "Pref" and opened in private
            // mode. A failure while reading is ignored and leaves the stored value empty.
            SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "Pref", 0);
            stored = sharedPreferences.getString(key, "");
        } catch (Exception unused) {
        }
        if (stored == null) {
            stored = "";
        }
        if (StringsKt.contains(stored, "(" + value + ")", false)) {
            String marker = "(" + value + ")";
            // Example: with stored "(a)(b)(a)" and value "a", the marker matches at 0 and 6. The
            // text between the matches, "(b)", is kept and the result is "(b)".
            int index = StringsKt.indexOf(stored, marker, 0, false);
            if (index >= 0) {
                int length = marker.length();
                int step = length < 1 ? 1 : length;
                int capacity = stored.length() - length;
                if (capacity < 0) {
                    throw new OutOfMemoryError();
                }
                StringBuilder builder = new StringBuilder(capacity);
                int start = 0;
                do {
                    builder = builder.append(stored, start, index).append("");
                    start = index + length;
                    if (index >= stored.length()) {
                        break;
                    }
                    index = StringsKt.indexOf(stored, marker, index + step, false);
                } while (index > 0);
                stored = builder.append(stored, start, stored.length()).toString();
            }
            removed = true;
        }
        // Written back on every call, even when no marker was found, so a read failure ends up
        // storing an empty string.
        PreferenceUtils.putStringPref(context, key, stored);
        return removed;
    }

    /**
     * Makes the distance from the view's top to its first baseline equal to height. From API 28
     * the platform setter does it. On earlier levels, top padding becomes height plus the negative
     * top (when font padding is included) or the ascent. Example: height 40 with ascent -30 gives
     * top padding 10, while a height of 30 or less leaves the padding unchanged.
     */
    public static void p(TextView textView, int height) {
        ResultUtils.checkNonNegative(height);
        if (Build.VERSION.SDK_INT >= 28) {
            TextParamsCompat.setFirstBaselineToTopHeight(textView, height);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int top = FontPaddingCompat.getIncludeFontPadding(textView) ? fontMetricsInt.top : fontMetricsInt.ascent;
        if (height > Math.abs(top)) {
            textView.setPadding(textView.getPaddingLeft(), height + top, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * The bottom counterpart of p, applied on every API level. Bottom padding becomes height minus
     * the positive bottom or descent; for example, height 20 with descent 8 gives 12. Heights not
     * above that extent change nothing.
     */
    public static void q(TextView textView, int height) {
        ResultUtils.checkNonNegative(height);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        int bottom = FontPaddingCompat.getIncludeFontPadding(textView) ? fontMetricsInt.bottom : fontMetricsInt.descent;
        if (height > Math.abs(bottom)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), height - bottom);
        }
    }

    /**
     * Looks up attr in the platform Animation_Activity style and returns its resource id, or -1
     * when the style does not set it. The TypedArray is recycled before returning.
     */
    public static int r(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resourceId = array.getResourceId(0, -1);
        array.recycle();
        return resourceId;
    }

    /**
     * Reverses t: returns the callback held inside a CallbackWrapper, or the argument itself when
     * it was never wrapped.
     */
    public static ActionMode.Callback s(ActionMode.Callback callback) {
        if (callback instanceof CallbackWrapper) {
            return ((CallbackWrapper) callback).callback;
        }
        return callback;
    }

    public static ActionMode.Callback t(ActionMode.Callback callback, TextView textView) {
        // Wraps only on API 27 and below. Null callbacks and callbacks that are already wrapped
        // pass through unchanged, so calling t twice never nests wrappers.
        return (Build.VERSION.SDK_INT > 27 || (callback instanceof CallbackWrapper) || callback == null) ? callback : new CallbackWrapper(callback, textView);
    }

    /**
     * Maps "requester_type_N", for N from 0 to 8, to "N". Null or empty input becomes
     * "unspecified", because TextUtils.isEmpty also covers null, which the switch cannot take. Any
     * other string is returned unchanged.
     */
    public static String u(String str) {
        if (TextUtils.isEmpty(str)) {
            return "unspecified";
        }
        switch (str) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            case "requester_type_6":
                return "6";
            case "requester_type_7":
                return "7";
            case "requester_type_8":
                return "8";
            default:
                return str;
        }
    }

    /**
     * Does nothing unless the registry holds true for flag a8.w5. Otherwise a LogEventTask built
     * from the given arguments is handed to je.a.execute.
     */
    public static void v(jm client, em event, String str, Pair... pairArr) {
        X7 flag = a8.w5;
        if (!(Boolean) AdFlagRegistry.instance.flags.get(flag)) {
            return;
        }
        je.a.execute(new LogEventTask(client, event, str, pairArr));
    }

    /**
     * Codes the request: 2 when xr.q is set. Otherwise the code depends on which of requestDetails
     * and requestLabel are present: neither gives 1, details only gives 3, label only gives 4, and
     * both give 5. The q check comes first, so it takes priority over the other fields.
     */
    public static int w(Xr xr) {
        if (xr.q) {
            return 2;
        }
        AdRequestInfo requestInfo = xr.d;
        RequestDetails details = requestInfo.requestDetails;
        String label = requestInfo.requestLabel;
        if (details == null && label == null) {
            return 1;
        }
        if (details != null && label != null) {
            return 5;
        }
        if (details != null) {
            return 3;
        }
        return 4;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
