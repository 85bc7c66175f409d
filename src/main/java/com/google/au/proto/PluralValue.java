/*
 * Holds a RouteDetails metadata, an int kind and an Object value with its valueCase, beside one
 * registered default instance; a(method, arg) keeps a byte for each instance that method value 2
 * sets, and its descriptor names seven Value-named classes from another package.
 */
package com.google.au.proto;

public final class PluralValue extends com.google.ag.bk<PluralValue, PluralValueBuilder>
        implements com.google.ag.dh {
    /**
     * Starts at 2; method value 2 stores only 1 or 0, so reading 2 through value 1 means nothing
     * was stored on this instance.
     */
    private byte memoizedIsInitialized = 2;
    private static volatile com.google.ag.dp<PluralValue> PARSER;
    public static final PluralValue DEFAULT_INSTANCE;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public RouteDetails metadata;
    public int kind;
    public Object value;
    /**
     * Starts at 0 while value starts null; check it before casting value, which is typed Object.
     */
    public int valueCase = 0;
    
    static {
        com.google.ag.bk.ag_2.put(PluralValue.class, DEFAULT_INSTANCE = new PluralValue());
    }
    
    private PluralValue() {
    }
    
    @Override
    protected final Object a(final int method, final Object arg) {
        final int methodIndex = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (methodIndex) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                // A non-null arg stores 1 and a null arg stores 0; the call returns null.
                this.memoizedIsInitialized = (byte) ((arg != null) ? 1 : 0);
                return null;
            }
            case 2: {
                return new com.google.ag.du(PluralValue.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", com.google.maps.proto.ValueSource.class, com.google.maps.proto.ValueHolder.class, com.google.maps.proto.ValueBinding.class, com.google.maps.proto.ValueReference.class, com.google.maps.proto.ValueSnapshot.class, com.google.maps.proto.ValueRecord.class, com.google.maps.proto.ValueContainer.class });
            }
            case 3: {
                return new PluralValue();
            }
            case 4: {
                return new PluralValueBuilder();
            }
            case 5: {
                return PluralValue.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PluralValue> parser;
                // The lock is taken only while PARSER is null; the check inside it stops a second
                // parser.
                if ((parser = PluralValue.PARSER) == null) {
                    synchronized (PluralValue.class) {
                        if ((parser = PluralValue.PARSER) == null) {
                            final com.google.ag.dp<PluralValue> parser2 = new com.google.ag.bm<PluralValue>(PluralValue.DEFAULT_INSTANCE);
                            PluralValue.PARSER = parser2;
                            parser = parser2;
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
}
