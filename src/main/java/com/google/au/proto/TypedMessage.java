/*
 * Defines a message type with a string name and two ints, priority and status, sharing one default
 * instance created at class load. The dispatch method a returns a description that includes
 * ItemKind's verifier. It also returns new instances, TypedMessageBuilder objects, the default
 * instance and a parser that is created once.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TypedMessage extends bk<TypedMessage, TypedMessageBuilder> implements dh {
	public static final TypedMessage defaultInstance;
	private static volatile dp<TypedMessage> parser;
	/**
	 * name is empty text, not null, in every instance, including the default one.
	 */
	public String name = "";
	public int priority;
	public int status;

	static {
		defaultInstance = new TypedMessage();
		bk.ag_2.put(TypedMessage.class, defaultInstance);
	}

	private TypedMessage() {
	}

	// 0: init state, 1: set init state, 2: message info, 3: new message, 4: new builder, 5: default instance, 6: parser
	@Override
	protected final Object a(final int methodToInvoke, final Object arg) {
		Object o = null;
		final int n2 = methodToInvoke - 1;
		// Argument 0 gives a NullPointerException; 9 reaches the default branch and throws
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
			// ItemKind.getVerifier() yields ItemKindVerifier2.INSTANCE, which accepts 0 to 3 and
			// rejects values such as 4.
			o = new du(TypedMessage.defaultInstance, "", new Object[] { "", "", "", ItemKind.getVerifier() });
			break;
		}
		case 3: {
			o = new TypedMessage();
			break;
		}
		case 4: {
			o = new TypedMessageBuilder();
			break;
		}
		case 5: {
			o = TypedMessage.defaultInstance;
			break;
		}
		case 6: {
			// Lazily built once; the volatile field and second check keep concurrent first calls
			// from making two parsers.
			if (TypedMessage.parser == null) {
				synchronized (TypedMessage.class) {
					if (TypedMessage.parser == null) {
						TypedMessage.parser = new bm(TypedMessage.defaultInstance);
					}
				}
			}
			o = TypedMessage.parser;
			break;
		}
		default: {
			throw new UnsupportedOperationException();
		}
		}
		return o;
	}

    /** The default instance under the other name that callers use. */
    public static final TypedMessage DEFAULT_INSTANCE = defaultInstance;
}
