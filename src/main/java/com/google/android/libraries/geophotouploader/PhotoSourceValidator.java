package com.google.android.libraries.geophotouploader;

import com.google.ag.bx;

final class PhotoSourceValidator implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new PhotoSourceValidator();
    }

    private PhotoSourceValidator() {
    }

    @Override
    public final boolean a(int number) {
        // Accepts a number only when PhotoSource.forNumber maps it to a value.
        return com.google.o.source.PhotoSource.forNumber(number) != null;
    }
}
