/*
 * Its package-private constructor passes SubscriberChain.DEFAULT_INSTANCE to bl, so only code in
 * this package creates one.
 */
package com.google.common.logging.proto.client.event;

public final class PhotoTakenModule extends com.google.ag.bl<SubscriberChain, PhotoTakenModule> implements com.google.ag.dh {
    PhotoTakenModule() {
        super(SubscriberChain.DEFAULT_INSTANCE);
    }
}
