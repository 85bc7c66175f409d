/*
 * Gives MapIssueRequest.DEFAULT_INSTANCE to its superclass; MapIssueRequest creates one for
 * request 5.
 */
package com.google.protos.geo.client;

public final class MapIssueRequestBuilder extends com.google.ag.bl<MapIssueRequest, MapIssueRequestBuilder> implements com.google.ag.dh {
    MapIssueRequestBuilder() {
        super(MapIssueRequest.DEFAULT_INSTANCE);
    }
}
