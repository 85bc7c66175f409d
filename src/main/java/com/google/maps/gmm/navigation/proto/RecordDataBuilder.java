/*
 * Builder for RecordData, constructible only in this package, starting from RecordData's shared
 * default instance.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RecordDataBuilder extends bl<RecordData, RecordDataBuilder> implements dh {
	RecordDataBuilder() {
		super(RecordData.DEFAULT_INSTANCE);
	}
}
