/*
 * Builder for MapIssueRequestMessage, which starts from MapIssueRequestMessage.DEFAULT_INSTANCE
 * through its superclass constructor.
 */
package com.google.appproto.maps.request;

public final class MapIssueRequestMessageBuilder2 extends com.google.ag.bl<MapIssueRequestMessage, MapIssueRequestMessageBuilder2> implements com.google.ag.dh {
    MapIssueRequestMessageBuilder2() {
        super(MapIssueRequestMessage.DEFAULT_INSTANCE);
    }
}
