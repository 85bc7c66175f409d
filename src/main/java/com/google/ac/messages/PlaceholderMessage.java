/*
 * A message type with no fields: method a answers seven selectors, building new PlaceholderMessage
 * and PlaceholderMessageBuilder objects on demand and sharing one DEFAULT_INSTANCE and one parser
 * created on first request.
 */
package com.google.ac.messages;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class PlaceholderMessage extends com.google.ag.bk<PlaceholderMessage, PlaceholderMessageBuilder> implements dh {
    public static final PlaceholderMessage DEFAULT_INSTANCE = new PlaceholderMessage();

    private PlaceholderMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // Subtracting one maps selectors 1 to 7 onto cases 0 to 6; selector 8 reaches default and
        // throws UnsupportedOperationException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {};

                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PlaceholderMessage();
            case 4:
                return new PlaceholderMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A local copy means only one volatile read on the fast path.
                dp<PlaceholderMessage> localParser = parser;
                if (localParser == null) {
                    synchronized (PlaceholderMessage.class) {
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

    private static volatile dp<PlaceholderMessage> parser;

    static {
        // DEFAULT_INSTANCE is already set here, as its initializer precedes this block in the
        // class.
        com.google.ag.bk.ag_2.put(PlaceholderMessage.class, DEFAULT_INSTANCE);
    }
}
