/*
 * Wraps another uncaught-exception handler. When the crash's cause chain holds a
 * NoClassDefFoundError or ClassNotFoundException, it records a boolean marker in shared
 * preferences and then passes the crash on. The manufacturer filter from AppConfig decides whether
 * that check runs, and the wrapped handler receives the exception in every case.
 */
package com.google.android.apps.gmm.shared.util.exceptionhandlers;

import android.app.Application;
import android.os.Build;

import com.google.android.apps.gmm.config.AppConfig;

import java.util.Arrays;

public final class ClassNotFoundCatchingHandler implements Thread.UncaughtExceptionHandler {
    private final Application application;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public ClassNotFoundCatchingHandler(Application application, Thread.UncaughtExceptionHandler defaultHandler) {
        this.application = application;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable ex) {
        // An empty manufacturer list enables the marker for every device.
        if (!(AppConfig.classNotFoundHandlerManufacturers.isEmpty()
                || Arrays.asList(AppConfig.classNotFoundHandlerManufacturers.split(",")).contains(Build.MANUFACTURER.toLowerCase()))) {
            // List entries are neither trimmed nor lowercased, so each must equal the lowercased
            // manufacturer exactly.
            this.defaultHandler.uncaughtException(thread, ex);
            return;
        }
        boolean isClassNotFound = false;
        Throwable t = ex;
        // Walks getCause() until it finds a class-loading failure or the chain ends.
        do {
            if (t instanceof NoClassDefFoundError || (t instanceof ClassNotFoundException)) {
                isClassNotFound = true;
            } else {
                t = t.getCause();
            }
        } while (!isClassNotFound && t != null);
        if (isClassNotFound) {
            // commit() writes synchronously, so the marker is stored before the wrapped handler
            // runs.
            this.application.getSharedPreferences("classnotfound_exception_preference", 0).edit().putBoolean("classnotfound_exception_marker", true).commit();
        }
        this.defaultHandler.uncaughtException(thread, ex);
    }
}
