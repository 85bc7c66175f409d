/*
 * Carries a public String text that starts empty rather than null, a boolean bold, an int color
 * and an int bitField0, which start at false and 0. The static block makes DEFAULT_INSTANCE and
 * passes it, with TitleSegment.class, to ag_2.put. Method a returns new instances, new
 * TitleSegmentBuilder objects, that default, or a lazily built parser.
 */
package com.google.maps.gmm.proto2;

public final class TitleSegment extends com.google.ag.bk<TitleSegment, TitleSegmentBuilder> implements com.google.ag.dh {
    public static final TitleSegment DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<TitleSegment> PARSER;
    public int bitField0;
    public boolean bold;
    /**
     * A plain int with no range check here, so any value, including a negative one, is stored as
     * given.
     */
    public int color;
    public String text = "";

    private TitleSegment() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // With the shift, request 1 gives case 0 and the boxed byte 1, and request 2 gives case 1
        // and null.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new TitleSegment();
                break;
            case 4:
                result = new TitleSegmentBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TitleSegment.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<TitleSegment> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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

    static {
        TitleSegment instance = new TitleSegment();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(TitleSegment.class, instance);
    }
}
