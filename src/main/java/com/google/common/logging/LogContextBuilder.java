/*
 * Package-private builder passing LogContext.DEFAULT_INSTANCE to its superclass; LogContext's
 * request 5 creates one.
 */
package com.google.common.logging;

public final class LogContextBuilder extends com.google.ag.bl<LogContext, LogContextBuilder> implements com.google.ag.dh {
    LogContextBuilder() {
        super(LogContext.DEFAULT_INSTANCE);
    }
}
