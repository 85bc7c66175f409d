package com.google.maps.protos.saves;

/**
 * Created by ItemKind's request 5, seeded with ItemKind.DEFAULT_INSTANCE.
 */
public final class ItemKindBuilder extends com.google.ag.bl<ItemKind, ItemKindBuilder> implements com.google.ag.dh {
    ItemKindBuilder() {
        super(ItemKind.DEFAULT_INSTANCE);
    }
}
