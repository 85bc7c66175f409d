/*
 * Stores a version number and a BatchEnvelope in public fields, which default to 0 and null.
 * Static initialization creates the single default instance and records it in bk.ag_2 under
 * Manifest.class. Method a dispatches on an integer code, returning new objects for codes 4 and 5,
 * the default instance for code 6 and a cached bm parser for code 7.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Manifest extends bk<Manifest, ManifestBuilder> implements dh{
    public static final Manifest DEFAULT_INSTANCE;
    private static volatile dp<Manifest> PARSER;
        public int version;
    public BatchEnvelope entries;
    private Manifest() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        if (methodToInvoke == 0) {
            // Code 0 is refused up front; throw null ends the call with a NullPointerException.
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
                return new du(Manifest.DEFAULT_INSTANCE, "", value);
            }
            case 4: {
                return new Manifest();
            }
            case 5: {
                return new ManifestBuilder();
            }
            case 6: {
                return Manifest.DEFAULT_INSTANCE;
            }
            case 7: {
                dp<Manifest> parser = Manifest.PARSER;
                if (parser == null) {
                    // The class-level lock plus a second check means concurrent first calls still
                    // share one parser.
                    synchronized (Manifest.class) {
                        parser = Manifest.PARSER;
                        if (parser == null) {
                            parser = new bm<Manifest>(Manifest.DEFAULT_INSTANCE);
                            Manifest.PARSER = parser;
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
        DEFAULT_INSTANCE = new Manifest();
        bk.ag_2.put(Manifest.class, Manifest.DEFAULT_INSTANCE);
    }
}
