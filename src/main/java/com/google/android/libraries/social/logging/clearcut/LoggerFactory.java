/*
 * Base for turning a name and account into a ClearcutLogger. Subclasses supply the backend factory
 * through createFactory. The constructor wraps that call in Suppliers.memoize, so it runs at most
 * once, on the first newLogger call rather than during construction. A null backend, or a backend
 * that throws UnsupportedOperationException, ends in a ClearcutLogger with a null factory that
 * drops events.
 */
package com.google.android.libraries.social.logging.clearcut;

import android.content.Context;

import com.google.android.libraries.gcoreclient.logging.LogEventFactory;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import javax.annotation.Nullable;

public abstract class LoggerFactory {
    private static final String TAG = LoggerFactory.class.getSimpleName();

    public final Context context;
    private final Supplier<com.google.android.libraries.gcoreclient.logging.LoggerFactory> factoryProvider;

    protected LoggerFactory(Context context) {
        this.context = context;
        // Because the factory is memoized lazily, subclass fields are read later, after their
        // constructors finish. StaticLoggerFactory relies on this, since its factory field is set
        // after super(context) returns.
        this.factoryProvider = Suppliers.memoize(this::createFactory);
    }

    public ClearcutLogger newLogger(String name, String account) {
        return new ClearcutLogger(createLogger(name, account));
    }

    private final LogEventFactory createLogger(String name, String account) {
        LogEventFactory localLogEventFactory = null;
        com.google.android.libraries.gcoreclient.logging.LoggerFactory localLoggerFactory = factoryProvider.get();
        if (localLoggerFactory != null) {
            try {
                localLogEventFactory = localLoggerFactory.newLogger(this.context, account, name);
            } catch (UnsupportedOperationException e) {
                String str = String.valueOf(e.getMessage());
                if (str.length() != 0) "Failed to create a Gcore Clearcut logger: ".concat(str);
            }
        }
        return localLogEventFactory;
    }

    @Nullable
    protected abstract com.google.android.libraries.gcoreclient.logging.LoggerFactory createFactory();
}
