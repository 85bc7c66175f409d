/*
 * Holds counts, an offset, a realtime flag, an Origin, a Category, a TransitTextSpan and two ce
 * lists of PlaceDetails and LegInfo. a(n, o) serves the index-selected operations, and its du
 * array names both list element types along with the values of TravelMode.internalGetVerifier()
 * and Tags.getVerifier(). TripUpdate carries one of these in its query field.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.dt;
import com.google.maps.proto.entity.travel.TravelMode;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Origin;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.Tags;

public final class RouteQuery2 extends bk<RouteQuery2, RouteQueryBuilder2>
    implements dh
{
    /**
     * Declared blank and assigned only inside the static block, so it is null until class
     * initialization reaches that block.
     */
    public static final RouteQuery2 DEFAULT_INSTANCE;
    public int flags;
    public int maxResults;
    public int limit;
    public Category options;
    public boolean useRealtime;
    public TransitTextSpan context;
    public int offset;
    public Origin mode;
    public ce<PlaceDetails> constraints;
    public ce<LegInfo> legs;
    private static volatile dp<RouteQuery2> parser;
    
    private RouteQuery2() {
        // Both lists start as the shared dt.b value instead of null, cast through raw ce so it
        // fits each element type.
        this.constraints = (ce<PlaceDetails>)(ce)dt.b;
        this.legs = (ce<LegInfo>)(ce)dt.b;
    }
    
    // Message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        Object value = null;
        // n = 6 maps to case 5 and returns DEFAULT_INSTANCE; n = 0 gives -1 and throws.
        switch (n - 1) {
            case 0: {
                value = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                value = new du(RouteQuery2.DEFAULT_INSTANCE, "", new Object[] { "", "", PlaceDetails.class, "", TravelMode.internalGetVerifier(), "", Tags.getVerifier(), "", "", LegInfo.class, "", "", "", "" });
                break;
            }
            case 3: {
                value = new RouteQuery2();
                break;
            }
            case 4: {
                value = new RouteQueryBuilder2();
                break;
            }
            case 5: {
                value = RouteQuery2.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                if ((value = RouteQuery2.parser) == null) {
                    synchronized (RouteQuery2.class) {
                        if ((value = RouteQuery2.parser) == null) {
                            value = new bm(RouteQuery2.DEFAULT_INSTANCE);
                            RouteQuery2.parser = (dp<RouteQuery2>)value;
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
        // Creates the default instance and registers it in bk.ag_2 in one expression, so the put
        // never receives null.
        bk.ag_2.put(RouteQuery2.class, DEFAULT_INSTANCE = new RouteQuery2());
    }
}
