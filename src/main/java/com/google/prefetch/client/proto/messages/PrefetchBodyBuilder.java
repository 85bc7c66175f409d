/*
 * Package-private type over PrefetchBody whose constructor passes PrefetchBody.DEFAULT_INSTANCE to
 * its superclass.
 */
package com.google.prefetch.client.proto.messages;

public final class PrefetchBodyBuilder extends com.google.ag.bl<PrefetchBody, PrefetchBodyBuilder> implements com.google.ag.dh {
    PrefetchBodyBuilder() {
        super(PrefetchBody.DEFAULT_INSTANCE);
    }
}
