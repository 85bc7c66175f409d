/*
 * Builder for IncidentBatch, constructible only in this package, starting from IncidentBatch's
 * shared default instance.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IncidentBatchBuilder extends bl<IncidentBatch, IncidentBatchBuilder> implements dh {
	IncidentBatchBuilder() {
		super(IncidentBatch.DEFAULT_INSTANCE);
	}
}
