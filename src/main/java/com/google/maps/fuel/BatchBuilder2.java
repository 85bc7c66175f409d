/*
 * Package-private subtype of com.google.ag.bl, seeded with Batch2.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class BatchBuilder2 extends com.google.ag.bl<Batch2, BatchBuilder2> implements com.google.ag.dh {
    BatchBuilder2() {
        super(Batch2.DEFAULT_INSTANCE);
    }
}
