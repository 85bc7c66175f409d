/*
 * Maps a boxed int to a RestaurantType. When RestaurantType.forNumber returns null,
 * RESTAURANT_RESERVATION is returned instead, so the result is never null.
 */
package com.google.au.proto;

import com.google.ag.cb;
import com.google.maps.proto.RestaurantType;

final class RestaurantTypeConverter implements cb {
	@Override
	public final Object a(final Object o) {
		RestaurantType restaurantType = RestaurantType.forNumber((int) o);
		if (restaurantType == null) {
			restaurantType = RestaurantType.RESTAURANT_RESERVATION;
		}
		return restaurantType;
	}
}
