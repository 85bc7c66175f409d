/*
 * A type with no fields that extends com.google.ag.bk and answers numbered requests through its
 * method a. Those requests return the shared default instance, a fresh instance, a builder, a
 * com.google.ag.du description or a parser that is made once. The static block has to run first,
 * because several cases return or wrap DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class FuelFilter extends com.google.ag.bk<FuelFilter, FuelFilterBuilder> implements com.google.ag.dh {
    /**
     * The default instance.
     */
    public static final FuelFilter DEFAULT_INSTANCE;

    /**
     * The parser.
     */
    private static volatile com.google.ag.dp<FuelFilter> PARSER;

    static {
        FuelFilter fuelFilter = new FuelFilter();
        DEFAULT_INSTANCE = fuelFilter;
        // Passes the class and its default instance to ag_2.put once, during class initialization.
        ag_2.put(FuelFilter.class, fuelFilter);
    }

    private FuelFilter() {
    }

    /**
     * Handles the message operation selected by methodId.
     */
    @Override
    protected final Object a(int methodId, Object obj) {
        // Cases count from methodId minus one, so methodId 1 reaches case 0 and methodId 7 reaches
        // case 6.
        int i = methodId - 1;
        if (methodId != 0) {
            switch (i) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // There are no fields, so the array handed to com.google.ag.du is empty.
                    Object[] objArr = new Object[0];
                    FuelFilter instance = DEFAULT_INSTANCE;
                    return new com.google.ag.du(instance, "", objArr);
                case 3:
                    return new FuelFilter();
                case 4:
                    return new FuelFilterBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    com.google.ag.dp<FuelFilter> parser = PARSER;
                    if (parser == null) {
                        synchronized (FuelFilter.class) {
                            // PARSER is read again under the class lock, so a second thread that
                            // also saw null reuses the parser the first thread stored instead of
                            // making another.
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        } else {
            // methodId 0 ends in a NullPointerException, which is what throwing a null reference
            // does in Java.
            throw null;
        }
    }
}
