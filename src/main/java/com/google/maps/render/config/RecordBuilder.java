/*
 * Builder type bound to SubscriberChain rather than to a Record type.
 */
package com.google.maps.render.config;

import com.google.ag.dh;

public final class RecordBuilder extends com.google.ag.bl<SubscriberChain, RecordBuilder> implements dh {
    RecordBuilder() {
        // Passes SubscriberChain.DEFAULT_INSTANCE to the base class.
        super(SubscriberChain.DEFAULT_INSTANCE);
    }
}
