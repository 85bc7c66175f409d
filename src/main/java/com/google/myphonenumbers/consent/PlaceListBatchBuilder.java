/*
 * Package-private bl subclass for PlaceListBatch, seeded with PlaceListBatch's shared default
 * instance.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceListBatchBuilder extends bl<PlaceListBatch, PlaceListBatchBuilder> implements dh {
    PlaceListBatchBuilder() {
        super(PlaceListBatch.DEFAULT_INSTANCE);
    }
}
