/*
 * Builder for SensorReading, seeded with SensorReading.DEFAULT_INSTANCE through its superclass
 * constructor.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class SensorReadingBuilder
        extends com.google.ag.bl<SensorReading, SensorReadingBuilder>
        implements dh {
    SensorReadingBuilder() {
        super(SensorReading.DEFAULT_INSTANCE);
    }
}
