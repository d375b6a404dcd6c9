package languages;

/**
 * A language the settings screen offers: the name shown in the spinner and the locale code that
 * IntentNavigator.configure applies.
 */
public final class LanguageItem {
    public final String name;
    public final String code;

    public LanguageItem(String name, String code) {
        this.name = name;
        // code is a language tag such as "vi", which configure turns into a Locale.
        this.code = code;
    }
}
