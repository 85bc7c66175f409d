/*
 * Declares Spot, a final subclass of bk with int fields location, scale and bitField0_ plus a
 * nested ViewState. Its static block creates the shared DEFAULT_INSTANCE and registers it in
 * bk.ag_2. The method a answers numbered requests by returning that instance, a new Spot or
 * SpotBuilder, or the one lazily built parser.
 */
package com.google.maps.gmm.render.photo.api;

public final class Spot extends com.google.ag.bk<Spot, SpotBuilder> implements com.google.ag.dh {
    public static final Spot DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Spot> PARSER;
    public int bitField0_;
    public int location;
    public int scale;
    public com.google.maps.gmm.render.photo.api.ViewState viewState;

    private Spot() {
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
                // Request 1 yields a boxed Byte of 1 for every instance.
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new Spot();
                break;
            case 4:
                result = new SpotBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Fast path: once PARSER is set, later calls return it without taking the lock.
                result = PARSER;
                if (result == null) {
                    synchronized (Spot.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Spot> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once when Spot is initialized, so every later case 5 result is this one object.
        Spot instance = new Spot();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Spot.class, instance);
    }
}
