/*
 * Builds RouteQuery messages, seeded with RouteQuery.DEFAULT_INSTANCE through a package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteQueryBuilder extends bl<RouteQuery, RouteQueryBuilder> implements dh {
    RouteQueryBuilder() {
        super(RouteQuery.DEFAULT_INSTANCE);
    }
}
