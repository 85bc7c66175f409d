/*
 * Carries four int fields and a ScreenPoint reference, all public and mutable, and answers
 * numbered requests through method a. The static block sets DEFAULT_INSTANCE and registers it in
 * bk.ag_2 under StaticMapParams.class, and StaticMapImage refers to this type through its params
 * field.
 */
package com.google.maps.proto.entity;

public final class StaticMapParams extends com.google.ag.bk<StaticMapParams, StaticMapParamsBuilder> implements com.google.ag.dh {
    public static final StaticMapParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<StaticMapParams> PARSER;
    /**
     * density, flags, mode and zoom all start at 0 as int fields.
     */
    public int density;
    public int flags;
    public int mode;
    /**
     * Reference starts null until assigned.
     */
    public com.google.maps.geo.ScreenPoint size;
    public int zoom;

    private StaticMapParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: request 4 becomes case 3 and yields a new StaticMapParams with ints at 0 and
        // size null.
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
                result = new StaticMapParams();
                break;
            case 4:
                result = new StaticMapParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (StaticMapParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<StaticMapParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            // Stored into the volatile field inside the lock so later calls skip
                            // the synchronized block.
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
        StaticMapParams instance = new StaticMapParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(StaticMapParams.class, instance);
    }
}
