/*
 * Hands TransitCardInfo.DEFAULT_INSTANCE to bl; TransitCardInfo's case 4 reaches this
 * package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitCardInfoBuilder extends bl<TransitCardInfo, TransitCardInfoBuilder> implements dh {

	TransitCardInfoBuilder() {
		super(TransitCardInfo.DEFAULT_INSTANCE);
	}
}
