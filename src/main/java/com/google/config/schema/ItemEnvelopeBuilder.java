/*
 * Builder for ItemEnvelope that passes its default instance to the bl constructor. The constructor
 * is package-private, so instances come from ItemEnvelope's method a.
 */
package com.google.config.schema;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemEnvelopeBuilder extends bl<ItemEnvelope, ItemEnvelopeBuilder> implements dh {
    ItemEnvelopeBuilder() {
        super(ItemEnvelope.DEFAULT_INSTANCE);
    }
}
