/*
 * Defines the Dimensions message, with integer width, height and type fields. Unlike the messages
 * that keep a memoizedIsInitialized byte, its a method reports a constant 1 for code 1 and ignores
 * the store request of code 2. Its field table carries the ResourceTypes verifier.
 */
package com.google.maps.gmm.proto3;

public final class Dimensions extends com.google.ag.bk<Dimensions, DimensionsBuilder> implements com.google.ag.dh {
    public static final Dimensions DEFAULT_INSTANCE = new Dimensions();
    private static volatile com.google.ag.dp<Dimensions> PARSER;
    public int width;
    public int height;
    public int type;

    static {
        com.google.ag.bk.ag_2.put(Dimensions.class, DEFAULT_INSTANCE);
    }

    private Dimensions() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The verifier passed here is ResourceTypeVerifier.INSTANCE, which accepts only
                // the numbers 0 through 4.
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", "", ResourceTypes.getVerifier(), ""});
            case 3:
                return new Dimensions();
            case 4:
                return new DimensionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once outside the lock, so calls made after the parser
                // exists skip synchronization entirely.
                com.google.ag.dp<Dimensions> bmVar = PARSER;
                if (bmVar == null) {
                    synchronized (Dimensions.class) {
                        bmVar = PARSER;
                        if (bmVar == null) {
                            bmVar = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                        }
                    }
                }
                return bmVar;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
