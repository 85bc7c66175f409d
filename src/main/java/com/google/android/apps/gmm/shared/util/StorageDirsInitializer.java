/*
 * Runnable that creates a testdata directory for each value of getDirectory's second flag, plus a
 * cache directory.
 */
package com.google.android.apps.gmm.shared.util;

import android.content.Context;

public final class StorageDirsInitializer implements Runnable {
    private final Context context;

    public StorageDirsInitializer(Context c) {
        this.context = c;
    }

    @Override
    public final void run() {
        // mkdir results are ignored, and mkdir does not create missing parent directories.
        AppDirectories.getDirectory(this.context, false, "testdata", false).mkdir();
        AppDirectories.getDirectory(this.context, true, "testdata", false).mkdir();
        AppDirectories.getDirectory(this.context, false, "cache", false).mkdir();
    }
}
