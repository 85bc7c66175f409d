/*
 * Message type with no declared fields, handled by the message runtime through a(). Its static
 * block builds the shared default instance, then registers it under Header.class. HeaderBuilder,
 * the du of request 3 and the parser of request 7 each start from that instance, so it must be set
 * first.
 */
package com.google.signal.config;

public final class Header extends com.google.ag.bk<Header, HeaderBuilder> implements com.google.ag.dh {
    public static final Header DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Header> PARSER;

    private Header() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Zero-based switch: methodToInvoke 3 lands on case 2, while request 8 or a negative
        // request reaches default.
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
                result = new Header();
                break;
            case 4:
                result = new HeaderBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Header.class) {
                        result = PARSER;
                        // Second check under the lock stops two racing threads from each creating
                        // a parser.
                        if (result == null) {
                            com.google.ag.bm<Header> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Header instance = new Header();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Header.class, instance);
    }
}
