/*
 * Keeps a cz map from String keys to PingMessage values and an entry count. Code 3 of a adds
 * MetadataDefaults.defaultMetadata to the array given to du, tying this class to that helper. The
 * other codes follow the same pattern as the sibling classes: new instance, new builder, default
 * instance, lazily built parser.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Metadata extends bk<Metadata, MetadataBuilder> implements dh{
    public static final Metadata DEFAULT_INSTANCE;
    private static volatile dp<Metadata> PARSER;
        public cz<String, PingMessage> metadata;
    public int entryCount;
    private Metadata() {
        // Without this the field would start null; every instance, the default one included,
        // instead begins with the single static cz.a reference until reassigned.
        this.metadata = cz.a;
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
                                        MetadataDefaults.defaultMetadata
                };
                return new du(Metadata.DEFAULT_INSTANCE, "", value);
            }
            case 4: {
                return new Metadata();
            }
            case 5: {
                return new MetadataBuilder();
            }
            case 6: {
                return Metadata.DEFAULT_INSTANCE;
            }
            case 7: {
                dp<Metadata> parser = Metadata.PARSER;
                if (parser == null) {
                    synchronized (Metadata.class) {
                        parser = Metadata.PARSER;
                        // Re-check after taking the lock so that only the first racing thread
                        // builds the bm parser.
                        if (parser == null) {
                            parser = new bm<Metadata>(Metadata.DEFAULT_INSTANCE);
                            Metadata.PARSER = parser;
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
        DEFAULT_INSTANCE = new Metadata();
        bk.ag_2.put(Metadata.class, Metadata.DEFAULT_INSTANCE);
    }
}
