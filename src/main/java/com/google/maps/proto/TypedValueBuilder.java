/*
 * Builder seeded with TypedValue2's default instance; TypedValue2.a makes it under case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TypedValueBuilder extends bl<TypedValue2, TypedValueBuilder> implements dh {
	TypedValueBuilder() {
		super(TypedValue2.defaultInstance);
	}
}
