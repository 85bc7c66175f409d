/*
 * Accepts an integer only when UploadError.forNumber maps it to a value, through one shared
 * stateless bx instance.
 */
package com.google.android.libraries.geophotouploader;

import com.google.ag.bx;

final class ErrorCodeValidator implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new ErrorCodeValidator();
    }

    private ErrorCodeValidator() {
    }

    @Override
    public final boolean a(int number) {
        return UploadError.forNumber(number) != null;
    }
}
