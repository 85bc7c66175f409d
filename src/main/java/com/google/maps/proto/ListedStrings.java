/*
 * Holds a version int, a list of strings, and label and name strings as a message type whose
 * default instance is built and registered under its class at load time, then also exposed as
 * DEFAULT_INSTANCE. The numbered dispatch in a returns new instances, ListedStringsBuilder objects
 * seeded with the default, the default itself, or one parser that all threads share.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ListedStrings extends bk<ListedStrings, ListedStringsBuilder> implements dh {
    private static volatile dp<ListedStrings> PARSER;
    public static final ListedStrings defaultInstance;
    public int version;
    public ce<String> tags;
    public String label;
    public String name;

    static {
        // Must come before the DEFAULT_INSTANCE assignment at the bottom; static initializers run
        // top to bottom, so that copy gets this instance instead of null.
        defaultInstance = new ListedStrings();
        ag_2.put(ListedStrings.class, defaultInstance);
    }

    private ListedStrings() {
        // tags starts on the shared dt.b object, cast through raw ce to ce<String>; label and name
        // start empty, not null.
        this.tags = (ce<String>) (ce) dt.b;
        this.label = "";
        this.name = "";
    }

    // Performs the message operation selected by the given number.
    @Override
    protected final Object a(int operation, Object argument) {
        Object result = null;
        int index = operation - 1;
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] fieldInfo = {"", "", "", ""};
                ListedStrings listedStrings = defaultInstance;
                result = new du(listedStrings, "", fieldInfo);
                break;
            }
            case 3:
                result = new ListedStrings();
                break;
            case 4:
                result = new ListedStringsBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // The lock is taken only on the first requests, until a parser is published.
                if (result == null) {
                    synchronized (ListedStrings.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(defaultInstance);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    /** The default instance under the other name that callers use. */
    public static final ListedStrings DEFAULT_INSTANCE = defaultInstance;
}
