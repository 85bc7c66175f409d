/*
 * Holds two ints, offset and length, and two lists of q values, data and checksum. One shared
 * defaultInstance is made at class load and stored in ag_2. The dispatcher a serves it, new Chunk
 * and ChunkBuilder objects, a du object, and a lazily created parser.
 */
package com.google.maps.gmm.proto3;

public final class Chunk extends com.google.ag.bk<Chunk, ChunkBuilder> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Chunk> parser;
    public static final Chunk defaultInstance = new Chunk();
    public int offset;
    public int length;
    /**
     * In every instance both lists start out referring to the same dt.b object, so each new Chunk
     * begins with identical list references.
     */
    public com.google.ag.ce<com.google.ag.q> data = (com.google.ag.ce<com.google.ag.q>) (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<com.google.ag.q> checksum = (com.google.ag.ce<com.google.ag.q>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(Chunk.class, defaultInstance);
    }

    private Chunk() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result = null;
        if (methodToInvoke == 0) {
            // Code 0 never reaches the switch; throw null raises a NullPointerException.
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                result = new com.google.ag.du(defaultInstance, "", objects);
                return result;
            case 3:
                return new Chunk();
            case 4:
                return new ChunkBuilder();
            case 5:
                return defaultInstance;
            case 6:
                result = parser;
                // The second check under the class lock keeps two racing threads from both storing
                // a parser; only the first thread to get the lock writes it.
                if (result == null) {
                    synchronized (Chunk.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
