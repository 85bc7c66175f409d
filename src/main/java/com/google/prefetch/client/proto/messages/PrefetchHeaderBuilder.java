/*
 * Package-private type over PrefetchHeader whose constructor passes
 * PrefetchHeader.DEFAULT_INSTANCE to its superclass.
 */
package com.google.prefetch.client.proto.messages;

public final class PrefetchHeaderBuilder extends com.google.ag.bl<PrefetchHeader, PrefetchHeaderBuilder> implements com.google.ag.dh {
    PrefetchHeaderBuilder() {
        super(PrefetchHeader.DEFAULT_INSTANCE);
    }
}
