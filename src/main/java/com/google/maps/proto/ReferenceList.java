/*
 * Wraps one list of AppComponent messages as a message type whose default instance is built and
 * registered under its class at load time, and is also exposed as DEFAULT_INSTANCE. The numbered
 * dispatch in a returns new instances, ReferenceListBuilder objects seeded with the default, the
 * default itself, or one lazily built parser shared across threads.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ReferenceList extends bk<ReferenceList, ReferenceListBuilder> implements dh {
    private static volatile dp<ReferenceList> PARSER;
    public static final ReferenceList defaultInstance;
    public ce<AppComponent> entries;

    static {
        defaultInstance = new ReferenceList();
        ag_2.put(ReferenceList.class, defaultInstance);
    }

    private ReferenceList() {
        // Each new instance starts entries on the same dt.b object, cast through raw ce to the
        // AppComponent element type.
        this.entries = (ce<AppComponent>) (ce) dt.b;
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
                // AppComponent.class, the list's element type, is the only class entry passed into
                // du.
                Object[] fieldInfo = {"", AppComponent.class};
                ReferenceList referenceList = defaultInstance;
                result = new du(referenceList, "", fieldInfo);
                break;
            }
            case 3:
                result = new ReferenceList();
                break;
            case 4:
                result = new ReferenceListBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ReferenceList.class) {
                        // Re-read under the lock so that only the first thread stores a parser.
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
    public static final ReferenceList DEFAULT_INSTANCE = defaultInstance;
}
