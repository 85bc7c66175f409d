/*
 * Package-private builder seeded with LogMessage.DEFAULT_INSTANCE; LogMessage.a creates one for
 * code 5.
 */
package com.google.archive.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LogMessageBuilder extends bl<LogMessage, LogMessageBuilder> implements dh {
    LogMessageBuilder() {
        super(LogMessage.DEFAULT_INSTANCE);
    }
}
