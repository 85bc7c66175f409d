/*
 * Holds an order number and two q values, payload and metadata. Through the numbered method a it
 * gives out new instances, RecordDataBuilder objects, the shared default, a du built from it, or a
 * PARSER made once. The default comes from the static block and seeds both the builders and
 * PARSER.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class RecordData extends bk<RecordData, RecordDataBuilder> implements dh {
	public int order;
	public q payload;
	public q metadata;
	public static final RecordData DEFAULT_INSTANCE;
	private static volatile dp<RecordData> PARSER;

	/**
	 * Both q fields start as the shared q.a, and order starts at 0.
	 */
	private RecordData() {
		this.payload = q.a;
		this.metadata = q.a;
	}

	@Override
	protected final Object a(final int method, final Object arg) {
		// method ids are 1-based; 0 is not a valid id
		if (method == 0) {
			throw null;
		}
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				final Object[] array = {"", "", ""};
				return new du(RecordData.DEFAULT_INSTANCE, "", array);
			}
			case 3: {
				return new RecordData();
			}
			case 4: {
				return new RecordDataBuilder();
			}
			case 5: {
				return RecordData.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<RecordData> parser = RecordData.PARSER;
				if (parser == null) {
					synchronized (RecordData.class) {
						parser = RecordData.PARSER;
						if (parser == null) {
							parser = (dp<RecordData>) new bm(RecordData.DEFAULT_INSTANCE);
							RecordData.PARSER = parser;
						}
					}
				}
				return parser;
			}
			default: {
				// Ids above 7 or below 0 end here.
				throw new UnsupportedOperationException();
			}
		}
	}

	static {
		ag_2.put(RecordData.class, DEFAULT_INSTANCE = new RecordData());
	}
}
