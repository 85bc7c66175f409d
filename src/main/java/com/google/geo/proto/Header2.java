/*
 * Message type whose public fields are an int bitField0 and a nested HeaderDetail, plus one shared
 * default built at class load. Its a() serves runtime requests with a flag, fresh instances, a
 * Header2Builder, the default and one lazily made parser.
 */
package com.google.geo.proto;

public final class Header2 extends com.google.ag.bk<Header2, Header2Builder> implements com.google.ag.dh {
    public static final Header2 DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<Header2> PARSER;
    public int bitField0;
    /**
     * Null on every fresh instance, the default included, until a caller assigns it.
     */
    public com.google.geo.proto.HeaderDetail detail;

    private Header2() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 stops here: throw null raises a NullPointerException.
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
                // A fresh Header2 distinct from DEFAULT_INSTANCE; with the constructor private,
                // this and the static block are the class's only creation sites.
                result = new Header2();
                break;
            case 4:
                result = new Header2Builder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Header2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<Header2> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        Header2 instance = new Header2();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(Header2.class, instance);
    }
}
