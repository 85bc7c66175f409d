/*
 * Holds a flags int and a ce list of EmptyRequest entries, answering index-selected requests
 * through a(n, o). The static block registers DEFAULT_INSTANCE in bk.ag_2, and RouteListBuilder4
 * is seeded from that same instance.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.dt;
import com.google.maps.offering.detail.EmptyRequest;

public final class RouteList4 extends bk<RouteList4, RouteListBuilder4>
    implements dh
{
    public static final RouteList4 DEFAULT_INSTANCE = new RouteList4();
    public int flags;
    public ce<EmptyRequest> routes;
    private static volatile dp<RouteList4> parser;
    
    private RouteList4() {
        // Every new instance, including DEFAULT_INSTANCE, starts with routes set to dt.b; the
        // double cast through raw ce lets that one value fit the EmptyRequest element type.
        this.routes = (ce<EmptyRequest>)(ce)dt.b;
    }
    
    // Message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object value = null;
        switch (n - 1) {
            case 0: {
                value = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // EmptyRequest.class in the array matches the element type of routes.
                value = new du(RouteList4.DEFAULT_INSTANCE, "", new Object[] { "", "", EmptyRequest.class });
                break;
            }
            case 3: {
                value = new RouteList4();
                break;
            }
            case 4: {
                value = new RouteListBuilder4();
                break;
            }
            case 5: {
                value = RouteList4.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                // Reads the volatile parser once without locking; only when it is null does the
                // thread lock on RouteList4.class and check again, so at most one bm is stored.
                if ((value = RouteList4.parser) == null) {
                    synchronized (RouteList4.class) {
                        if ((value = RouteList4.parser) == null) {
                            value = new bm(RouteList4.DEFAULT_INSTANCE);
                            RouteList4.parser = (dp<RouteList4>)value;
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return value;
    }
    
    static {
        bk.ag_2.put(RouteList4.class, RouteList4.DEFAULT_INSTANCE);
    }
}
