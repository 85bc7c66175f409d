/*
 * Converts a boxed int to a TravelMode2, returning DIRECTIONS whenever TravelMode2.forNumber gives
 * null.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class TravelModeConverter implements cb {
	@Override
	public final Object a(final Object o) {
		TravelMode2 travelMode2 = TravelMode2.forNumber((int) o);
		if (travelMode2 == null) {
			travelMode2 = TravelMode2.DIRECTIONS;
		}
		return travelMode2;
	}
}
