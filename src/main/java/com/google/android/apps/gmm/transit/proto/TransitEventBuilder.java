/*
 * Builder for TransitEvent, seeded with TransitEvent.DEFAULT_INSTANCE and created by
 * TransitEvent.a(5, x).
 */
package com.google.android.apps.gmm.transit.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitEventBuilder extends bl<TransitEvent, TransitEventBuilder> implements dh {
    TransitEventBuilder() {
        super(TransitEvent.DEFAULT_INSTANCE);
    }
}
