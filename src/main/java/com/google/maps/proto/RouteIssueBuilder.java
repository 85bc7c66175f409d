/*
 * Builder for RouteIssue, seeded with RouteIssue.DEFAULT_INSTANCE when constructed.
 */
package com.google.maps.proto;

public final class RouteIssueBuilder extends com.google.ag.bl<RouteIssue, RouteIssueBuilder> implements com.google.ag.dh {
    RouteIssueBuilder() {
        super(RouteIssue.DEFAULT_INSTANCE);
    }
}
