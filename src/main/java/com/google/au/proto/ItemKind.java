/*
 * Enumerates four item kinds, each carrying a fixed number from 0 to 3. It supports lookup from a
 * number back to a constant, and a shared verifier built on that lookup.
 */
package com.google.au.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum ItemKind implements bv {
	UNKNOWN(0), CONTACT(1), FLIGHT(2), RESERVATION(3);

	private final int number;

	public static ItemKind fromNumber(final int i) {
		ItemKind itemKind = null;
		// Numbers outside 0 to 3, such as 4 or -1, match no case and return null.
		switch (i) {
		case 0: {
			itemKind = ItemKind.UNKNOWN;
			break;
		}
		case 1: {
			itemKind = ItemKind.CONTACT;
			break;
		}
		case 2: {
			itemKind = ItemKind.FLIGHT;
			break;
		}
		case 3: {
			itemKind = ItemKind.RESERVATION;
			break;
		}
		}
		return itemKind;
	}

	public static bx getVerifier() {
		return ItemKindVerifier2.INSTANCE;
	}

	/**
	 * Reports the number given at construction; for example, FLIGHT returns 2.
	 */
	@Override
	public final int a() {
		return this.number;
	}

	private ItemKind(final int number) {
		this.number = number;
	}
}
