/*
 * Obtains the gcoreclient logger factory from the context's ObjectBinder, and lets a
 * ClearcutLogger bound there override the loggers it would build. A missing binding is treated as
 * a setup error and thrown. An unsupported backend yields null, so loggers are still built but log
 * nothing.
 */
package com.google.android.libraries.social.logging.clearcut;

import android.content.Context;

import com.google.android.libraries.stitch.binder.ObjectBinder;

import javax.annotation.Nullable;

public class GcoreLoggerFactory extends LoggerFactory {
    private static final String TAG = GcoreLoggerFactory.class.getSimpleName();

    public GcoreLoggerFactory(Context context) {
        super(context);
    }

    @Override
    @Nullable
    protected final com.google.android.libraries.gcoreclient.logging.LoggerFactory createFactory() {
        com.google.android.libraries.gcoreclient.logging.LoggerFactory localLoggerFactory;
        try {
            // ObjectBinder.get throws IllegalStateException when nothing is bound. It is rethrown
            // with a message naming the dependency to add, and the original exception is kept as
            // the cause.
            localLoggerFactory = ObjectBinder.get(this.context,
                    com.google.android.libraries.gcoreclient.logging.LoggerFactory.class);
        } catch (IllegalStateException e) {
            String str = String.valueOf(
                    "GcoreClearcutLoggerFactory is not bound. Please add a specific cheese version of //java/com/google/android/libraries/gcoreclient/clearcut/impl:[cheese] as a dependency to the root android_binary target.");
            throw new IllegalStateException(str.length() != 0 ? str : new String(str), e);
        } catch (UnsupportedOperationException e) {
            // Clearcut is unavailable; continue without a factory.
            String str2 = String.valueOf(e.getMessage());
            if (str2.length() != 0) "Failed to get a Gcore clearcut logger factory: ".concat(str2);
            localLoggerFactory = null;
        }
        return localLoggerFactory;
    }

    @Override
    public final ClearcutLogger newLogger(String name, String account) {
        // A ClearcutLogger bound in the binder takes priority, so every name and account gets that
        // one instance. Only when none is bound does the parent build a new logger per call.
        ClearcutLogger localClearcutLogger = ObjectBinder.getOptional(context, ClearcutLogger.class);
        if (localClearcutLogger == null) {
            localClearcutLogger = super.newLogger(name, account);
        }
        return localClearcutLogger;
    }
}
