/*
 * Constructed only in this package, each one with SnapResponse.DEFAULT_INSTANCE handed to
 * com.google.ag.bl.
 */
package com.google.au.proto.client;

public final class SnapResponseBuilder extends com.google.ag.bl<SnapResponse, SnapResponseBuilder> implements com.google.ag.dh {
    SnapResponseBuilder() {
        super(SnapResponse.DEFAULT_INSTANCE);
    }
}
