package navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Locale;

import app.support.PreferenceUtils;
import languages.LanguageItem;

/**
 * The languages of the settings screen, the saved language applied to each screen, and links
 * opened in the browser or the store.
 */
public final class IntentNavigator {

    private IntentNavigator() {
    }

    /** The language spinner's rows; LANGUAGE_KEY stores an index into this list. */
    public static ArrayList<LanguageItem> getLanguages() {
        // LANGUAGE_KEY stores a position in this list. Only appending keeps saved choices pointing
        // at the same language.
        ArrayList<LanguageItem> languages = new ArrayList<>();
        languages.add(new LanguageItem("English", "en"));
        languages.add(new LanguageItem("Tiếng Việt", "vi"));
        languages.add(new LanguageItem("Español", "es"));
        languages.add(new LanguageItem("Português", "pt"));
        languages.add(new LanguageItem("Français", "fr"));
        languages.add(new LanguageItem("Deutsch", "de"));
        languages.add(new LanguageItem("Русский", "ru"));
        return languages;
    }

    /** Applies the saved LANGUAGE_KEY locale to the context's resources; -1 keeps the system one. */
    public static void configure(Context context) {
        // The default comes first; -1 means no language has been saved.
        int index = PreferenceUtils.getInt(-1, context, "LANGUAGE_KEY");
        ArrayList<LanguageItem> languages = getLanguages();
        // An index outside the list, for example after the list shrinks, keeps the system language
        // instead of throwing.
        if (index < 0 || index >= languages.size()) {
            return;
        }
        Locale locale = new Locale(languages.get(index).code);
        // The default locale is set as well, so formatting outside these resources follows the
        // choice.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy is edited, so the live configuration object is not changed in place.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // This has to run before the screen inflates its views, or they show the old language.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void openUrl(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app can show the link.
        }
    }

    /** This app's store page: the store app if there is one, else the web page. */
    public static void openAppPage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme needs a store app. Without one this throws and the web page opens
            // instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            openUrl(activity, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }
}
