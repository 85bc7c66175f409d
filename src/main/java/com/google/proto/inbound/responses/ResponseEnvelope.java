/*
 * ResponseEnvelope is a message class with no fields other than a memoized initialization byte,
 * and ResponseEnvelopeBuilder is its builder. Unlike EmptyResponse, it keeps that byte, which
 * cases 0 and 1 read and write. Its case 2 passes an empty object array, and the static block
 * builds DEFAULT_INSTANCE and puts it into bk.ag_2.
 */
package com.google.proto.inbound.responses;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ResponseEnvelope extends bk<ResponseEnvelope, ResponseEnvelopeBuilder> implements dh {
	public static final ResponseEnvelope DEFAULT_INSTANCE;
	private static volatile dp<ResponseEnvelope> PARSER;
	/**
	 * Starts at 2; case 1 replaces it with 0 for a null arg and 1 otherwise.
	 */
	private byte memoizedIsInitialized = 2;
	
	private ResponseEnvelope() {
	}

	// Message operations: initialization flag, message info, new instance, builder, default instance, parser.
	@Override
	protected final Object a(int serial, Object arg) {
		Object result = null;
		int i = serial - 1;
		if (serial == 0) {
			// throw null raises a NullPointerException, so serial 0 is rejected outright.
			throw null;
		} else {
			label62:
			switch (i) {
				case 0:
					result = this.memoizedIsInitialized;
					break;
				case 1:
					this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
					break;
				case 2:
					Object[] objects = new Object[0];
					return new du(DEFAULT_INSTANCE,
							"",
							objects);
				case 3:
					result = new ResponseEnvelope();
					break;
				case 4:
					result = new ResponseEnvelopeBuilder();
					break;
				case 5:
					result = DEFAULT_INSTANCE;
					break;
				case 6:
					// All three exits (a lock-free hit, a hit under the lock, and fresh creation)
					// reach the shared return with the same PARSER value.
					result = PARSER;
					if (result == null) {
						Class lock = ResponseEnvelope.class;
						synchronized (lock) {
							result = PARSER;
							if (result == null) {
								result = PARSER = new bm(DEFAULT_INSTANCE);
								break;
							}
							break label62;
						}
					}
					break;
				default:
					throw new UnsupportedOperationException();
			}

			return result;
		}
	}

	static {
		ResponseEnvelope instance = new ResponseEnvelope();
		DEFAULT_INSTANCE = instance;
		bk.ag_2.put(ResponseEnvelope.class, instance);
	}
}
