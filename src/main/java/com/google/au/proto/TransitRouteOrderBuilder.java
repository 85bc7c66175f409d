/*
 * Passes TransitRouteOrder.DEFAULT_INSTANCE to bl; reading that field first runs
 * TransitRouteOrder's static block if needed.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitRouteOrderBuilder extends bl<TransitRouteOrder, TransitRouteOrderBuilder> implements dh {

    TransitRouteOrderBuilder() {
        super(TransitRouteOrder.DEFAULT_INSTANCE);
	}
    }
