/*
 * Converts a boxed Integer to its TransitCardType, giving UNKNOWN_TRANSIT_CARD_TYPE instead of
 * null for unmapped numbers such as 9.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class TransitCardTypeConverter implements cb {
	@Override
	public final Object a(Object obj) {
		TransitCardType transitCardType = TransitCardType.forNumber(((Integer) obj).intValue());
		return transitCardType == null ? TransitCardType.UNKNOWN_TRANSIT_CARD_TYPE : transitCardType;
	}
}
