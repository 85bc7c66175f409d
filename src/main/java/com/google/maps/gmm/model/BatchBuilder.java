/*
 * Builder for Batch, seeded with Batch.DEFAULT_INSTANCE and creatable only inside this package.
 */
package com.google.maps.gmm.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class BatchBuilder extends bl<Batch, BatchBuilder> implements dh {
    BatchBuilder() {
        super(Batch.DEFAULT_INSTANCE);
    }
}
