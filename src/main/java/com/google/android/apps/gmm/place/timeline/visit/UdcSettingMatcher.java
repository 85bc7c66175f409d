/*
 * Provides one shared matcher that accepts a cached setting only when its a field equals one fixed
 * value; any other object type fails the cast.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import com.google.android.gms.udc.UdcCacheResponse$UdcSetting;
import com.google.common.a.bi;

final class UdcSettingMatcher implements bi {
  public static final bi MATCHER = new UdcSettingMatcher();

	@Override
	public final boolean a(Object object) {
		return ((UdcCacheResponse$UdcSetting) object).a == 2;
	}

	private UdcSettingMatcher() { }
}
