/*
 * Extends bl from UpdateBatch.DEFAULT_INSTANCE; made by case 4 of UpdateBatch.a.
 */
package com.google.au.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class UpdateBatchBuilder extends bl<UpdateBatch, UpdateBatchBuilder> implements dh {
    UpdateBatchBuilder() {
        super(UpdateBatch.DEFAULT_INSTANCE);
    }
}
