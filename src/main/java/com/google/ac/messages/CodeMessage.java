/*
 * A message with an Address2, an int status and a String message, where method a maps selectors 1
 * to 7 onto the byte 1, null, a du built from DEFAULT_INSTANCE, new CodeMessage and
 * CodeMessageBuilder objects, DEFAULT_INSTANCE and a parser built on first request.
 */
package com.google.ac.messages;

import com.google.ac.proto.Address2;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CodeMessage extends com.google.ag.bk<CodeMessage, CodeMessageBuilder> implements dh {
    public static final CodeMessage DEFAULT_INSTANCE = new CodeMessage();

    /**
     * address starts null on a new instance, while message is initialized so it is never null on a
     * fresh one.
     */
    public Address2 address;
    public int status;
    public String message = "";

    private CodeMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // Selector 0 throws a NullPointerException through throw null; others are reduced by one,
        // so selector 4 reaches case 3 and returns a new CodeMessage.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CodeMessage();
            case 4:
                return new CodeMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<CodeMessage> localParser = parser;
                if (localParser == null) {
                    synchronized (CodeMessage.class) {
                        localParser = parser;
                        if (localParser == null) {
                            localParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            parser = localParser;
                        }
                    }
                }
                return localParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Volatile so the parser published in case 6 is seen fully built by threads that read it
     * without the lock.
     */
    private static volatile dp<CodeMessage> parser;

    static {
        com.google.ag.bk.ag_2.put(CodeMessage.class, DEFAULT_INSTANCE);
    }
}
