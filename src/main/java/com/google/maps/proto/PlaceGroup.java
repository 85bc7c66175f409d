/*
 * Defines PlaceGroup, a message holding an int count, an EntityList, a Place5 and a ce<PlaceInfo>
 * named items. Its method a maps indices 1 to 7 to the byte 1, null, a du over a five-entry array
 * naming PlaceInfo.class, a new PlaceGroup, a new PlaceGroupBuilder, DEFAULT_INSTANCE, or a parser
 * created on first use.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class PlaceGroup extends bk<PlaceGroup, PlaceGroupBuilder> implements dh {
    private static volatile dp<PlaceGroup> PARSER;
    public static final PlaceGroup DEFAULT_INSTANCE = new PlaceGroup();
    public int count;
    public EntityList settings;
    public Place5 place;
    /**
     * Every instance starts with items pointing at the same static dt.b, cast to the PlaceInfo
     * element type.
     */
    public ce<PlaceInfo> items = (ce<PlaceInfo>) (ce) dt.b;

    static {
        // Registration happens once, during class initialization, after DEFAULT_INSTANCE exists.
        bk.ag_2.put(PlaceGroup.class, DEFAULT_INSTANCE);
    }

    private PlaceGroup() {
    }

    // Message runtime hook: one result per operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int caseIndex = method - 1;
        // Index 0 throws NullPointerException, while negative indices and those above 7 throw
        // UnsupportedOperationException.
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
                Object[] fields = new Object[]{"", "", "", PlaceInfo.class, ""};
                PlaceGroup defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance,
                    "",
                    fields);
                break;
            }
            case 3: {
                result = new PlaceGroup();
                break;
            }
            case 4: {
                result = new PlaceGroupBuilder();
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = PARSER;
                if (result == null) {
                    // Locks on the class and re-reads PARSER, so that racing first calls share one
                    // parser.
                    synchronized (PlaceGroup.class) {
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
