/*
 * Declares no members of its own and only extends com.google.ag.dh.
 */
package com.google.maps.proto;

public interface RouteDetailsOrBuilder extends
    com.google.ag.dh {
}
