/*
 * Declares wx, whose fields c and d hold an xb and a zd message and start as null, with an int b
 * beside them. The class builds one default instance at initialization. Its method a maps request
 * numbers 1 to 7 onto fixed results: new objects, that instance, or the lazily made parser.
 */
package com.google.maps.proto;

/**
 * A question pair: the primary question's header and its follow-up. b holds the presence bits.
 */
public final class wx extends com.google.ag.bk<wx, wxBuilder> implements com.google.ag.dh {
    /** The default instance, under the short name that callers use. */
    public static final wx a;
    private static volatile com.google.ag.dp<wx> PARSER;
    public int b;
    public xb c;
    public zd d;

    /**
     * Private, so only the static block and request 4 create wx objects.
     */
    private wx() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Case k serves request k + 1, so request 8 reaches the default and throws
        // UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(a, "", new Object[] {""});
                break;
            case 3:
                result = new wx();
                break;
            case 4:
                result = new wxBuilder();
                break;
            case 5:
                result = a;
                break;
            case 6:
                result = PARSER;
                // Rechecked under the wx class lock so concurrent first callers end up sharing one
                // parser.
                if (result == null) {
                    synchronized (wx.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<wx> parser = new com.google.ag.bm<>(a);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        wx instance = new wx();
        a = instance;
        com.google.ag.bk.ag_2.put(wx.class, instance);
    }
}
