/*
 * Diagnostics is a message class with no fields of its own; it extends bo and uses
 * DiagnosticsBuilder as its builder. All of its work goes through the single method a, which
 * switches on serial - 1. The static block builds DEFAULT_INSTANCE and puts it into bk.ag_2 under
 * Diagnostics.class, so the shared default exists as soon as the class loads.
 */
package com.google.ah.t.results;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Diagnostics extends bo<Diagnostics, DiagnosticsBuilder> implements dh {
	public static final Diagnostics DEFAULT_INSTANCE;
	private static volatile dp<Diagnostics> PARSER;
	/**
	 * Starts at 2, a value that case 1 never writes. Case 0 therefore returns 2 until case 1 has
	 * run; after that it holds 0 for a null arg or 1 for any other arg.
	 */
	private byte memoizedIsInitialized = 2;
	
	private Diagnostics() {
	}

	// Message operations: initialization flag, message info, new instance, builder, default instance, parser.
	@Override
	protected final Object a(int serial, Object arg) {
		Object result = null;
		// Serials are shifted down by one, so a(7, x) lands in case 6 and a(1, x) in case 0. Any
		// shifted value outside 0 to 6 reaches the default and throws
		// UnsupportedOperationException.
		int i = serial - 1;
		if (serial == 0) {
			// Throwing null raises a NullPointerException, so serial 0 never reaches the switch.
			throw null;
		} else {
			label62:
			switch (i) {
				case 0:
					result = this.memoizedIsInitialized;
					break;
				case 1:
					this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
					break;
				case 2:
					return new du(DEFAULT_INSTANCE, "", (Object[]) null);
				case 3:
					result = new Diagnostics();
					break;
				case 4:
					result = new DiagnosticsBuilder();
					break;
				case 5:
					result = DEFAULT_INSTANCE;
					break;
				case 6:
					// The volatile read skips locking once PARSER is set. The second read under
					// the class lock keeps two racing threads from each building a bm, and every
					// path ends at the return below.
					result = PARSER;
					if (result == null) {
						Class lock = Diagnostics.class;
						synchronized (lock) {
							result = PARSER;
							if (result == null) {
								result = PARSER = new bm(DEFAULT_INSTANCE);
								break;
							}
							break label62;
						}
					}
					break;
				default:
					throw new UnsupportedOperationException();
			}

			return result;
		}
	}

	static {
		Diagnostics instance = new Diagnostics();
		DEFAULT_INSTANCE = instance;
		bk.ag_2.put(Diagnostics.class, instance);
	}
}
