/*
 * Defines a timestamp message with seconds and nanos fields and the numbered a(int, Object)
 * dispatch. That dispatch builds a field description, creates messages and builders, returns the
 * registered default instance and lazily makes one parser, and it keeps no initialized flag.
 */
package com.google.au.proto;

import com.google.maps.proto.OptionTypes;

public final class AliasTimestamp extends com.google.ag.bk<AliasTimestamp, AliasTimestampBuilder> implements com.google.ag.dh {
    public static final AliasTimestamp DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasTimestamp> PARSER;
    public int bits;
    public int nanos;
    public long seconds;
    
    private AliasTimestamp() {
        super();
        // nanos starts at -1, so the default instance and every constructed one read -1 until it
        // is changed, while seconds stays 0.
        this.nanos = -1;
    }
    
    static {
        DEFAULT_INSTANCE = new AliasTimestamp();
        com.google.ag.bk.ag_2.put(AliasTimestamp.class, AliasTimestamp.DEFAULT_INSTANCE);
    }
    
    @Override
    protected final Object a(final int n, final Object o) {
        Object builder = null;
        // Method ids start at 1; id 0 is invalid.
        if (n == 0) {
            throw null;
        }
        switch (n - 1) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                // No flag field exists here, so request 1 always returns 1 and request 2 ignores
                // o.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The array carries the verifier from OptionTypes.getVerifier() among its strings.
                return new com.google.ag.du(AliasTimestamp.DEFAULT_INSTANCE, "", new Object[] { "", "", OptionTypes.getVerifier(), "" });
            }
            case 3: {
                return new AliasTimestamp();
            }
            case 4: {
                builder = new AliasTimestampBuilder();
                return builder;
            }
            case 5: {
                return AliasTimestamp.DEFAULT_INSTANCE;
            }
            case 6: {
                Object responseMessage = AliasTimestamp.PARSER;
                if (responseMessage == null) {
                    // Rereading under the lock stops a racing thread from building a second
                    // parser.
                    synchronized (AliasTimestamp.class) {
                        responseMessage = AliasTimestamp.PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(AliasTimestamp.DEFAULT_INSTANCE);
                            responseMessage = parser;
                            AliasTimestamp.PARSER = parser;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
