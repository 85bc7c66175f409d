/*
 * Holds an order number, a list of RecordData records and a boolean flag. It serves the numbered
 * method a with new instances, RecordBatchBuilder objects, the default built in the static block,
 * a du whose array names RecordData.class, or a PARSER created on first request.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class RecordBatch extends bk<RecordBatch, RecordBatchBuilder> implements dh {
	public int order;
	public ce<RecordData> records;
	public boolean flag;
	public static final RecordBatch DEFAULT_INSTANCE;
	private static volatile dp<RecordBatch> PARSER;

	private RecordBatch() {
		// Only records needs a starting value; order stays 0 and flag false.
		this.records = (ce<RecordData>) (ce) dt.b;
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
				final Object[] array = {"", "", RecordData.class, ""};
				return new du(RecordBatch.DEFAULT_INSTANCE, "", array);
			}
			case 3: {
				return new RecordBatch();
			}
			case 4: {
				return new RecordBatchBuilder();
			}
			case 5: {
				return RecordBatch.DEFAULT_INSTANCE;
			}
			case 6: {
				// Reading the volatile field into a local first means the common path does one
				// volatile read and takes no lock.
				dp<RecordBatch> parser = RecordBatch.PARSER;
				if (parser == null) {
					synchronized (RecordBatch.class) {
						parser = RecordBatch.PARSER;
						if (parser == null) {
							parser = (dp<RecordBatch>) new bm(RecordBatch.DEFAULT_INSTANCE);
							RecordBatch.PARSER = parser;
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

	static {
		ag_2.put(RecordBatch.class, DEFAULT_INSTANCE = new RecordBatch());
	}
}
