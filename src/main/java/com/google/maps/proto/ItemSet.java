/*
 * Defines ItemSet, a message holding a ce<RouteLeg2> field named entries. Its method a answers
 * indices 1 to 7 with the byte 1, null, a du whose field array names RouteLeg2.class, a new
 * ItemSet, a new ItemSetBuilder, DEFAULT_INSTANCE, or a parser that is built on first request and
 * cached in PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ItemSet extends bk<ItemSet, ItemSetBuilder> implements dh {
    private static volatile dp<ItemSet> PARSER;
    public static final ItemSet DEFAULT_INSTANCE = new ItemSet();
    /**
     * Each new instance starts with entries referring to the same static object dt.b, cast to the
     * RouteLeg2 element type.
     */
    public ce<RouteLeg2> entries = (ce<RouteLeg2>) (ce) dt.b;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order.
        bk.ag_2.put(ItemSet.class, DEFAULT_INSTANCE);
    }

    private ItemSet() {
    }

    // Message runtime hook: one result per operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // Method numbering starts at 1, so method 7 gives caseIndex 6, the parser branch.
        int caseIndex = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0: {
                result = (byte)(1);
                break;
            }
            case 1: {
                
                
                break;
            }
            case 2: {
                Object[] fields = new Object[]{"", RouteLeg2.class};
                ItemSet defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance,
                    "",
                    fields);
                break;
            }
            case 3: {
                result = new ItemSet();
                break;
            }
            case 4: {
                result = new ItemSetBuilder();
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = PARSER;
                if (result == null) {
                    synchronized (ItemSet.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return (Object)(result);
    }
}
