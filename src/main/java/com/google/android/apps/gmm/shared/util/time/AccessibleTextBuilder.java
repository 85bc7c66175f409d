/*
 * Joins text pieces into one string and inserts a pause separator read from resources between
 * them. useLongPause picks the long or the short pause at each append.
 */
package com.google.android.apps.gmm.shared.util.time;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.maps.R;

public class AccessibleTextBuilder {
    private final StringBuffer buffer;
    private final String longPauseText;
    private final String shortPauseText;
    /**
     * Read at each append; it is false by default, which gives the short pause.
     */
    public boolean useLongPause;

    public AccessibleTextBuilder(Resources resources) {
        this.longPauseText = resources.getString(R.string.ACCESSIBILITY_LONG_PAUSE);
        this.shortPauseText = resources.getString(R.string.ACCESSIBILITY_SHORT_PAUSE);
        this.buffer = new StringBuffer();
    }

    public AccessibleTextBuilder(Context context) {
        this(context.getResources());
    }

    @Override
    public final String toString() {
        return this.buffer.toString();
    }

    public final void append(CharSequence cs) {
        // No separator precedes the first piece: appending A and then B gives A, a short pause,
        // then B.
        if (this.buffer.length() != 0) {
            this.buffer.append(this.useLongPause ? this.longPauseText : this.shortPauseText);
        }
        this.buffer.append(cs);
    }
}
