package com.google.maps.fuel;

/**
 * Companion of CaptureTime, whose constructor passes CaptureTime.DEFAULT_INSTANCE to bl.
 */
public final class CaptureTimeBuilder extends com.google.ag.bl<CaptureTime, CaptureTimeBuilder> implements com.google.ag.dh {
    CaptureTimeBuilder() {
        super(CaptureTime.DEFAULT_INSTANCE);
    }
}
