/*
 * Holds a flags int, a ce list of RouteItem entries, a RouteDetails and a complete flag, and
 * answers index-selected requests through a(n, o). It also keeps a memoizedIsInitialized byte that
 * case 0 returns and case 1 overwrites. The static block registers DEFAULT_INSTANCE in bk.ag_2.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.dt;

public final class RouteSet extends bk<RouteSet, RouteSetBuilder>
    implements dh
{
    public static final RouteSet DEFAULT_INSTANCE = new RouteSet();
    public int flags;
    public ce<RouteItem> routes;
    public RouteDetails sourceInfo;
    public boolean complete;
    private byte memoizedIsInitialized;
    private static volatile dp<RouteSet> parser;
    
    private RouteSet() {
        // routes begins as dt.b so it is never null on a new instance; sourceInfo gets no initial
        // value and stays null.
        this.routes = (ce<RouteItem>)(ce)dt.b;
        // Starts at 2, so case 0 returns 2 until case 1 writes 0 or 1.
        this.memoizedIsInitialized = 2;
    }
    
    // Message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object value = null;
        switch (n - 1) {
            case 0: {
                value = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                // Only the nullness of o matters: passing null stores 0, anything else stores 1.
                this.memoizedIsInitialized = (byte)((o != null) ? 1 : 0);
                break;
            }
            case 2: {
                // RouteItem.class in the array matches the element type of routes.
                value = new du(RouteSet.DEFAULT_INSTANCE, "", new Object[] { "", "", "", RouteItem.class, "" });
                break;
            }
            case 3: {
                value = new RouteSet();
                break;
            }
            case 4: {
                value = new RouteSetBuilder();
                break;
            }
            case 5: {
                value = RouteSet.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                if ((value = RouteSet.parser) == null) {
                    synchronized (RouteSet.class) {
                        if ((value = RouteSet.parser) == null) {
                            value = new bm(RouteSet.DEFAULT_INSTANCE);
                            RouteSet.parser = (dp<RouteSet>)value;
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
        bk.ag_2.put(RouteSet.class, RouteSet.DEFAULT_INSTANCE);
    }
}
