/*
 * Seeds its bl base with Route.defaultInstance; Route.a returns one for request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class RouteBuilder
        extends com.google.ag.bl<Route, RouteBuilder>
        implements dh {

    RouteBuilder() {
        super(Route.defaultInstance);
    }
}
