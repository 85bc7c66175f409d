/*
 * LegStyle carries six public fields: a CardBackground reference, two ints and three strings. It
 * shares its dispatch pattern with the other messages here, where a() answers numbered requests
 * with fixed values, new objects, the default, or one lazily made parser.
 */
package com.google.maps.proto.routing;

public final class LegStyle extends com.google.ag.bk<LegStyle, LegStyleBuilder> implements com.google.ag.dh {
    public static final LegStyle DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LegStyle> PARSER;
    /**
     * Starts as null, even in DEFAULT_INSTANCE; callers must check it before dereferencing.
     */
    public com.google.maps.fuel.CardBackground background;
    public int bitField0_;
    /**
     * bits and bitField0_ start at 0, and color, iconUrl and text start empty; no method here
     * changes any of them.
     */
    public int bits;
    public String color = "";
    public String iconUrl = "";
    public String text = "";

    /**
     * Private, so the static block and request 4 are the only places a LegStyle is constructed.
     */
    private LegStyle() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                // Request 3 builds a new du around DEFAULT_INSTANCE on every call; unlike the
                // parser, it is not cached.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new LegStyle();
                break;
            case 4:
                result = new LegStyleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Inside the lock PARSER is read again, because another thread may have stored
                    // a parser after the unlocked read above.
                    synchronized (LegStyle.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LegStyle> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LegStyle instance = new LegStyle();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LegStyle.class, instance);
    }
}
