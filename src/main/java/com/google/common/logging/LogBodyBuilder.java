/*
 * Package-private builder passing LogBody.DEFAULT_INSTANCE to its superclass.
 */
package com.google.common.logging;

public final class LogBodyBuilder extends com.google.ag.bl<LogBody, LogBodyBuilder> implements com.google.ag.dh {
    LogBodyBuilder() {
        super(LogBody.DEFAULT_INSTANCE);
    }
}
