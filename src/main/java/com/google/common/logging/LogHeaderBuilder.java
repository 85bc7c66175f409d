/*
 * Package-private builder passing LogHeader.DEFAULT_INSTANCE to its superclass.
 */
package com.google.common.logging;

public final class LogHeaderBuilder extends com.google.ag.bl<LogHeader, LogHeaderBuilder> implements com.google.ag.dh {
    LogHeaderBuilder() {
        super(LogHeader.DEFAULT_INSTANCE);
    }
}
