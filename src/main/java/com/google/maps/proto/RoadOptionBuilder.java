/*
 * Editing state seeded from RoadOption.defaultInstance; RoadOption.a creates it for code 5.
 */
package com.google.maps.proto;

public final class RoadOptionBuilder extends com.google.ag.bl<com.google.maps.proto.RoadOption, com.google.maps.proto.RoadOptionBuilder> implements com.google.ag.dh {
    RoadOptionBuilder() {
        super(com.google.maps.proto.RoadOption.defaultInstance);
    }
}
