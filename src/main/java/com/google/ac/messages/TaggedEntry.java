/*
 * A message with a title, a Session2 reference, int flags and a Response reference; method a maps
 * seven selectors to the byte 1, null, a du built from DEFAULT_INSTANCE, new TaggedEntry and
 * TaggedEntryBuilder objects, DEFAULT_INSTANCE and a cached parser.
 */
package com.google.ac.messages;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TaggedEntry extends com.google.ag.bk<TaggedEntry, TaggedEntryBuilder> implements dh {
    public static final TaggedEntry DEFAULT_INSTANCE = new TaggedEntry();

    public String title = "";
    /**
     * session and response start null on a new instance, while title is initialized to a non-null
     * string.
     */
    public Session2 session;
    public int flags;
    public Response response;

    private TaggedEntry() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // throw null turns selector 0 into a NullPointerException; selector 3 becomes case 2.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};

                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TaggedEntry();
            case 4:
                return new TaggedEntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TaggedEntry> localParser = parser;
                if (localParser == null) {
                    synchronized (TaggedEntry.class) {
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
     * Written only under the TaggedEntry class lock in case 6.
     */
    private static volatile dp<TaggedEntry> parser;

    static {
        com.google.ag.bk.ag_2.put(TaggedEntry.class, DEFAULT_INSTANCE);
    }
}
