/*
 * Holds a version number and a Chunk in public fields, plus one shared default instance that the
 * static block creates and registers in bk.ag_2 under ArchiveHeader.class. All generic requests go
 * through a, which switches on an integer code to return a constant, a new instance, a new
 * builder, the default instance or a lazily built parser.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ArchiveHeader extends bk<ArchiveHeader, ArchiveHeaderBuilder> implements dh{
    public static final ArchiveHeader DEFAULT_INSTANCE;
    /**
     * Null until the first code-7 call; volatile so a thread that reads it as non-null also sees a
     * fully built parser.
     */
    private static volatile dp<ArchiveHeader> PARSER;
        public int version;
    public Chunk chunk;
    private ArchiveHeader() {
    }
    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        // Code 0 is rejected before the switch; throw null raises a NullPointerException.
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
                return new du(ArchiveHeader.DEFAULT_INSTANCE, "", value);
            }
            case 4: {
                return new ArchiveHeader();
            }
            case 5: {
                return new ArchiveHeaderBuilder();
            }
            case 6: {
                return ArchiveHeader.DEFAULT_INSTANCE;
            }
            case 7: {
                dp<ArchiveHeader> parser = ArchiveHeader.PARSER;
                if (parser == null) {
                    synchronized (ArchiveHeader.class) {
                        // Re-read under the lock so two threads that both saw null do not each
                        // build and publish a parser.
                        parser = ArchiveHeader.PARSER;
                        if (parser == null) {
                            parser = new bm<ArchiveHeader>(ArchiveHeader.DEFAULT_INSTANCE);
                            ArchiveHeader.PARSER = parser;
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
        DEFAULT_INSTANCE = new ArchiveHeader();
        bk.ag_2.put(ArchiveHeader.class, ArchiveHeader.DEFAULT_INSTANCE);
    }
}
