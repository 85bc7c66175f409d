/*
 * Stores an int mode, an int format and a ce list of RedemptionCode items, created through
 * ListingBuilder. Its constructor gives fields non-default starting values, and the default
 * instance registered in bk.ag_2 carries them too.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.RedemptionCode;

public final class Listing extends bk<Listing, ListingBuilder> implements dh {
	public int mode;
	public int format;
	public ce<RedemptionCode> items;
	public static final Listing DEFAULT_INSTANCE;
	private static volatile dp<Listing> PARSER;

	static {
		DEFAULT_INSTANCE = new Listing();
		bk.ag_2.put(Listing.class, DEFAULT_INSTANCE);
	}

	private Listing() {
		// format starts at 1, not Java's 0, in every new instance including DEFAULT_INSTANCE.
		this.format = 1;
		// items points at the static dt.b instead of null, so every fresh Listing refers to that
		// one object until the field is replaced.
		this.items = (ce<RedemptionCode>) (ce) dt.b;
	}

	@Override
	protected final Object a(final int n, final Object o) {
		final int n2 = n - 1;
		if (n == 0) {
			throw null;
		}
		switch (n2) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				// RedemptionCode.class is the only non-string entry, the element type declared for
				// items.
				return new du(Listing.DEFAULT_INSTANCE, "", new Object[] { "", "", RedemptionCode.class, "" });
			}
			case 3: {
				return new Listing();
			}
			case 4: {
				return new ListingBuilder();
			}
			case 5: {
				return Listing.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<Listing> parser = Listing.PARSER;
				if (parser == null) {
					synchronized (Listing.class) {
						parser = Listing.PARSER;
						if (parser == null) {
							parser = new bm(Listing.DEFAULT_INSTANCE);
							Listing.PARSER = parser;
						}
					}
				}
				return parser;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}
}
