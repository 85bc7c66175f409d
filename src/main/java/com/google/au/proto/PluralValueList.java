/*
 * Holds a list of PluralValue items, beside one registered default instance; a(method, arg)
 * dispatches by method value 1 to 7 and keeps a byte for each instance that value 2 writes and
 * value 1 reads.
 */
package com.google.au.proto;

public final class PluralValueList extends com.google.ag.bk<PluralValueList, PluralValueListBuilder>
        implements com.google.ag.dh {
    /**
     * Starts at 2, which value 2 never writes since it stores only 1 or 0, so a 2 means no store
     * has happened yet.
     */
    private byte memoizedIsInitialized = 2;
    private static volatile com.google.ag.dp<PluralValueList> PARSER;
    public static final PluralValueList DEFAULT_INSTANCE;
    public com.google.ag.ce<PluralValue> items;
    
    static {
        com.google.ag.bk.ag_2.put(PluralValueList.class, DEFAULT_INSTANCE = new PluralValueList());
    }
    
    private PluralValueList() {
        // items starts as the static com.google.ag.dt.b cast through the raw ce type, the same
        // object for every new instance until it is reassigned.
        this.items = (com.google.ag.ce<PluralValue>) (com.google.ag.ce) com.google.ag.dt.b;
    }
    
    @Override
    protected final Object a(final int method, final Object arg) {
        final int methodIndex = method - 1;
        // Value 0 throws a NullPointerException through throw null; unlisted values throw
        // UnsupportedOperationException.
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
                return new com.google.ag.du(PluralValueList.DEFAULT_INSTANCE, "", new Object[] { "", PluralValue.class });
            }
            case 3: {
                return new PluralValueList();
            }
            case 4: {
                return new PluralValueListBuilder();
            }
            case 5: {
                return PluralValueList.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PluralValueList> parser;
                // The lock is taken only while PARSER is null; the check inside it prevents two
                // parsers.
                if ((parser = PluralValueList.PARSER) == null) {
                    synchronized (PluralValueList.class) {
                        if ((parser = PluralValueList.PARSER) == null) {
                            final com.google.ag.dp<PluralValueList> parser2 = new com.google.ag.bm<PluralValueList>(PluralValueList.DEFAULT_INSTANCE);
                            PluralValueList.PARSER = parser2;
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
