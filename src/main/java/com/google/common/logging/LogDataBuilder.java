/*
 * Package-private builder passing LogData.DEFAULT_INSTANCE to its superclass.
 */
package com.google.common.logging;

public final class LogDataBuilder extends com.google.ag.bl<LogData, LogDataBuilder> implements com.google.ag.dh {
    LogDataBuilder() {
        super(LogData.DEFAULT_INSTANCE);
    }
}
