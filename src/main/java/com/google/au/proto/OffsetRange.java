/*
 * Holds two int offsets, startOffset and endOffset, both zero in a fresh instance. The a(int,
 * Object) method serves ids 1 to 7, and the static block builds DEFAULT_INSTANCE and registers it
 * in bk.ag_2.
 */
package com.google.au.proto;

public final class OffsetRange extends com.google.ag.bk<OffsetRange, OffsetRangeBuilder> implements com.google.ag.dh {
    public static final OffsetRange DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<OffsetRange> PARSER;
    public int endOffset;
    public int startOffset;

    private OffsetRange() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // 0 stands for a missing method id
        if (i == 0) {
            throw null;
        }
        // a(3, …) reaches case 2, wrapping DEFAULT_INSTANCE and a two-entry array in a new du.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", ""};
                return new com.google.ag.du(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OffsetRange();
            case 4:
                return new OffsetRangeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Later calls see the volatile PARSER set and return without locking, and the
                // inner re-read keeps racing first calls from storing two parsers.
                com.google.ag.dp<OffsetRange> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (OffsetRange.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm(DEFAULT_INSTANCE);
                            responseMessage = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        OffsetRange offsetRange = new OffsetRange();
        DEFAULT_INSTANCE = offsetRange;
        // Keyed by class, so the map yields this same default object.
        com.google.ag.bk.ag_2.put(OffsetRange.class, offsetRange);
    }
}
