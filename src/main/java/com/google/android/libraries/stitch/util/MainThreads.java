/*
 * Holds the main thread and its handler in volatile static fields shared across threads.
 */
package com.google.android.libraries.stitch.util;

import android.os.Handler;

public final class MainThreads {
    public static volatile Handler mainHandler;
    public static volatile Thread mainThread;
}
