/*
 * Its package-private constructor passes Subscriber.DEFAULT_INSTANCE to bl; Subscriber's request 5
 * creates one.
 */
package com.google.common.logging.proto.client.event;

public final class SubscriberBuilder extends com.google.ag.bl<Subscriber, SubscriberBuilder> implements com.google.ag.dh {
    SubscriberBuilder() {
        super(Subscriber.DEFAULT_INSTANCE);
    }
}
