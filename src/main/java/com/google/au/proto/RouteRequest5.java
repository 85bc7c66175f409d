/*
 * Holds a double, a flags int, a bz value, four booleans and several nested messages, and answers
 * index-selected requests through a(n, o). It keeps a memoizedIsInitialized byte that case 0 reads
 * and case 1 sets; the other cases build instances, builders, a du, or the cached parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.client.data.proto.messages.TravelOptions;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.UserActionEvent;

public final class RouteRequest5 extends bk<RouteRequest5, RouteRequestBuilder5>
    implements dh
{
    public static final RouteRequest5 DEFAULT_INSTANCE;
    public int flags;
    public double maxWalkDistance;
    public DepartureRequest filter;
    public SearchFilter preferences;
    public MapStyle origin;
    public boolean includeAlternatives;
    public TravelOptions travelOptions;
    public SegmentInfo destination;
    public bz modes;
    public GeoPoint timeSpec;
    public UserActionEvent vehicle;
    public boolean avoidFerries;
    public boolean avoidTolls;
    public boolean optimize;
    private byte memoizedIsInitialized;
    private static volatile dp<RouteRequest5> parser;
    
    private RouteRequest5() {
        // modes starts as bs.b rather than null, so a fresh request holds a value there before
        // anything is set.
        this.modes = bs.b;
        // 2 differs from the 0 and 1 that case 1 writes, so case 0 can tell a value never set
        // through case 1 from one that was.
        this.memoizedIsInitialized = 2;
        // optimize is the only boolean that defaults to true; includeAlternatives, avoidFerries
        // and avoidTolls keep Java's false.
        this.optimize = true;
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
                // Any non-null o stores 1 and null stores 0: after a(2, x) with x non-null, a(1,
                // null) returns 1.
                this.memoizedIsInitialized = (byte)((o != null) ? 1 : 0);
                break;
            }
            case 2: {
                value = new du(RouteRequest5.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", PixelSize.internalGetVerifier(), "", "", "", "", "", "", "", "", "", "" });
                break;
            }
            case 3: {
                value = new RouteRequest5();
                break;
            }
            case 4: {
                value = new RouteRequestBuilder5();
                break;
            }
            case 5: {
                value = RouteRequest5.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                if ((value = RouteRequest5.parser) == null) {
                    synchronized (RouteRequest5.class) {
                        if ((value = RouteRequest5.parser) == null) {
                            value = new bm(RouteRequest5.DEFAULT_INSTANCE);
                            RouteRequest5.parser = (dp<RouteRequest5>)value;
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
        new ModeConverter();
        bk.ag_2.put(RouteRequest5.class, DEFAULT_INSTANCE = new RouteRequest5());
    }
}
