/*
 * Converts between Locale objects and hyphenated language tags. Tags are built by hand from the
 * Locale's fields; parsing uses Locale.forLanguageTag on API 21 and later, or Result.parse before
 * that.
 */
package com.google.android.apps.gmm.shared.util;

import android.os.Build;

import com.google.common.a.bf;
import com.google.util.outcome.FailureException;
import com.google.util.outcome.InvalidInputException;
import com.google.util.outcome.Result;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocaleUtil {
    // Matches Locale.toString() output that carries a script, e.g. language_REGION_#Script.
    private static final Pattern LOCALE_PATTERN = Pattern.compile("([a-zA-Z0-9]{2,3})_([a-zA-Z0-9]{2,3})?_[a-zA-Z0-9_]*#([a-zA-Z0-9]{4})");

    public static String toLanguageTag(Locale locale) {
        // Locales whose language is "as" or "or" map to "en" before any other check.
        if (locale.getLanguage().equals("as") || locale.getLanguage().equals("or")) {
            return "en";
        }
        Matcher matcher = LOCALE_PATTERN.matcher(locale.toString());
        // For a scripted locale the script goes before the region: zh_TW_#Hant gives zh-Hant,
        // followed by -TW when the check below lets the region through.
        if (matcher.matches()) {
            String language = matcher.group(1);
            String region = matcher.group(2);
            String script = matcher.group(3);
            StringBuilder sb = new StringBuilder();
            sb.append(language);
            sb.append("-");
            sb.append(script);
            if (!bf.a(region)) {
                sb.append("-");
                sb.append(region);
            }
            return sb.toString();
        } else if (locale.getCountry().isEmpty()) {
            return locale.getLanguage();
        } else {
            String language = locale.getLanguage();
            String country = locale.getCountry();
            StringBuilder sb2 = new StringBuilder(String.valueOf(language).length() + 1 + String.valueOf(country).length());
            sb2.append(language);
            sb2.append("-");
            sb2.append(country);
            return sb2.toString();
        }
    }

    public static Locale fromLanguageTag(String str) {
        // Before API 21, only a language and a region are taken from Result.parse.
        if (Build.VERSION.SDK_INT >= 21) {
            return Locale.forLanguageTag(str);
        }
        try {
            Result parsed = Result.parse(str);
            String language = Result.a(parsed.a, 2).toString();
            String region = parsed.b;
            return new Locale(language, region == null ? "" : region.toString());
        } catch (FailureException | InvalidInputException e) {
            return Locale.getDefault();
        }
    }
}
