/*
 * Passes RouteDetails.DEFAULT_INSTANCE to bl's constructor, and RouteDetails.a creates one in
 * switch case 4.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteDetailsBuilder extends bl<RouteDetails, RouteDetailsBuilder> implements dh {
    RouteDetailsBuilder() {
        super(RouteDetails.DEFAULT_INSTANCE);
    }
}
