/*
 * Accepts a number only when UploadState.toState maps it to a non-zero state, so 0 through 5 pass
 * and any other number fails.
 */
package com.google.android.libraries.geophotouploader;

import com.google.ag.bx;

final class UploadStateValidator implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new UploadStateValidator();
    }

    private UploadStateValidator() {
    }

    @Override
    public final boolean a(int number) {
        return UploadState.toState(number) != 0;
    }
}
