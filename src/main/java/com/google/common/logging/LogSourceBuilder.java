/*
 * Package-private builder passing LogSource.DEFAULT_INSTANCE to its superclass.
 */
package com.google.common.logging;

public final class LogSourceBuilder extends com.google.ag.bl<LogSource, LogSourceBuilder> implements com.google.ag.dh {
    LogSourceBuilder() {
        super(LogSource.DEFAULT_INSTANCE);
    }
}
