/*
 * Builder for LoggedExtras, seeded from LoggedExtras.DEFAULT_INSTANCE through a package-private
 * constructor.
 */
package com.google.common.logging;

public final class LoggedExtrasBuilder extends com.google.ag.bl<LoggedExtras, LoggedExtrasBuilder> implements com.google.ag.dh {
    LoggedExtrasBuilder() {
        super(LoggedExtras.DEFAULT_INSTANCE);
    }
}
