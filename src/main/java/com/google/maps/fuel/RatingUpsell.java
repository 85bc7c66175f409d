/*
 * Defines RatingUpsell with three public fields: anchor, flags and offset. Its one default
 * instance is created and stored in bk.ag_2 at class load. Method a answers requests 1 to 7 by
 * returning a flag byte, null, a du, fresh objects, a RatingUpsellBuilder, the default, or a
 * parser made once under a class lock.
 */
package com.google.maps.fuel;

public final class RatingUpsell extends com.google.ag.bk<RatingUpsell, RatingUpsellBuilder> implements com.google.ag.dh {
    public static final RatingUpsell DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<RatingUpsell> PARSER;
    /**
     * Public and null until assigned, so readers must handle a missing anchor.
     */
    public com.google.au.proto.PlaceSearchRequest anchor;
    /**
     * flags and offset start at 0, the int default.
     */
    public int flags;
    public int offset;

    private RatingUpsell() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException, since throwing null raises one.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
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
                result = new RatingUpsell();
                break;
            case 4:
                result = new RatingUpsellBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked creation: the unlocked read is fast once PARSER is set, and the
                // locked re-read stops a second parser from being made.
                result = PARSER;
                if (result == null) {
                    synchronized (RatingUpsell.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<RatingUpsell> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        RatingUpsell instance = new RatingUpsell();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(RatingUpsell.class, instance);
    }
}
