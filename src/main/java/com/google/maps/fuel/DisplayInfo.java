/*
 * Declares a message with an int kind and a PlaceCollection detail. Its one method, a, serves the
 * base type by id: it reads or sets the initialized flag, builds a du, creates an instance or
 * builder, returns the shared default, or creates the parser once.
 */
package com.google.maps.fuel;

import com.google.au.proto.PlaceCollection;

public final class DisplayInfo extends com.google.ag.bk<DisplayInfo, DisplayInfoBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<DisplayInfo> PARSER;
    public static final DisplayInfo DEFAULT_INSTANCE = new DisplayInfo();
    public int kind;
    public PlaceCollection detail;
    /**
     * Starts at 2, a value case 1 never writes, so it still shows that case 1 has not run.
     */
    private byte memoizedIsInitialized = 2;

    private DisplayInfo() {
    }

    // Message runtime operations, selected by method id.
    @Override
    protected final Object a(int i, Object obj) {
        if (i == 0) {
            throw null;
        }
        // Ids are one-based: id 1 reaches case 0, id 7 reaches case 6, and any other id reaches
        // default.
        switch (i - 1) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objArr = {"", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DisplayInfo();
            case 4:
                return new DisplayInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<DisplayInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DisplayInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already set when it is
        // registered under its class.
        com.google.ag.bk.ag_2.put(DisplayInfo.class, DEFAULT_INSTANCE);
    }
}
