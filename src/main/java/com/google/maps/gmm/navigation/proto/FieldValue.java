/*
 * Holds index, tag, label, count and an untyped value, and serves the numbered method a like the
 * other message classes here. Its du array is the only one here that carries ReportType's
 * verifier, and it also names ErrorDetail.class.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class FieldValue extends bk<FieldValue, FieldValueBuilder> implements dh {
	public int index;
	public int tag;
	public String label;
	/**
	 * value starts null and index and count start at 0; the constructor sets only tag and label.
	 */
	public Object value;
	public int count;
	public static final FieldValue DEFAULT_INSTANCE;
	private static volatile dp<FieldValue> PARSER;

	private FieldValue() {
		this.tag = 0;
		this.label = "";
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
				// ReportType's verifier tests ReportType.forNumber for a nonzero result, so it
				// accepts only 0, 1 and 2.
				final Object[] array = {"", "", "", "", "", ReportType.getVerifier(), ErrorDetail.class};
				return new du(FieldValue.DEFAULT_INSTANCE, "", array);
			}
			case 3: {
				return new FieldValue();
			}
			case 4: {
				return new FieldValueBuilder();
			}
			case 5: {
				return FieldValue.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<FieldValue> parser = FieldValue.PARSER;
				if (parser == null) {
					synchronized (FieldValue.class) {
						parser = FieldValue.PARSER;
						if (parser == null) {
							parser = (dp<FieldValue>) new bm(FieldValue.DEFAULT_INSTANCE);
							FieldValue.PARSER = parser;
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
		ag_2.put(FieldValue.class, DEFAULT_INSTANCE = new FieldValue());
	}
}
