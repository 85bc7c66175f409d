/*
 * Hands LaunchInfo.DEFAULT_INSTANCE to bl; LaunchInfo's case 4 constructs one.
 */
package com.google.mapsapi.proto.messages;

public final class LaunchInfoBuilder extends com.google.ag.bl<LaunchInfo, LaunchInfoBuilder> implements com.google.ag.dh {
    LaunchInfoBuilder() {
        super(LaunchInfo.DEFAULT_INSTANCE);
    }
}
