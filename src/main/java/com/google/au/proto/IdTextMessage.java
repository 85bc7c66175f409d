/*
 * Defines a message type with an int count and a string label, plus a default instance created
 * during class loading. Its dispatch method a picks its result by the argument minus one. The
 * results are the initialization byte 1, null, a description, a new instance, an
 * IdTextMessageBuilder, the default instance or the parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class IdTextMessage extends bk<IdTextMessage, IdTextMessageBuilder> implements dh {
	public static final IdTextMessage defaultInstance;
	private static volatile dp<IdTextMessage> parser;
	public int count;
	/**
	 * This initializer runs inside every constructor call, so both the default instance and
	 * instances from case 3 start with an empty label rather than null.
	 */
	public String label = "";

	static {
		defaultInstance = new IdTextMessage();
		bk.ag_2.put(IdTextMessage.class, defaultInstance);
	}

	private IdTextMessage() {
	}

	// 0: init state, 1: set init state, 2: message info, 3: new message, 4: new builder, 5: default instance, 6: parser
	@Override
	protected final Object a(final int methodToInvoke, final Object arg) {
		Object o = null;
		final int n2 = methodToInvoke - 1;
		if (methodToInvoke == 0) {
			// Argument 0 ends here with a NullPointerException; for example, 2 becomes case 1 and
			// returns null.
			throw null;
		}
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
			o = new du(IdTextMessage.defaultInstance, "", new Object[] { "", "" });
			break;
		}
		case 3: {
			o = new IdTextMessage();
			break;
		}
		case 4: {
			o = new IdTextMessageBuilder();
			break;
		}
		case 5: {
			o = IdTextMessage.defaultInstance;
			break;
		}
		case 6: {
			// Built lazily; concurrent first callers agree on one parser through the lock and the
			// second check.
			if (IdTextMessage.parser == null) {
				synchronized (IdTextMessage.class) {
					if (IdTextMessage.parser == null) {
						IdTextMessage.parser = new bm(IdTextMessage.defaultInstance);
					}
				}
			}
			o = IdTextMessage.parser;
			break;
		}
		default: {
			throw new UnsupportedOperationException();
		}
		}
		return o;
	}
}
