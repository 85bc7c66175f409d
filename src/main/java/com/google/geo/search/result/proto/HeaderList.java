/*
 * Defines a message class with one public field, headers, of type com.google.ag.ce. Its request
 * method shifts the request number down by one and switches on it: 1 gives the Byte 1, 2 null, 3
 * an object of type com.google.ag.du over DEFAULT_INSTANCE, 4 and 5 a new message and builder, 6
 * the default and 7 the parser.
 */
package com.google.geo.search.result.proto;

public final class HeaderList extends com.google.ag.bk<HeaderList, HeaderListBuilder> implements com.google.ag.dh {
    public static final HeaderList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<HeaderList> PARSER;
    /**
     * Each instance starts with com.google.ag.dt.b, not null, through a raw and so unchecked cast.
     */
    public com.google.ag.ce<Object> headers = (com.google.ag.ce) com.google.ag.dt.b;

    private HeaderList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null.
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
                result = new HeaderList();
                break;
            case 4:
                result = new HeaderListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (HeaderList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<HeaderList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            // Any other number, such as 8 or -1, throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        HeaderList instance = new HeaderList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(HeaderList.class, instance);
    }
}
