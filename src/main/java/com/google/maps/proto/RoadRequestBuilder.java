/*
 * Editing state seeded from RoadRequest.defaultInstance; RoadRequest.a creates it for code 5.
 */
package com.google.maps.proto;

public final class RoadRequestBuilder extends com.google.ag.bl<com.google.maps.proto.RoadRequest, com.google.maps.proto.RoadRequestBuilder> implements com.google.ag.dh {
    RoadRequestBuilder() {
        super(com.google.maps.proto.RoadRequest.defaultInstance);
    }
}
