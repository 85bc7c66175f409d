/*
 * Builder for TypedMessage, seeded with TypedMessage's default instance by its package-private
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TypedMessageBuilder extends bl<TypedMessage, TypedMessageBuilder> implements dh {
	TypedMessageBuilder() {
		super(TypedMessage.defaultInstance);
	}
}
