/*
 * RequestEnvelope is a message class carrying a RequestHeader, a RequestBody and an int version,
 * with RequestEnvelopeBuilder as its builder. It has no initialization byte, so case 0 always
 * returns 1 and case 1 returns null without storing anything. Case 2 passes a three-string array
 * along with DEFAULT_INSTANCE.
 */
package com.google.proto.outbound.requests;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.base.rpc.body.RequestBody;
import com.google.base.rpc.header.RequestHeader;

public final class RequestEnvelope extends bk<RequestEnvelope, RequestEnvelopeBuilder> implements dh {
	public static final RequestEnvelope DEFAULT_INSTANCE = new RequestEnvelope();
	/**
	 * header and body start null on every new instance; nothing in this class sets them.
	 */
	public RequestHeader header;
	public RequestBody body;
	private static volatile dp<RequestEnvelope> PARSER;
	public int version;

	private RequestEnvelope() {
	}

	// Message operations: initialization flag, message info, new instance, builder, default instance, parser.
	@Override
	protected final Object a(int serial, Object arg) {
		Object result;
		int i = serial - 1;
		if (serial == 0) {
			throw null;
		}
		
		switch (i) {
			case 0: {
				result = (byte) 1;
				break;
			}
			case 1: {
				result = null;
				break;
			}
			case 2: {
				Object[] objects = new Object[] { "", "", "" };
				return new du(DEFAULT_INSTANCE, "", objects);
			}
			case 3: {
				result = new RequestEnvelope();
				break;
			}
			case 4: {
				result = new RequestEnvelopeBuilder();
				break;
			}
			case 5: {
				result = DEFAULT_INSTANCE;
				break;
			}
			case 6: {
				// PARSER is created lazily. The second read under RequestEnvelope.class keeps
				// concurrent callers from each building a bm, and the volatile field makes the
				// stored value visible to other threads.
				result = PARSER;
				if (result == null) {
					Class lock = RequestEnvelope.class;
					synchronized (lock) {
						result = PARSER;
						if (result == null) {
							result = PARSER = new bm(DEFAULT_INSTANCE);
						}
					}
				}

				break;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}

		return result;
	}

	static {
		bk.ag_2.put(RequestEnvelope.class, DEFAULT_INSTANCE);
	}
}
