/*
 * Defines a message type holding a title string and an int rank, with one default instance made at
 * class load and a parser built on first request. The method a dispatches on its argument minus
 * one. It returns a constant initialization byte, null, a freshly built description, a new
 * instance, a new ContactMessageBuilder, the default instance or the parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContactMessage extends bk<ContactMessage, ContactMessageBuilder> implements dh {
	public static final ContactMessage defaultInstance;
	private static volatile dp<ContactMessage> parser;
	public int rank;
	public String title;

	static {
		// Must stay above DEFAULT_INSTANCE: static initializers run top to bottom, and the alias
		// copies this field's value.
		defaultInstance = new ContactMessage();
		bk.ag_2.put(ContactMessage.class, defaultInstance);
	}

	private ContactMessage() {
		this.title = "";
	}

	// 0: init state, 1: set init state, 2: message info, 3: new message, 4: new builder, 5: default instance, 6: parser
	@Override
	protected final Object a(final int methodToInvoke, final Object arg) {
		Object o = null;
		final int n2 = methodToInvoke - 1;
		// throw null raises a NullPointerException, so 0 is rejected before the switch; 1 maps to
		// case 0.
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
			o = new du(ContactMessage.defaultInstance, "", new Object[] { "", "" });
			break;
		}
		case 3: {
			o = new ContactMessage();
			break;
		}
		case 4: {
			o = new ContactMessageBuilder();
			break;
		}
		case 5: {
			o = ContactMessage.defaultInstance;
			break;
		}
		case 6: {
			// Double-checked lock: the volatile read skips locking once the parser is set, and the
			// second check under the class lock keeps two threads from both creating a bm.
			if (ContactMessage.parser == null) {
				synchronized (ContactMessage.class) {
					if (ContactMessage.parser == null) {
						ContactMessage.parser = new bm(ContactMessage.defaultInstance);
					}
				}
			}
			o = ContactMessage.parser;
			break;
		}
		default: {
			throw new UnsupportedOperationException();
		}
		}
		return o;
	}

    /** The default instance under the other name that callers use. */
    public static final ContactMessage DEFAULT_INSTANCE = defaultInstance;
}
