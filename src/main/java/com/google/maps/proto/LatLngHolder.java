/*
 * Defines LatLngHolder, a message carrying an int flags and one EmptyMessage field named bounds.
 * Its method a maps indices 1 through 7 to the byte 1, null, a du over DEFAULT_INSTANCE with a
 * two-entry array, a new LatLngHolder, a new LatLngHolderBuilder, the default instance, or a
 * parser that is created once and cached.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.EmptyMessage;

public final class LatLngHolder extends bk<LatLngHolder, LatLngHolderBuilder> implements dh {
    private static volatile dp<LatLngHolder> PARSER;
    public static final LatLngHolder DEFAULT_INSTANCE = new LatLngHolder();
    public int flags;
    /**
     * Null in every new instance, including DEFAULT_INSTANCE, until something assigns it.
     */
    public EmptyMessage bounds;

    static {
        bk.ag_2.put(LatLngHolder.class, DEFAULT_INSTANCE);
    }

    private LatLngHolder() {}

    // Message runtime hook: one result per operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int caseIndex = method - 1;
        // Index 0 throws NullPointerException, and every other index outside 1 to 7 throws
        // UnsupportedOperationException from the default branch.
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
                Object[] fields = new Object[]{"", ""};
                LatLngHolder defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance,
                    "",
                    fields);
                break;
            }
            case 3: {
                result = new LatLngHolder();
                break;
            }
            case 4: {
                result = new LatLngHolderBuilder();
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = PARSER;
                if (result == null) {
                    // The class lock together with the repeated null check means concurrent first
                    // callers all receive the one parser stored in PARSER.
                    synchronized (LatLngHolder.class) {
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
