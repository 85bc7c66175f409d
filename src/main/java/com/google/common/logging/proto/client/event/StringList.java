/*
 * Message type with one field, tags, a ce of String, built through StringListBuilder. Its hook a
 * returns, by ordinal, a flag byte, null, a du over DEFAULT_INSTANCE with a one-entry array, a new
 * StringList or builder, the default instance, or a lazily created, shared bm.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class StringList extends bk<StringList, StringListBuilder> implements dh {
    public static final StringList DEFAULT_INSTANCE;
    private static volatile dp<StringList> PARSER;
    public ce<String> tags;

    private StringList() {
        // Every instance, DEFAULT_INSTANCE included, starts with tags set to the static dt.b; the
        // cast through raw ce to ce<String> is unchecked.
        this.tags = (ce<String>) (ce) dt.b;
    }

    static {
        DEFAULT_INSTANCE = new StringList();
        // DEFAULT_INSTANCE, already holding dt.b in tags, is what ag_2.put receives.
        ag_2.put(StringList.class, DEFAULT_INSTANCE);
    }

    // Runtime hook of the message; the operation is selected by its 1-based ordinal.
    @Override
    protected final Object a(int method, Object arg0) {
        dp<StringList> parser;
        Object[] objArr;
        // Ordinal 0 is rejected: throw null raises a NullPointerException.
        if (method == 0) {
            throw null;
        }
        // Case index is ordinal minus one; a(6, x) returns DEFAULT_INSTANCE, and a(8, x) throws
        // UnsupportedOperationException. arg0 is unused.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                objArr = new Object[]{""};
                return new du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StringList();
            case 4:
                return new StringListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                // PARSER is rechecked inside the StringList class lock, so racing first calls
                // store just one bm, and volatile makes it visible without locking afterward.
                if (parser == null) {
                    synchronized (StringList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
