/*
 * The app's text language: "en", "fr" or "ar", read by VaultUtils.formatLocalized on every call.
 * It starts as the device language when supported, else "en".
 */
package unnamed;

import android.os.LocaleList;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class LocaleManager {
    public static final List<String> supportedLangs = Arrays.asList("en", "fr", "ar");
    public static final Map<String, String> languageNames = new LinkedHashMap<>();
    public static volatile String language = supportedLangs.contains(Locale.getDefault().getLanguage())
            ? Locale.getDefault().getLanguage() : "en";

    static {
        languageNames.put("en", "English");
        languageNames.put("fr", "Français");
        languageNames.put("ar", "العربية");
    }

    // Keyboard hint locales for a field: the given language, or the app language when null.
    public static LocaleList localeFor(int inputType, String lang) {
        return new LocaleList(Locale.forLanguageTag(lang != null ? lang : language));
    }
}
