/*
 * Carries an ArchiveHeader and an integer count as public fields, which start as null and 0. One
 * default instance is made when the class initializes and is stored in bk.ag_2 keyed by
 * ArchiveIndex.class. Method a hands it out for code 6, wraps it in du for code 3 and gives it to
 * the bm parser for code 7. Codes 4 and 5 return a new empty instance and a new builder.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ArchiveIndex extends bk<ArchiveIndex, ArchiveIndexBuilder> implements dh{
    public static final ArchiveIndex DEFAULT_INSTANCE;
    private static volatile dp<ArchiveIndex> PARSER;
        public ArchiveHeader header;
    public int count;
    /**
     * Private, so new instances come only from code 4 and the static block.
     */
    private ArchiveIndex() {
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
                return new du(ArchiveIndex.DEFAULT_INSTANCE, "", value);
            }
            case 4: {
                return new ArchiveIndex();
            }
            case 5: {
                return new ArchiveIndexBuilder();
            }
            case 6: {
                return ArchiveIndex.DEFAULT_INSTANCE;
            }
            case 7: {
                dp<ArchiveIndex> parser = ArchiveIndex.PARSER;
                if (parser == null) {
                    synchronized (ArchiveIndex.class) {
                        parser = ArchiveIndex.PARSER;
                        // A second null check inside the lock keeps a single parser when threads
                        // race past the first check.
                        if (parser == null) {
                            parser = new bm<ArchiveIndex>(ArchiveIndex.DEFAULT_INSTANCE);
                            ArchiveIndex.PARSER = parser;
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
        DEFAULT_INSTANCE = new ArchiveIndex();
        bk.ag_2.put(ArchiveIndex.class, ArchiveIndex.DEFAULT_INSTANCE);
    }
}
