/*
 * Pairs an int code with a message string. Through the numbered method a it hands out new
 * instances, ErrorDetailBuilder objects, the shared default, a du built from it, or a PARSER
 * object created once from that default.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ErrorDetail extends bk<ErrorDetail, ErrorDetailBuilder> implements dh {
	public int code;
	public String message;
	public static final ErrorDetail DEFAULT_INSTANCE;
	private static volatile dp<ErrorDetail> PARSER;

	/**
	 * code is left at Java's default 0; only the string needs an explicit empty start.
	 */
	private ErrorDetail() {
		this.message = "";
	}

	@Override
	protected final Object a(final int method, final Object arg) {
		// method ids are 1-based; 0 is not a valid id
		if (method == 0) {
			// throw null raises NullPointerException, so id 0 fails before the switch instead of
			// reaching the default branch.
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
				final Object[] array = {"", ""};
				return new du(ErrorDetail.DEFAULT_INSTANCE, "", array);
			}
			case 3: {
				return new ErrorDetail();
			}
			case 4: {
				return new ErrorDetailBuilder();
			}
			case 5: {
				return ErrorDetail.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<ErrorDetail> parser = ErrorDetail.PARSER;
				if (parser == null) {
					synchronized (ErrorDetail.class) {
						parser = ErrorDetail.PARSER;
						if (parser == null) {
							parser = (dp<ErrorDetail>) new bm(ErrorDetail.DEFAULT_INSTANCE);
							ErrorDetail.PARSER = parser;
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
		ag_2.put(ErrorDetail.class, DEFAULT_INSTANCE = new ErrorDetail());
	}
}
