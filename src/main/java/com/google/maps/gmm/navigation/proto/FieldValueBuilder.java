/*
 * Builder for FieldValue, constructible only in this package, starting from FieldValue's shared
 * default instance.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FieldValueBuilder extends bl<FieldValue, FieldValueBuilder> implements dh {
	FieldValueBuilder() {
		super(FieldValue.DEFAULT_INSTANCE);
	}
}
