/*
 * Defines a mode selection message pairing a TransitStop mode with a PlaceEntity2 detail, plus a
 * bit field. Both object fields start null, because the constructor assigns nothing. a()
 * dispatches on dynamicMethod minus one. It gives a constant initialized byte of 1, null for
 * request 2, a du for request 3, new instances and builders for requests 4 and 5, and the default
 * and a lazily made parser for requests 6 and 7. The static block stores the default with
 * bk.ag_2.put under ModeSelection.class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.TransitStop;

public final class ModeSelection extends bk<ModeSelection, ModeSelectionBuilder> implements dh {
    public static final ModeSelection DEFAULT_INSTANCE;
    private static volatile dp<ModeSelection> PARSER;
    public int bitField;
    public PlaceEntity2 detail;
    public TransitStop mode;

    /**
     * Assigns nothing, so mode and detail start null.
     */
    private ModeSelection() {
    }

    @Override
    protected final Object a(int dynamicMethod, Object Arg0) {
        Object obj = null;
        // Request numbers outside 1 to 7 reach the default branch and throw.
        switch (dynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                // Unlike ActivitySummary, this array holds no verifier objects.
                Object[] objects = new Object[]{"", "", ""};
                return new du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ModeSelection();
            case 4:
                return new ModeSelectionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily builds one bm from the default; the lock and recheck keep that to one
                // instance under concurrent first use.
                dp<ModeSelection> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ModeSelection.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm newParser = new bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    static {
        ModeSelection modeSelection = new ModeSelection();
        DEFAULT_INSTANCE = modeSelection;
        bk.ag_2.put(ModeSelection.class, modeSelection);
    }
}
