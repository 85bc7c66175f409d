/*
 * Defines a fieldless message type whose single default instance is built and put into bk.ag_2
 * under LogMessage.class during class loading. The superclass drives it through a: codes 4 to 7
 * give a new LogMessage, a new LogMessageBuilder, the default and a lazily cached bm, while code 3
 * gives a du over an empty array.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LogMessage extends bk<LogMessage, LogMessageBuilder> implements dh {
    private static volatile dp<LogMessage> PARSER;
    public static final LogMessage DEFAULT_INSTANCE;

    static {
        LogMessage logMessage = new LogMessage();
        DEFAULT_INSTANCE = logMessage;
        bk.ag_2.put(LogMessage.class, logMessage);
    }

    private LogMessage() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        int i2 = i - 1;
        // Code 0 skips the switch and throws NullPointerException; codes outside 1 to 7 throw
        // UnsupportedOperationException.
        if (i != 0) {
            switch (i2) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new du(DEFAULT_INSTANCE, "", new Object[0]);
                case 3:
                    return new LogMessage();
                case 4:
                    return new LogMessageBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp responseMessage = PARSER;
                    if (responseMessage != null) {
                        return responseMessage;
                    }
                    // The second check under the lock returns a bm another thread stored first, so
                    // PARSER is assigned at most once.
                    synchronized (LogMessage.class) {
                        dp responseMessage2 = PARSER;
                        if (responseMessage2 != null) {
                            return responseMessage2;
                        }
                        bm bmVar = new bm<>(DEFAULT_INSTANCE);
                        PARSER = bmVar;
                        return bmVar;
                    }
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            throw null;
        }
    }
}
