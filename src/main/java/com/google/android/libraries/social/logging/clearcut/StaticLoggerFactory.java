/*
 * A LoggerFactory whose backend factory is injected rather than looked up, so createFactory just
 * returns it and GcoreLoggerFactory's binder errors do not apply. If the injected factory is null,
 * the loggers it builds drop their events.
 */
package com.google.android.libraries.social.logging.clearcut;

import android.content.Context;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class StaticLoggerFactory extends LoggerFactory {
    private final com.google.android.libraries.gcoreclient.logging.LoggerFactory factory;

    @Inject
    public StaticLoggerFactory(Context context,
                               com.google.android.libraries.gcoreclient.logging.LoggerFactory factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    @Nullable
    protected final com.google.android.libraries.gcoreclient.logging.LoggerFactory createFactory() {
        return this.factory;
    }
}
