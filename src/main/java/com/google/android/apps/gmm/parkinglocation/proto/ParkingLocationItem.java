/*
 * Defines a small message holding one text value and an int; it is the element type of
 * ParkingLocation.items. Its dispatch method follows the same pattern as ParkingLocation's,
 * handing out new instances, builders, the registered default instance and one parser that all
 * callers share.
 */
package com.google.android.apps.gmm.parkinglocation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ParkingLocationItem
		extends bk<ParkingLocationItem, ParkingLocationItemBuilder>
		implements dh {
	public static final ParkingLocationItem defaultInstance = new ParkingLocationItem();
	// The argument selects the requested message operation, offset by one.
	@Override
	protected final Object a(int dynamicMethod, Object arg0) {
		Object o = null;
		if (dynamicMethod == 0) {
			throw null;
		}
		switch (dynamicMethod - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] ageConstructor = new Object[] { "", "" };
			return new du(defaultInstance,
					"",
					ageConstructor);
		case 3:
			return new ParkingLocationItem();
		case 4:
			return new ParkingLocationItemBuilder();
		case 5:
			return defaultInstance;
		case 6:
			// The volatile parser is read once, then checked again under the class lock, so only
			// one parser is ever stored.
			o = parser;
			if (o == null) {
				synchronized (ParkingLocationItem.class) {
					o = parser;
					if (o == null) {
						final bm ageParser = new bm(
								defaultInstance);
						o = ageParser;
						parser = ageParser;
					}
				}
			}
			return o;
		}
		throw new UnsupportedOperationException();
	}

	public String text = "";
	public int bits;
	private  ParkingLocationItem() {
	}
	private static volatile dp<ParkingLocationItem> parser;
	static {
		bk.ag_2.put(
				ParkingLocationItem.class, defaultInstance);
	}
}
