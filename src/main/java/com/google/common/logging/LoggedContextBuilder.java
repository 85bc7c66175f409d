/*
 * Package-private builder passing LoggedContext.DEFAULT_INSTANCE to its superclass;
 * LoggedContext's request 5 creates one.
 */
package com.google.common.logging;

public final class LoggedContextBuilder extends com.google.ag.bl<LoggedContext, LoggedContextBuilder> implements com.google.ag.dh {
    LoggedContextBuilder() {
        super(LoggedContext.DEFAULT_INSTANCE);
    }
}
