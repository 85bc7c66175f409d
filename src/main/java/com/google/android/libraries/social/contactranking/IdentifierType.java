/*
 * Enum of identifier kinds mapped to the fixed ints 0 to 3, plus UNRECOGNIZED holding -1.
 */
package com.google.android.libraries.social.contactranking;

public enum IdentifierType implements com.google.ag.bv {
	UNKNOWN_TYPE(0), 
	PHONE(1), 
	PROFILE_ID(2), 
	EMAIL(3), 
	UNRECOGNIZED(-1);

	private final int number;

	@Override
	public final int a() {
	    // Asking UNRECOGNIZED for its number throws, so -1 is never handed out.
	    if (this == IdentifierType.UNRECOGNIZED) {
		throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
	    }
	    return this.number;
	}

	public static IdentifierType forNumber(final int n) {
	    switch (n) {
		// Any number other than 0 to 3 returns null, -1 included, rather than UNRECOGNIZED.
		default: {
		    return null;
		}
		case 3: {
		    return IdentifierType.EMAIL;
		}
		case 2: {
		    return IdentifierType.PROFILE_ID;
		}
		case 1: {
		    return IdentifierType.PHONE;
		}
		case 0: {
		    return IdentifierType.UNKNOWN_TYPE;
		}
	    }
	}

	private IdentifierType(final int number) {
		this.number = number;
	}
}
