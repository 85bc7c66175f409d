/*
 * Defines a message type with a text string and an int value, plus a default instance registered
 * at class load. Its dispatch method a maps its argument minus one to a result. The results are a
 * constant byte 1, null, a description, a new instance, a SimpleTextMessageBuilder, the default
 * instance or the parser, which is built lazily.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SimpleTextMessage extends bk<SimpleTextMessage, SimpleTextMessageBuilder> implements dh {
	public static final SimpleTextMessage defaultInstance;
	private static volatile dp<SimpleTextMessage> parser;
	/**
	 * This field initializer runs for every instance, so text is never null until something
	 * assigns it.
	 */
	public String text = "";
	public int value;

	static {
		defaultInstance = new SimpleTextMessage();
		bk.ag_2.put(SimpleTextMessage.class, defaultInstance);
	}

	private SimpleTextMessage() {
	}

	// 0: init state, 1: set init state, 2: message info, 3: new message, 4: new builder, 5: default instance, 6: parser
	@Override
	protected final Object a(final int methodToInvoke, final Object arg) {
		Object o = null;
		final int n2 = methodToInvoke - 1;
		// Argument 0 throws a NullPointerException from throw null; 3 becomes case 2 and builds a
		// new description object on each call.
		if (methodToInvoke == 0) {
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
			o = new du(SimpleTextMessage.defaultInstance, "", new Object[] { "", "" });
			break;
		}
		case 3: {
			o = new SimpleTextMessage();
			break;
		}
		case 4: {
			o = new SimpleTextMessageBuilder();
			break;
		}
		case 5: {
			o = SimpleTextMessage.defaultInstance;
			break;
		}
		case 6: {
			// Checked twice so that concurrent first calls create only one parser.
			if (SimpleTextMessage.parser == null) {
				synchronized (SimpleTextMessage.class) {
					if (SimpleTextMessage.parser == null) {
						SimpleTextMessage.parser = new bm(SimpleTextMessage.defaultInstance);
					}
				}
			}
			o = SimpleTextMessage.parser;
			break;
		}
		default: {
			throw new UnsupportedOperationException();
		}
		}
		return o;
	}
}
