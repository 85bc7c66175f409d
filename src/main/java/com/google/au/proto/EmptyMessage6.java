/*
 * Defines a message type with no instance fields: a default instance registered at class load,
 * plus a dispatch method a. That method returns the default instance, new instances, an
 * EmptyMessageBuilder5, a description or a shared parser. The subtraction comes before the zero
 * check here, which leaves every outcome the same.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyMessage6 extends bk<EmptyMessage6, EmptyMessageBuilder5> implements dh {
	public static final EmptyMessage6 defaultInstance;
	private static volatile dp<EmptyMessage6> parser;

	static {
		defaultInstance = new EmptyMessage6();
		bk.ag_2.put(EmptyMessage6.class, defaultInstance);
	}

	private EmptyMessage6() {
	}

	// 0: init state, 1: set init state, 2: message info, 3: new message, 4: new builder, 5: default instance, 6: parser
	@Override
	protected final Object a(final int methodToInvoke, final Object arg) {
		final int n2 = methodToInvoke - 1;
		// Argument 0 throws a NullPointerException; 8 and above, or negatives, reach the default
		// branch.
		if (methodToInvoke == 0) {
			throw null;
		}
		Object o = null;
		switch (n2) {
		case 0: {
			o = (byte) 1;
			break;
		}
		case 1: {
			o = null;
			break;
		}
		case 2: {
			// With no fields, null is passed where the other messages pass an object array.
			o = new du(EmptyMessage6.defaultInstance, "", null);
			break;
		}
		case 3: {
			o = new EmptyMessage6();
			break;
		}
		case 4: {
			o = new EmptyMessageBuilder5();
			break;
		}
		case 5: {
			o = EmptyMessage6.defaultInstance;
			break;
		}
		case 6: {
			// The first call builds the parser around the default instance; the volatile field
			// publishes it to other threads.
			if (EmptyMessage6.parser == null) {
				synchronized (EmptyMessage6.class) {
					if (EmptyMessage6.parser == null) {
						EmptyMessage6.parser = new bm(EmptyMessage6.defaultInstance);
					}
				}
			}
			o = EmptyMessage6.parser;
			break;
		}
		default: {
			throw new UnsupportedOperationException();
		}
		}
		return o;
	}
}
