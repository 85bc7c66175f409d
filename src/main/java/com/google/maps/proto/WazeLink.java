/*
 * Defines a message holding an int bitField and a DataProvider reference, and answers numbered
 * runtime requests with fixed values, new instances and builders, the default instance or a parser
 * built once.
 */
package com.google.maps.proto;

public final class WazeLink extends com.google.ag.bk<WazeLink, WazeLinkBuilder> implements com.google.ag.dh {
    public static final WazeLink DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<WazeLink> PARSER;
    /**
     * bitField starts at 0 and dataProvider at null; no code in this class sets either.
     */
    public int bitField;
    public com.google.maps.proto.DataProvider dataProvider;

    private WazeLink() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero is outside the 1-based numbering and throws NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new WazeLink();
                break;
            case 4:
                result = new WazeLinkBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (WazeLink.class) {
                        result = PARSER;
                        // The recheck under the class lock keeps racing threads from each creating
                        // a parser.
                        if (result == null) {
                            com.google.ag.bm<WazeLink> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The constructor is private, so this line and case 3 are the only places this class makes
        // a WazeLink.
        WazeLink instance = new WazeLink();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(WazeLink.class, instance);
    }
}
