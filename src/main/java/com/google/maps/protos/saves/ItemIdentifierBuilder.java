package com.google.maps.protos.saves;

/**
 * Created by ItemIdentifier's request 5; its package-private constructor hands
 * ItemIdentifier.DEFAULT_INSTANCE to bl.
 */
public final class ItemIdentifierBuilder extends com.google.ag.bl<ItemIdentifier, ItemIdentifierBuilder> implements com.google.ag.dh {
    ItemIdentifierBuilder() {
        super(ItemIdentifier.DEFAULT_INSTANCE);
    }
}
