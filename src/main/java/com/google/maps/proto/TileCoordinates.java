/*
 * Holds a label, x and y integers, a ScreenPoint origin, a description and a flags int, with one
 * shared DEFAULT_INSTANCE built when the class loads and passed to ag_2.put. The overridden a(op,
 * arg) is its single dispatch point: op selects a constant byte, a fresh du describing the fields,
 * a new empty instance, a new TileCoordinatesBuilder, the default instance, or a bm that is
 * created once and kept in PARSER.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.ScreenPoint;

public final class TileCoordinates extends bk<TileCoordinates, TileCoordinatesBuilder> implements dh {
    public static final TileCoordinates DEFAULT_INSTANCE = new TileCoordinates();
    /**
     * Written at most once, under the class lock; volatile, so a thread that reads it as non-null
     * also sees the finished bm.
     */
    private static volatile dp<TileCoordinates> PARSER;
    public String label;
    public int x;
    public int y;
    public ScreenPoint origin;
    public String description;
    public int flags;

    /**
     * Only the two strings need setting here; x, y and flags default to 0 and origin to null.
     */
    private TileCoordinates() {
        label = "";
        description = "";
    }

    @Override
    protected final Object a(int op, Object arg) {
        Object result = null;
        // op maps to caseIndex op - 1, so op 1 reaches case 0 and op 7 reaches case 6; op 0 throws
        // a NullPointerException through throw null, and every other op ends in
        // UnsupportedOperationException.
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
                Object[] fieldInfo = {"", "", "", ImageFormat.getVerifier(), "", "", ""};
                TileCoordinates defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new TileCoordinates();
                break;
            case 4:
                result = new TileCoordinatesBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TileCoordinates.class) {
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
        ag_2.put(TileCoordinates.class, DEFAULT_INSTANCE);
    }
}
