/*
 * Creates builders for ItemReference. The package-private constructor hands
 * ItemReference.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.shared.types;

public final class ItemReferenceBuilder extends com.google.ag.bl<ItemReference, ItemReferenceBuilder> implements com.google.ag.dh {
    ItemReferenceBuilder() {
        super(ItemReference.DEFAULT_INSTANCE);
    }
}
