/*
 * TextView that keeps a byte count, a full-display flag and a preference store as public final
 * fields set once in the constructor; the constructor sets no text from them and only stores them
 * for code that reads the fields.
 */
package com.google.android.apps.gmm.offline.select;

import android.content.Context;
import android.widget.TextView;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;

public final class DownloadSizeTextView extends TextView {
    public final PreferenceStore settings;
    public final boolean displayFull;
    public final long sizeBytes;

    public DownloadSizeTextView(Context context, long sizeBytes, boolean displayFull, PreferenceStore settings) {
        super(context);
        this.settings = settings;
        this.displayFull = displayFull;
        this.sizeBytes = sizeBytes;
    }
}
