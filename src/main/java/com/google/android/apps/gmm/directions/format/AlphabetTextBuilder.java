package com.google.android.apps.gmm.directions.format;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;

import java.util.regex.Pattern;

/** Text builder that flags a single appended letter for a long pause. */
public final class AlphabetTextBuilder extends AccessibleTextBuilder {

    /**
     * matches() needs the whole input to fit, so this accepts exactly one ASCII letter. Accented
     * letters and digits do not match.
     */
    private static final Pattern LETTER_PATTERN = Pattern.compile("[A-Za-z]");

    public AlphabetTextBuilder(Context appContext) {
        super(appContext);
    }

    /**
     * Appends non-empty text. A single letter sets {@code useLongPause}, any other text clears it.
     */
    public final AlphabetTextBuilder setText(@f.a.a_2 CharSequence text) {
        // Null or empty input appends nothing and leaves useLongPause as it was.
        if (!TextUtils.isEmpty(text)) {
            // The length check runs first. "B" sets the pause, while "5" or "AB" clears it.
            if (text.length() == 1 && LETTER_PATTERN.matcher(text).matches()) {
                super.append(text);
                useLongPause = true;
            } else {
                super.append(text);
                useLongPause = false;
            }
        }
        return this;
    }
}
