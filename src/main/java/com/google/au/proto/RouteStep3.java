/*
 * Holds a stepIndex int, a transit flag, and origin and destination WrapperMessage references, and
 * answers method a for ids 1 to 7. Id 3 builds a du over the default instance with four string
 * entries, and id 7 returns the single shared bm parser.
 */
package com.google.au.proto;

public final class RouteStep3 extends com.google.ag.bk<RouteStep3,RouteStepBuilder3> implements com.google.ag.dh {
    public static final RouteStep3 DEFAULT_INSTANCE = new RouteStep3();
    private static volatile com.google.ag.dp<RouteStep3> PARSER;
    public int stepIndex;
    public boolean transit;
    public com.google.maps.proto.WrapperMessage origin;
    public com.google.maps.proto.WrapperMessage destination;

    /**
     * The constructor sets nothing, so stepIndex is 0, transit is false, and origin and
     * destination are null.
     */
    private RouteStep3() {
    }

    @Override
    protected final Object a(final int n, final Object o) {
        // method ids start at 1
        if (n == 0) {
            // Id 0 raises a NullPointerException, because throwing null does so in Java.
            throw null;
        }
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(RouteStep3.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 3: {
                return new RouteStep3();
            }
            case 4: {
                return new RouteStepBuilder3();
            }
            case 5: {
                return RouteStep3.DEFAULT_INSTANCE;
            }
            case 6: {
                if (RouteStep3.PARSER == null) {
                    // The class lock plus the recheck make sure exactly one parser is stored, even
                    // under concurrent first calls.
                    synchronized (RouteStep3.class) {
                        if (RouteStep3.PARSER == null) {
                            RouteStep3.PARSER = new com.google.ag.bm(RouteStep3.DEFAULT_INSTANCE);
                        }
                    }
                }
                return RouteStep3.PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // ag_2 maps RouteStep3.class to the default once static initialization reaches this block.
        com.google.ag.bk.ag_2.put(RouteStep3.class, RouteStep3.DEFAULT_INSTANCE);
    }
}
