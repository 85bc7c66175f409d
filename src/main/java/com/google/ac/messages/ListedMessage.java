/*
 * A message with flags, a Query, an int value, a Record, a name, a long timestamp and a list of
 * Timestamp2 items. Its method a dispatches seven selectors; the du for selector 3 receives
 * ModeValues.verifier(), which accepts only 0 through 3, and Timestamp2.class, the items element
 * type. The parser is created on first request under the class lock.
 */
package com.google.ac.messages;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ListedMessage extends com.google.ag.bk<ListedMessage, ListedMessageBuilder> implements dh {
    public static final ListedMessage DEFAULT_INSTANCE = new ListedMessage();

    public int flags;
    public Query query;
    public int value;
    public Record record;
    public String name = "";
    public long timestamp;
    /**
     * Declared among the instance fields but static and volatile; it stays null until the first
     * selector 7 call.
     */
    private static volatile dp<ListedMessage> parser;
    public com.google.ag.ce<Timestamp2> items = (com.google.ag.ce<Timestamp2>) (com.google.ag.ce) dt.b;

    private ListedMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Computed before the zero check; for an i of 0 it would be -1, but the throw comes first.
        int index = i - 1;

        if (i == 0) {
            throw null;
        } else {
            switch (index) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // ModeVerifier.a(2) calls fromNumber(2), gets 3 and returns true; a(4) gets 0
                    // and returns false.
                    Object[] objects = {"", "", "", ModeValues.verifier(), "", "", "", "", Timestamp2.class};
                    return new du(DEFAULT_INSTANCE, "", objects);
                case 3:
                    return new ListedMessage();
                case 4:

                    return new ListedMessageBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    dp<ListedMessage> localParser = parser;
                    if (localParser == null) {
                        synchronized (ListedMessage.class) {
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
    }

    static {
        com.google.ag.bk.ag_2.put(ListedMessage.class, DEFAULT_INSTANCE);
    }
}
