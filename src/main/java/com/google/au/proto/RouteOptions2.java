/*
 * Message type with two mode fields and a flags field, whose instances, DEFAULT_INSTANCE included,
 * start with both modes at 2; a(int, Object) hands out that default, new instances,
 * RouteOptionsBuilder3 and a lazily built com.google.ag.bm.
 */
package com.google.au.proto;

public final class RouteOptions2 extends com.google.ag.bk
        <RouteOptions2, RouteOptionsBuilder3> implements com.google.ag.dh {
    public static final RouteOptions2 DEFAULT_INSTANCE = new RouteOptions2();
    public int primaryMode;
    public int secondaryMode;
    public int flags;

    static {
        com.google.ag.bk.ag_2.put(RouteOptions2.class, DEFAULT_INSTANCE);
    }

    private RouteOptions2() {
        // Java would leave these at 0; because DEFAULT_INSTANCE and case 3 both use this
        // constructor, every fresh RouteOptions2 reads 2 for both modes.
        primaryMode = 2;
        secondaryMode = 2;
    }

    /**
     * With no initializer, declaring this after the static block changes nothing: it stays null
     * until code 7 first reaches case 6.
     */
    private static volatile com.google.ag.dp<RouteOptions2> parser;

    @Override
    protected final  Object a(int methodToInvoke, Object arg) {
        com.google.ag.dp<RouteOptions2> result;
        int bitField0 = 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - bitField0) {
            case 0:
                return (byte) bitField0;
            case 1:
                return null;
            case 2:
                Object newMessageInfo_objects0[] = {"", "", ""};
                RouteOptions2 defaultInstance = RouteOptions2.DEFAULT_INSTANCE;
                return new com.google.ag.du(defaultInstance, "", newMessageInfo_objects0);
            case 3:
                return new RouteOptions2();
            case 4:
                return new RouteOptionsBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once the parser is set; re-reading inside the
                // lock keeps two racing threads from each installing one.
                if ((result = parser) == null) {
                    synchronized (RouteOptions2.class) {
                        if ((result = parser) == null) {
                            result = new com.google.ag.bm<RouteOptions2>(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
