/*
 * Builder for SubscriberChain, created from SubscriberChain's shared default instance.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TripleBuilder extends bl<SubscriberChain, TripleBuilder> implements dh {
    TripleBuilder() {
        super(SubscriberChain.DEFAULT_INSTANCE);
    }

}
