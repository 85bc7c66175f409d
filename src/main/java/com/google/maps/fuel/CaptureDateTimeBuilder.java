package com.google.maps.fuel;

/**
 * Builder for CaptureDateTime, seeded with CaptureDateTime.DEFAULT_INSTANCE through the base bl.
 */
public final class CaptureDateTimeBuilder extends com.google.ag.bl<CaptureDateTime, CaptureDateTimeBuilder> implements com.google.ag.dh {
    CaptureDateTimeBuilder() {
        super(CaptureDateTime.DEFAULT_INSTANCE);
    }
}
