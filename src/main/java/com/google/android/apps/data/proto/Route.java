/*
 * Holds a kind number and two GeoPoint endpoints, from and to, and answers the runtime through a()
 * by request number. Its default instance, made by the field initializer and registered under
 * Route.class in the static block, is what request 3's du, request 6 and request 7's parser all
 * use; requests 4 and 5 instead build fresh Route and RouteBuilder objects. Both GeoPoint fields
 * stay null on a new Route.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Route
        extends com.google.ag.bk<Route, RouteBuilder>
        implements dh {

    private static volatile dp<Route>
            parser;

    public static final Route
            defaultInstance = new Route();
    public int kind;
    public GeoPoint from;
    public GeoPoint to;

    static {
        com.google.ag.bk.ag_2.put(Route.class, defaultInstance);
    }

    private Route() {
    }

    // Answers the message runtime's requests, selected by a one-based index.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: {

                result = (byte) 1;
                break;

            }
            case 1: {

                // Request 2 leaves result null and returns it.
                break;

            }
            case 2: {

                Object[] objects = {"", "", ""};
                Route instance = defaultInstance;
                result = new du(instance, "", objects);
                break;

            }
            case 3: {

                result = new Route();
                break;

            }
            case 4: {

                result = new RouteBuilder();
                break;

            }
            case 5: {

                result = defaultInstance;
                break;

            }
            case 6: {

                result = parser;
                if (result == null) {
                    synchronized (Route.class) {
                        result = parser;
                        // Only the thread that still finds null under the lock creates the parser;
                        // a thread that waited reuses it.
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;

            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

}
