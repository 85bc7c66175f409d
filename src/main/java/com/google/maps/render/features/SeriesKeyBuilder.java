/*
 * Builder for SeriesKey, passing SeriesKey.DEFAULT_INSTANCE to the com.google.ag.bl constructor;
 * only this package can construct it.
 */
package com.google.maps.render.features;

public final class SeriesKeyBuilder extends com.google.ag.bl<SeriesKey, SeriesKeyBuilder> implements com.google.ag.dh {
    SeriesKeyBuilder() {
        super(SeriesKey.DEFAULT_INSTANCE);
    }
}
