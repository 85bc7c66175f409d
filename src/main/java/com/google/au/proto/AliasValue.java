/*
 * Defines a value message with a kind number, a label and a value declared as Object, plus the
 * numbered a(int, Object) dispatch. That dispatch builds a field description, creates messages and
 * builders, returns the registered default instance and lazily makes one parser, and it keeps no
 * initialized flag.
 */
package com.google.au.proto;

import com.google.maps.proto.CoordinatePair;

public final class AliasValue extends com.google.ag.bk<AliasValue, AliasValueBuilder> implements com.google.ag.dh {
    public static final AliasValue DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<AliasValue> PARSER;
    public int bits;
    public int kind;
    public String label;
    public Object value;
    
    private AliasValue() {
        super();
        // kind is set to 0 explicitly, the same as Java's default, and value stays null.
        this.kind = 0;
        this.label = "";
    }
    
    static {
        DEFAULT_INSTANCE = new AliasValue();
        com.google.ag.bk.ag_2.put(AliasValue.class, AliasValue.DEFAULT_INSTANCE);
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
                // Always returns 1, since there is no flag field; request 2 stores nothing.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // CoordinatePair.class is the only class listed in the array.
                return new com.google.ag.du(AliasValue.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", CoordinatePair.class });
            }
            case 3: {
                return new AliasValue();
            }
            case 4: {
                builder = new AliasValueBuilder();
                return builder;
            }
            case 5: {
                return AliasValue.DEFAULT_INSTANCE;
            }
            case 6: {
                Object responseMessage = AliasValue.PARSER;
                if (responseMessage == null) {
                    // The locked second read keeps concurrent first calls from making two parsers.
                    synchronized (AliasValue.class) {
                        responseMessage = AliasValue.PARSER;
                        if (responseMessage == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(AliasValue.DEFAULT_INSTANCE);
                            responseMessage = parser;
                            AliasValue.PARSER = parser;
                        }
                    }
                }
                return responseMessage;
            }
        }
    }
}
