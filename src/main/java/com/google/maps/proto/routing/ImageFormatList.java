/*
 * ImageFormatList keeps a single public formats field, a default instance registered at class
 * initialization, and a() for numbered requests. Its builder for request 5 is
 * ImageFormatListBuilder2; ImageFormatListBuilder plays no part here. A parser is created lazily
 * under a lock and then cached in PARSER.
 */
package com.google.maps.proto.routing;

public final class ImageFormatList extends com.google.ag.bk<ImageFormatList, ImageFormatListBuilder2> implements com.google.ag.dh {
    public static final ImageFormatList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ImageFormatList> PARSER;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with whatever dt.b holds when it is
     * constructed, through an unchecked cast to ce.
     */
    public com.google.ag.ce<Object> formats = (com.google.ag.ce) com.google.ag.dt.b;

    private ImageFormatList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 and 2 return fixed answers, byte 1 and null, without touching any state.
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
                result = new ImageFormatList();
                break;
            case 4:
                // Request 5 returns a new ImageFormatListBuilder2 each time, the builder typed for
                // this class.
                result = new ImageFormatListBuilder2();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Locking on the class object serializes the first creation, so callers who
                    // race on request 7 still end up sharing one bm.
                    synchronized (ImageFormatList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ImageFormatList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ImageFormatList instance = new ImageFormatList();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ImageFormatList.class, instance);
    }
}
