/*
 * Header holds a version number and a values field of type cc. Its builder is SummaryBuilder, so
 * code 5 of a returns a new SummaryBuilder. The default instance is created once in the static
 * block and registered in bk.ag_2 keyed by Header.class. PARSER is built lazily on the first
 * code-7 call.
 */
package com.google.maps.fuel;

public final class Header extends com.google.ag.bk<Header, SummaryBuilder>
        implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Header> PARSER;
    public static final Header DEFAULT_INSTANCE;
    private Header() {
        // Each instance, the default one included, starts with values set to the static ct.b value
        // rather than null, until the field is replaced.
        this.values = com.google.ag.ct.b;
    }
    public int version;
    public com.google.ag.cc values;

    @Override
    protected final Object
    a(int methodToInvoke, Object arg1) {
        switch (methodToInvoke) {
            case 0:
                throw null;
            case 1:
                return (byte) 1;
            case 2:
                return null;
            case 3:
                Object[] objects = new Object[]{"", ""};
                return new com.google.ag.du(
                        DEFAULT_INSTANCE, "", objects);
            case 4:
                return new Header();
            case 5:
                return new SummaryBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                com.google.ag.dp<Header> parser = PARSER;
                if (parser == null) {
                    synchronized (Header.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new com.google.ag.bm(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        Header defaultInstance;
        defaultInstance = new Header();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(Header.class, defaultInstance);
    }
}
