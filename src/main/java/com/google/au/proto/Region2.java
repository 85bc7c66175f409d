/*
 * Region2 has no fields. The cases in a are written out of numeric order, but each selector still
 * maps to one fixed result: 1 gives a Byte 1, 2 gives null, 3 a descriptor, 4 a new Region2, 5 a
 * new RegionBuilder2, 6 the default and 7 the parser.
 */
package com.google.au.proto;

public final class Region2 extends com.google.ag.bk<Region2, RegionBuilder2> implements com.google.ag.dh {
    private static volatile com.google.ag.dp<Region2> PARSER;
    public static final Region2 DEFAULT_INSTANCE;

    static {
        // The default is assigned inside the put call, so DEFAULT_INSTANCE is already set before
        // ag_2 receives it.
        com.google.ag.bk.ag_2.put(Region2.class, DEFAULT_INSTANCE = new Region2());
    }

    private Region2() {
    }

    // Generated-message operations, selected by index.
    @Override
    protected final Object a(final int method, final Object argument) {
        switch (method - 1) {
            case 5: {
                return Region2.DEFAULT_INSTANCE;
            }
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new com.google.ag.du(Region2.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 1: {
                return null;
            }
            case 3: {
                return new Region2();
            }
            case 4: {
                return new RegionBuilder2();
            }
            case 6: {
                // Builds the parser at most once under the Region2 class lock and returns the
                // stored one after that.
                Object parser = Region2.PARSER;
                if (parser == null) {
                    synchronized (Region2.class) {
                        parser = Region2.PARSER;
                        if (parser == null) {
                            Region2.PARSER = (com.google.ag.dp<Region2>)(parser = new com.google.ag.bm(Region2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
