/*
 * Holds an int mode, an int count and a TripPlan location, built through TransitRequestBuilder.
 * The default instance is made and put into bk.ag_2 at class load; a(int, Object) then hands out
 * new instances, builders, the default, or a PARSER created once under the class lock.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.proto.shared.types.FieldEnum;

public final class TransitRequest extends bk<TransitRequest, TransitRequestBuilder> implements dh {
	public int mode;
	public int count;
	public TripPlan location;
	public static final TransitRequest DEFAULT_INSTANCE;
	private static volatile dp<TransitRequest> PARSER;

	static {
		DEFAULT_INSTANCE = new TransitRequest();
		bk.ag_2.put(TransitRequest.class, DEFAULT_INSTANCE);
	}

	private TransitRequest() {
	}

	@Override
	protected final Object a(final int n, final Object o) {
		final int n2 = n - 1;
		if (n == 0) {
			throw null;
		}
		switch (n2) {
			case 0: {
				// Fixed 1 here, since this class keeps no memoized initialization byte, and case 1
				// ignores its argument.
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				// Besides strings, the array passes the result of FieldEnum.verifier().
				return new du(TransitRequest.DEFAULT_INSTANCE, "", new Object[] { "", "", "", FieldEnum.verifier() });
			}
			case 3: {
				return new TransitRequest();
			}
			case 4: {
				return new TransitRequestBuilder();
			}
			case 5: {
				return TransitRequest.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<TransitRequest> parser = TransitRequest.PARSER;
				if (parser == null) {
					synchronized (TransitRequest.class) {
						parser = TransitRequest.PARSER;
						if (parser == null) {
							parser = new bm(TransitRequest.DEFAULT_INSTANCE);
							TransitRequest.PARSER = parser;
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
