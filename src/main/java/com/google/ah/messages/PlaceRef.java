/*
 * Holds an int status and a RouteStop place, with a answering numbered requests. n = 1 returns the
 * constant 1, n = 2 returns null and n = 3 a field description. n = 4 and 5 give a new PlaceRef
 * and a new PlaceRefBuilder, n = 6 the default and n = 7 the shared parser.
 */
package com.google.ah.messages;

import com.google.au.proto.RouteStop;

public final class PlaceRef extends com.google.ag.bk<PlaceRef, PlaceRefBuilder> implements com.google.ag.dh
{
    public static final PlaceRef DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PlaceRef> parser;
    public int status;
    public RouteStop place;
    
    /**
     * Sets nothing, so status stays 0 and place stays null.
     */
    private PlaceRef() {
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int index = n - 1;
        if (n == 0) {
            throw null;
        }
        switch (index) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new com.google.ag.du(PlaceRef.DEFAULT_INSTANCE, "", new Object[] { "", "" });
            }
            case 3: {
                return new PlaceRef();
            }
            case 4: {
                return new PlaceRefBuilder();
            }
            case 5: {
                return PlaceRef.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<PlaceRef> result;
                if ((result = PlaceRef.parser) == null) {
                    synchronized (PlaceRef.class) {
                        if ((result = PlaceRef.parser) == null) {
                            PlaceRef.parser = (result = new com.google.ag.bm<PlaceRef>(PlaceRef.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        // Created once at class load and put in com.google.ag.bk.ag_2 under PlaceRef.class. After
        // that, request 6 and the builder both reuse it.
        DEFAULT_INSTANCE = new PlaceRef();
        com.google.ag.bk.ag_2.put(PlaceRef.class, PlaceRef.DEFAULT_INSTANCE);
    }
}
