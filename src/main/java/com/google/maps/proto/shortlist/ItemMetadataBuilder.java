/*
 * Builder for ItemMetadata, seeded with ItemMetadata.DEFAULT_INSTANCE; ItemMetadata's request 5
 * creates it.
 */
package com.google.maps.proto.shortlist;

public final class ItemMetadataBuilder extends com.google.ag.bl<ItemMetadata, ItemMetadataBuilder> implements com.google.ag.dh {
    ItemMetadataBuilder() {
        super(ItemMetadata.DEFAULT_INSTANCE);
    }
}
