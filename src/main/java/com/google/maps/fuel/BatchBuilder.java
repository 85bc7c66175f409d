/*
 * Builder for Batch, seeded from Batch.defaultInstance; Batch's case 4 creates it.
 */
package com.google.maps.fuel;

public final class BatchBuilder extends com.google.ag.bl<Batch, BatchBuilder> implements com.google.ag.dh {
    BatchBuilder() {
        super(Batch.defaultInstance);
    }
}
