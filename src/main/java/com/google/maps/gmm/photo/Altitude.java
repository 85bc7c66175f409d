/*
 * Wraps one int, value, which starts at 0, and keeps a single default Altitude under two static
 * names. The static block builds it and files it in bk.ag_2, and a then serves fresh objects,
 * AltitudeBuilder objects, the default, or one lazily made parser.
 */
package com.google.maps.gmm.photo;

public final class Altitude extends com.google.ag.bk<Altitude, AltitudeBuilder> implements com.google.ag.dh {
    public static final Altitude DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE, so either name passes an identity check against the other.
     */
    public static final Altitude defaultInstance;
    private static volatile com.google.ag.dp<Altitude> PARSER;
    public int value;

    private Altitude() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Cases run one below the request number: request 1 gives the byte 1, request 2 gives
        // null.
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
                result = new Altitude();
                break;
            case 4:
                result = new AltitudeBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Only reached while PARSER is null; the inner re-read stops a second parser
                    // being built.
                    synchronized (Altitude.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Altitude> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Altitude instance = new Altitude();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(Altitude.class, instance);
    }
}
