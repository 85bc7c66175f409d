/*
 * Keeps a public bitField0 and a public RouteResponse field, metadata. a answers requests 1 to 7
 * with the byte 1, null, a new du, a fresh ResponseEntry, a ResponseEntryBuilder, DEFAULT_INSTANCE
 * or a parser made once. The static initializer creates DEFAULT_INSTANCE and puts it in bk.ag_2
 * under ResponseEntry.class.
 */
package com.google.au.proto;

/** One entry of a directions response's responses: the routing response that it carries. */
public final class ResponseEntry extends com.google.ag.bk<ResponseEntry, ResponseEntryBuilder> implements com.google.ag.dh {
    public static final ResponseEntry DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ResponseEntry> PARSER;
    /**
     * bitField0 starts at 0 and metadata at null in every new instance, DEFAULT_INSTANCE included.
     */
    public int bitField0;
    public com.google.maps.routing2.RouteResponse metadata;

    private ResponseEntry() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case: throw null raises a NullPointerException.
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
                // Each request 3 builds a new du from DEFAULT_INSTANCE, a string and a two-element
                // array.
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {"", ""});
                break;
            case 3:
                result = new ResponseEntry();
                break;
            case 4:
                result = new ResponseEntryBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Rechecking PARSER under the class lock keeps racing threads to a single
                    // parser, published through the volatile field.
                    synchronized (ResponseEntry.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ResponseEntry> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ResponseEntry instance = new ResponseEntry();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ResponseEntry.class, instance);
    }
}
