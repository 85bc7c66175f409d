/*
 * Builder for WazeLink whose constructor passes WazeLink.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class WazeLinkBuilder extends com.google.ag.bl<WazeLink, WazeLinkBuilder> implements com.google.ag.dh {
    WazeLinkBuilder() {
        super(WazeLink.DEFAULT_INSTANCE);
    }
}
