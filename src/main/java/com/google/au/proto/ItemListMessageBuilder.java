/*
 * Builder for ItemListMessage; its package-private constructor passes ItemListMessage's default
 * instance to the superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ItemListMessageBuilder extends bl<ItemListMessage, ItemListMessageBuilder> implements dh {
	ItemListMessageBuilder() {
		super(ItemListMessage.defaultInstance);
	}
}
