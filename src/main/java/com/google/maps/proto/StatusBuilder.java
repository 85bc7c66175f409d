/*
 * Builder type for Status2; its constructor passes Status2.defaultInstance to com.google.ag.bl.
 */
package com.google.maps.proto;

public final class StatusBuilder extends com.google.ag.bl<Status2, StatusBuilder> implements com.google.ag.dh {
    StatusBuilder() {
        super(Status2.defaultInstance);
    }
}
