package com.google.android.apps.gmm.map.util;

import android.os.Looper;

/**
 * This class helps ensure that some code is being run on the main UI thread.
 */
public final class MainThreadAssertion {
    public final Thread thread;
    public final String message;
    /**
     * The main looper's thread is captured once, when the class loads. The private constructor
     * keeps this the only instance.
     */
    public static final MainThreadAssertion MAIN_THREAD = new MainThreadAssertion(Looper.getMainLooper().getThread(), "Not on the main thread");

    private MainThreadAssertion(final Thread thread, final String message) {
        this.thread = thread;
        this.message = message;
    }
}
