/*
 * Stateless builder seeded in its constructor with MapIssue's default instance.
 */
package com.google.maps.proto.entity;

public final class MapIssueBuilder extends com.google.ag.bl<MapIssue, MapIssueBuilder> implements com.google.ag.dh {
    MapIssueBuilder() {
        super(MapIssue.DEFAULT_INSTANCE);
    }
}
