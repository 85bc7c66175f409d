/*
 * Message type holding five public int fields and a ScreenPoint, all mutable in place. Its static
 * initializer builds DEFAULT_INSTANCE and registers it in bk.ag_2 under ViewportParams.class.
 * Method a serves numbered requests with that instance, new objects, or a PARSER made once.
 */
package com.google.maps.proto.common;

public final class ViewportParams extends com.google.ag.bk<ViewportParams, ViewportParamsBuilder> implements com.google.ag.dh {
    public static final ViewportParams DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ViewportParams> PARSER;
    public int bitField0;
    public int defaultZoom;
    public int density;
    public int mode;
    /**
     * Starts null, while the int fields start at 0, which is the state DEFAULT_INSTANCE is created
     * in.
     */
    public com.google.maps.geo.ScreenPoint screenPoint;
    public int zoom;

    private ViewportParams() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 throws NullPointerException, because a null throw raises one.
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6, so a(6) returns DEFAULT_INSTANCE, and other numbers
        // throw UnsupportedOperationException.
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
                result = new ViewportParams();
                break;
            case 4:
                result = new ViewportParamsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock plus a second read of the volatile PARSER lets only one
                    // thread create the bm.
                    synchronized (ViewportParams.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ViewportParams> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ViewportParams instance = new ViewportParams();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ViewportParams.class, instance);
    }
}
