package com.avast.android.chilli.plurals;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Plural rule of a group of languages: maps a count to a form flag (0 OTHER, 1 ZERO, 2 ONE, 4 TWO,
 * 8 FEW, 16 MANY).
 */
public abstract class PluralRules {

    private static final Map<String, PluralRules> RULES = new HashMap<>();

    static {
        put(new PluralRules_Arabic(), "ar");
        put(new PluralRules_Balkan(), "ru", "uk", "be", "sr", "hr", "bs", "sh");
        put(new PluralRules_Breton(), "br");
        put(new PluralRules_Czech(), "cs", "sk");
        put(new PluralRules_French(), "fr", "ff", "kab");
        put(new PluralRules_Langi(), "lag");
        put(new PluralRules_Latvian(), "lv");
        put(new PluralRules_Lithuanian(), "lt");
        put(new PluralRules_Macedonian(), "mk");
        put(new PluralRules_Maltese(), "mt");
        put(new PluralRules_None(), "az", "bm", "bo", "dz", "fa", "hu", "id", "in", "ig", "ii", "ja", "jv", "ka",
                "kde", "kea", "km", "kn", "ko", "lo", "ms", "my", "sah", "ses", "sg", "th", "to", "tr", "vi", "wo",
                "yo", "zh");
        put(new PluralRules_One(), "af", "bg", "bn", "ca", "da", "de", "el", "en", "eo", "es", "et", "eu", "fi",
                "fo", "fur", "fy", "gl", "gu", "ha", "he", "iw", "is", "it", "ku", "lb", "ml", "mn", "mr", "nah", "nb",
                "ne", "nl", "nn", "no", "om", "or", "pa", "pap", "ps", "pt", "so", "sq", "sv", "sw", "ta", "te",
                "tk", "ur", "zu");
        put(new PluralRules_Polish(), "pl");
        put(new PluralRules_Romanian(), "ro", "mo");
        put(new PluralRules_Slovenian(), "sl");
        put(new PluralRules_Tachelhit(), "shi");
        put(new PluralRules_Two(), "ga", "iu", "kw", "naq", "se", "sma", "smi", "smj", "smn", "sms");
        put(new PluralRules_Welsh(), "cy");
        put(new PluralRules_Zero(), "ak", "am", "bh", "fil", "tl", "guw", "hi", "ln", "mg", "nso", "ti", "wa");
    }

    private static void put(PluralRules rules, String... languages) {
        for (String language : languages) {
            RULES.put(language, rules);
        }
    }

    /**
     * The rule of the locale's language, or null for a language it does not know.
     */
    public static PluralRules ruleForLocale(Locale locale) {
        return RULES.get(locale.getLanguage());
    }

    public abstract int quantityForNumber(int n);
}
