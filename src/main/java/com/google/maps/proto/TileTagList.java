/*
 * Holds a primary tag string, a repeated list of string tags and flags, with no memoized byte, so
 * op 1 always answers the constant 1 and op 2 does nothing. The other ops create a du field
 * description, a new instance or a TileTagListBuilder, or return the shared DEFAULT_INSTANCE or
 * the bm kept in PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TileTagList extends bk<TileTagList, TileTagListBuilder> implements dh {
    public static final TileTagList DEFAULT_INSTANCE = new TileTagList();
    private static volatile dp<TileTagList> PARSER;
    public String primaryTag;
    public ce<String> tags;
    public int flags;

    private TileTagList() {
        primaryTag = "";
        // A new instance uses the shared dt.b as its tags list instead of allocating one.
        tags = (ce<String>) (ce) dt.b;
    }

    @Override
    protected final Object a(int op, Object arg) {
        Object result = null;
        // Example: op 6 gives caseIndex 5 and returns DEFAULT_INSTANCE, the same object that
        // ag_2.put received.
        int caseIndex = op - 1;
        if (op == 0) {
            throw null;
        }

        switch (caseIndex) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] fieldInfo = {"", "", ""};
                TileTagList defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new TileTagList();
                break;
            case 4:
                result = new TileTagListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TileTagList.class) {
                        result = PARSER;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Runs after the initializer of DEFAULT_INSTANCE, because static initializers run in
        // source order, so put never receives null.
        ag_2.put(TileTagList.class, DEFAULT_INSTANCE);
    }
}
