/*
 * Defines a message type with three string fields, a boolean and an int, one shared default
 * instance and a parser built on first request. The static block creates the default instance when
 * the class loads. The dispatch method a then returns that instance, fresh instances, builders, a
 * constant initialization byte or the parser, chosen by its integer argument minus one.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class AddressMessage extends bk<AddressMessage, AddressMessageBuilder> implements dh {
	public static final AddressMessage defaultInstance;
	private static volatile dp<AddressMessage> parser;
	public String city;
	public boolean enabled;
	public int ordinal;
	public String postalCode;
	public String street;

	static {
		// Static initializers run in textual order, so this block must stay above
		// DEFAULT_INSTANCE; if it were moved below, that alias would copy null.
		defaultInstance = new AddressMessage();
		bk.ag_2.put(AddressMessage.class, defaultInstance);
	}

	/**
	 * The strings start as empty text rather than null; enabled and ordinal keep Java's false and
	 * 0.
	 */
	private AddressMessage() {
		this.street = "";
		this.city = "";
		this.postalCode = "";
	}

	// 0: init state, 1: set init state, 2: message info, 3: new message, 4: new builder, 5: default instance, 6: parser
	@Override
	protected final Object a(final int methodToInvoke, final Object arg) {
		Object o = null;
		final int n2 = methodToInvoke - 1;
		// Argument 0 ends here, because throw null raises a NullPointerException. Arguments 1 to 7
		// reach cases 0 to 6, so 7 yields the parser, and 8 or more hits
		// UnsupportedOperationException.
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
			o = new du(AddressMessage.defaultInstance, "", new Object[] { "", "", "", "", "" });
			break;
		}
		case 3: {
			o = new AddressMessage();
			break;
		}
		case 4: {
			o = new AddressMessageBuilder();
			break;
		}
		case 5: {
			o = AddressMessage.defaultInstance;
			break;
		}
		case 6: {
			if (AddressMessage.parser == null) {
				synchronized (AddressMessage.class) {
					if (AddressMessage.parser == null) {
						AddressMessage.parser = new bm(AddressMessage.defaultInstance);
					}
				}
			}
			o = AddressMessage.parser;
			break;
		}
		default: {
			throw new UnsupportedOperationException();
		}
		}
		return o;
	}

    /** The default instance under the other name that callers use. */
    public static final AddressMessage DEFAULT_INSTANCE = defaultInstance;
}
