/*
 * Builder seeded with CaptureInfo.DEFAULT_INSTANCE; only this package can construct it.
 */
package com.google.geo.proto;

public final class CaptureInfoBuilder extends com.google.ag.bl<CaptureInfo, CaptureInfoBuilder> implements com.google.ag.dh {
    CaptureInfoBuilder() {
        super(CaptureInfo.DEFAULT_INSTANCE);
    }
}
