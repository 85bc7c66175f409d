/*
 * Builder starting from SubscriberChain.DEFAULT_INSTANCE, the one default created when
 * SubscriberChain initializes.
 */
package com.google.maps.gmm.consent;

public final class SubscriberChainBuilder extends com.google.ag.bl<SubscriberChain, SubscriberChainBuilder> implements com.google.ag.dh {
    SubscriberChainBuilder() {
        super(SubscriberChain.DEFAULT_INSTANCE);
    }
}
