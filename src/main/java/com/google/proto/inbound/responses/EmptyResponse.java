/*
 * EmptyResponse is a message class with no fields, and EmptyResponseBuilder is its builder. It
 * keeps no initialization byte: case 0 always returns 1 and case 1 does nothing. Case 2 passes an
 * empty object array along with DEFAULT_INSTANCE.
 */
package com.google.proto.inbound.responses;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyResponse extends bk<EmptyResponse, EmptyResponseBuilder> implements dh {
	private static volatile dp<EmptyResponse> PARSER;
	public static final EmptyResponse DEFAULT_INSTANCE = new EmptyResponse();

	private EmptyResponse() {
	}

	// Message operations: initialization flag, message info, new instance, builder, default instance, parser.
	@Override
	protected final Object a(int serial, Object arg) {
		Object result = null;
		int i = serial - 1;
		if (serial == 0) {
			throw null;
		} else {
			switch (i) {
				case 0:
					// Always 1, whatever has been passed to case 1.
					result = (byte) 1;
					break;
				case 1:
					// Nothing is stored, so arg is ignored and null is returned.
					break;
				case 2:
					Object[] objects = new Object[0];
					return new du(DEFAULT_INSTANCE,
							"",
							objects);
				case 3:
					result = new EmptyResponse();
					break;
				case 4:
					result = new EmptyResponseBuilder();
					break;
				case 5:
					result = DEFAULT_INSTANCE;
					break;
				case 6:
					// PARSER is checked twice, the second time under the class lock, so only one
					// bm is ever created.
					result = PARSER;
					if (result == null) {
						Class lock = EmptyResponse.class;
						synchronized (lock) {
							result = PARSER;
							if (result == null) {
								result = PARSER = new bm(DEFAULT_INSTANCE);
							}
						}
					}

					return result;
				default:
					throw new UnsupportedOperationException();
			}

			return result;
		}
	}

	static {
		bk.ag_2.put(EmptyResponse.class, DEFAULT_INSTANCE);
	}
}
