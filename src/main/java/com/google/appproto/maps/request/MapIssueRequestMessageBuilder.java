/*
 * Builder for MapIssueRequest, started from MapIssueRequest.DEFAULT_INSTANCE through its
 * superclass constructor.
 */
package com.google.appproto.maps.request;

public final class MapIssueRequestMessageBuilder extends com.google.ag.bl<MapIssueRequest, MapIssueRequestMessageBuilder> implements com.google.ag.dh {
    MapIssueRequestMessageBuilder() {
        super(MapIssueRequest.DEFAULT_INSTANCE);
    }
}
