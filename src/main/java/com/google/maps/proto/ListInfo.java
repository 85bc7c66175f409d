/*
 * Holds a ListInfo value made of an int, an image reference and a properties reference, plus one
 * default object built when the class loads. The private constructor means outside code gets new
 * instances, ListInfoBuilder objects, the default and a lazily made parser through the request
 * handler. The static block also stores the default via bk.ag_2.put keyed by ListInfo.class.
 */
package com.google.maps.proto;

public final class ListInfo extends com.google.ag.bk<ListInfo, ListInfoBuilder> implements com.google.ag.dh {
    public static final ListInfo DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ListInfo> PARSER;
    public int bitField0;
    /**
     * image and properties start null, and this class never assigns either.
     */
    public com.google.maps.proto.ListImage image;
    public com.google.maps.proto.ListProperties properties;

    private ListInfo() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request n runs case n minus 1, so request 7 reaches the parser case and request 8 or any
        // negative number reaches the default throw.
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
                result = new ListInfo();
                break;
            case 4:
                result = new ListInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ListInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ListInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ListInfo instance = new ListInfo();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ListInfo.class, instance);
    }
}
