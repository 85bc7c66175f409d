/*
 * Pairs a BatchRequest with an integer size in public fields and exposes its fixed behaviour
 * through a, a switch over integer codes in which 0 and unknown codes throw. The static block
 * builds the one default instance and registers it in bk.ag_2. Code 7 creates a single bm parser
 * around that instance the first time it is asked for, then reuses it.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.events.proto.BatchRequest;

public final class Chunk extends bk<Chunk, ChunkBuilder> implements dh{
    public static final Chunk DEFAULT_INSTANCE;
    /**
     * Volatile so that other threads see the parser published in code 7 fully built.
     */
    private static volatile dp<Chunk> PARSER;
        public BatchRequest data;
    public int size;
    private Chunk() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke) {
            case 1: {
                return (byte) 1;
            }
            case 2: {
                return null;
            }
            case 3: {
                Object[] value = {
                                        "",
                                        "",
                };
                return new du(Chunk.DEFAULT_INSTANCE, "", value);
            }
            case 4: {
                return new Chunk();
            }
            case 5: {
                return new ChunkBuilder();
            }
            case 6: {
                return Chunk.DEFAULT_INSTANCE;
            }
            case 7: {
                dp<Chunk> parser = Chunk.PARSER;
                if (parser == null) {
                    synchronized (Chunk.class) {
                        parser = Chunk.PARSER;
                        if (parser == null) {
                            parser = new bm<Chunk>(Chunk.DEFAULT_INSTANCE);
                            Chunk.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
    static {
        DEFAULT_INSTANCE = new Chunk();
        // Runs after the assignment above, so bk.ag_2 never receives a null for Chunk.class.
        bk.ag_2.put(Chunk.class, Chunk.DEFAULT_INSTANCE);
    }
}
