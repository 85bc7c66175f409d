/*
 * Builder for RecordBatch, constructible only in this package, starting from RecordBatch's shared
 * default instance.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RecordBatchBuilder extends bl<RecordBatch, RecordBatchBuilder> implements dh {
	RecordBatchBuilder() {
		super(RecordBatch.DEFAULT_INSTANCE);
	}
}
