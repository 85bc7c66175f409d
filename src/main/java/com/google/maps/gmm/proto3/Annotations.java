/*
 * Defines the Annotations message, which holds a list of Coordinates, and its dispatch method a.
 * The code passed to a picks one answer: the memoizedIsInitialized byte, storing that byte, a
 * field table naming Coordinates.class, a fresh instance, a fresh builder, the shared default
 * instance, or the lazily made parser.
 */
package com.google.maps.gmm.proto3;

import com.google.au.a.a.messages.Coordinates;

public final class Annotations extends com.google.ag.bk<Annotations, AnnotationsBuilder> implements com.google.ag.dh {
    public static final Annotations DEFAULT_INSTANCE = new Annotations();
    private static volatile com.google.ag.dp<Annotations> PARSER;
    /**
     * Starts at 2, a value the store branch never writes, because that branch writes only 1 or 0.
     */
    private byte memoizedIsInitialized = 2;

    public com.google.ag.ce<Coordinates> annotationList = (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(Annotations.class, DEFAULT_INSTANCE);
    }

    private Annotations() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Codes shift down by one, so code 1 reaches case 0 and code 7 reaches case 6; any other
        // code throws.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // Stores 1 for any non-null argument and 0 for null.
                this.memoizedIsInitialized = arg0 != null ? (byte) 1 : 0;
                return null;
            case 2:
                return new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[]{"", Coordinates.class});
            case 3:
                return new Annotations();
            case 4:
                return new AnnotationsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                com.google.ag.dp<Annotations> bmVar = PARSER;
                if (bmVar == null) {
                    synchronized (Annotations.class) {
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
