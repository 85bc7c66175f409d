/*
 * Builder for SeriesPoint whose constructor passes SeriesPoint.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.geo.model;

public final class SeriesPointBuilder extends com.google.ag.bl<SeriesPoint, SeriesPointBuilder> implements com.google.ag.dh {
    SeriesPointBuilder() {
        super(SeriesPoint.DEFAULT_INSTANCE);
    }
}
